/*
 * Shows a vertical list of match days, one row per DateBaMatchBean, with each row holding two
 * nested lists of matches. setItem replaces the outer data and redraws all rows. On bind, a row
 * hides or shows its date header, splits that day's matches by state into two groups, sorts each
 * group by start time and then by league initial, and hands them to two BaMatchAdapter instances
 * owned by that row. The MatchLikeInterFace given to the constructor is passed into every nested
 * adapter.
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
import com.zendedex.xueqiutiyv.bean.BaMatchBean;
import com.zendedex.xueqiutiyv.bean.DateBaMatchBean;
import com.zendedex.xueqiutiyv.config.DateUtils;
import com.zendedex.xueqiutiyv.config.SortUtil;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.MatchLikeInterFace;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BaDtDateAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<DateBaMatchBean> matchList;

    /**
     * The context and callback must be set here, because each DateViewHolder reads both from this
     * outer adapter when it is created.
     */
    public BaDtDateAdapter(Context context, MatchLikeInterFace matchLikeInterFace) {
        this.mContext = context;
        matchList = new ArrayList<>();
        this.matchLikeInterFace = matchLikeInterFace;
    }

    /**
     * Copies the given list into matchList, so later additions or removals on the caller's list do
     * not show until setItem is called again.
     */
    public void setItem(List<DateBaMatchBean> lists) {
        matchList.clear();
        matchList.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_dt_date, parent, false);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DateViewHolder dateViewHolder = (DateViewHolder) holder;
        dateViewHolder.setData(holder, matchList.get(position), position);
    }

    @Override
    public int getItemCount() {
        Log.e("获取长度", "获取长度" + matchList.size());
        if (matchList.size() != 0) {
            return matchList.size();
        }
        return 0;
    }

    private MatchLikeInterFace matchLikeInterFace;

    class DateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_match)
        TextView text_match;
        @BindView(R.id.layout_date)
        RelativeLayout layout_date;
        @BindView(R.id.text_date)
        TextView text_date;
        @BindView(R.id.status)
        LRecyclerView lr_status;
        @BindView(R.id.lr)
        LRecyclerView lr1;

        /**
         * Created once per holder and reused for every day this holder is bound to; each bind
         * replaces their items.
         */
        private BaMatchAdapter matchAdapter, matchStatusAdapter;

        public DateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            matchAdapter = new BaMatchAdapter(mContext, matchLikeInterFace,"0");
            matchStatusAdapter = new BaMatchAdapter(mContext, matchLikeInterFace,"0");
        }

        /**
         * Runs on every bind. Any exception in here, including one thrown by the sort comparators,
         * is caught and only its stack trace is printed, so the nested lists then keep whatever
         * items they held from the previous bind.
         */
        public void setData(RecyclerView.ViewHolder holder, final DateBaMatchBean match, int position) {
            try {
                Log.e("开始刷新数据", "开始刷新数据");
                // Both nested lists are reattached with a fresh LRecyclerViewAdapter wrapper on
                // each bind, before their items are replaced below.
                initAdapter();
                initStatusAdapter();
                text_match.setVisibility(View.GONE);
                // The header is hidden when the part of the date before the first space equals the
                // current day string from Tools. Otherwise it is shown only when the day has
                // matches, with that day part, three spaces and its weekday from DateUtils as the
                // text.
                if (Tools.getCurrentTime2().equals(match.getDate().split(" ")[0])) {
                    layout_date.setVisibility(View.GONE);
                } else {
                    if (match.getMatchList().size() != 0) {
                        layout_date.setVisibility(View.VISIBLE);
                        text_date.setText(match.getDate().split(" ")[0] + "   " + DateUtils.getWeekday(match.getDate().split(" ")[0]));
                    } else {
                        layout_date.setVisibility(View.GONE);
                    }
                }
                // States 2 to 9 go to status, and states 1 and 10 to 15 go to other; a match with
                // any other state appears in neither nested list.
                List<BaMatchBean> status = new ArrayList<>();
                List<BaMatchBean> other = new ArrayList<>();
                for (BaMatchBean matchBean : match.getMatchList()) {
                    if (2 == matchBean.getState() || 3 == matchBean.getState() || 4 == matchBean.getState() || 5 == matchBean.getState() || 6 == matchBean.getState() || 7 == matchBean.getState() || 8 == matchBean.getState() || 9 == matchBean.getState()) {
                        status.add(matchBean);
                    } else if (1 == matchBean.getState() || 10 == matchBean.getState() || 11 == matchBean.getState() || 12 == matchBean.getState() || 13 == matchBean.getState() || 14 == matchBean.getState() || 15 == matchBean.getState()) {
                        other.add(matchBean);
                    }
                }
                // Orders by matchStartTime parsed as a long, ascending: for start times 100 and
                // 200 the difference is -100, so the first match comes first. Equal times fall
                // back to the first letter of the league short name's spelling from SortUtil. A
                // parse failure is rethrown as IllegalArgumentException.
                Collections.sort(status, new Comparator<BaMatchBean>() {
                    @Override
                    public int compare(BaMatchBean depModel, BaMatchBean depModel2) {
                        {
                            try {
                                long result = Long.valueOf(depModel.getMatchStartTime()) - Long.valueOf(depModel2.getMatchStartTime());
                                if (0 == result) {
                                    // 同一开赛时间按联赛简称首字母从小到大
                                    result = SortUtil.getFirstSpell(depModel.getLeagueNameCnShort()).charAt(0) - SortUtil.getFirstSpell(depModel2.getLeagueNameCnShort()).charAt(0);
                                }
                                return (int) (result);
                            } catch (Exception e) {
                                throw new IllegalArgumentException(e);
                            }

                        }
                    }
                });
                // Uses the same ordering as for status; an empty list is skipped because there is
                // nothing to sort.
                if (other.size() != 0) {
                    Collections.sort(other, new Comparator<BaMatchBean>() {
                        @Override
                        public int compare(BaMatchBean depModel, BaMatchBean depModel2) {
                            {
                                try {
                                    long result = Long.valueOf(depModel.getMatchStartTime()) - Long.valueOf(depModel2.getMatchStartTime());
                                    if (0 == result) {
                                        // 同一开赛时间按联赛简称首字母从小到大
                                        result = SortUtil.getFirstSpell(depModel.getLeagueNameCnShort()).charAt(0) - SortUtil.getFirstSpell(depModel2.getLeagueNameCnShort()).charAt(0);
                                    }
                                    return (int) (result);
                                } catch (Exception e) {
                                    throw new IllegalArgumentException(e);
                                }

                            }
                        }
                    });
                }
                // setItem already notifies each nested adapter, so the two calls below notify them
                // a second time.
                matchStatusAdapter.setItem(status);
                matchAdapter.setItem(other);
                Log.e("获取数量", "获取数量" + matchAdapter.getItemCount());
                matchAdapter.notifyDataSetChanged();
                matchStatusAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 初始化matchAdapter
         */
        private void initAdapter() {
            // Turns off pull-to-refresh, load-more and nested scrolling for the inner list, whose
            // items come only from setData.
            lr1.setLayoutManager(new LinearLayoutManager(mContext));
            lr1.setAdapter(new LRecyclerViewAdapter(matchAdapter));
            lr1.setPullRefreshEnabled(false);
            lr1.setLoadMoreEnabled(false);
            lr1.setNestedScrollingEnabled(false);
        }

        /**
         * Same setup as initAdapter, applied to the status list and its adapter.
         */
        private void initStatusAdapter() {
            lr_status.setLayoutManager(new LinearLayoutManager(mContext));
            lr_status.setAdapter(new LRecyclerViewAdapter(matchStatusAdapter));
            lr_status.setPullRefreshEnabled(false);
            lr_status.setLoadMoreEnabled(false);
            lr_status.setNestedScrollingEnabled(false);
        }

    }
}
