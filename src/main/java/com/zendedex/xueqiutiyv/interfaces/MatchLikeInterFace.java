/*
 * Callback that takes a boxed Integer matchID, so null can be passed.
 */
package com.zendedex.xueqiutiyv.interfaces;

/**
 * 固定赛程界面的关注
 */
public interface MatchLikeInterFace {
    void likeMatch(Integer matchID);
}
