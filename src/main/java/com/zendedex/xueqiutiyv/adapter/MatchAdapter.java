/*
 * Feeds a RecyclerView with football match rows, one per ScoreBean, and keeps the rows of live
 * matches ticking. setItem replaces the adapter's own list and triggers a full redraw.
 * onBindViewHolder hands each bean to MatchViewHolder.setData, which fills scores, corners,
 * handicap text, ranks and a status area that depends on the match state. Each holder owns a
 * Handler that resets goal highlights after three seconds and, in the first- and second-half
 * states, rewrites the minute counter once per minute; the row's attach and detach callbacks start
 * and stop that loop. Tapping the follow star toggles the bean's selection, updates the shared id
 * list in Config and sends an add or delete request through an AsyncTask.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zendedex.xueqiutiyv.activity.FtMatchInfoActivity;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.bean.ScoreBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.MatchLikeInterFace;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class MatchAdapter extends RecyclerView.Adapter{
    /**
     * The adapter's own list of rows, refilled by setItem. The caller's list object is not kept,
     * but the beans are shared, so toggling a star also changes the caller's beans.
     */
    private List<ScoreBean> matchInfoBeanList;
    private Context mContext;
    private MatchLikeInterFace matchLikeInterFace;
    /**
     * When false the star is made invisible in every row, though its container still receives
     * clicks.
     */
    private boolean likeShow;

    public MatchAdapter(Context mContext, MatchLikeInterFace matchLikeInterFace, boolean likeShow) {
        this.mContext = mContext;
        matchInfoBeanList = new ArrayList<>();
        this.matchLikeInterFace = matchLikeInterFace;
        this.likeShow = likeShow;
    }

    /**
     * Clears before copying so the list ends up equal to the argument; a null argument throws at
     * addAll. notifyDataSetChanged rebinds every visible row, which also restarts their minute
     * counters through setData.
     */
    public void setItem(List<ScoreBean> list){
        matchInfoBeanList.clear();
        matchInfoBeanList.addAll(list);
        Log.e("开始刷新数据","开始刷新数据" + matchInfoBeanList.size());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent for layout params but with attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_dt_match,parent,false);
        return new MatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MatchViewHolder)holder).setData(holder,matchInfoBeanList.get(position),position);
    }

    @Override
    public int getItemCount() {
        if(matchInfoBeanList.size()!=0){
            return matchInfoBeanList.size();
        }
        return 0;
    }

    /**
     * Non-static so it can read the adapter's context, the like flag, the shared animation and the
     * date format.
     */
    class MatchViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.text_match_name)
        TextView text_match_name;//比赛名字
        @BindView(R.id.text_open_time)
        TextView text_open_time;//开赛时间
        @BindView(R.id.text_match_time)
        TextView text_match_time;//比赛时间
        @BindView(R.id.text_jq)
        TextView text_jq;//角球数
        @BindView(R.id.text_match_info)
        TextView text_match_info;//情报
        @BindView(R.id.icon_star)
        ImageView icon_star;//关注
        @BindView(R.id.text_score)
        TextView text_score;//比分
        @BindView(R.id.text_half_score)
        TextView text_half_score;//半场比分
        @BindView(R.id.text_left_team)
        TextView text_left_team;//左边队
        @BindView(R.id.text_left_play)
        TextView text_left_play;//比赛盘口
        @BindView(R.id.text_right_play)
        TextView text_right_play;//比赛盘口
        @BindView(R.id.text_left_team_rank)
        TextView text_left_team_rank;//左边队(积分)
        @BindView(R.id.text_right_team)
        TextView text_right_team;//右边队
        @BindView(R.id.text_right_team_rank)
        TextView text_right_team_rank;//右边队(积分)
        @BindView(R.id.icon_video)
        ImageView icon_video;
        @BindView(R.id.line_top)
        LinearLayout line_top;
        @BindView(R.id.text_tip)
        TextView text_tip;//圆点
        @BindView(R.id.layout_score)
        LinearLayout layout_score;//比分和上半场
        @BindView(R.id.text_vs)
        TextView text_vs;//vs
        @BindView(R.id.layout_dt_team)
        RelativeLayout layout_dt_team;//队
        @BindView(R.id.layout_select)
        LinearLayout layout_select;//关注布局
        @BindView(R.id.layout_jq)
        LinearLayout layout_jq;
        @BindView(R.id.layout_zlc)
        LinearLayout layout_zlc;
        @BindView(R.id.layout_left_team)
        RelativeLayout layout_left_team;
        @BindView(R.id.layout_right_team)
        LinearLayout layout_right_team;

        private Message msg;
        /**
         * Base time the minute counter counts from: matchtime2 when it is present, else matchtime.
         */
        private String time;
        /**
         * Last bound state string, read by the attach listener to decide which counter to restart.
         */
        private String matchState;

        public MatchViewHolder(View itemView) {
            super(itemView);
            // Must run first: every view field used below and in setData is filled by this call.
            ButterKnife.bind(this,itemView);
            // The fade animation lives on the adapter and only the first holder creates it. Every
            // live row's dot then runs the same endless one-second fade-in, starting again from
            // transparent on each repeat.
            if (animation == null) {
                animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(1000);
                animation.setRepeatCount(Animation.INFINITE);
            }
            // Stops the minute loop while the row is off screen and resumes it on reattach, using
            // the matchState left by the latest setData.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Removing both messages first leaves at most one pending tick, even if attach
                    // fires while one is already queued.
                    handler.removeMessages(1);
                    handler.removeMessages(2);
                    if ("1".equals(matchState)) {
                        handler.sendEmptyMessage(1);
                    } else if ("3".equals(matchState)) {
                        handler.sendEmptyMessage(2);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    handler.removeMessages(1);
                    handler.removeMessages(2);
                }
            });
        }

        public void setData(RecyclerView.ViewHolder holder,ScoreBean bean, int position){
            // A non-empty matchtime2 takes priority over matchtime as the counter's base time.
            if (Tools.notEmpty(bean.getMatchtime2())){
                time = bean.getMatchtime2();
            } else {
                time = bean.getMatchtime();
            }

            // A recycled holder may still have a tick queued for its previous match. Removing
            // messages 1 and 2 before storing the new state prevents two loops, or a counter
            // running for the wrong match.
            handler.removeMessages(1);
            handler.removeMessages(2);
            matchState = bean.getMatchstate();
            // Stops any dot fade left by a previous live match; the live cases below start it
            // again.
            text_tip.clearAnimation();
            // Listeners are replaced on every bind, so clicks act on the current bean.
            setLister(bean);
            if(likeShow){
                icon_star.setVisibility(View.VISIBLE);
            }else{
                icon_star.setVisibility(View.INVISIBLE);
            }

            if(bean.isSelect()){
                icon_star.setImageResource(R.drawable.icon_select_star);
            }else {
                icon_star.setImageResource(R.drawable.icon_unselect_star);
            }

            text_match_name.setText(bean.getLeague());
            if (Tools.notEmpty(bean.getLeagueColor())) {
                text_match_name.setTextColor(Color.parseColor(bean.getLeagueColor()));
            } else {
                text_match_name.setTextColor(mContext.getResources().getColor(R.color.text_dark));
            }
            // Takes the text after the first space and keeps its first five characters, so a
            // matchtime ending in 19:30:00 shows 19:30. A value without a space throws.
            text_open_time.setText(bean.getMatchtime().split(" ")[1].substring(0,5));

            // Both corner counts are needed; if either is empty the row shows 0 - 0.
            if(Tools.notEmpty(bean.getHomeCorner()) && Tools.notEmpty(bean.getGuestCorner()))
                text_jq.setText(bean.getHomeCorner()+"-"+bean.getGuestCorner());
            else
                text_jq.setText("0 - 0");

            // Compares the current score with homeScoreFirst as strings, so any value that sorts
            // after the earlier one counts as a new goal and highlights the home side. Message 0,
            // three seconds later, restores plain colours on both sides.
            if(Tools.notEmpty(bean.getHomeScoreFirst()) && bean.getHomescore().compareTo(bean.getHomeScoreFirst()) > 0){
                text_left_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                layout_left_team.setBackgroundResource(R.color.go_ball_color);
                handler.sendEmptyMessageDelayed(0,3000);
            }
            if(Tools.notEmpty(bean.getAwayScoreFirst()) && bean.getGuestscore().compareTo(bean.getAwayScoreFirst()) > 0){
                text_right_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                layout_right_team.setBackgroundResource(R.color.go_ball_color);
                handler.sendEmptyMessageDelayed(0,3000);
            }

            text_score.setText(bean.getHomescore()+"-"+bean.getGuestscore());
            //半场
            text_half_score.setText("("+bean.getHomehalfscore()+"-"+bean.getGuesthalfscore() +")");
            // Shown by default here, then hidden again below for the not-started and first-half
            // states.
            text_half_score.setVisibility(View.VISIBLE);
            text_left_team.setText(bean.getHometeam());
            //盘口
            if(Tools.notEmpty(bean.getLetgoal())) {
                // Shows the second comma-separated field of letgoal; a non-empty value with no
                // comma throws ArrayIndexOutOfBoundsException.
                text_left_play.setText(bean.getLetgoal().split(",")[1]);
            }else {
                text_left_play.setText("");
            }
            if(Tools.notEmpty(bean.getTotal())) {
                // Same rule for total: the second comma-separated field is shown, so at least one
                // comma is required.
                text_right_play.setText(bean.getTotal().split(",")[1]);
            }else {
                text_right_play.setText("");
            }
            // With Config.lottoryShow false, both handicap texts are removed from the layout
            // whatever was set above.
            if (!Config.lottoryShow) {
                text_left_play.setVisibility(View.GONE);
                text_right_play.setVisibility(View.GONE);
            }
            // The loop keeps the last run of digits and dots, so "ab12" shows "[12]". If nothing
            // matches, the rank text is empty.
            Pattern p = Pattern.compile("[0-9\\.]+");
            if (Tools.notEmpty(bean.getHomeOrder())) {
                text_left_team_rank.setText("");
                Matcher m = p.matcher(bean.getHomeOrder());
                while (m.find()){
                    text_left_team_rank.setText("[" +m.group()+"]");
                }
            } else {
                text_left_team_rank.setText("");
            }
            if (Tools.notEmpty(bean.getGuestOrder())) {
                text_right_team_rank.setText("");
                Matcher m = p.matcher(bean.getGuestOrder());
                while (m.find()){
                    text_right_team_rank.setText("[" +m.group()+"]");
                }
            } else {
                text_right_team_rank.setText("");
            }

            text_right_team.setText(bean.getGuestteam());
            // The info marker is hidden when info is null, empty or "0".
            if (TextUtils.isEmpty(bean.getInfo()) || bean.getInfo().equals("0")) {
                text_match_info.setVisibility(View.INVISIBLE);
            } else {
                text_match_info.setVisibility(View.VISIBLE);
            }

            // A live stream takes priority over the animation icon when both flags are set.
            if (bean.isIslive()) {
                icon_video.setVisibility(View.VISIBLE);
                icon_video.setImageResource(R.drawable.icon_video);
            } else if (bean.isAnimation()) {
                icon_video.setVisibility(View.VISIBLE);
                icon_video.setImageResource(R.drawable.icon_flash);
            } else {
                icon_video.setVisibility(View.GONE);
            }

            // Only states "1" and "3" start the minute loop and the dot animation. The other
            // states write a fixed label, or hide the score and show vs. Switching on a null state
            // string throws NullPointerException.
            switch (bean.getMatchstate()){
                case "0"://未开赛
                    text_match_time.setText("未");
                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));
                    layout_score.setVisibility(View.INVISIBLE);
                    text_vs.setVisibility(View.VISIBLE);
                    text_half_score.setVisibility(View.GONE);
                    break;
                case "1"://上半场
                    text_score.setTextColor(mContext.getResources().getColor(R.color.color_scoreing));
                    layout_jq.setVisibility(View.VISIBLE);
                    text_half_score.setVisibility(View.GONE);
                    // The time text for this state is written by message 1 on a later pass of the
                    // main loop, not by this method.
                    handler.sendEmptyMessage(1);
                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);
                    text_tip.setVisibility(View.VISIBLE);
                    text_tip.startAnimation(animation);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                    break;
                case "2"://中场
                    text_score.setTextColor(mContext.getResources().getColor(R.color.color_pause));
                    layout_jq.setVisibility(View.VISIBLE);
                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);
                    text_match_time.setText("中场");
                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                    break;
                case "3"://下半场
                    text_score.setTextColor(mContext.getResources().getColor(R.color.color_scoreing));
                    layout_jq.setVisibility(View.VISIBLE);
                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);
                    // As in the first half, the minute text arrives through message 2 rather than
                    // being set here.
                    handler.sendEmptyMessage(2);
                    text_tip.setVisibility(View.VISIBLE);
                    text_tip.startAnimation(animation);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                    break;
                case "4"://加时
                    text_score.setTextColor(mContext.getResources().getColor(R.color.color_scoreing));
                    layout_jq.setVisibility(View.VISIBLE);
                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);
                    text_match_time.setText("加时");
                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                    break;
                case "5"://点球
                    text_score.setTextColor(mContext.getResources().getColor(R.color.color_scoreing));
                    layout_jq.setVisibility(View.VISIBLE);
                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);
                    text_match_time.setText("点球");
                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                    break;
                case "-1"://完场
                    text_score.setTextColor(mContext.getResources().getColor(R.color.text_red)); //红色
                    layout_jq.setVisibility(View.VISIBLE);
                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);
                    text_match_time.setText("完");
                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    break;
                case "-10":   //取消
                    layout_score.setVisibility(View.INVISIBLE);
                    text_vs.setVisibility(View.VISIBLE);
                    text_match_time.setText("取消");
                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));
                    break;
                case "-11":    //待定
                    layout_score.setVisibility(View.INVISIBLE);
                    text_vs.setVisibility(View.VISIBLE);
                    text_match_time.setText("待定");
                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));
                    break;
                case "-12":    //腰斩
                    layout_score.setVisibility(View.INVISIBLE);
                    text_vs.setVisibility(View.VISIBLE);
                    text_match_time.setText("腰斩");
                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));
                    break;
                case "-13":    //中断
                    layout_score.setVisibility(View.INVISIBLE);
                    text_vs.setVisibility(View.VISIBLE);
                    text_match_time.setText("中断");
                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));
                    break;
                case "-14":    //推迟
                    layout_score.setVisibility(View.INVISIBLE);
                    text_vs.setVisibility(View.VISIBLE);
                    text_match_time.setText("推迟");
                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));
                    break;
            }
            // The neutral-ground marker follows the bean's neutrality flag on every bind, so
            // recycled rows never keep a stale marker.
            if (bean.isNeutrality()) {
                layout_zlc.setVisibility(View.VISIBLE);
            } else {
                layout_zlc.setVisibility(View.GONE);
            }
        }

        private void setLister(final ScoreBean matchInfoBean){
            layout_dt_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent();
                    intent.setClass(mContext,FtMatchInfoActivity.class);
                    // The whole bean is serialized with fastjson under "matchInfo", so the detail
                    // screen receives a JSON string rather than this object.
                    intent.putExtra("matchInfo", JSON.toJSON(matchInfoBean).toString());
                    mContext.startActivity(intent);
                }
            });
            layout_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logged-out users are sent to the login screen with a toast, and the follow
                    // state is left untouched.
                    if(!AppTools.Login()){
                        Intent intent=new Intent();
                        intent.setClass(mContext,LoginActivity.class);
                        mContext.startActivity(intent);
                        Toast.makeText(mContext,"请先登录",Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Unfollow path. In the shown code the interface callback receives the numeric
                    // mid only here, never on follow. Integer.valueOf throws if mid is not
                    // numeric.
                    if(matchInfoBean.isSelect()){
                        matchLikeInterFace.likeMatch(Integer.valueOf(matchInfoBean.getMid()));
                        icon_star.setImageResource(R.drawable.icon_unselect_star);
                        matchInfoBean.setSelect(false);
                        AppTools.setDeleteText();
                        initLikeFtMatch(Integer.valueOf(matchInfoBean.getMid()),"https://mobile.sports.example:442/interface/v3.6/attentionSchedule/del?scheduleId=");
                        // Removes only the first entry equal to mid; breaking right after remove
                        // keeps the loop's indices valid.
                        for(int i = 0; i < Config.matchListId.size(); i++){
                            if(matchInfoBean.getMid().equals(Config.matchListId.get(i))){
                                Config.matchListId.remove(i);
                                break;
                            }
                        }
                    }else{
                        icon_star.setImageResource(R.drawable.icon_select_star);
                        matchInfoBean.setSelect(true);
                        AppTools.setAddText();
                        initLikeFtMatch(Integer.valueOf(matchInfoBean.getMid()),"https://mobile.sports.example:442/interface/v3.6/attentionSchedule/add?scheduleId=");
                        // New follows go to the front of Config.matchListId, which is shared
                        // app-wide state.
                        Config.matchListId.add(0,matchInfoBean.getMid());
                    }
                }
            });
        }

        /**
         * Created with no Looper argument, so it uses the looper of the thread that builds the
         * holder, the main thread for RecyclerView, and every message runs there.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 0://恢复进球高亮
                        // Resets both teams whichever one scored.
                        text_left_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                        layout_left_team.setBackgroundResource(R.color.color_white);
                        text_right_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                        layout_right_team.setBackgroundResource(R.color.color_white);
                        break;
                    case 1://上半场分钟数,每分钟刷新
                        try {
                            // Parses the base time with the adapter's shared format in the default
                            // time zone. getTime returns milliseconds, and a digit string shorter
                            // than 13 gets three zeros appended, which multiplies the value by
                            // 1000.
                            String st = String.valueOf(mDateFormat.parse(time).getTime());
                            if (st.length() < 13) {
                                st = st + "000";
                            }
                            // Elapsed whole minutes: a kickoff 30 minutes ago shows 30, one 50
                            // minutes ago shows 45+, and a time now or in the future shows 1.
                            long minutes = (System.currentTimeMillis() - Long.valueOf(st)) / 1000 / 60;
                            String sd = "";
                            if (minutes <= 0) {
                                sd = "1";
                            } else if (minutes <= 45) {
                                sd = String.valueOf(minutes);
                            } else {
                                sd = "45+";
                            }
                            text_match_time.setText(sd);
                            text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                            // Reschedules itself, so the loop repeats every 60 seconds until
                            // removeMessages stops it. A parse failure skips this line and ends
                            // the loop.
                            handler.sendEmptyMessageDelayed(1,60000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2://下半场分钟数,每分钟刷新
                        try {
                            String st = String.valueOf(mDateFormat.parse(time).getTime());
                            if (st.length() < 13) {
                                st = st + "000";
                            }
                            // Adds 45 to the minutes since the base time: 20 minutes gives 65, and
                            // 50 minutes gives 95, shown as 90+. There is no lower bound, so a
                            // base time in the future yields values under 45.
                            long minutes = (System.currentTimeMillis() - Long.valueOf(st)) / 1000 / 60 + 45;
                            String sd = "";
                            if (minutes <= 90) {
                                sd = String.valueOf(minutes);
                            } else {
                                sd = "90+";
                            }
                            text_match_time.setText(sd);
                            text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                            handler.sendEmptyMessageDelayed(2,60000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        };
    }

    /**
     * One formatter shared by all holders. SimpleDateFormat is not thread-safe, and every parse
     * here runs on the main thread through the holders' handlers.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Builds the request by appending the numeric id to the base path, so id 123 gives a path
     * ending in scheduleId=123. Each tap starts its own task.
     */
    private void initLikeFtMatch(Integer mid, String opts) {
        opts = opts + mid;
        new InitLikeFtMatchTask(opts).execute();
    }

    /**
     * Raw AsyncTask: doInBackground runs on a worker thread and stores the response in value,
     * which onPostExecute reads on the main thread instead of its parameter.
     */
    private class InitLikeFtMatchTask extends AsyncTask{
        private Dialog dialog;
        private boolean isFirst;

        private InitLikeFtMatchTask(String opts) {
            this.opts = opts;
        }

        private String opts;
        private String value;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(Object[] objects) {
            try {
                // If the request fails, value stays null and that null is returned.
                value = new Netutils().getOldInfo(mContext,opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Parse errors, including those from a null reply, are caught and printed. The row's
            // star and Config.matchListId were already changed before the request was sent.
            try {
                JSONObject jsonObject = new JSONObject(value);
                "200".equals(jsonObject.getString("code"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared by every holder. It is created lazily in the first holder's constructor, so it is
     * null until a holder exists.
     */
    private Animation animation;
}
