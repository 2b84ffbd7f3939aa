/*
 * Shows a list of messages in a RecyclerView, one row per message. setItem replaces the adapter's
 * list and refreshes every row. onCreateViewHolder inflates the row layout into a
 * MessageViewHolder bound through ButterKnife. onBindViewHolder sends the item at each position to
 * setData, which shows the creation time, formatted by Tools.timeStamp2Date2, and the message
 * content.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.bean.MessageBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private List<MessageBean.Data> list;

    public MessageAdapter(Context context) {
        this.mContext = context;
        list = new ArrayList<>();
    }

    /**
     * Clears the list before adding the new entries, so it is fully replaced. notifyDataSetChanged
     * then redraws every visible row.
     */
    public void setItem(List<MessageBean.Data> item) {
        list.clear();
        list.addAll(item);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MessageViewHolder) holder).setData(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Zero when the list is empty, so no rows are created.
        if (list.size() != 0) {
            return list.size();
        }
        return 0;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_time)
        TextView text_time;
        @BindView(R.id.text_info)
        TextView text_info;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(@NonNull RecyclerView.ViewHolder holder, MessageBean.Data item, int position) {
            // The time is shown as month-day hour:minute with no year. How the stored value is
            // read is left to Tools.timeStamp2Date2.
            text_time.setText(Tools.timeStamp2Date2(item.getCreateTime(), "MM-dd HH:mm"));
            text_info.setText(item.getContent());
        }

    }
}
