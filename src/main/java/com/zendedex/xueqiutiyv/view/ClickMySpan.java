/*
 * A clickable text span that shows its stored content in a toast when tapped and is drawn without
 * an underline.
 */
package com.zendedex.xueqiutiyv.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.aliyun.svideo.common.utils.ToastUtils;

public class ClickMySpan extends ClickableSpan {

    private String content;

    public Context mContext;

    public ClickMySpan(String content,Context context) {
        this.content = content;
        mContext=context;
    }

    /**
     * super is not called, so the link colour ClickableSpan would apply is skipped along with the
     * underline.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        //去掉点击文本的下划线
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // Concatenating with "" turns a null content into the text "null".
        ToastUtils.show(mContext,""+content);

    }
}
