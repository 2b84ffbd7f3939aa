/*
 * Shows matches as rows with league, teams and either a start time or a live score with a ticking
 * clock, and reports taps by row position. matchType chooses the rules: "1" uses the
 * MatchStateFootBall states and message 1, and any other value uses MatchStateBasketBall and
 * message 2. setData copies the start time, state and clock value into holder fields. The holder's
 * Handler re-reads them once a second to rewrite the clock text. Attaching a row restarts its
 * ticking when its score is shown and detaching stops it, so only visible live rows keep updating.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.bean.GbMatchVO;
import com.zendedex.xueqiutiyv.config.DateUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.enumeration.MatchStateBasketBall;
import com.zendedex.xueqiutiyv.enumeration.MatchStateFootBall;
import com.zendedex.xueqiutiyv.interfaces.SelectItemLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class MatchBarAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<GbMatchVO> list;
    private SelectItemLister selectItemLister;
    private String matchType;

    public MatchBarAdapter(Context context, String matchType, SelectItemLister selectItemLister){
        this.mContext = context;
        this.list = new ArrayList<>();
        this.selectItemLister = selectItemLister;
        this.matchType = matchType;
    }

    /**
     * Replaces the whole list with copies of the given elements and redraws every row, which
     * rebinds each holder and so restarts or stops its clock.
     */
    public void setItem(List<GbMatchVO> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bar_match,parent,false);
        return new MatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
        matchViewHolder.setData(holder,list.get(position),position);
    }

    @Override
    public int getItemCount() {
        if (list.size()!=0){
            return list.size();
        }else {
            return 0;
        }
    }

    class MatchViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.text_league)
        TextView text_league;
        @BindView(R.id.text_date)
        TextView text_date;
        @BindView(R.id.text_vs)
        TextView text_vs;
        @BindView(R.id.text_left_team)
        TextView text_left_team;
        @BindView(R.id.text_right_team)
        TextView text_right_team;
        @BindView(R.id.text_select_match)
        TextView text_select_match;
        @BindView(R.id.layout_match)
        RelativeLayout layout_match;
        @BindView(R.id.layout_match_time)
        View layout_match_time;
        @BindView(R.id.text_match_time)
        TextView text_match_time;
        @BindView(R.id.text_tip)
        TextView text_tip;
        @BindView(R.id.text_score)
        TextView text_score;

        /**
         * These fields are written by setData and read by the handler on every tick, so the clock
         * always uses the item last bound to this holder.
         */
        private String matchStartTime;//比赛开始时间戳
        private Integer matchState;//赛事状态
        private Integer matchfConductTime;//比赛进行时间
        private boolean fromSecondHalf;
        private Animation animation;//闪烁动画

        public MatchViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
            //创建动画
            animation = new AlphaAnimation(0,1);
            animation.setDuration(1000);
            animation.setRepeatCount(Animation.INFINITE);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // A recycled or scrolled-back row resumes its clock only if setData had shown
                    // the score. Removing the message first keeps a single tick chain.
                    if (text_score.getVisibility()==View.VISIBLE){
                        int what = "1".equals(matchType) ? 1 : 2;
                        handler.removeMessages(what);
                        handler.sendEmptyMessage(what);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Drops every pending tick so a row that is off screen stops updating.
                    handler.removeCallbacksAndMessages(null);
                }
            });

        }

        public void setData(RecyclerView.ViewHolder holder, GbMatchVO vo, int position){
            matchfConductTime = null;
            text_league.setText(vo.getLeagueNameCnShort());
            text_date.setText(Tools.timeStamp2Date(vo.getMatchStartTime(),"HH:mm"));

            matchfConductTime = vo.getMatchConductTime();
            // A positive second-half start means the clock counts from that moment; otherwise it
            // counts from the first-half start. Both are kept as text for the handler.
            fromSecondHalf = vo.getSecondHalfStartTime()>0;
            if (vo.getSecondHalfStartTime()>0){
                matchStartTime = vo.getSecondHalfStartTime()+"";
            }else {
                matchStartTime = vo.getFirstHalfStartTime()+"";
            }
            matchState = vo.getState();

            boolean isShowScore = false;
            // Football rows put the home side on the left and other rows put the away side there.
            // The score below uses the same order.
            if ("1".equals(matchType)){
                isShowScore = MatchStateFootBall.getMatchingStateCodeList().contains(vo.getState());
                text_left_team.setText(vo.getHomeNameCn());
                text_right_team.setText(vo.getAwayNameCn());
            }else {
                text_left_team.setText(vo.getAwayNameCn());
                text_right_team.setText(vo.getHomeNameCn());
                isShowScore = MatchStateBasketBall.getMatchingStateCodeList().contains(vo.getState());
            }

            if (isShowScore){
                layout_match_time.setVisibility(View.VISIBLE);
                text_date.setVisibility(View.GONE);
                text_score.setVisibility(View.VISIBLE);
                text_tip.setVisibility(View.VISIBLE);
                text_vs.setVisibility(View.GONE);
                if ("1".equals(matchType)){
                    text_score.setText(vo.getHomeScore()+"-"+vo.getAwayScore());
                    // Removing before sending keeps one tick chain per holder even when setData
                    // runs again for a reused row.
                    handler.removeMessages(1);
                    handler.sendEmptyMessage(1);
                }else {
                    text_score.setText(vo.getAwayScore()+"-"+vo.getHomeScore());
                    handler.removeMessages(2);
                    handler.sendEmptyMessage(2);
                }
            }else {
                // Rows not in a live state stop every pending tick and show the start time and the
                // vs text instead of the score.
                handler.removeCallbacksAndMessages(null);
                layout_match_time.setVisibility(View.GONE);
                text_date.setVisibility(View.VISIBLE);
                text_score.setVisibility(View.GONE);
                text_tip.setVisibility(View.GONE);
                text_vs.setVisibility(View.VISIBLE);
            }

            if (vo.isSelect()){
                text_select_match.setBackgroundResource(R.drawable.background_unnext_bg);
            }else {
                text_select_match.setBackgroundResource(R.drawable.background_next_bg);
            }

            layout_match.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position this row was bound with, not a position looked up at
                    // click time.
                    selectItemLister.selectItem(position);
                }
            });
        }

        /**
         * Created on the thread that builds the holder, so ticks run on that thread's looper and
         * can touch the views. Message 1 drives the football clock and message 2 the basketball
         * clock. Each case reschedules itself one second later while it should keep ticking.
         */
        private Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 1:
                        // The stored start time is in seconds, and appending "000" turns it into
                        // milliseconds. The elapsed time is then divided down to whole minutes;
                        // for example, 1,800,000 ms after the start gives 30.
                        long sourceTime = Long.valueOf(matchStartTime+"000");
                        long targetTime = System.currentTimeMillis();
                        long minute = (targetTime-sourceTime)/1000/60;
                        // Stays "1" when the minute count is zero or negative, such as when the
                        // start time is slightly ahead of the device clock.
                        String out = "1";
                        // First half: 30 elapsed minutes shows "30" and 50 shows "45+". The clock
                        // keeps ticking and the tip blinks.
                        if (MatchStateFootBall.STATE_SBC.getCode()==matchState){
                            if (minute>0){
                                if (minute>45){
                                    out = "45+";
                                }else {
                                    out = String.valueOf(minute);
                                }
                            }
                            text_tip.setVisibility(View.VISIBLE);
                            text_tip.startAnimation(animation);
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }else if (MatchStateFootBall.STATE_XBC.getCode()==matchState){
                            // Second half: when counted from the second-half start, or when 45 or
                            // less, 45 is added. For example, 10 minutes elapsed shows "55".
                            // Values above 90 show "90+".
                            if (fromSecondHalf || minute<=45){
                                minute = 45+minute;
                            }
                            if (minute>0){
                                if (minute>90){
                                    out = "90+";
                                }else {
                                    out = String.valueOf(minute);
                                }
                            }
                            text_tip.setVisibility(View.VISIBLE);
                            text_tip.startAnimation(animation);
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }else if (MatchStateFootBall.STATE_ZC.getCode()==matchState){
                            // The STATE_ZC state shows its own name, hides the tip and schedules
                            // no further tick.
                            out = MatchStateFootBall.STATE_ZC.getName();
                            text_tip.setVisibility(View.GONE);
                        }else {
                            // Any other football state shows its name followed by " 90+" and stops
                            // ticking.
                            out = MatchStateFootBall.getNameByCode(matchState)+" 90+";
                            text_tip.setVisibility(View.GONE);
                        }
                        text_match_time.setText(out);
                        break;
                    case 2:
                        // Basketball rows show the state name, plus the clock value unless the
                        // state is in the list below.
                        String stateStr = MatchStateBasketBall.getNameByCode(matchState);
                        //这些状态下不显示计时
                        List<Integer> topEndStateList = new ArrayList<>();
                        topEndStateList.add(MatchStateBasketBall.STATE_BSYC.getCode());
                        topEndStateList.add(MatchStateBasketBall.STATE_DYJW.getCode());
                        topEndStateList.add(MatchStateBasketBall.STATE_DEJW.getCode());
                        topEndStateList.add(MatchStateBasketBall.STATE_DSJW.getCode());
                        // The clock value counts down by one per tick while positive and is
                        // formatted after the decrement. So 125 is formatted as 124, and the next
                        // tick as 123. At zero or below the value is formatted unchanged.
                        String matchfConductTimeStr = DateUtils.formatHHmmss(matchfConductTime>0 ? --matchfConductTime : matchfConductTime);
                        // For the listed states the tip is hidden and only the state name shows,
                        // although the value above was still decremented.
                        if (topEndStateList.contains(matchState)){
                            text_tip.setVisibility(View.GONE);
                        }else {
                            text_tip.setVisibility(View.VISIBLE);
                            stateStr += " "+matchfConductTimeStr;
                        }
                        text_match_time.setText(stateStr);
                        // Unlike the football case, this one always reschedules. Basketball rows
                        // keep ticking until a rebind to a non-live state or a detach clears the
                        // messages.
                        handler.sendEmptyMessageDelayed(2, 1000);
                        break;
                }
            }
        };
    }
}
