/*
 * Shows a consent dialog whose body text holds two tappable, colored links that open
 * WebViewActivity, and reports the user's choice through IDialogClick. onCreate sets the layout
 * first, and then initView looks up the three TextViews and builds the text, so the views exist
 * only after the dialog is created. Confirm reports true and dismisses the dialog. Decline reports
 * false and leaves the dialog open for the listener to handle.
 */
package com.zendedex.xueqiutiyv.config;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.activity.WebViewActivity;
import com.evlemex.tthc.R;

public class UserServerDialog extends Dialog implements View.OnClickListener{

    /**
     * Context given at construction; both link handlers start WebViewActivity from it.
     */
    Context mContext;

    TextView txtNoConfirm;
    TextView txtConfirm;
    TextView txtContent;


    /**
     * Optional listener; when it is null neither button gives a callback, but confirm still
     * dismisses.
     */
    private IDialogClick iclick;


    public interface IDialogClick{
        void onConfirm(boolean flag);
    }

    public void setIclick(IDialogClick iclick){
        this.iclick = iclick;
    }

    /**
     * Both constructors store the context and call ButterKnife.bind; the TextViews are not set
     * here but looked up with findViewById in initView.
     */
    public UserServerDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        ButterKnife.bind(this);
    }

    public UserServerDialog(Context context) {
        super(context, R.style.CommonDialog);
        mContext = context;
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById only finds views in the
        // content view.
        setContentView(R.layout.layout_user_server_dialog);
        initView();
    }

    private void initView(){

        txtNoConfirm = (TextView)findViewById(R.id.txtNoConfirm);
        txtContent = (TextView)findViewById(R.id.txtContent);
        txtConfirm = (TextView)findViewById(R.id.txtConfirm);
        txtNoConfirm.setOnClickListener(this);
        txtConfirm.setOnClickListener(this);

        // Each span builds an explicit Intent carrying "url" and "title" extras and starts
        // WebViewActivity with it.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent webViewIntent = new Intent();
                webViewIntent.putExtra("url", "https://mobile.app-host.example:442/appH5/snowball/agreement.html");
                webViewIntent.putExtra("title", "用户协议");
                webViewIntent.setClass(mContext, WebViewActivity.class);
                mContext.startActivity(webViewIntent);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent webViewIntent = new Intent();
                webViewIntent.putExtra("url", "https://mobile.app-host.example:442/appH5/snowball/agreement.html");
                webViewIntent.putExtra("title", "隐私政策");
                webViewIntent.setClass(mContext, WebViewActivity.class);
                mContext.startActivity(webViewIntent);
            }
        };
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("我们非常重视您的个人信息和隐私保护。为了更好的保障您的个人权益，在您使用我们的产品前，请您认真阅读《用户协议》和《隐私政策》的全部内容，同意 ");
        // The offsets are character indexes into the first appended sentence and are set before
        // the second append, so they must be recounted if that sentence changes.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        spannableStringBuilder.setSpan(clickableSpan, 49, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan2, 56, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("并接受全部条款后开始使用我们的产品和 服务。");
        // Each range needs its own span object, because calling setSpan again with the same
        // instance moves it instead of adding a second copy.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#487cb2"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#487cb2"));
        spannableStringBuilder.setSpan(colorSpan2, 49, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(colorSpan, 56, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        txtContent.setMovementMethod(LinkMovementMethod.getInstance());
        txtContent.setText(spannableStringBuilder);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txtConfirm) {
            if (iclick != null)
                iclick.onConfirm(true);
            dismiss();

        } else if (id == R.id.txtNoConfirm) {

            // Decline does not call dismiss, so the dialog stays up unless the listener closes it.
            if (iclick != null)
                iclick.onConfirm(false);
        }

    }


}
