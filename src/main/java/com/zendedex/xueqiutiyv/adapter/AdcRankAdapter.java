/*
 * Shows a ranked list of player entries in a RecyclerView. setItem replaces the adapter's own list
 * and asks for a full rebind. onCreateViewHolder inflates a row whose views ButterKnife binds to
 * the holder's fields, and onBindViewHolder hands the entry at that position to setData. setData
 * fills the texts, loads the photo through Glide and colours the first three rows apart from the
 * rest. The rank shown comes from the row position, not from the entry, so the list must arrive
 * already in rank order.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zendedex.xueqiutiyv.bean.AdcRankBean;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class AdcRankAdapter extends RecyclerView.Adapter {

    /**
     * The adapter owns this list; it starts empty so getItemCount answers 0 before setItem is ever
     * called.
     */
    private List<AdcRankBean.Data.AdcRank> list;
    private Context mContext;

    public AdcRankAdapter( Context context) {
        mContext = context;
        list = new ArrayList<AdcRankBean.Data.AdcRank>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params, while leaving the RecyclerView to attach the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_adc_rank, parent, false);
        return new AdcRankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdcRankViewHolder h = (AdcRankViewHolder) holder;
        // The cast holds because onCreateViewHolder only creates AdcRankViewHolder; the holder
        // passed on is the same object as h.
        h.setData(holder, list.get(position), position);
    }

    class AdcRankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_rank)
        TextView text_rank;
        @BindView(R.id.icon_user)
        ImageView icon_user;
        @BindView(R.id.text_name)
        TextView text_name;
        @BindView(R.id.text_team)
        TextView text_team;
        @BindView(R.id.text1)
        TextView text1;
        @BindView(butterknife.R.id.text2)
        TextView text2;
        @BindView(R.id.text3)
        TextView text3;
        @BindView(R.id.layout_bg)
        LinearLayout layout_bg;

        public AdcRankViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(RecyclerView.ViewHolder holder, AdcRankBean.Data.AdcRank bean, int position) {
            // Rank is position plus one, so position 0 shows 1 and position 9 shows 10.
            text_rank.setText(String.valueOf(position+1));
            // The same logo appears while loading, when the photo value is null (fallback) and
            // when loading fails. Memory cache is skipped and only the source data goes to disk,
            // so each bind decodes the image again.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_mr_logo)
                    .fallback(R.drawable.icon_mr_logo)
                    .error(R.drawable.icon_mr_logo)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(mContext).load(bean.getPhoto()).apply(options).into(icon_user);
            // Only ordinary spaces are stripped, so a name such as "A B" is shown as "AB".
            text_name.setText(bean.getPlayer_name().replace(" ", ""));
            text_team.setText(bean.getTeam_name().replace(" ", ""));
            text1.setText(bean.getGoals());
            text2.setText(bean.getHome_goals());
            text3.setText(bean.getAway_goals());
            // Positions 0, 1 and 2 (ranks 1 to 3) get a white background and the select colour.
            // Both branches set the background and every text colour, because holders are recycled
            // and a reused top-three row would otherwise keep its highlight.
            if (position<3){
                layout_bg.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
                text_rank.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                text_name.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                text1.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                text2.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                text3.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                text_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
            }else {
                layout_bg.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg));
                text_rank.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                text_name.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                text1.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                text2.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                text3.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                text_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Both paths yield list.size(), so an empty list gives 0.
        if (list.size()!=0) {
            return list.size();
        }
        return 0;
    }

    /**
     * Elements are copied into the adapter's own list, so later changes to data are not seen.
     * notifyDataSetChanged redraws every row, which also refreshes the position-based ranks.
     */
    public void setItem(List<AdcRankBean.Data.AdcRank> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

}
