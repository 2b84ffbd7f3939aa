/*
 * Callback that delivers a message id, user id, user name and content.
 */
package com.zendedex.xueqiutiyv.interfaces;

public interface ChatOnLongClickLister {
    void chatClick(String msgId,String userId,String userName,String content);
}
