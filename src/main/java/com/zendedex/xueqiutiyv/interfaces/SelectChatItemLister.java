/*
 * Callbacks for chat items: a selection with user id and name, a span click with its View, and a
 * span long-press with an int clickType.
 */
package com.zendedex.xueqiutiyv.interfaces;

import android.view.View;

import com.zendedex.xueqiutiyv.bean.MsgBean;

public interface SelectChatItemLister {
    void selectItem(int position, String userId, String userName);
    void SpanClickSelectItem(View view, int position, MsgBean msgBean);
    void SpanLongSelectItem(int position,MsgBean msgBean,int clickType);
}
