/*
 * Shows emoji entries in a RecyclerView, each row with an image loaded from the entry's static URL
 * and its name, and reports taps on a row to a listener by position. setItem() replaces the
 * adapter's own list and redraws everything. onCreateViewHolder() inflates a row, and
 * onBindViewHolder() passes the list entry to MessageViewHolder.setData(). That holder reads the
 * outer adapter's context and listener fields, so the listener can be set at any time and takes
 * effect on the next tap.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.bean.EmojiBean;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Owned by the adapter: setItem copies entries into it, so later changes to the caller's list
     * are not seen here. getData returns this same list, so edits through it change the shown data
     * without any notify call.
     */
    private List<EmojiBean.DataBean> list;

    public EmojiAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
    }

    public void setItem(List<EmojiBean.DataBean> list) {
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    public List<EmojiBean.DataBean> getData() {
        return list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i ) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.gift_send_item, viewGroup, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MessageViewHolder holder = (MessageViewHolder) viewHolder;
        holder.setData(viewHolder, list.get(position), position);

    }

    @Override
    public int getItemCount() {
        if(list.size()!=0){
            return list.size();
        }
        else {
            return 0;
        }


    }


    class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root_lr)
        LinearLayout root_lr;

        @BindView(R.id.emoji_iv)
        ImageView emojiIv;
        @BindView(R.id.emoji_name)
        TextView ejojiName;

        public MessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(RecyclerView.ViewHolder holder,EmojiBean.DataBean data,int position) {
            Glide.with(mContext).load(data.getStaticUrl()).into(emojiIv);
            ejojiName.setText(data.getConfigName());
            root_lr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read when the tap happens, not at bind time, so taps are
                    // ignored while it is null. The position passed is the value captured when
                    // this row was last bound.
                    if(onListItemClick!=null){
                        onListItemClick.onItemClick(position);
                    }
                }
            });

        }
    }

    
    private setOnListItemClick onListItemClick;

    public void setOnListItemClick(setOnListItemClick onListItemClick) {
        this.onListItemClick = onListItemClick;
    }

    public interface setOnListItemClick{
        void onItemClick(int position);
    }



}
