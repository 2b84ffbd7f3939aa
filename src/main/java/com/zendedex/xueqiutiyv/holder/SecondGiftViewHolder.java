/*
 * Drives one on-screen gift banner that shows who sent which gift and a combo count. setData fills
 * the views and either slides the banner in or, for a combo, extends its stay. A Runnable posted
 * to the banner view runs five seconds later and plays the exit animation. The isOut flag is
 * shared between setData and the animation listeners, and it decides which path setData takes.
 * When the exit animation ends, the banner is hidden and getData starts returning null again.
 */
package com.zendedex.xueqiutiyv.holder;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.bean.MsgBean;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.zendedex.xueqiutiyv.view.GradientColorTextView;
import com.evlemex.tthc.R;

public class SecondGiftViewHolder {
    /**
     * Used both for avatar caching and for the Glide image request, so it must outlive the
     * banner's display.
     */
    private Context mContext;
    private AnimationSet animationSetIn;
    private AnimationSet animationSetOut;
    private AnimationSet animationSetText;
    @BindView(R.id.gift_second)
    View gift_second;
    @BindView(R.id.gift_user_img)
    CircleImageView gift_user_img;
    @BindView(R.id.gift_user_name)
    TextView gift_user_name;
    @BindView(R.id.gift_name)
    TextView gift_name;
    @BindView(R.id.iv_gift)
    ImageView iv_gift;
    @BindView(R.id.text_combo)
    GradientColorTextView text_combo;
    /**
     * The message currently on screen. It is null before the first setData and again after the
     * exit animation completes.
     */
    private MsgBean giftMsgBean = null;
    /**
     * Starts true so the first setData takes the slide-in path. The in animation sets it false
     * when it starts, and the out animation sets it true when it starts.
     */
    private boolean isOut = true;

    public SecondGiftViewHolder(Context mContext, View view) {
        this.mContext = mContext;
        ButterKnife.bind(this, view);
        //向右移动
        TranslateAnimation moveToRightAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        animationSetIn = new AnimationSet(true);
        //设置保持动画最后的状态
        animationSetIn.setFillAfter(true);
        //设置动画时间
        animationSetIn.setDuration(800);
        //添加动画
        animationSetIn.addAnimation(moveToRightAnimation);
        //添加动画监听
        animationSetIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                gift_second.setVisibility(View.VISIBLE);
                isOut = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Exit motion: shifts up by half the banner's height while the alpha animation fades it
        // from opaque to invisible, both within 150 ms.
        TranslateAnimation moveToTopAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(150);
        animationSetOut = new AnimationSet(true);
        animationSetOut.setFillAfter(true);
        animationSetOut.setDuration(150);
        animationSetOut.addAnimation(moveToTopAnimation);
        animationSetOut.addAnimation(alphaAnimation);
        animationSetOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isOut = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the animation drops the retained fill-after transform before the view
                // is hidden, so a later slide-in starts from a clean state.
                gift_second.clearAnimation();
                gift_second.setVisibility(View.GONE);
                giftMsgBean = null;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationSetText = new AnimationSet(true);
        // Grows the combo text to twice its width and 1.5 times its height, pivoting on the centre
        // of the text, over the first 100 ms.
        ScaleAnimation scaleAnimationUp = new ScaleAnimation(1, 2, 1, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimationUp.setDuration(100);
        // Composed with the held scale-up, so it shrinks from the enlarged size back to 1.
        ScaleAnimation scaleAnimationDown = new ScaleAnimation(1, 1 / 2f, 1, 1 / 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimationDown.setDuration(100);
        scaleAnimationDown.setStartOffset(100);
        animationSetText.setDuration(100);
        animationSetText.setRepeatCount(1);
        animationSetText.setFillAfter(true);
        animationSetText.addAnimation(scaleAnimationUp);
        animationSetText.addAnimation(scaleAnimationDown);
    }

    public MsgBean getData() {
        return giftMsgBean;
    }

    /**
     * The message and its getGiftVO() must be non-null, because both are dereferenced without
     * checks. Example: getOldNum() of 2 gives combo 3 and displays "x3".
     */
    public void setData(MsgBean msgBean) {
        this.giftMsgBean = msgBean;
        int combo = msgBean.getOldNum() + 1;
        Utils.setCacheUserImg(mContext, msgBean.getPic(), gift_user_img);
        gift_user_name.setText(msgBean.getNickName());
        text_combo.setText("x" + combo);
        text_combo.startAnimation(animationSetText);
        gift_name.setText("送出 " + msgBean.getGiftVO().getGiftName());
        Glide.with(mContext).load(msgBean.getGiftVO().getThumbnailUrl()).into(iv_gift);
        // A hidden banner slides in and schedules its exit five seconds out.
        if (isOut) {
            gift_second.startAnimation(animationSetIn);
            gift_second.setVisibility(View.VISIBLE);
            gift_second.postDelayed(runnable, 5000);
        } else {
            // While the banner is shown, only a combo above 1 resets the five-second exit timer.
            // Removing the pending runnable first keeps a single exit scheduled.
            if (combo > 1) {
                gift_second.setVisibility(View.VISIBLE);
                gift_second.removeCallbacks(runnable);
                gift_second.postDelayed(runnable, 5000);
            }
        }
    }

    /**
     * Posted with gift_second.postDelayed, so it runs on the banner view's thread. It only
     * triggers the exit animation, whose end listener does the hiding and the reset.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            gift_second.startAnimation(animationSetOut);
        }
    };
}
