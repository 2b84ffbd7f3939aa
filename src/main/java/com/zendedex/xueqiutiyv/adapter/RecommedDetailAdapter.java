/*
 * Shows one of two lists taken from a single RecommendDetailBean, either its order list or its
 * allege list, chosen by the type passed to the constructor. setItem stores the bean and refreshes
 * the whole list. getItemViewType returns a layout id, onCreateViewHolder inflates that id and
 * picks the matching holder, and onBindViewHolder reads the list that matches the holder.
 * getItemCount reads the bean, so setItem must be called before the RecyclerView asks for rows.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.bean.RecommendDetailBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

public class RecommedDetailAdapter extends  RecyclerView.Adapter {
    private Context mContext;
    private RecommendDetailBean recommendDetailBean;
    /**
     * Fixed for the adapter's lifetime; any value other than 1 is treated as the appeal list.
     */
    private  int type=1;//1是购买列表 2是败单列表
    /**
     * Layout ids double as view types, so onCreateViewHolder can inflate the viewType directly and
     * switch on it.
     */
    private final int BUY_LIST_TYPE = R.layout.adapter_item_buy_list;
    private final int APPEAL_LIST_TYPE = R.layout.adapter_item_appeal_list;
    public RecommedDetailAdapter(Context context,int mType) {
        type=mType;
        mContext = context;
    }

    /**
     * Replaces the bean outright and redraws every row. A null bean makes the next getItemCount
     * throw.
     */
    public void setItem(RecommendDetailBean recommendDetailBean) {
        this.recommendDetailBean = recommendDetailBean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case BUY_LIST_TYPE:
                viewHolder = new BuyListViewHolder(view);
                break;
            case APPEAL_LIST_TYPE:
                viewHolder = new AppealListViewHolder(view);
                break;
            default:
                // Reached only if getItemViewType returns something other than the two layout ids.
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class follows type, so position indexes the same list that getItemCount
        // measured.
        if (holder instanceof BuyListViewHolder) {
            ((BuyListViewHolder) holder).setData(holder, recommendDetailBean.getOrderList().get(position), position);
        }
        if (holder instanceof AppealListViewHolder) {
            ((AppealListViewHolder) holder).setData(holder, recommendDetailBean.getAllegeList().get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // For example, with type 1 and three orders this returns 3, whatever the size of the
        // allege list.
        if (type==1){
            return recommendDetailBean.getOrderList().size();
        }else{
            return  recommendDetailBean.getAllegeList().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row in one adapter gets the same view type, so holders of only one kind are ever
        // created.
        if (type==1){
            return  BUY_LIST_TYPE;
        }else{
            return APPEAL_LIST_TYPE;
        }
    }

    class BuyListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_user_tx)
        CircleImageView icon_user_tx;
        @BindView(R.id.text_user_name)
        TextView text_user_name;
        @BindView(R.id.text_buy_time)
        TextView text_buy_time;

        public BuyListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        /**
         * holder and position are not used. The timestamp is turned into a string by concatenation
         * and formatted as year-month-day hour:minute.
         */
        public void setData(RecyclerView.ViewHolder holder, RecommendDetailBean.OrderListBean orderListBean, int position) {
            Utils.setCacheUserImg(mContext,orderListBean.getUserPic(),icon_user_tx);
            text_user_name.setText(orderListBean.getNickname());
            text_buy_time.setText(Tools.timeStamp2Date(orderListBean.getOrderTime()+"","yyyy-MM-dd HH:mm"));
        }
    }

    class AppealListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_user_tx)
        CircleImageView icon_user_tx;
        @BindView(R.id.text_user_name)
        TextView text_user_name;
        @BindView(R.id.text_buy_time)
        TextView text_buy_time;
        @BindView(R.id.text_appeal_time)
        TextView text_appeal_time;
        @BindView(R.id.imgState)
        ImageView imgState;

        public AppealListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        /**
         * Fills a row from one AllegeListBean, formatting both the order time and the creation
         * time the same way.
         */
        public void setData(RecyclerView.ViewHolder holder, RecommendDetailBean.AllegeListBean allegeListBean, int position) {
            Utils.setCacheUserImg(mContext,allegeListBean.getUserPic(),icon_user_tx);
            text_user_name.setText(allegeListBean.getNickname());
            text_buy_time.setText(Tools.timeStamp2Date(allegeListBean.getOrderTime()+"","yyyy-MM-dd HH:mm"));
            text_appeal_time.setText(Tools.timeStamp2Date(allegeListBean.getCreateTime()+"","yyyy-MM-dd HH:mm"));
            // Hidden first, so a recycled holder never keeps the icon from an earlier row.
            imgState.setVisibility(View.GONE);
            // A null state keeps the icon hidden; the null check guards the Integer unboxing
            // below. State 1 and state 2 each show their own icon, and any other value leaves it
            // hidden.
            if(allegeListBean.getState()!=null){
                if(allegeListBean.getState()==1){
                    imgState.setImageResource(R.mipmap.ytk_icon);
                    imgState.setVisibility(View.VISIBLE);
                }else if(allegeListBean.getState()==2){
                    imgState.setImageResource(R.mipmap.ybh_icon);
                    imgState.setVisibility(View.VISIBLE);
                }

            }
        }
    }
}
