/*
 * Shows a set of options, each with a picture and a name, with one option highlighted at
 * checkIndex. setItem keeps the caller's list and redraws. A tap on a row only reports its
 * position to the BaronClickLister. The highlight moves only when setCheckIndex is called, so the
 * caller decides whether a tap selects.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.bean.CommonOptionVo;
import com.zendedex.xueqiutiyv.interfaces.BaronClickLister;
import com.evlemex.tthc.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class ApplyBarOptionAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Holds the caller's list itself, not a copy; it stays null until setItem is called.
     */
    private List<CommonOptionVo.OptionDTO> list;
    private BaronClickLister baronClickLister;
    /**
     * Defaults to 0, so the first option is highlighted until setCheckIndex is called; an index
     * outside the list highlights nothing.
     */
    private int checkIndex;
    private SimpleDateFormat mDateFormat;

    public ApplyBarOptionAdapter(Context context, BaronClickLister baronClickLister){
        mContext = context;
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.baronClickLister = baronClickLister;
    }

    public void setItem(List<CommonOptionVo.OptionDTO> mDistricts){
        // Changes the caller later makes to this list are shown only after some call triggers a
        // redraw.
        list = mDistricts;
        notifyDataSetChanged();
    }

    public int getCheckIndex() {
        return checkIndex;
    }

    public void setCheckIndex(int checkIndex) {
        this.checkIndex = checkIndex;
        // A full redraw is needed so that the old highlighted row loses its background and the new
        // one gains it.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_apply_option, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder h = (OptionViewHolder) holder;
        h.setData(holder,list.get(position), position);
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_item)
        View layout_item;
        @BindView(R.id.img_option)
        ImageView img_option;
        @BindView(R.id.text_option)
        TextView text_option;

        public OptionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(RecyclerView.ViewHolder holder, CommonOptionVo.OptionDTO bean, int position) {
            Glide.with(mContext).load(bean.getPic()).into(img_option);
            text_option.setText(bean.getName());
            // Both branches set a background because a recycled row could otherwise keep the
            // selected look.
            if (position == checkIndex){
                layout_item.setBackgroundResource(R.mipmap.select_option_bg);
            }else {
                layout_item.setBackgroundResource(R.drawable.background_white_corners4_bg);
            }
            // A new listener is set on every bind and captures this bind's position; setItem and
            // setCheckIndex rebind all rows, which refreshes it.
            layout_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener supplied, taps are ignored.
                    if (baronClickLister != null){
                        baronClickLister.onBarClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The null check covers the period before setItem, when the list is still null and the
        // adapter shows no rows.
        if (list != null && list.size()!=0) {
            return list.size();
        }
        return 0;
    }

}
