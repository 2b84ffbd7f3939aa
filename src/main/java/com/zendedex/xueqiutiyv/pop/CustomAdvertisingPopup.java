/*
 * A centered popup that shows one image loaded from a URL, with rounded corners and a placeholder
 * while it loads. Tapping the image calls the caller's Jump callback and closes the popup; tapping
 * close only closes it. The image view is bound in onCreate before Glide loads into it.
 */
package com.zendedex.xueqiutiyv.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alivc.live.pusher.LogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.CenterPopupView;
import com.evlemex.tthc.R;

public class CustomAdvertisingPopup extends CenterPopupView {
    private String mImageUrl;

    public CustomAdvertisingPopup(Context context, String imageUrl) {
        super(context);
        this.mImageUrl = imageUrl;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ButterKnife.bind(this);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_launcher_background);
        // Rounds the corners with a 30-pixel radius. Setting it through transforms replaces any
        // transforms set earlier on these options.
        options.transforms(new RoundedCorners(30));

        LogUtil.e("图片地址 = " + mImageUrl);
        Glide.with(getContext()).load(mImageUrl).apply(options).into(imageView);
    }

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.close)
    ImageView close;

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_custom_advertising_layout;
    }

    private OnClickAction onClickAction;

    public void setOnClickAction(OnClickAction onClickAction) {
        this.onClickAction = onClickAction;
    }

    @OnClick({R.id.imageView, R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView:
                // With no callback set, tapping the image does nothing and the popup stays open.
                if (onClickAction != null) {
                    onClickAction.Jump();
                    dismiss();
                }
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }


    public interface OnClickAction {

        void Jump();
    }

}
