/*
 * Shows a list of ScoreBean rows in a RecyclerView, each row built from one layout whose match,
 * date-header and finish-status sections are switched on by the bean's type. For match rows it
 * fills league, teams, scores, corners, ranks, odds text and a state label. It briefly highlights
 * a team whose score is above its first score, and it runs a per-row Handler clock that redraws
 * the minute every 60 seconds during the first and second halves. An attach-state listener stops
 * that clock when the row leaves the window and restarts it from clockWhat when the row returns.
 * Tapping the team area opens a detail screen with the bean as JSON; tapping the star toggles the
 * follow state on the bean and in Config.matchListId, then sends an add or delete request in the
 * background.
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
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class MatchViewAdapter extends RecyclerView.Adapter {
    /**
     * Used for colours, starting activities, toasts and the network call, so it has to stay valid
     * while rows are on screen.
     */
    private Context mContext;
    /**
     * The adapter's own list, filled only through setItem; it starts empty, so the list shows no
     * rows until then.
     */
    private List<ScoreBean> matchInfoBeanList;
    /**
     * One alpha animation shared by every holder of this adapter, created by the first holder
     * built and started on text_tip of live rows.
     */
    private Animation animation;
    private MatchLikeInterFace matchLikeInterFace;
    /**
     * Pattern the clock cases expect for the time field; a string in another pattern makes parse
     * throw, and that tick is then skipped.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * When false, the follow star is kept invisible but still takes its space in the row.
     */
    private boolean likeShow = false;

    public MatchViewAdapter(Context mContext, MatchLikeInterFace matchLikeInterFace, boolean likeShow) {
        this.mContext = mContext;
        matchInfoBeanList = new ArrayList<>();
        this.matchLikeInterFace = matchLikeInterFace;
        this.likeShow = likeShow;
    }


    /**
     * Copies the given items into the adapter's own list and redraws all rows; later changes to
     * the caller's list are not seen until setItem is called again, and a null list makes addAll
     * throw.
     */
    public void setItem(List<ScoreBean> list) {
        matchInfoBeanList.clear();
        matchInfoBeanList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row, date headers included, uses this layout and a
        // MatchViewHolder.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_dt_match, viewGroup, false);
        return new MatchViewHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only creates MatchViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MatchViewHolder) holder).setData(holder, matchInfoBeanList.get(position), position);

    }

    @Override
    public int getItemCount() {
        // Returns the list size, so an empty list gives zero rows.
        return matchInfoBeanList.size() != 0 ? matchInfoBeanList.size() : 0;
    }


    class MatchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_date)
        TextView text_date;
        @BindView(R.id.text_match_name)
        TextView text_match_name;
        @BindView(R.id.text_open_time)
        TextView text_open_time;
        @BindView(R.id.text_match_time)
        TextView text_match_time;
        @BindView(R.id.text_jq)
        TextView text_jq;
        @BindView(R.id.text_match_info)
        TextView text_match_info;
        @BindView(R.id.icon_star)
        ImageView icon_star;
        @BindView(R.id.text_score)
        TextView text_score;
        @BindView(R.id.text_half_score)
        TextView text_half_score;
        @BindView(R.id.text_left_team)
        TextView text_left_team;
        @BindView(R.id.text_left_play)
        TextView text_left_play;
        @BindView(R.id.text_right_play)
        TextView text_right_play;
        @BindView(R.id.text_left_team_rank)
        TextView text_left_team_rank;
        @BindView(R.id.text_right_team)
        TextView text_right_team;
        @BindView(R.id.text_right_team_rank)
        TextView text_right_team_rank;
        @BindView(R.id.icon_video)
        ImageView icon_video;
        @BindView(R.id.line_top)
        LinearLayout line_top;
        @BindView(R.id.text_tip)
        TextView text_tip;
        @BindView(R.id.layout_score)
        LinearLayout layout_score;
        @BindView(R.id.text_vs)
        TextView text_vs;
        @BindView(R.id.layout_dt_team)
        RelativeLayout layout_dt_team;
        @BindView(R.id.layout_date)
        RelativeLayout layout_date;
        @BindView(R.id.layout_select)
        LinearLayout layout_select;
        @BindView(R.id.layout_jq)
        LinearLayout layout_jq;
        @BindView(R.id.layout_zlc)
        LinearLayout layout_zlc;
        @BindView(R.id.layout_left_team)
        RelativeLayout layout_left_team;
        @BindView(R.id.layout_right_team)
        LinearLayout layout_right_team;
        @BindView(R.id.layout_finish_status)
        LinearLayout layout_finish_status;
        @BindView(R.id.layout_match)
        LinearLayout layout_match;

        /**
         * Start time read by the clock cases of the handler; setData sets it from matchtime2 when
         * that is not empty, otherwise from matchtime.
         */
        private String time;
        private Message msg;
        /**
         * Which clock message the row needs: 0 none, 1 first-half minutes, 2 second-half minutes.
         * setData sets it, and the attach listener reads it to restart the clock.
         */
        private int clockWhat;


        public MatchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the first holder creates the animation: it fades from fully transparent to
            // opaque over 1000 ms and repeats without end.
            if (animation == null) {
                animation = new AlphaAnimation(0, 1);
                animation.setDuration(1000);
                animation.setRepeatCount(Animation.INFINITE);
            }
            // The listener ties the clock to the row being on screen.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Clearing both clock messages before sending one keeps a single tick chain
                    // per row, even if the row is attached twice without a detach.
                    handler.removeMessages(1);
                    handler.removeMessages(2);
                    if (clockWhat != 0) {
                        handler.sendEmptyMessage(clockWhat);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Stops the 60-second ticks so a row that has scrolled off does not keep
                    // posting updates.
                    handler.removeMessages(1);
                    handler.removeMessages(2);
                }
            });
        }


        /**
         * The no-argument Handler uses the looper of the thread that builds the holder, the one
         * RecyclerView creates holders on, so the cases below can touch views. Message 0 undoes
         * the goal highlight; 1 and 2 redraw the minute and post themselves again 60000 ms later.
         */
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        // Puts both team names and backgrounds back to their normal look after the
                        // 3-second highlight set in setData.
                        text_left_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                        layout_left_team.setBackgroundResource(R.color.color_white);
                        text_right_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                        layout_right_team.setBackgroundResource(R.color.color_white);
                        break;
                    case 1:
                        try {
                            String open_time;
                            // getTime gives milliseconds since the epoch; if the digit count is
                            // under 13, appending "000" makes the value 1000 times larger, as if
                            // it had been in seconds.
                            Date date = mDateFormat.parse(time);
                            open_time = String.valueOf(date.getTime());
                            if (open_time.length() < 13) {
                                open_time += "000";
                            }
                            long millis = (System.currentTimeMillis() - Long.valueOf(open_time));
                            // Whole minutes elapsed since the start time; for example 30 minutes
                            // 59 seconds is 1859000 ms, and 1859000 / 60000 gives 30, shown as
                            // "30".
                            long minutes = millis / 60 / 1000;
                            String minuteStr;
                            // Zero or negative minutes, meaning the start time is less than a
                            // minute ago or still ahead, show "1"; more than 45 minutes show
                            // "45+".
                            if (minutes <= 0) {
                                minuteStr = "1";
                            } else if (minutes <= 45) {
                                minuteStr = String.valueOf(minutes);
                            } else {
                                minuteStr = "45+";
                            }
                            text_match_time.setText(minuteStr);
                            text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                            // Schedules the next tick; if parsing throws above, this line is
                            // skipped and the clock stays stopped until the next bind or reattach.
                            handler.sendEmptyMessageDelayed(1, 60000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            String open_time;
                            Date date = mDateFormat.parse(time);
                            open_time = String.valueOf(date.getTime());
                            if (open_time.length() < 13) {
                                open_time += "000";
                            }
                            long millis = (System.currentTimeMillis() - Long.valueOf(open_time));
                            // Adds 45 so the second-half clock counts on from 45; for example 20
                            // minutes after the start time gives 65, and anything above 90 shows
                            // "90+". There is no lower limit here, so a start time one to two
                            // minutes ahead gives 44.
                            long minutes = millis / 60 / 1000 + 45;
                            String minuteStr;
                            if (minutes <= 90) {
                                minuteStr = String.valueOf(minutes);
                            } else {
                                minuteStr = "90+";
                            }
                            text_match_time.setText(minuteStr);
                            text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                            handler.sendEmptyMessageDelayed(2, 60000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        };

        /**
         * Listeners are set first, then pending clock ticks are removed and clockWhat reset, so a
         * recycled holder does not keep ticking for the bean it showed before. The bean's type
         * then picks which of the three sections is visible.
         */
        public void setData(RecyclerView.ViewHolder holder, ScoreBean matchInfoBean, int position) {
            setLister(matchInfoBean);
            handler.removeMessages(1);
            handler.removeMessages(2);
            clockWhat = 0;
            //0是比赛 1是日期
            if ("0".equals(matchInfoBean.getType())) {
                layout_date.setVisibility(View.GONE);
                layout_finish_status.setVisibility(View.GONE);
                layout_match.setVisibility(View.VISIBLE);
                // Picks the clock's start time: matchtime2 when present, otherwise matchtime.
                if (Tools.notEmpty(matchInfoBean.getMatchtime2())) {
                    time = matchInfoBean.getMatchtime2();
                } else {
                    time = matchInfoBean.getMatchtime();
                }
                // The star is made invisible rather than gone, so the row layout stays the same
                // whether or not following is offered.
                if (likeShow) {
                    icon_star.setVisibility(View.VISIBLE);
                } else {
                    icon_star.setVisibility(View.INVISIBLE);
                }

                if (matchInfoBean.isSelect()) {
                    icon_star.setImageResource(R.drawable.icon_select_star);
                } else {
                    icon_star.setImageResource(R.drawable.icon_unselect_star);
                }
                text_match_name.setText(matchInfoBean.getLeague());
                //联赛颜色
                if (Tools.notEmpty(matchInfoBean.getLeagueColor())) {
                    // The league colour string goes to Color.parseColor, which throws
                    // IllegalArgumentException for a value it cannot read; nothing here catches
                    // it.
                    text_match_name.setTextColor(Color.parseColor(matchInfoBean.getLeagueColor()));
                } else {
                    text_match_name.setTextColor(mContext.getResources().getColor(R.color.text_dark));
                }
                //开赛时间
                text_open_time.setText(matchInfoBean.getMatchtime().split(" ")[1].substring(0, 5));
                //角球
                if (Tools.notEmpty(matchInfoBean.getHomeCorner()) && Tools.notEmpty(matchInfoBean.getGuestCorner())) {
                    // Corners are shown as "home-guest" with no spaces; if either count is empty
                    // the row shows the fixed text "0 - 0".
                    text_jq.setText(matchInfoBean.getHomeCorner() + "-" + matchInfoBean.getGuestCorner());
                } else {
                    text_jq.setText("0 - 0");
                }

                //进球
                if (Tools.notEmpty(matchInfoBean.getHomeScoreFirst()) && matchInfoBean.getHomescore().compareTo(matchInfoBean.getHomeScoreFirst()) > 0) {
                    // The check above compares the score strings by their characters, for example
                    // "2" against "1". When the current score is greater, the team is highlighted
                    // and message 0 clears the highlight 3000 ms later; if both teams match, two
                    // clears are queued and the second has no further effect.
                    text_left_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                    layout_left_team.setBackgroundResource(R.color.go_ball_color);
                    handler.sendEmptyMessageDelayed(0, 3000);
                }
                if (Tools.notEmpty(matchInfoBean.getAwayScoreFirst()) && matchInfoBean.getGuestscore().compareTo(matchInfoBean.getAwayScoreFirst()) > 0) {
                    text_right_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                    layout_right_team.setBackgroundResource(R.color.go_ball_color);
                    handler.sendEmptyMessageDelayed(0, 3000);
                }
                // Full-time and half-time scores are joined as "home-guest"; the half-time text is
                // shown here and hidden again by states "0" and "1".
                text_score.setText(matchInfoBean.getHomescore() + "-" + matchInfoBean.getGuestscore());
                text_half_score.setText("(" + matchInfoBean.getHomehalfscore() + "-" + matchInfoBean.getGuesthalfscore() + ")");
                text_half_score.setVisibility(View.VISIBLE);

                text_left_team.setText(matchInfoBean.getHometeam());

                if (Tools.notEmpty(matchInfoBean.getLetgoal())) {
                    // Shows the second comma-separated part of letgoal, so "a,b" gives "b"; a
                    // value with no comma makes the [1] index throw.
                    text_left_play.setText(matchInfoBean.getLetgoal().split(",")[1]);
                } else {
                    text_left_play.setText("");
                }

                if (Tools.notEmpty(matchInfoBean.getTotal())) {
                    text_right_play.setText(matchInfoBean.getTotal().split(",")[1]);
                } else {
                    text_right_play.setText("");
                }
                // When Config.lottoryShow is false, both odds texts are hidden after being filled.
                if (!Config.lottoryShow) {
                    text_left_play.setVisibility(View.GONE);
                    text_right_play.setVisibility(View.GONE);
                }
                //排名
                String regex = "[0-9\\.]+";
                // The pattern matches runs of digits and dots. Each match overwrites the text, so
                // only the last one remains, in brackets; for example "A12" gives "[12]" and "3-5"
                // gives "[5]". The text is cleared first, so a value without digits shows nothing.
                Pattern pattern = Pattern.compile(regex);
                if (Tools.notEmpty(matchInfoBean.getHomeOrder())) {
                    text_left_team_rank.setText("");
                    Matcher matcher = pattern.matcher(matchInfoBean.getHomeOrder());
                    while (matcher.find()) {
                        text_left_team_rank.setText("[" + matcher.group() + "]");
                    }
                } else {
                    text_left_team_rank.setText("");
                }
                if (Tools.notEmpty(matchInfoBean.getGuestOrder())) {
                    text_right_team_rank.setText("");
                    Matcher matcher = pattern.matcher(matchInfoBean.getGuestOrder());
                    while (matcher.find()) {
                        text_right_team_rank.setText("[" + matcher.group() + "]");
                    }
                } else {
                    text_right_team_rank.setText("");
                }

                text_right_team.setText(matchInfoBean.getGuestteam());

                // The info marker is hidden when info is empty or the string "0", and shown for
                // any other value.
                if (TextUtils.isEmpty(matchInfoBean.getInfo()) || matchInfoBean.getInfo().equals("0")) {
                    text_match_info.setVisibility(View.INVISIBLE);
                } else {
                    text_match_info.setVisibility(View.VISIBLE);
                }
                // Live video takes priority over animation; a match with neither has its icon
                // removed from the layout.
                if (matchInfoBean.isIslive()) {
                    icon_video.setVisibility(View.VISIBLE);
                    icon_video.setImageResource(R.drawable.icon_video);
                } else if (matchInfoBean.isAnimation()) {
                    icon_video.setVisibility(View.VISIBLE);
                    icon_video.setImageResource(R.drawable.icon_flash);
                } else {
                    icon_video.setVisibility(View.GONE);
                }

                //改变赛事状态 0待赛、1上半、2中场、3下半、4加时、5点球、-1完场、-10取消、-11待定、-12腰斩、-13中断、-14推迟
                text_tip.clearAnimation();
                // Sets the state label, colours and score or "vs" visibility for each code listed
                // above; any other value matches no case, and the views keep what an earlier bind
                // set for these fields.
                switch (matchInfoBean.getMatchstate()) {
                    case "0":
                        // Not started: the score area is hidden, "vs" is shown in its place, and
                        // the half-time text is removed.
                        text_match_time.setText("未");
                        text_tip.setVisibility(View.INVISIBLE);
                        text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));
                        layout_score.setVisibility(View.INVISIBLE);
                        text_vs.setVisibility(View.VISIBLE);

                        text_half_score.setVisibility(View.GONE);

                        break;
                    case "1":
                        text_score.setTextColor(mContext.getResources().getColor(R.color.color_scoreing));
                        layout_jq.setVisibility(View.VISIBLE);

                        text_half_score.setVisibility(View.GONE);
                        // Records clock 1 so a reattach can restart it, then posts the first tick;
                        // the minute text appears when the handler runs it, not during this call.
                        clockWhat = 1;
                        handler.sendEmptyMessage(1);
                        layout_score.setVisibility(View.VISIBLE);
                        text_vs.setVisibility(View.INVISIBLE);
                        text_tip.setVisibility(View.VISIBLE);
                        //闪烁
                        text_tip.startAnimation(animation);
                        text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                        break;
                    case "2":
                        text_score.setTextColor(mContext.getResources().getColor(R.color.color_pause));
                        layout_jq.setVisibility(View.VISIBLE);

                        layout_score.setVisibility(View.VISIBLE);
                        text_vs.setVisibility(View.INVISIBLE);
                        // Half time shows a fixed label and no clock, so clockWhat stays 0.
                        text_match_time.setText("中场");
                        text_tip.setVisibility(View.INVISIBLE);
                        text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                        break;
                    case "3":
                        text_score.setTextColor(mContext.getResources().getColor(R.color.color_scoreing));
                        layout_jq.setVisibility(View.VISIBLE);

                        layout_score.setVisibility(View.VISIBLE);
                        text_vs.setVisibility(View.INVISIBLE);
                        // Second half uses clock 2, which counts on from 45 minutes.
                        clockWhat = 2;
                        handler.sendEmptyMessage(2);
                        text_tip.setVisibility(View.VISIBLE);
                        //闪烁
                        text_tip.startAnimation(animation);
                        text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                        break;
                    case "4":
                        text_score.setTextColor(mContext.getResources().getColor(R.color.color_scoreing));
                        layout_jq.setVisibility(View.VISIBLE);

                        layout_score.setVisibility(View.VISIBLE);
                        text_vs.setVisibility(View.INVISIBLE);
                        text_match_time.setText("加时");

                        text_tip.setVisibility(View.INVISIBLE);
                        text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                        break;
                    case "5":
                        text_score.setTextColor(mContext.getResources().getColor(R.color.color_scoreing));
                        layout_jq.setVisibility(View.VISIBLE);

                        layout_score.setVisibility(View.VISIBLE);
                        text_vs.setVisibility(View.INVISIBLE);
                        text_match_time.setText("点球");

                        text_tip.setVisibility(View.INVISIBLE);
                        text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                        break;
                    case "-1":
                        // A finished match keeps the score visible in the red finish colour with a
                        // fixed label.
                        text_score.setTextColor(mContext.getResources().getColor(R.color.text_red));
                        layout_jq.setVisibility(View.VISIBLE);

                        layout_score.setVisibility(View.VISIBLE);
                        text_vs.setVisibility(View.INVISIBLE);
                        text_match_time.setText("完");
                        text_tip.setVisibility(View.INVISIBLE);
                        text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                        break;
                    case "-10":
                        // Cancelled, pending, abandoned, interrupted and postponed (codes -10 to
                        // -14) all hide the score, show "vs" and differ only in the label text.
                        layout_score.setVisibility(View.INVISIBLE);
                        text_vs.setVisibility(View.VISIBLE);
                        text_match_time.setText("取消");

                        text_tip.setVisibility(View.INVISIBLE);
                        text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));
                        break;
                    case "-11":
                        layout_score.setVisibility(View.INVISIBLE);
                        text_vs.setVisibility(View.VISIBLE);
                        text_match_time.setText("待定");

                        text_tip.setVisibility(View.INVISIBLE);
                        text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));
                        break;
                    case "-12":
                        layout_score.setVisibility(View.INVISIBLE);
                        text_vs.setVisibility(View.VISIBLE);
                        text_match_time.setText("腰斩");

                        text_tip.setVisibility(View.INVISIBLE);
                        text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));
                        break;
                    case "-13":
                        layout_score.setVisibility(View.INVISIBLE);
                        text_vs.setVisibility(View.VISIBLE);
                        text_match_time.setText("中断");

                        text_tip.setVisibility(View.INVISIBLE);
                        text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));
                        break;
                    case "-14":
                        layout_score.setVisibility(View.INVISIBLE);
                        text_vs.setVisibility(View.VISIBLE);
                        text_match_time.setText("推迟");

                        text_tip.setVisibility(View.INVISIBLE);
                        text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));

                        break;
                }

                //是否是中立场
                if (matchInfoBean.isNeutrality()) {
                    layout_zlc.setVisibility(View.VISIBLE);
                } else {
                    layout_zlc.setVisibility(View.GONE);
                }
            } else if ("1".equals(matchInfoBean.getType())) {
                //日期
                layout_date.setVisibility(View.VISIBLE);
                // Date header rows show only the date section, filled from matchtimex.
                layout_finish_status.setVisibility(View.GONE);
                layout_match.setVisibility(View.GONE);

                text_date.setText(matchInfoBean.getMatchtimex());

            } else {
                // Any type other than "0" or "1", null included, shows only the finish-status
                // section.
                layout_date.setVisibility(View.GONE);
                layout_match.setVisibility(View.GONE);
                layout_finish_status.setVisibility(View.VISIBLE);
            }
        }


        /**
         * Called on every bind so the click handlers capture the bean now shown in the row, not
         * one from before the holder was recycled.
         */
        private void setLister(ScoreBean matchInfoBean) {
            //赛事详情点击事件
            layout_dt_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives the whole bean, serialised to a JSON string by
                    // fastjson, under the "matchInfo" extra.
                    Intent intent = new Intent();
                    intent.setClass(mContext, FtMatchInfoActivity.class);
                    intent.putExtra("matchInfo", JSON.toJSON(matchInfoBean).toString());
                    mContext.startActivity(intent);
                }
            });

            //选择关注
            layout_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a login the tap only opens LoginActivity and shows a toast; the star
                    // and the follow state are left unchanged.
                    if (!AppTools.Login()) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                        Toast.makeText(mContext, "请先登录", Toast.LENGTH_LONG).show();
                    } else {

                        // Unfollow path: tells matchLikeInterFace first, then flips the star and
                        // the bean's flag and sends the delete request. mid must be numeric, or
                        // Integer.valueOf throws NumberFormatException.
                        if (matchInfoBean.isSelect()) {
                            matchLikeInterFace.likeMatch(Integer.valueOf(matchInfoBean.getMid()));
                            icon_star.setImageResource(R.drawable.icon_unselect_star);
                            matchInfoBean.setSelect(false);
                            AppTools.setDeleteText();
                            initLikeFtMatch(Integer.valueOf(matchInfoBean.getMid()), "https://api.example:442/interface/v3.6/attentionSchedule/del?scheduleId=");
                            // Removes only the first entry equal to mid and stops, so the index
                            // shift after remove cannot skip an element.
                            for (int i = 0; i < Config.matchListId.size(); i++) {
                                if (matchInfoBean.getMid().equals(Config.matchListId.get(i))) {
                                    Config.matchListId.remove(i);
                                    break;
                                }
                            }

                        } else {
                            // Follow path: updates the star and flag, sends the add request and
                            // puts mid at the front of Config.matchListId; matchLikeInterFace is
                            // not called here.
                            icon_star.setImageResource(R.drawable.icon_select_star);
                            matchInfoBean.setSelect(true);
                            AppTools.setAddText();
                            initLikeFtMatch(Integer.valueOf(matchInfoBean.getMid()), "https://api.example:442/interface/v3.6/attentionSchedule/add?scheduleId=");
                            Config.matchListId.add(0, matchInfoBean.getMid());
                        }
                    }
                }
            });
        }


    }


    /**
     * Builds the request URL by appending the id to the given base, then runs it on a new task,
     * because an AsyncTask instance can execute only once.
     */
    private void initLikeFtMatch(Integer matchId, String url) {
        new InitLikeFtMatchTask(url + matchId).execute();
    }


    /**
     * Sends one follow or unfollow request off the main thread and reads the reply's code on the
     * main thread.
     */
    private class InitLikeFtMatchTask extends AsyncTask {

        private Dialog dialog;
        private String opts;
        private boolean isFirst;
        private String value;

        private InitLikeFtMatchTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * On any exception value stays null and is returned as the result.
         */
        @Override
        protected String doInBackground(Object[] params) {
            try {
                value = new Netutils().getOldInfo(mContext, opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        /**
         * Parses the stored reply; a null reply or one without a "code" field throws inside the
         * try and is only printed. The row does not change here, because the star, the bean and
         * Config.matchListId were already updated before the request was sent.
         */
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                JSONObject jsonObjectResult = new JSONObject(value);
                String responseCode = jsonObjectResult.getString("code");
                if ("200".equals(responseCode)) {

                } else {

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Holder that binds one date text and fills it from the bean's matchtimex.
     */
    class DateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_date)
        TextView text_date;

        public DateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void setData(RecyclerView.ViewHolder holder, ScoreBean scoreBean, int position) {
            text_date.setText(scoreBean.getMatchtimex());
        }
    }


    /**
     * Holder with no bound fields whose setData does nothing; all views stay as the layout defines
     * them.
     */
    class StatusViewHolder extends RecyclerView.ViewHolder {
        public StatusViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void setData(RecyclerView.ViewHolder holder, ScoreBean matchInfoBean, int position) {


        }
    }

}
