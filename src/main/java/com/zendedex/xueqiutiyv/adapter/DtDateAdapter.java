/*
 * Shows a list of days, each row holding an optional date header and a nested, non-scrolling
 * LRecyclerView of that day's matches. setItem replaces the whole day list. Each DateViewHolder
 * owns one MatchAdapter built with this adapter's context, like callback and likeShow flag. On
 * every bind it sets up the nested list, decides whether the header shows, sorts the day's matches
 * by match time and then by league initial, and hands them to that MatchAdapter.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.bean.DateOldScoreBean;
import com.zendedex.xueqiutiyv.bean.ScoreBean;
import com.zendedex.xueqiutiyv.config.DateUtils;
import com.zendedex.xueqiutiyv.config.SortUtil;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.MatchLikeInterFace;
import com.evlemex.tthc.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DtDateAdapter extends RecyclerView.Adapter {
    private List<DateOldScoreBean> matchList;
    private MatchLikeInterFace matchLikeInterFace;
    private Context mContext;
    /**
     * Passed unchanged to every MatchAdapter the holders create.
     */
    private boolean likeShow;//false不展示  true展示

    public DtDateAdapter(Context ctx, MatchLikeInterFace matchLikeInterFace, boolean likeShow) {
        this.matchLikeInterFace = matchLikeInterFace;
        this.mContext = ctx;
        matchList = new ArrayList<>();
        this.likeShow = likeShow;
    }

    /**
     * Clears and refills the adapter's own list rather than holding the caller's list, then
     * redraws every row.
     */
    public void setItem(List<DateOldScoreBean> strings) {
        matchList.clear();
        matchList.addAll(strings);
        notifyDataSetChanged();
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_dt_date, parent, false);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        DateViewHolder viewHolder = (DateViewHolder) holder;
        viewHolder.setData(holder, matchList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size; an empty list gives 0 rows.
        return matchList.size() != 0 ? matchList.size() : 0;
    }


    class DateViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        @BindView(R.id.text_match)
        TextView text_match;
        @BindView(R.id.layout_date)
        RelativeLayout layout_date;
        @BindView(R.id.text_date)
        TextView text_date;
        @BindView(R.id.lr1)
        LRecyclerView lr1;
        /**
         * Created once per holder and reused across binds, so only its items change when the
         * holder shows another day.
         */
        private MatchAdapter matchAdapter;

        public DateViewHolder(View itemView) {
            super(itemView);
            // The fields must be bound here, before setData reads text_match and the other views.
            ButterKnife.bind(this, itemView);
            matchAdapter = new MatchAdapter(DtDateAdapter.this.mContext, matchLikeInterFace, likeShow);
        }

        public void setData(RecyclerView.ViewHolder holder, DateOldScoreBean dateOldScoreBean, int position) {
            try {
                Log.e("全部刷新", "全部刷新");
                text_match.setVisibility(View.INVISIBLE);
                initAdapter();
                // The date part is the text before the first space. When it equals
                // Tools.getCurrentTime2() the header is hidden; other days show it only if they
                // have matches, as the date followed by the DateUtils weekday.
                if (Tools.getCurrentTime2().equals(dateOldScoreBean.getDate().split(" ")[0])) {
                    layout_date.setVisibility(View.GONE);
                } else {
                    if (dateOldScoreBean.getMatchList().size() != 0) {
                        text_date.setText(dateOldScoreBean.getDate().split(" ")[0] + "   " + DateUtils.getWeekday(dateOldScoreBean.getDate().split(" ")[0]));
                        layout_date.setVisibility(View.VISIBLE);
                    } else {
                        layout_date.setVisibility(View.GONE);
                    }
                }
                // 按比赛时间排序，时间相同时按联赛首字母排序
                Collections.sort(dateOldScoreBean.getMatchList(), new Comparator<ScoreBean>() {
                    // The sort reorders the bean's own match list in place before it reaches
                    // matchAdapter; one formatter serves the whole sort call.
                    DateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置时间格式

                    @Override
                    public int compare(ScoreBean lhs, ScoreBean rhs) {
                        long result = 0;
                        try {
                            // Date.compareTo gives -1, 0 or 1, so the later (int) cast loses
                            // nothing. On equal times the difference between the first characters
                            // of each league's SortUtil.getFirstSpell decides the order; for
                            // example 'A' minus 'C' is -2, which puts the first league ahead.
                            long dif = f.parse(lhs.getMatchtime()).compareTo(f.parse(rhs.getMatchtime()));
                            if (0 == dif) {
                                result = SortUtil.getFirstSpell(lhs.getLeague()).charAt(0) - SortUtil.getFirstSpell(rhs.getLeague()).charAt(0);
                            } else {
                                result = dif;
                            }
                        } catch (ParseException e) {
                            // An unparseable match time aborts the sort; the catch in setData
                            // prints it, and matchAdapter.setItem is skipped for this bind.
                            throw new IllegalArgumentException(e);
                        }
                        return (int) result;
                    }
                });
                matchAdapter.setItem(dateOldScoreBean.getMatchList());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs on every bind, giving lr1 a new layout manager and a new LRecyclerViewAdapter
         * around the same matchAdapter before setData fills it.
         */
        private void initAdapter() {
            lr1.setLayoutManager(new LinearLayoutManager(mContext));
            //结合adapter的包装类
            LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(matchAdapter);
            lr1.setAdapter(mLRecyclerViewAdapter);
            //禁止下拉刷新
            lr1.setPullRefreshEnabled(false);
            //禁止上拉加载
            lr1.setLoadMoreEnabled(false);
            //使recyclerview不可滑动，不占据滑动事件
            lr1.setNestedScrollingEnabled(false);

        }

    }

}
