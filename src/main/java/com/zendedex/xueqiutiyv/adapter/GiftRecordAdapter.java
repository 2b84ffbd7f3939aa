/*
 * Shows gift records in a RecyclerView, one row per record. setItem replaces the backing list and
 * setMoreItem appends to it, each followed by a redraw of every row. onBindViewHolder hands the
 * record at the row's position to the holder, whose setData fills the avatar, sender name, gift
 * name, count, time and value.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.bean.RecordGiftBean;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class GiftRecordAdapter extends RecyclerView.Adapter{

    public Context mContext;
    /**
     * Starts empty so the count is 0 before any data arrives. After setItem it is the caller's own
     * list, so setMoreItem appends into that list.
     */
    private List<RecordGiftBean.RecordGift> giftRecordList;

    public GiftRecordAdapter(Context mContext) {
        this.mContext = mContext;
        this.giftRecordList = new ArrayList<>();
    }

    public void setItem(List<RecordGiftBean.RecordGift> giftRecordList) {
        this.giftRecordList = giftRecordList;
        notifyDataSetChanged();
    }

    public void setMoreItem(List<RecordGiftBean.RecordGift> list) {
        this.giftRecordList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_gift_record, viewGroup, false);
        return new GiftRecordViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GiftRecordViewHolder viewHolder = (GiftRecordViewHolder) holder;
        viewHolder.setData(viewHolder, giftRecordList.get(position),position);
    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size, so an empty list gives 0.
        if (giftRecordList.size() != 0) {
            return giftRecordList.size();
        } else {
            return 0;
        }

    }

    class GiftRecordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_user_tx)
        CircleImageView icon_user_tx;
        @BindView(R.id.text_user_name)
        TextView text_user_name;
        @BindView(R.id.text_gift_name)
        TextView text_gift_name;
        @BindView(R.id.text_gift_num)
        TextView text_gift_num;
        @BindView(R.id.text_time)
        TextView text_time;
        @BindView(R.id.gift_value)
        TextView giftValue;

        public GiftRecordViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated binding class for this holder.
            ButterKnife.bind(this, view);
        }

        public void setData(GiftRecordViewHolder holder, RecordGiftBean.RecordGift lineList, int position) {
            // Any exception while filling the row is printed and dropped, and the views not yet
            // set keep whatever they showed before.
            try {
                Utils.setCacheUserImg(mContext,lineList.getPic(), holder.icon_user_tx);
                holder.text_user_name.setText(lineList.getNickname());
                holder.text_gift_name.setText(lineList.getGiftName());
                holder.text_gift_num.setText(lineList.getGiftNum()+"个");
                holder.text_time.setText(lineList.getCreateTime());
                // A value of 0 shows the free-gift label. Any other value is divided by 100.0 and
                // followed by the ball_coin string, so 250 shows as 2.5 with that unit, in
                // parentheses.
                if(lineList.getGiftValue()==0){
                    holder.giftValue.setText("(免费礼物)");
                }else{
                    holder.giftValue.setText("("+lineList.getGiftValue()/100.0+mContext.getString(R.string.ball_coin)+")");
                }

            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }
}
