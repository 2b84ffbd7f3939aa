/*
 * Shows a list of sent gifts, each row sliding in from the right and later sliding out to the
 * left. The adapter keeps the caller's list as its own. Each row's holder posts a delayed task on
 * its root view; that task slides the row out, removes its gift from the shared list and tells the
 * recycler about the removal. A gift marked first starts the slide-in and the timer. A later bind
 * with a combo above 1 restarts the timer, so a repeated gift stays on screen longer.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.bean.EmojiBean;
import com.zendedex.xueqiutiyv.utils.TextFontUtils;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class ShowSecondGiftAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<EmojiBean.DataBean> list;

    public ShowSecondGiftAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
    }

    public void setItem(List<EmojiBean.DataBean> items) {
        // Keeps the caller's list object rather than a copy, so when the exit tasks remove gifts,
        // the caller's list shrinks too.
        this.list = items;
        notifyDataSetChanged();
    }
    public List<EmojiBean.DataBean> getData() {
        return this.list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.layout_gift_second, parent, false);

        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder viewHolder = (MessageViewHolder) holder;
        viewHolder.setData(holder, list.get(position), position);

    }

    @Override
    public int getItemCount() {
        // Equals list.size(); an empty list gives 0 rows.
        return list.size() != 0 ? list.size() : 0;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {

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
        TextView text_combo;

        // The exit that is posted for the gift this row shows, so a combo can put it off.
        private Runnable exitRunnable;
        // The gift that exitRunnable belongs to.
        private EmojiBean.DataBean exitData;

        public MessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Runs on every bind: it schedules or reschedules the row's exit, then fills the image,
         * combo count and gift name.
         */
        public void setData(final RecyclerView.ViewHolder holder, EmojiBean.DataBean data, int position) {
            // A row bound to another gift drops the exit of the gift it showed before.
            if (exitData != data) {
                gift_second.removeCallbacks(exitRunnable);
            }

            // Slides the gift out and drops it from the list once it has been shown
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    startOutAnimation(gift_second);
                    // Looks the gift up again, because earlier removals may have shifted its
                    // index. indexOf matches by equals, and if the gift is already gone nothing is
                    // removed or notified.
                    int index = list.indexOf(data);
                    if (index >= 0) {
                        list.remove(index);
                        notifyItemRemoved(index);
                    }
                }
            };

            // A first gift slides in and gets an exit 5000 ms later; the view keeps the runnable
            // so a later combo can cancel it.
            if (data.isFirst()) {
                startInAnimation(gift_second);
                exitRunnable = runnable;
                exitData = data;
                gift_second.postDelayed(runnable, 5000);
            } else if (data.getCombo() > 1) {
                gift_second.removeCallbacks(exitRunnable);
                exitRunnable = runnable;
                exitData = data;
                gift_second.postDelayed(runnable, 5000);
            }


            Glide.with(mContext).load(data.getGifUrl()).into(iv_gift);

            // Combo 3 shows as x3.
            text_combo.setText("x" + data.getCombo());
            gift_name.setText("送出 " + data.getConfigName());
            TextFontUtils.setGradientFont(text_combo, "#FFF441", "#FF8B05");
        }

        private void startInAnimation(View view) {
            // Moves the row from one parent width to the right back to its own place; the vertical
            // offset stays 0 throughout.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);

            AnimationSet animationSet = new AnimationSet(true);
            // fillAfter keeps the row at the end position once the 1500 ms run is over.
            animationSet.setFillAfter(true);
            animationSet.setDuration(1500);
            animationSet.addAnimation(translateAnimation);
            view.startAnimation(animationSet);
        }

        private void startOutAnimation(View view) {
            // Moves the row from its place to one parent width to the left, and fillAfter leaves
            // it there after 1500 ms.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1,
                    Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);

            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setFillAfter(true);
            animationSet.setDuration(1500);
            animationSet.addAnimation(translateAnimation);
            view.startAnimation(animationSet);
        }
    }
}
