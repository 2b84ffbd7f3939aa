/*
 * Renders a standings table. Each row shows rank, logo, team name, win and loss counts, win rate,
 * games behind, the last-ten record and the current streak. setItem replaces the rows, and each
 * bind fills one holder from a single entry. The top eight positions get a highlighted style, and
 * the rest fall back to the colours captured from the layout when the holder was built. Tapping a
 * team name opens BaRankInoActivity with that team's season, id and rank.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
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
import com.zendedex.xueqiutiyv.activity.BaRankInoActivity;
import com.zendedex.xueqiutiyv.bean.BaScoreRankBean;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class BaScoreRankAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<BaScoreRankBean.Data.BaScoreBean> list;

    public BaScoreRankAdapter(Context context) {
        mContext = context;
        list = new ArrayList<>();

    }

    /**
     * Replaces the rows outright and redraws the whole table; an empty list clears the table.
     */
    public void setItem(List<BaScoreRankBean.Data.BaScoreBean> datalists) {
        list.clear();
        list.addAll(datalists);
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_ba_score_rank, parent, false);
        return new BaScoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaScoreViewHolder) holder).setData(holder, list.get(position), position);

    }


    @Override
    public int getItemCount() {
        // Both branches return list.size().
        if (list.size() != 0) {
            return list.size();
        } else {
            return 0;
        }

    }

    class BaScoreViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.layout_bg)
        LinearLayout layout_bg;
        @BindView(R.id.text_rank)
        TextView text_rank;
        @BindView(R.id.icon_team)
        ImageView icon_team;
        @BindView(R.id.text_name)
        TextView text_name;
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

        /**
         * Hold the name and rank colours from the inflated layout, so rows below the top eight can
         * return to them after a holder was reused for a highlighted row.
         */
        private ColorStateList defaultNameColors;
        private ColorStateList defaultRankColors;

        public BaScoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured right after binding, before any setTextColor call, so they reflect the
            // layout's own colours.
            defaultNameColors = text_name.getTextColors();
            defaultRankColors = text_rank.getTextColors();

        }


        public void setData(RecyclerView.ViewHolder holder, final BaScoreRankBean.Data.BaScoreBean bean, final int position) {
            // The same logo drawable stands in while loading, for a null URL and on failure.
            // Memory caching is skipped and only the source data goes to disk.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_ba_unbind)
                    .fallback(R.drawable.icon_ba_unbind)
                    .error(R.drawable.icon_ba_unbind)
                    .skipMemoryCache(true)//跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.DATA);//只缓存原始数据

            text_rank.setText(bean.getTotal_rank());
            Glide.with(mContext).load(bean.getLogo()).
                    apply(options).into(icon_team);
            text_name.setText(bean.getTeam_name());
            text1.setText(bean.getWin());
            text2.setText(bean.getLose());
            text3.setText(bean.getWin_rate());
            text4.setText(bean.getWin_diff());
            // The last-ten record shows as wins over losses, so 7 and 3 read "7/3".
            text5.setText(bean.getRecent_ten_win() + "/" + bean.getRecent_ten_lose());
            // The streak string encodes losses with a dash. "-3" becomes "3连败" (three straight
            // losses) in color_down, "4" becomes "4连胜" (four straight wins) in colorRed, and "0"
            // clears the label. Any dash anywhere counts as a loss, and replace removes every
            // dash.
            if (bean.getState().contains("-")) {
                text6.setText(bean.getState().replace("-", "") + "连败");
                text6.setTextColor(mContext.getResources().getColor(R.color.color_down));
            } else {
                if (!"0".equals(bean.getState())) {
                    text6.setText(bean.getState() + "连胜");
                }else {
                    text6.setText("");
                }

                text6.setTextColor(mContext.getResources().getColor(R.color.colorRed));
            }

            // Positions 0 to 7, the first eight rows, get a white background and selected-tab
            // colours. Both branches set all three properties so a recycled holder never keeps the
            // other branch's style.
            if (position < 8) {
                layout_bg.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
                text_name.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                text_rank.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
            } else {
                layout_bg.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg));
                text_name.setTextColor(defaultNameColors);
                text_rank.setTextColor(defaultRankColors);
            }

            // A new listener is set on every bind, so the click always uses the entry currently
            // shown in this row rather than one from an earlier bind.
            text_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("season", bean.getSeason());
                    intent.putExtra("teamid", bean.getTeam_id());
                    intent.putExtra("rank", bean.getTotal_rank());
                    intent.setClass(mContext, BaRankInoActivity.class);
                    mContext.startActivity(intent);

                }
            });

        }
    }
}
