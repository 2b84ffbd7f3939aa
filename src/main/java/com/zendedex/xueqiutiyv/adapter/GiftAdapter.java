/*
 * Shows a room's gifts, lets the user select one, and sends it with a combo countdown. Tapping a
 * row stores its position in checkIndex and its holder in checkHolder. sendGift then fetches the
 * user's asset and either opens a recharge dialog, when the balance is short and no free sends
 * remain, or plays the combo animation and posts the gift to the server. Each send restarts a
 * per-second countdown run by mTicker on mCalHandler, and at zero finishCombo returns the row to
 * its plain selected look. Balance and spending changes are reported through
 * OnAssetUpdateListener.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.activity.WebViewActivity;
import com.zendedex.xueqiutiyv.bean.GiftBean;
import com.zendedex.xueqiutiyv.bean.ResultNewVo;
import com.zendedex.xueqiutiyv.bean.UserAssetBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GiftAdapter extends RecyclerView.Adapter {


    /**
     * setItem copies into this list, and getData returns the same list, so changes made through
     * getData show on the next bind.
     */
    private List<GiftBean> list;

    private Context mContext;

    /**
     * Position of the selected gift, or -1 when nothing is selected; setItem resets it to -1.
     */
    private int checkIndex = -1;

    /**
     * Holder showing the selected gift, used by the countdown and by finishCombo. Holders are
     * recycled, so setData reassigns it whenever a holder is bound to checkIndex.
     */
    private MessageViewHolder checkHolder;

    private final int roomId;

    public GiftAdapter(Context mContext, int roomId) {
        this.mContext = mContext;
        list = new ArrayList<GiftBean>();
        this.roomId = roomId;
        vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
    }

    private Vibrator vibrator;

    /**
     * Combo countdown length in seconds, as text. It is parsed with Integer.parseInt on selection
     * and on each send, so it must hold a whole number before any row is tapped.
     */
    String interval;
    public void setItem(List<GiftBean> list, String interval){
        // The selection is cleared before finishCombo so that setCheck draws the old holder as
        // unselected; after that the new list is copied in and every row is rebound.
        checkIndex = -1;
        finishCombo();
        this.interval = interval;
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<GiftBean> getData(){
        return this.list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_item_send_gift, parent, false);
        return new MessageViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder myHolder = (MessageViewHolder) holder;
        // Binding goes through setData, which also restores the selected look when this position
        // equals checkIndex.
        myHolder.setData(myHolder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (list.size() != 0) {
            return list.size();
        }
        return 0;
    }

    /**
     * Ends the combo running on checkHolder: shows the gift area again, cancels the rotation,
     * clears startRotate, then redraws through setCheck. When checkIndex has just changed, this
     * draws the old holder unselected; when called from the countdown, the holder stays selected.
     */
    private void finishCombo(){
        if(checkHolder != null){
            checkHolder.layout_gift.setVisibility(View.VISIBLE);
            checkHolder.layout_combo.setVisibility(View.GONE);
            if(checkHolder.v_rotate.getAnimation() != null){
                checkHolder.startRotate = false;
                checkHolder.v_rotate.getAnimation().cancel();
            }
            setCheck(checkHolder);
        }
    }

    /**
     * Entry point for the send action. It needs both a selected index and a bound selected holder;
     * otherwise it only shows a prompt toast.
     */
    public void sendGift(){
        if(checkIndex != -1){
            if(checkHolder != null){
                //送礼
                getMyInfo(checkHolder, list.get(checkIndex));
                return;
            }
        }
        ToastUtils.toastLong("请先选择礼物");
    }

    /**
     * Gives a 50 ms one-shot pulse at amplitude 5 after cancelling any running vibration. Nothing
     * happens below API 26 or on a device without a vibrator.
     */
    private void vibrator() {
        if (vibrator.hasVibrator()) {
            vibrator.cancel();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(50, 5));
            }
        }
    }

    /**
     * Fetches the user's asset, keyed by the stored user id, before sending; the reply decides
     * between the recharge dialog and the actual send.
     */
    private void getMyInfo(MessageViewHolder holder, GiftBean gift){
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("userId", DataUtils.getData(mContext, "USERID"));
        new BaseTask<>(mContext, RServices.get(mContext).userAsset(map))
                .handleNoBaseResponse(new BaseTask.ResponseListener<ResultNewVo<UserAssetBean>>() {
                    @Override
                    public void onSuccess(ResultNewVo<UserAssetBean> vo) {
                        try {
                            // Code 1000 marks success; any other code shows the server message
                            // instead.
                            if(1000 == vo.getCode()){
                                Integer diamond = vo.getData().getDiamond();
                                if(onAssetUpdateListener != null){
                                    // Type 1 passes the freshly fetched diamond balance to the
                                    // listener.
                                    onAssetUpdateListener.onAssetUpdate(1, diamond);
                                }
                                // Recharge is needed only when the balance is below the price and
                                // no free sends remain. For example, balance 50, price 100 and
                                // free 0 opens the dialog, while free 2 sends anyway.
                                if(diamond < gift.getGiftValue() && gift.getFreeTimes() <= 0){
                                    //弹出充值
                                    recharge(gift);
                                }else{
                                    // The combo step runs before the send request, so the row
                                    // reacts at once whatever the server later answers.
                                    sendGiftSuc(holder);
                                    //发送到服务器
                                    sendGift(holder, gift);
                                }
                            }else{
                                ToastUtils.toastLong(vo.getMsg());
                            }
                        } catch (Exception e) {
                            // Exceptions while handling the reply, such as from a missing data
                            // object, are printed and otherwise dropped.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.toastLong("查询失败");
                    }
                });
    }

    /**
     * Plays one combo step on the holder, but only while it still shows the selected position. The
     * asset reply arrives later, and by then the user may have picked another gift.
     */
    private void sendGiftSuc(MessageViewHolder holder) {
        if(checkIndex != holder.position){
            return;
        }
        vibrator();
        holder.layout_gift.setVisibility(View.GONE);
        holder.layout_combo.setVisibility(View.VISIBLE);
        startRotateAnimation(holder);
        // Each send resets the countdown to the full interval. Removing and then posting mTicker
        // keeps a single ticker running and shows the first value at once.
        holder.intervalTime = Integer.parseInt(interval);
        holder.text_time_combo.setText(interval + "秒");
        mCalHandler.removeCallbacks(mTicker);
        mCalHandler.post(mTicker);
        holder.sendCount++;
        // Adding 5 before the modulo keeps pos in 0..4, and each send animates the next of the
        // five combo images. For example, sendCount 1 picks iv_combo2, and sendCount 5 wraps back
        // to iv_combo1.
        int pos = (holder.sendCount + 5) % 5;
        switch (pos){
            default:
            case 0:
                startAppearanceAnimation(holder, holder.iv_combo1);
                break;
            case 1:
                startAppearanceAnimation(holder, holder.iv_combo2);
                break;
            case 2:
                startAppearanceAnimation(holder, holder.iv_combo3);
                break;
            case 3:
                startAppearanceAnimation(holder, holder.iv_combo4);
                break;
            case 4:
                startAppearanceAnimation(holder, holder.iv_combo5);
                break;
        }
    }

    /**
     * Posts the selected gift to the server for this adapter's room.
     */
    private void sendGift(MessageViewHolder holder, GiftBean gift){
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("userId", DataUtils.getData(mContext, "USERID"));
        map.put("barId", roomId);
        map.put("giftId", gift.getGiftId());

        long startTime = System.currentTimeMillis();
        new BaseTask<>(mContext, RServices.get(mContext).sendGift(map))
                .handleNoBaseResponse(new BaseTask.ResponseListener<ResultNewVo<String>>() {

                    @Override
                    public void onSuccess(ResultNewVo<String> vo) {
                        // Logs how long the send request took, from building it to receiving the
                        // reply.
                        Log.d("sendGift", "sendGift time:" + (System.currentTimeMillis() - startTime));
                        try {
                            if (1000 == (vo.getCode())) {

                                //发送成功后的逻辑
                                if(onAssetUpdateListener != null && gift.getFreeTimes() <= 0){
                                    onAssetUpdateListener.onAssetUpdate(2, gift.getGiftValue());
                                }else{
                                    gift.setFreeTimes(gift.getFreeTimes() - 1);
                                }
                                // Same label rules as setData(), redrawn after the free count may
                                // have changed, while the holder still shows the sent gift.
                                if(holder.giftBean == gift && holder.giftBean.getFreeTimes() > 0){
                                    holder.text_gift_xqb.setBackgroundResource(R.drawable.free_gift_bg);
                                    holder.text_gift_xqb.setTextColor(mContext.getColor(R.color.color_white));
                                    holder.text_gift_xqb.setText(String.format(mContext.getString(R.string.free_sent_count), holder.giftBean.getFreeTimes()));
                                }else if(holder.giftBean == gift){
                                    holder.text_gift_xqb.setText(Utils.formatPrice(holder.giftBean.getGiftValue()) + "球币");
                                    holder.text_gift_xqb.setBackgroundResource(R.drawable.free_gift_normal);
                                    holder.text_gift_xqb.setTextColor(mContext.getColor(R.color.text_red));
                                }
                            } else {
                                ToastUtils.toastLong(vo.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.toastLong("服务异常,赠送失败");
                    }
                });
    }

    /**
     * Shows one combo image and animates it 110 pixels upward (from y 10 to y -100) while fading
     * it out over one second. Fill-after leaves it at the faded end state until setData hides it
     * again.
     */
    private void startAppearanceAnimation(MessageViewHolder holder, ImageView comboImage){

        comboImage.setVisibility(View.VISIBLE);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 10, -100);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);

        AnimationSet set = new AnimationSet(true);
        set.setFillAfter(true);
        set.setDuration(1000);
        set.addAnimation(translateAnimation);
        set.addAnimation(alphaAnimation);
        comboImage.startAnimation(set);

    }

    /**
     * Draws the selected or unselected look depending on whether holder.position equals
     * checkIndex. In both cases it shows the gift area and hides the combo area.
     */
    private void setCheck(MessageViewHolder holder){
        if(checkIndex == holder.position){
            holder.layout_gift.setBackgroundResource(R.drawable.background_send_gift_bg);
            holder.iv_check.setVisibility(View.VISIBLE);
            holder.layout_gift_img.setBackgroundResource(R.drawable.background_stroke4_bg);
        }else {
            holder.layout_gift.setBackground(null);
            holder.layout_gift_img.setBackgroundResource(R.drawable.background_solid4_bg);
            holder.iv_check.setVisibility(View.GONE);
        }
        holder.layout_gift.setVisibility(View.VISIBLE);
        holder.layout_combo.setVisibility(View.GONE);
    }

    /**
     * Optional; each place that uses it first checks it for null.
     */
    private OnAssetUpdateListener onAssetUpdateListener;

    public void setOnAssetUpdateListener(OnAssetUpdateListener onAssetUpdateListener) {
        this.onAssetUpdateListener = onAssetUpdateListener;
    }

    public interface OnAssetUpdateListener{
        /**
         * type 1 carries the fetched balance; type 2 carries the price of a paid gift that was
         * just sent.
         */
        void onAssetUpdate(int type, int newAsset);
    }

    class MessageViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_gift)
        ImageView iv_gift;
        @BindView(R.id.text_gift_name)
        TextView text_gift_name;
        @BindView(R.id.text_gift_xqb)
        TextView text_gift_xqb;
        @BindView(R.id.root_lr)
        View root_lr;
        @BindView(R.id.layout_gift)
        LinearLayout layout_gift;
        @BindView(R.id.iv_check)
        ImageView iv_check;
        @BindView(R.id.layout_gift_img)
        View layout_gift_img;
        @BindView(R.id.layout_combo)
        View layout_combo;
        @BindView(R.id.text_time_combo)
        TextView text_time_combo;
        @BindView(R.id.iv_combo1)
        ImageView iv_combo1;
        @BindView(R.id.iv_combo2)
        ImageView iv_combo2;
        @BindView(R.id.iv_combo3)
        ImageView iv_combo3;
        @BindView(R.id.iv_combo4)
        ImageView iv_combo4;
        @BindView(R.id.iv_combo5)
        ImageView iv_combo5;
        @BindView(R.id.v_rotate)
        View v_rotate;
        /**
         * Gift last bound to this holder. sendGift compares it by identity, so a recycled holder
         * now showing another gift is not redrawn.
         */
        private GiftBean giftBean;
        /**
         * Set by the rotation listener while the rotation runs; startRotateAnimation does not
         * restart it while this is true.
         */
        private boolean startRotate = false;
        /**
         * Adapter position captured at bind time and compared against checkIndex to decide
         * selection.
         */
        private int position;
        /**
         * Count of sends from this holder, used to pick which combo image animates next; rebinding
         * does not reset it.
         */
        private int sendCount = 0;
        private boolean isLongClick = false;

        // 初始化所有view
        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Loads the thumbnail with Glide and shows either the free-send count or the price. It
         * also hides the five combo images, attaches the rotation animation, and redraws the
         * selection.
         */
        public void setData(MessageViewHolder holder, GiftBean giftBean, int position) {
            holder.giftBean = giftBean;
            holder.position = position;

            Glide.with(mContext).load(giftBean.getThumbnailUrl()).into(holder.iv_gift);
            holder.text_gift_name.setText(giftBean.getGiftName());
            if(giftBean.getFreeTimes() > 0){
                holder.text_gift_xqb.setBackgroundResource(R.drawable.free_gift_bg);
                holder.text_gift_xqb.setTextColor(mContext.getColor(R.color.color_white));
                holder.text_gift_xqb.setText(String.format(mContext.getString(R.string.free_sent_count), giftBean.getFreeTimes()));
            }else{
                holder.text_gift_xqb.setText(Utils.formatPrice(giftBean.getGiftValue()) + "球币");
                holder.text_gift_xqb.setBackgroundResource(R.drawable.free_gift_normal);
                holder.text_gift_xqb.setTextColor(mContext.getColor(R.color.text_red));
            }

            holder.layout_gift_img.setBackgroundResource(R.drawable.background_solid4_bg);

            holder.iv_combo1.setVisibility(View.GONE);
            holder.iv_combo2.setVisibility(View.GONE);
            holder.iv_combo3.setVisibility(View.GONE);
            holder.iv_combo4.setVisibility(View.GONE);
            holder.iv_combo5.setVisibility(View.GONE);

            setRotateAnimation(holder, holder.v_rotate);

            // Because holders are recycled, whichever holder is bound to the selected position
            // becomes checkHolder again.
            if(position == checkIndex){
                checkHolder = holder;
            }
            setCheck(holder);
        }

        @OnClick({R.id.layout_gift})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.layout_gift:
                    // Tapping the row that is already selected does nothing, so a running combo is
                    // not reset.
                    if(checkIndex == position){
                        return;
                    }
                    // checkIndex changes before finishCombo so the previous holder is drawn
                    // unselected. The ticker is then stopped and the countdown reset to the full
                    // interval for the new selection.
                    checkIndex = position;
                    finishCombo();
                    checkHolder = this;
                    mCalHandler.removeCallbacks(mTicker);
                    intervalTime = Integer.parseInt(interval);
                    text_time_combo.setText(interval + "秒");
                    setCheck(this);
                    break;
            }
        }

        /**
         * Seconds left in the combo countdown; mTicker shows it and then decrements it once per
         * tick.
         */
        private int intervalTime;
    }

    /**
     * Builds an endless, linear, one-second turn of 359 degrees around the view's bottom-left
     * corner and attaches it to the view. Its listener keeps holder.startRotate in step with
     * whether it is running.
     */
    private Animation setRotateAnimation(MessageViewHolder holder, View v_rotate) {
        RotateAnimation anim = new RotateAnimation(0.0f, 359.0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        anim.setDuration(1000);//设置动画持续时间
        anim.setRepeatCount(Animation.INFINITE);
        anim.setFillAfter(true);
        anim.setStartOffset(10);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                holder.startRotate = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                holder.startRotate = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v_rotate.setAnimation(anim);
        return anim;
    }

    /**
     * Starts the rotation unless it is already running, reusing the attached animation or building
     * a new one when none is attached.
     */
    private void startRotateAnimation(MessageViewHolder holder){
        if(holder.startRotate){
            return;
        }
        if(holder.v_rotate != null){
            Animation animation = holder.v_rotate.getAnimation();
            if(animation != null){
                animation.start();
            }else{
                setRotateAnimation(holder, holder.v_rotate).start();
            }
        }
    }

    /**
     * Shows a centred dialog stating the gift's price. Its button opens WebViewActivity on the
     * recharge page with a title and then dismisses the dialog.
     */
    private void recharge(GiftBean gift){
        final Dialog dialog = new Dialog(mContext, R.style.single_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_recharge, null);
        TextView text_info = view.findViewById(R.id.text_info);
        TextView text_recharge = view.findViewById(R.id.text_recharge);
        text_info.setText("本礼物需要" + Utils.formatPrice(gift.getGiftValue()) + "球币？");
        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setGravity(Gravity.CENTER);
        text_recharge.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(mContext, WebViewActivity.class);
            intent.putExtra("url", "https://mobile.example:442/appH5/snowball/buy-coin.html");
            intent.putExtra("title", "充值");
            mContext.startActivity(intent);
            dialog.dismiss();
        });
    }


    /**
     * Bound to the looper of the thread that creates the adapter, so every tick runs on that
     * thread.
     */
    private final Handler mCalHandler = new Handler();
    private final Runnable mTicker = new Runnable() {
        // One tick: stop if nothing is selected, end the combo when the count reaches zero,
        // otherwise show the seconds left, decrement, and schedule the next tick.
        public void run() {
            if(checkHolder == null){
                return;
            }
            if(checkHolder.intervalTime == 0){
                finishCombo();
                return;
            }
            checkHolder.text_time_combo.setText(checkHolder.intervalTime + "秒");
            checkHolder.intervalTime--;
            final long start = SystemClock.uptimeMillis();
            // Aligns the next tick to the next whole second of uptime. For example, start 12345 ms
            // gives next 13000 ms, so the tick after a send can come in under a second.
            long next = start + (1000 - start % 1000);
            mCalHandler.postAtTime(mTicker, next);
        }
    };
}
