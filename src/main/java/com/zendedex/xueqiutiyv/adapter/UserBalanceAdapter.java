/*
 * Shows balance records in a RecyclerView, one row per UserBalanceNewBean.Balance. setItem
 * replaces the adapter's own list and setLoadMoreItem appends to it, and both refresh every row.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder passes the item at that
 * position to setData. setData fills the time, type, amount and description and sets the click
 * listener. The listener field is read at click time, so it can be set before or after items are
 * loaded.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.bean.UserBalanceNewBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class UserBalanceAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The adapter's own list, which rows are read from; callers' elements are copied into it, so
     * later changes to a caller's list reach the rows only through another setItem or
     * setLoadMoreItem call.
     */
    private List<UserBalanceNewBean.Balance> rechargeBeans;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(UserBalanceNewBean.Balance detailsBean);
    }

    public UserBalanceAdapter(Context mContext) {
        this.mContext = mContext;
        this.rechargeBeans = new ArrayList<>();
    }

    public void setItem(List<UserBalanceNewBean.Balance> list) {
        rechargeBeans.clear();
        rechargeBeans.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends for paging, and rows already shown keep their positions; nothing is de-duplicated,
     * so passing the same page twice shows its records twice.
     */
    public void setLoadMoreItem(List<UserBalanceNewBean.Balance> list) {
        rechargeBeans.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_user_balance, parent, false);
        return new RechargeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RechargeViewHolder) holder).setData(holder, rechargeBeans.get(position), position);
    }


    @Override
    public int getItemCount() {
        if (0 != rechargeBeans.size()) {
            return rechargeBeans.size();
        }
        return 0;
    }

    class RechargeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_type)
        TextView text_type;
        @BindView(R.id.text_time)
        TextView text_time;
        @BindView(R.id.text_price)
        TextView text_price;
        @BindView(R.id.text_description)
        TextView text_description;
        @BindView(R.id.account_rootView)
        RelativeLayout rootView;


        public RechargeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, final UserBalanceNewBean.Balance data, int position) {
            text_time.setText(Tools.timeStamp2Date(data.getCreateTime() + "", "yyyy-MM-dd HH:mm"));
            text_type.setText(data.getRemake());
            if (201 == data.getBtype() || 701 == data.getBtype()) {
                if (!TextUtils.isEmpty(data.getRemake())) {
                    text_type.setText(data.getRemake());
                }
            }
            // The amount is reduced with intValue() before formatting, and every row gets a
            // leading + and the 元 suffix whatever its btype.
            text_price.setText("+" + Utils.formatPrice(data.getAmount().intValue()) + "元");
            // Made visible first because holders are recycled: a view hidden for an earlier item
            // would otherwise stay hidden for this one.
            text_description.setVisibility(View.VISIBLE);
            // otype 11 always shows the red 查看详情 > (view details) text, whether or not a
            // description exists. Other otypes show the description in the normal text colour, or
            // hide the view when the description is empty.
            if (TextUtils.isEmpty(data.getDescription())) {
                if (data.getOtype() == 11) {
                    text_description.setText("查看详情 >");
                    text_description.setTextColor(Color.RED);
                } else {
                    text_description.setVisibility(View.GONE);
                    text_description.setTextColor(mContext.getColor(R.color.app_text));
                }
            } else {
                if (data.getOtype() == 11) {
                    text_description.setText("查看详情 >");
                    text_description.setTextColor(Color.RED);
                } else {
                    text_description.setText(data.getDescription());
                    text_description.setTextColor(mContext.getColor(R.color.app_text));
                }
            }

            // A new listener is set on each bind, so a click reports the item now in this row
            // rather than one from an earlier bind.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(data);
                    }
                }
            });
        }
    }
}
