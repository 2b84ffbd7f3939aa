/*
 * Shows one row per team entry of a football score ranking in a RecyclerView. setItem replaces the
 * adapter's own list and redraws. onCreateViewHolder inflates the row layout, and the holder fills
 * its view fields through ButterKnife. onBindViewHolder passes the entry and its list position to
 * setData, which writes the texts, loads the team logo with Glide, styles the first three rows
 * apart from the rest, and makes the row open FtRankInfoActivity. The season given at construction
 * goes unchanged into every launch.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.zendedex.xueqiutiyv.activity.FtRankInfoActivity;
import com.zendedex.xueqiutiyv.bean.FtScoreBeanRank;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class FtScoreRankAdapter extends RecyclerView.Adapter {
    private List<FtScoreBeanRank.Data.Score> list;
    private Context mContext;
    /**
     * Season string from the constructor, added as the "season" extra when any row is clicked.
     */
    private String season;

    public FtScoreRankAdapter(Context context, String season) {
        this.mContext = context;
        list = new ArrayList<>();
        this.season = season;
    }

    /**
     * The elements are copied into this adapter's own list, so later changes to the caller's list
     * are not shown until setItem runs again; a null argument throws from addAll after the list
     * was already cleared.
     */
    public void setItem(List<FtScoreBeanRank.Data.Score> listBean) {
        list.clear();
        list.addAll(listBean);
        // Without per-item change info, every visible row is rebound.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_ft_score, parent, false);
        return new FtScoreRankViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FtScoreRankViewHolder ftScoreRankViewHolder = (FtScoreRankViewHolder) holder;
        // The bind position decides the top-three styling in setData, so it must be the row's
        // index in the list.
        ftScoreRankViewHolder.setData(holder,list.get(position),position);
    }

    @Override
    public int getItemCount() {
        // Both branches give list.size(), so an empty list yields zero rows.
        if (list.size() != 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    class FtScoreRankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_rank)
        TextView text_rank;
        @BindView(R.id.icon_team)
        ImageView icon_team;
        @BindView(R.id.text_team_name)
        TextView text_team_name;
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.text3)
        TextView text3;
        @BindView(R.id.text4)
        TextView text4;
        @BindView(R.id.text5)
        TextView text5;
        @BindView(R.id.text6)
        TextView text6;

        @BindView(R.id.layout_bg)
        LinearLayout layout_bg;

        public FtScoreRankViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView via the generated binding class; setData
            // relies on these fields, so this must run first. The returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, final FtScoreBeanRank.Data.Score score, int position) {
            text_rank.setText(score.getRank());
            // The default logo is shown while loading, when the logo value is null, and when
            // loading fails. DATA keeps the fetched source data in the disk cache, and the memory
            // cache stays enabled.
            RequestOptions imgOptions = new RequestOptions()
                    .placeholder(R.drawable.icon_mr_logo)
                    .fallback(R.drawable.icon_mr_logo)
                    .error(R.drawable.icon_mr_logo)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(icon_team).load(score.getLogo()).apply(imgOptions).into(icon_team);
            text_team_name.setText(score.getTeam_name());
            text1.setText(score.getTotal_count());
            text2.setText(score.getWin_count());
            text3.setText(score.getDraw_count());
            text4.setText(score.getLose_count());
            // Goals for and against are joined with a slash, e.g. 20 and 8 become "20/8".
            text5.setText(score.getGet_score()+"/"+score.getLose_score());
            text6.setText(score.getIntegral());

            // Positions 0, 1 and 2 get a white background and the selected text color, all later
            // rows the default background and unselected color. Both branches set every color
            // because a recycled holder keeps the colors of the row it showed before.
            if (position<3){
                layout_bg.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
                text_rank.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                text_team_name.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                text1.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                text2.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                text3.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                text4.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                text5.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                text6.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
            }else {
                layout_bg.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg));
                text_rank.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                text_team_name.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                text1.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                text2.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                text3.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                text4.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                text5.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                text6.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
            }

            // A new listener replaces the previous one on each bind. It captures this row's final
            // score, so a click always opens the team shown in the row, not one from an earlier
            // binding.
            layout_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext,FtRankInfoActivity.class);
                    // The team id, the rank as shown and the adapter's season are passed as extras
                    // under the keys "teamid", "rank" and "season".
                    intent.putExtra("teamid",score.getTeam_id());
                    intent.putExtra("rank",score.getRank());
                    intent.putExtra("season",season);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
