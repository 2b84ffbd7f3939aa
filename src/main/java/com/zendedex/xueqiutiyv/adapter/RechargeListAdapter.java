/*
 * Lists account changes from AccountDetailBean in a RecyclerView, using one row layout for every
 * entry. setItem swaps in the caller's list and setLoadMoreItem appends to the current list. Each
 * bind shows the business text, the signed amount colored by direction, and the time.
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

import com.zendedex.xueqiutiyv.bean.AccountDetailBean;
import com.evlemex.tthc.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RechargeListAdapter extends RecyclerView.Adapter {
    /**
     * After setItem this is the caller's own list, not a copy, so setLoadMoreItem appends into
     * that same list.
     */
    private List<AccountDetailBean> rechargeBeans;
    private Context mContext;

    public RechargeListAdapter(Context context){
        this.mContext = context;
        rechargeBeans = new ArrayList<>();
    }

    public void setItem(List<AccountDetailBean> rechargeBeans){
        this.rechargeBeans = rechargeBeans;
        notifyDataSetChanged();
    }

    public void setLoadMoreItem(List<AccountDetailBean> rechargeBeans){
        this.rechargeBeans.addAll(rechargeBeans);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one layout is used, so viewType is ignored.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_order, parent, false);
        return new RechargeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RechargeViewHolder)holder).setData(holder,rechargeBeans.get(position),position);
    }

    @Override
    public int getItemCount() {
        if(rechargeBeans.size() != 0){
            return rechargeBeans.size();
        }
        else{
            return 0;
        }
    }

    class RechargeViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.text_buy_title)
        TextView text_buy_title;
        @BindView(R.id.text_time)
        TextView text_time;
        @BindView(R.id.text_change)
        TextView text_change;

        public RechargeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setData(RecyclerView.ViewHolder holder,AccountDetailBean data,int position){
            // Replaces every 钻石 in the business text with 球币 for display; a null business throws.
            text_buy_title.setText(data.getBusiness().replace("钻石","球币"));
            double amount = data.getAmount();
            String sign = "";
            // Positive amounts get a "+" and the highlight color. Zero and negative amounts get no
            // added sign, and negatives keep the minus from the number itself.
            if(amount > 0){
                text_change.setTextColor(mContext.getResources().getColor(R.color.color_select));
                sign = "+";
            }else{
                text_change.setTextColor(mContext.getResources().getColor(R.color.font_gray_up));
                sign = "";
            }
            // Types 4 and 8 show the amount as is, e.g. 50.0 shows "+50.0球币". Other types treat it
            // as hundredths and format with #0.00#, e.g. 1234 shows "+12.34球币", 5 shows "+0.05球币"
            // and -250 shows "-2.50球币".
            if (4 == data.getType() || 8 == data.getType()) {
                text_change.setText(sign + amount + "球币");
            } else {
                DecimalFormat fnum = new DecimalFormat("#0.00#");
                double price = amount / 100.0;
                text_change.setText(sign + fnum.format(price) + "球币");
            }
            text_time.setText(data.getTime());
        }
    }
}
