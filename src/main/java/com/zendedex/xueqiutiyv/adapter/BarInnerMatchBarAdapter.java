/*
 * Shows football or basketball matches as selectable rows, and gives live matches a running clock.
 * The match type string given to the constructor picks the branch everywhere: "1" takes the
 * football path with the home team on the left, and any other value takes the basketball path with
 * the away team on the left. setItem replaces the list and updateChange stores a relevance bean;
 * both redraw every row. Each row holder copies timing data from its bean in setData. Its own
 * Handler then drives the clock by re-posting a message once a second, and the row's attach and
 * detach events start and stop that chain.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ClickUtils;
import com.zendedex.xueqiutiyv.bean.CheckRelevanceMatchBean;
import com.zendedex.xueqiutiyv.bean.GbMatchVO;
import com.zendedex.xueqiutiyv.config.DateUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.enumeration.MatchStateBasketBall;
import com.zendedex.xueqiutiyv.enumeration.MatchStateFootBall;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class BarInnerMatchBarAdapter extends RecyclerView.Adapter {

    private Context            mContext;
    private List<GbMatchVO>    list;
    private SelectItemLister   selectItemLister;
    /**
     * Compared with "1" for football; any other value, including a misspelled one, is treated as
     * basketball.
     */
    private String             mMatchType;
    /**
     * Null until updateChange is called. While null, setData leaves the playing marker as it was
     * and unchecks every box.
     */
    private CheckRelevanceMatchBean checkRelevanceMatchBean;

    public BarInnerMatchBarAdapter(Context mContext, String matchType,SelectItemLister selectItemLister) {
        this.mContext = mContext;
        list = new ArrayList<>();
        this.selectItemLister = selectItemLister;
        mMatchType = matchType;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter. A null argument throws at addAll.
     */
    public void setItem(List<GbMatchVO> beans) {
        this.list.clear();
        this.list.addAll(beans);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.adapter_bar_inner_match, viewGroup, false);
        return new MatchViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((MatchViewHolder) viewHolder).setData(viewHolder, list.get(i), i);
    }

    @Override
    public int getItemCount() {
        // Both branches return list.size(), because the zero branch only covers the size being
        // zero.
        if (list.size() != 0) {
            return list.size();
        }
        return 0;
    }

    /**
     * Non-static inner class, so it reads the adapter's mMatchType, selectItemLister and
     * checkRelevanceMatchBean directly.
     */
    class MatchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_league)
        TextView     text_league;
        @BindView(R.id.text_date)
        TextView     text_date;
        @BindView(R.id.text_vs)
        TextView     text_vs;
        @BindView(R.id.text_left_team)
        TextView     text_left_team;
        @BindView(R.id.text_right_team)
        TextView     text_right_team;
        @BindView(R.id.text_select_match)
        CheckBox     text_select_match;
        @BindView(R.id.playing)
        TextView     playing;
        @BindView(R.id.layout_match)
        RelativeLayout layout_match;
        @BindView(R.id.layout_match_time)
        View         layout_match_time;
        @BindView(R.id.text_match_time)
        TextView     text_match_time;
        @BindView(R.id.text_tip)
        TextView     text_tip;
        @BindView(R.id.text_score)
        TextView     text_score;
        /**
         * Remaining time on the basketball clock. Each one-second basketball tick counts it down
         * by one, and it stops at zero.
         */
        private Integer matchfConductTime;
        /**
         * Start of the current half as a decimal string of seconds; the football tick appends
         * "000" to turn it into milliseconds.
         */
        private String  matchStartTime;
        private Integer matchState;
        /**
         * True when the bean has a positive second-half start, so the second-half clock counts
         * from that start and adds 45.
         */
        private boolean fromSecondHalf;
        private Animation animation;

        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // A fade-in from transparent to opaque over 1000 ms that repeats forever. It is
            // restarted on text_tip with each running-half football tick.
            animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(1000);
            animation.setRepeatCount(Animation.INFINITE);

            // Restarts the clock when a recycled or scrolled-back row is attached again. When the
            // row leaves the window, every pending tick is dropped, so off-screen rows stop
            // updating.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (layout_match_time.getVisibility() == View.VISIBLE) {
                        // Message 1 runs the football clock and message 2 runs the basketball
                        // clock.
                        int what = "1".equals(mMatchType) ? 1 : 2;
                        // Removing first keeps one tick chain per row instead of stacking a second
                        // chain on top.
                        handler.removeMessages(what);
                        handler.sendEmptyMessage(what);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Passing null clears every pending message and callback on this row's
                    // handler.
                    handler.removeCallbacksAndMessages(null);
                }
            });
        }

        /**
         * Refills the row from bean. Holders are reused, so each branch sets visibility, text and
         * checked state explicitly, leaving nothing behind from the previous match. The click
         * listener captures i as the row position.
         */
        public void setData(RecyclerView.ViewHolder viewHolder, GbMatchVO bean, int i) {
            //设置联赛
            text_league.setText(bean.getLeagueNameCnShort());


            // Shows only the hour and minute of the start time; this view is visible only for
            // matches not in progress.
            text_date.setText(Tools.timeStamp2Date(bean.getMatchStartTime(), "HH:mm"));

            matchfConductTime = bean.getMatchConductTime();
            // A positive second-half start takes precedence: with first-half start F and
            // second-half start S > 0, the clock counts from S.
            fromSecondHalf = bean.getSecondHalfStartTime() > 0;
            if (bean.getSecondHalfStartTime() > 0) {
                matchStartTime = bean.getSecondHalfStartTime() + "";
            } else {
                matchStartTime = bean.getFirstHalfStartTime() + "";
            }
            matchState = bean.getState();


            boolean inProgress = false;
            if ("1".equals(mMatchType)) {

                inProgress = MatchStateFootBall.getMatchingStateCodeList().contains(bean.getState());
                text_left_team.setText(bean.getHomeNameCn());
                text_right_team.setText(bean.getAwayNameCn());
            } else {
                inProgress = MatchStateBasketBall.getMatchingStateCodeList().contains(bean.getState());
                // Basketball swaps the sides, putting away on the left and home on the right, and
                // the score below follows the same order.
                text_left_team.setText(bean.getAwayNameCn());
                text_right_team.setText(bean.getHomeNameCn());
            }


            // In-progress rows hide the start time and the vs label and show score, clock and tip;
            // other rows do the reverse.
            if (inProgress) {
                layout_match_time.setVisibility(View.VISIBLE);
                text_date.setVisibility(View.GONE);
                text_score.setVisibility(View.VISIBLE);
                text_tip.setVisibility(View.VISIBLE);
                text_vs.setVisibility(View.GONE);
                if ("1".equals(mMatchType)) {
                    text_score.setText(bean.getHomeScore() + "-" + bean.getAwayScore());
                    // Restarts the tick chain so it reads the timing fields just copied from the
                    // new bean.
                    handler.removeMessages(1);
                    handler.sendEmptyMessage(1);
                } else {
                    text_score.setText(bean.getAwayScore() + "-" + bean.getHomeScore());
                    handler.removeMessages(2);
                    handler.sendEmptyMessage(2);
                }

            } else {
                // Stops any clock left running from the match this holder showed before.
                handler.removeMessages(1);
                handler.removeMessages(2);
                layout_match_time.setVisibility(View.GONE);
                text_date.setVisibility(View.VISIBLE);
                text_score.setVisibility(View.GONE);
                text_tip.setVisibility(View.GONE);
                text_vs.setVisibility(View.VISIBLE);
            }

            // Debounced, so a quick double tap reports once. The listener passes the row index and
            // the box's current checked state, and never toggles the box itself.
            ClickUtils.applySingleDebouncing(layout_match, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectItemLister.selectItem(i, text_select_match.isChecked());
                }
            });

            // Stays null when no relevance bean is set. Otherwise it holds the football or
            // basketball id list, chosen by this adapter's type rather than the bean's.
            List<Integer> matchIds = null;
            if (checkRelevanceMatchBean != null) {
                String matchType = checkRelevanceMatchBean.getMatchType();
                if ("1".equals(mMatchType)) {
                    matchIds = checkRelevanceMatchBean.getFbMatchList();
                } else {
                    matchIds = checkRelevanceMatchBean.getBbMatchList();
                }

                // The playing marker appears only for the match whose type and id both equal those
                // held by the relevance bean.
                if (mMatchType.equals(matchType) && bean.getMatchId() == checkRelevanceMatchBean.getMatchId()) {
                    playing.setVisibility(View.VISIBLE);
                } else {
                    playing.setVisibility(View.GONE);
                }
            }
            // The box is checked only when the match id is in a non-empty list; a null or empty
            // list unchecks it.
            if (matchIds != null && matchIds.size() > 0) {
                if (matchIds.contains(bean.getMatchId())) {
                    text_select_match.setChecked(true);
                } else {
                    text_select_match.setChecked(false);
                }
            } else {
                text_select_match.setChecked(false);
            }

        }

        /**
         * Each holder has its own handler, bound to the looper of the thread that creates the
         * holder, so removeMessages affects only this row's ticks.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        Long timeE = System.currentTimeMillis();
                        // Appending "000" turns a seconds timestamp into milliseconds; for example
                        // "1234" becomes 1234000.
                        Long timeS = Long.valueOf(matchStartTime + "000");
                        // Whole minutes since the half started, truncated; 150000 ms elapsed gives
                        // 2.
                        Long time = (timeE - timeS) / 60000;
                        // Kept when the elapsed minute count is zero or negative.
                        String minuteText = "1";
                        // First half: 30 elapsed minutes shows "30", and 50 shows "45+".
                        if (MatchStateFootBall.STATE_SBC.getCode() == matchState) {//上半场
                            if (time > 0) {
                                if (time <= 45) {
                                    minuteText = String.valueOf(time);
                                } else {
                                    minuteText = "45+";
                                }
                            }

                            text_tip.setVisibility(View.VISIBLE);
                            text_tip.startAnimation(animation);
                            // Only the two running halves schedule another tick. Halftime and
                            // other states end the chain until setData or a reattach restarts it.
                            handler.sendEmptyMessageDelayed(1, 1000);
                        } else if (MatchStateFootBall.STATE_XBC.getCode() == matchState) {//下半场
                            // Second half: counts from the second-half start, or of 45 or less,
                            // have 45 added (10 becomes 55). Anything above 90 shows "90+".
                            if (fromSecondHalf || time <= 45) {
                                time += 45;
                            }
                            if (time > 0) {
                                if (time <= 90) {
                                    minuteText = String.valueOf(time);
                                } else {
                                    minuteText = "90+";
                                }
                            }
                            text_tip.setVisibility(View.VISIBLE);
                            text_tip.startAnimation(animation);
                            handler.sendEmptyMessageDelayed(1, 1000);
                        } else if (MatchStateFootBall.STATE_ZC.getCode() == matchState) {//中场
                            // Halftime shows the state's name in place of a minute.
                            minuteText = MatchStateFootBall.STATE_ZC.getName();
                            text_tip.setVisibility(View.GONE);
                        } else {
                            // Any other football state shows its name followed by "90+", with no
                            // minute count.
                            String name = MatchStateFootBall.getNameByCode(matchState);
                            minuteText = name + " " + "90+";
                            text_tip.setVisibility(View.GONE);
                        }

                        text_match_time.setText(minuteText);
                        break;
                    case 2:
                        // Starts from the state name. The remaining time is appended unless the
                        // state is one of the four listed below.
                        String name = MatchStateBasketBall.getNameByCode(matchState);
                        List<Integer> matchingState = new ArrayList<>();
                        //这些状态下不显示剩余时间
                        matchingState.add(MatchStateBasketBall.STATE_BSYC.getCode());
                        matchingState.add(MatchStateBasketBall.STATE_DYJW.getCode());
                        matchingState.add(MatchStateBasketBall.STATE_DEJW.getCode());
                        matchingState.add(MatchStateBasketBall.STATE_DSJW.getCode());
                        // Decrements on every tick down to zero, including states where the time
                        // is hidden, so the countdown keeps running underneath.
                        String remainingTime = DateUtils.formatHHmmss(matchfConductTime > 0 ? --matchfConductTime : matchfConductTime);
                        if (matchingState.contains(matchState)) {
                            text_tip.setVisibility(View.GONE);
                        } else {
                            text_tip.setVisibility(View.VISIBLE);
                            name = name + " " + remainingTime;
                        }
                        text_match_time.setText(name);
                        // Re-posts on every tick, so this chain runs until the row detaches or
                        // setData sees a state that is not live.
                        handler.sendEmptyMessageDelayed(2, 1000);
                        break;

                }
            }
        };
    }


    /**
     * Stores the bean that decides checked boxes and the playing marker, then redraws all rows.
     */
    public void updateChange(CheckRelevanceMatchBean checkRelevanceMatchBean){
        this.checkRelevanceMatchBean = checkRelevanceMatchBean;
        notifyDataSetChanged();
    }

    /**
     * Receives the row position and the checkbox state as it was at click time.
     */
    public interface SelectItemLister {
        void selectItem(int position, boolean select);
    }
}
