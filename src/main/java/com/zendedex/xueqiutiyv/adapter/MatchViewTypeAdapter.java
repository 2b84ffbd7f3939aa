/*
 * Shows a mixed list of match rows, date headers and status rows in a RecyclerView, choosing the
 * row kind from each ScoreBean's type string. getItemViewType returns a layout resource id, and
 * onCreateViewHolder inflates that id and picks the holder class from it. Match rows format
 * scores, ranks and match state, run a per-row minute clock through their own Handler, and open
 * match details or toggle a followed match on click. A toggle updates the bean, the shared
 * Config.matchListId list and, through an AsyncTask, a remote add or delete request.
 * setMatchRelevanceList and setGuessMatchList add icon markers and rebind every row.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class MatchViewTypeAdapter extends RecyclerView.Adapter {

    /**
     * Each constant is both a view type and the layout inflated for it, so a new row kind needs a
     * layout constant, a branch in getItemViewType and a case in onCreateViewHolder.
     */
    private final int MATCH_TYPE = R.layout.adapter_dt_match;
    private final int DATE_TYPE = R.layout.layout_match_date;
    private final int STATUS_TYPE = R.layout.layout_match_status;

    private Context mContext;

    /**
     * One instance for all match rows: the first MatchViewHolder creates it, fading alpha from 0
     * to 1 over 1000 ms and repeating forever, and every live row's text_tip runs this same
     * object.
     */
    private Animation animation;

    /**
     * Parses the clock start time; a time string that does not fit this pattern makes that tick
     * fail and be printed, and no further tick is queued from it.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Called only from the unfollow branch of the select click; the follow branch does not call
     * it.
     */
    private MatchLikeInterFace matchLikeInterFace;

    //是否显示比赛收藏ICON
    private boolean likeShow;

    /**
     * The adapter's own list: setItem copies the caller's elements into it, so later changes to
     * the caller's list object do not change the rows.
     */
    private List<ScoreBean> matchInfoBeanList;

    /**
     * Match ids that get bazhu_bq_icon in the icon_video slot; null means no row gets it.
     */
    private List<String> mRelationList;
    /**
     * Match ids whose yuce icon is shown; null hides it on every row.
     */
    private List<String> mGuessMatchList;

    public MatchViewTypeAdapter(Context mContext, MatchLikeInterFace matchLikeInterFace, boolean likeShow) {
        this.mContext = mContext;
        matchInfoBeanList = new ArrayList<>();
        this.matchLikeInterFace = matchLikeInterFace;
        this.likeShow = likeShow;
    }

    /**
     * Replaces every row and redraws the whole list; passing null makes addAll throw after the old
     * rows are already cleared.
     */
    public void setItem(List<ScoreBean> list) {
        matchInfoBeanList.clear();
        matchInfoBeanList.addAll(list);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id from getItemViewType, so it is inflated directly; attachToRoot
        // is false because the RecyclerView adds the row itself.
        View mView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case MATCH_TYPE:
                return new MatchViewHolder(mView);
            case DATE_TYPE:
                return new DateViewHolder(mView);
            case STATUS_TYPE:
                return new StatusViewHolder(mView);
            default:
                // Reached only if getItemViewType returns a value other than the three layout
                // constants.
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The three checks are independent, but each holder is exactly one of these classes, so
        // one setData runs per row.
        if (holder instanceof MatchViewHolder) {
            MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
            matchViewHolder.setData(holder, matchInfoBeanList.get(position), position);
        }

        if (holder instanceof DateViewHolder) {
            DateViewHolder dateViewHolder = (DateViewHolder) holder;
            dateViewHolder.setData(holder, matchInfoBeanList.get(position), position);
        }

        if (holder instanceof StatusViewHolder) {
            StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
            statusViewHolder.setData(holder, matchInfoBeanList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // Equals the list size, so an empty list gives 0 rows.
        int count = 0;

        if (matchInfoBeanList.size() != 0) {
            count = matchInfoBeanList.size();
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The constant is on the left, so a null type falls through to STATUS_TYPE instead of
        // throwing: "0" gives a match row, "1" a date header, and "2", any other value or null a
        // status row.
        if ("0".equals(matchInfoBeanList.get(position).getType())) {
            return MATCH_TYPE;
        } else if ("1".equals(matchInfoBeanList.get(position).getType())){
            return DATE_TYPE;
        } else  {
            return STATUS_TYPE;
        }
    }

    /**
     * Stores the caller's list as is and rebinds all rows; changes the caller makes to that list
     * show on the next bind.
     */
    public void setMatchRelevanceList(List<String> mRelationList) {
        this.mRelationList = mRelationList;
        notifyDataSetChanged();
    }

    /**
     * Same contract as setMatchRelevanceList, for the yuce marker.
     */
    public void setGuessMatchList(List<String> mGuessMatchList) {
        this.mGuessMatchList = mGuessMatchList;
        notifyDataSetChanged();
    }

    /**
     * Row for one match. ButterKnife fills its view fields, and its own Handler drives a minute
     * clock and a three-second goal highlight for whichever bean was bound last.
     */
    class MatchViewHolder extends RecyclerView.ViewHolder {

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

        @BindView(R.id.yuce)
        ImageView yuce;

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

        /**
         * Start time the clock counts from, set on each bind: matchtime2 when it is non-empty,
         * otherwise matchtime.
         */
        private String time;
        private Message msg;
        // Clock message of the bound row: 1 for first half, 2 for second half, 0 for none.
        private int clockWhat;

        public MatchViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The handler field already exists here because field initialisers run before this
            // body; the listener stops the clock while the row is off screen and restarts it on
            // reattach, without queueing a second tick if one is pending.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (clockWhat != 0 && !handler.hasMessages(clockWhat)) {
                        handler.sendEmptyMessage(clockWhat);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Only the clock messages are dropped; a pending goal-highlight reset (what 0)
                    // stays queued.
                    handler.removeMessages(1);
                    handler.removeMessages(2);
                }
            });

            // Only the first holder created allocates the shared animation; later holders reuse
            // it.
            if (animation == null) {
                    /*渐变动画*/
                animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(1000);
                animation.setRepeatCount(Animation.INFINITE);
            }
        }

        /**
         * Rebinds every view of a possibly recycled row, so a view changed in one branch must be
         * set in the other branches as well, or it keeps the previous match's state.
         */
        public void setData(RecyclerView.ViewHolder holder, ScoreBean matchInfoBean, int position) {

            // The top divider shows only when the row above is not type "1" or "2": a match after
            // a match shows it, a match right after a date header hides it, and the first row
            // never has it.
            if (position == 0) {
                line_top.setVisibility(View.GONE);
            } else {
                if ("1".equals(matchInfoBeanList.get(position - 1).getType())
                        || "2".equals(matchInfoBeanList.get(position - 1).getType())){
                    line_top.setVisibility(View.GONE);
                } else {
                    line_top.setVisibility(View.VISIBLE);
                }
            }

            if (Tools.notEmpty(matchInfoBean.getMatchtime2())) {
                time = matchInfoBean.getMatchtime2();
            } else {
                time = matchInfoBean.getMatchtime();
            }

            //添加监听
            setLister(matchInfoBean);

            // INVISIBLE rather than GONE keeps the star's space, so the row layout is the same
            // whether or not likeShow is set.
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

            // An empty colour restores the layout colour. When Color.parseColor rejects one, the
            // text keeps whatever colour the view already had.
            if (Tools.notEmpty(matchInfoBean.getLeagueColor())) {
                try {
                    text_match_name.setTextColor(Color.parseColor(matchInfoBean.getLeagueColor()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                text_match_name.setTextColor(mContext.getResources().getColor(R.color.text_dark));
            }

            // Shows HH:mm from matchtime: "<date> 19:30:00" splits at the space into "19:30:00"
            // and keeps the first five characters, "19:30"; a value with no space, or fewer than
            // five characters after it, throws and stops the bind.
            text_open_time.setText(matchInfoBean.getMatchtime().split(" ")[1].substring(0, 5));

            // Needs both corner counts: 3 and 1 give "3-1"; if either is empty the text is "0 -
            // 0".
            if (Tools.notEmpty(matchInfoBean.getHomeCorner()) && Tools.notEmpty(matchInfoBean.getGuestCorner())) {
                text_jq.setText(matchInfoBean.getHomeCorner() + "-" + matchInfoBean.getGuestCorner());
            } else {
                text_jq.setText("0 - 0");
            }

            // A non-empty first-goal field highlights that side and queues what 0, which resets
            // both sides to the plain colours three seconds later; when both sides are set, two
            // resets are queued.
            if (Tools.notEmpty(matchInfoBean.getHomeScoreFirst())) {
                text_left_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                layout_left_team.setBackgroundResource(R.color.go_ball_color);
                handler.sendEmptyMessageDelayed(0, 3000);
            }

            if (Tools.notEmpty(matchInfoBean.getAwayScoreFirst())) {
                text_right_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                layout_right_team.setBackgroundResource(R.color.go_ball_color);
                handler.sendEmptyMessageDelayed(0, 3000);
            }

            // The half score is made visible here and hidden again below for states "0" and "1",
            // and whenever Config.lottoryShow is false.
            text_score.setText(matchInfoBean.getHomescore() + "-" + matchInfoBean.getGuestscore());
            text_half_score.setText("(" + matchInfoBean.getHomehalfscore() + "-" + matchInfoBean.getGuesthalfscore() + ")");
            text_half_score.setVisibility(View.VISIBLE);
            text_left_team.setText(matchInfoBean.getHometeam());


            // Shows the second comma-separated field: "a,b,c" shows "b"; a non-empty value with no
            // comma throws ArrayIndexOutOfBoundsException.
            if (Tools.notEmpty(matchInfoBean.getLetgoal())) {
                text_left_play.setText(matchInfoBean.getLetgoal().split(",")[1]);
            } else {
                text_left_play.setText("");
            }

            if (Tools.notEmpty(matchInfoBean.getTotal())) {
                text_right_play.setText(matchInfoBean.getTotal().split(",")[1]);
            } else {
                text_right_play.setText("");
            }

            // The INVISIBLE block at the end of setData, which runs later under the same
            // condition, replaces these GONE settings.
            if (!Config.lottoryShow) {
                text_left_play.setVisibility(View.GONE);
                text_right_play.setVisibility(View.GONE);
            }

            // Each loop pass overwrites the text, so the last run of digits and dots wins: "a3b5"
            // shows "[5]". With no run, the text is empty.
            Pattern pattern = Pattern.compile("[0-9\\.]+");
            if (Tools.notEmpty(matchInfoBean.getHomeOrder())) {
                text_left_team_rank.setText("");
                Matcher m = pattern.matcher(matchInfoBean.getHomeOrder());
                while (m.find()) {
                    text_left_team_rank.setText("[" + m.group() + "]");
                }
            } else {
                text_left_team_rank.setText("");
            }

            // Same last-match extraction for the guest side, reusing the compiled pattern.
            if (Tools.notEmpty(matchInfoBean.getGuestOrder())) {
                text_right_team_rank.setText("");
                Matcher m = pattern.matcher(matchInfoBean.getGuestOrder());
                while (m.find()) {
                    text_right_team_rank.setText("[" + m.group() + "]");
                }
            } else {
                text_right_team_rank.setText("");
            }

            text_right_team.setText(matchInfoBean.getGuestteam());

            // Hidden when info is null, empty or exactly "0"; any other value, such as "1", shows
            // text_match_info.
            if (TextUtils.isEmpty(matchInfoBean.getInfo()) || matchInfoBean.getInfo().equals("0")) {
                text_match_info.setVisibility(View.GONE);
            } else {
                text_match_info.setVisibility(View.VISIBLE);
            }

            // Live comes before animation: a bean with both flags gets the video icon.
            if (matchInfoBean.isIslive()) {
                icon_video.setVisibility(View.VISIBLE);
                icon_video.setImageResource(R.drawable.icon_video);
            } else if (matchInfoBean.isAnimation()) {
                icon_video.setVisibility(View.VISIBLE);
                icon_video.setImageResource(R.drawable.icon_flash);
            } else {
                icon_video.setVisibility(View.GONE);
            }

            // The clock messages and the blinking tip are cleared before the switch, so a recycled
            // row that was live stops ticking with the old start time; only states "1" and "3"
            // start them again.
            handler.removeMessages(1);
            handler.removeMessages(2);
            clockWhat = 0;
            text_tip.clearAnimation();
            // matchstate is switched on as a String, so a null state throws NullPointerException.
            switch (matchInfoBean.getMatchstate()) {
                case "0":
                    //未开赛
                    text_match_time.setText("未");

                    text_tip.setVisibility(View.INVISIBLE);

                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));

                    layout_score.setVisibility(View.INVISIBLE);
                    text_vs.setVisibility(View.VISIBLE);

                    text_half_score.setVisibility(View.GONE);

                    break;
                case "1":
                    //上半场
                    text_score.setTextColor(mContext.getResources().getColor(R.color.color_scoreing));

                    layout_jq.setVisibility(View.VISIBLE);
                    text_half_score.setVisibility(View.GONE);

                    // clockWhat lets the attach listener restart this clock, and sendEmptyMessage
                    // draws the first minute value at once instead of a minute later.
                    clockWhat = 1;
                    handler.sendEmptyMessage(1);

                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);

                    text_tip.setVisibility(View.VISIBLE);
                    text_tip.startAnimation(animation);

                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));

                    break;
                case "2":
                    //中场
                    text_score.setTextColor(mContext.getResources().getColor(R.color.color_pause));

                    layout_jq.setVisibility(View.VISIBLE);

                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);

                    text_match_time.setText("中场");

                    text_tip.setVisibility(View.INVISIBLE);

                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                    break;
                case "3":
                    //下半场
                    text_score.setTextColor(mContext.getResources().getColor(R.color.color_scoreing));

                    layout_jq.setVisibility(View.VISIBLE);

                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);

                    // The second half uses what 2, whose tick adds 45 to the elapsed minutes.
                    clockWhat = 2;
                    handler.sendEmptyMessage(2);

                    text_tip.setVisibility(View.VISIBLE);
                    text_tip.startAnimation(animation);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                    break;
                case "4":
                    //加时
                    text_score.setTextColor(mContext.getResources().getColor(R.color.color_scoreing));
                    layout_jq.setVisibility(View.VISIBLE);
                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);

                    text_match_time.setText("加时");

                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                    break;
                case "5":
                    //点球
                    text_score.setTextColor(mContext.getResources().getColor(R.color.color_scoreing));
                    layout_jq.setVisibility(View.VISIBLE);
                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);

                    text_match_time.setText("点球");

                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                    break;
                case "-1":
                    text_score.setTextColor(mContext.getResources().getColor(R.color.text_red));
                    layout_jq.setVisibility(View.VISIBLE);
                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);

                    //完赛
                    text_match_time.setText("完");

                    text_tip.setVisibility(View.INVISIBLE);

                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    break;
                // States "-10" to "-14" differ only in the label; each hides the score and shows
                // the vs text.
                case "-10":
                    //取消
                    layout_score.setVisibility(View.INVISIBLE);
                    text_vs.setVisibility(View.VISIBLE);

                    text_match_time.setText("取消");

                    text_tip.setVisibility(View.INVISIBLE);

                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));
                    break;
                case "-11":
                    //待定
                    layout_score.setVisibility(View.INVISIBLE);
                    text_vs.setVisibility(View.VISIBLE);

                    text_match_time.setText("待定");

                    text_tip.setVisibility(View.INVISIBLE);

                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));
                    break;
                case "-12":
                    //腰斩
                    layout_score.setVisibility(View.INVISIBLE);
                    text_vs.setVisibility(View.VISIBLE);

                    text_match_time.setText("腰斩");

                    text_tip.setVisibility(View.INVISIBLE);

                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));
                    break;
                case "-13":
                    //中断
                    layout_score.setVisibility(View.INVISIBLE);
                    text_vs.setVisibility(View.VISIBLE);

                    text_match_time.setText("中断");

                    text_tip.setVisibility(View.INVISIBLE);

                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));
                    break;
                case "-14":
                    //推迟
                    layout_score.setVisibility(View.INVISIBLE);
                    text_vs.setVisibility(View.VISIBLE);

                    text_match_time.setText("推迟");

                    text_tip.setVisibility(View.INVISIBLE);

                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));
                    break;
            }

            if (matchInfoBean.isNeutrality()) {
                layout_zlc.setVisibility(View.VISIBLE);
            } else {
                layout_zlc.setVisibility(View.GONE);
            }

            // Runs after the live/animation choice, so a match in mRelationList shows
            // bazhu_bq_icon in place of the video or flash icon.
            if (mRelationList != null) {
                if (mRelationList.contains(matchInfoBean.getMid())) {
                    icon_video.setImageResource(R.mipmap.bazhu_bq_icon);
                    icon_video.setVisibility(View.VISIBLE);
                }
            }

            if (mGuessMatchList != null && mGuessMatchList.contains(matchInfoBean.getMid())) {
                yuce.setVisibility(View.VISIBLE);
            } else {
                yuce.setVisibility(View.GONE);
            }

            // Runs last, so when Config.lottoryShow is false these three views end up INVISIBLE,
            // whatever the switch set.
            if (!Config.lottoryShow) {
                text_left_play.setVisibility(View.INVISIBLE);
                text_half_score.setVisibility(View.INVISIBLE);
                text_right_play.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Bound to the Looper of the thread that builds the holder. what 0 resets the goal
         * highlight, 1 and 2 tick the first-half and second-half clock once a minute, and 3
         * cancels a pending reset.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        //清除进球标识
                        text_left_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                        layout_left_team.setBackgroundResource(R.color.color_white);
                        text_right_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                        layout_right_team.setBackgroundResource(R.color.color_white);
                        break;
                    case 1:
                        try {
                            // time is read when the tick runs, so after a rebind the clock counts
                            // from the new row's start.
                            String begin = String.valueOf(mDateFormat.parse(time).getTime());
                            // A millisecond string shorter than 13 digits gets three zeros
                            // appended, which multiplies it by 1000; a 13-digit value is used as
                            // is.
                            if (begin.length() < 13) {
                                begin = begin + "000";
                            }
                            // Whole minutes since the start, truncated: 30 min 59 s elapsed gives
                            // 30.
                            long between = (System.currentTimeMillis() - Long.valueOf(begin)) / 60000;

                            String realTime = "";

                            // A start in the future or under a minute ago shows "1", 30 minutes
                            // shows "30", and 50 minutes shows "45+".
                            if (between <= 0) {
                                realTime = "1";
                            } else if (between <= 45) {
                                realTime = String.valueOf(between);
                            } else {
                                realTime = "45+";
                            }

                            text_match_time.setText(realTime);
                            text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_finish));

                            // Requeues itself every 60 000 ms; when parsing throws, this line is
                            // skipped and no tick follows from this pass.
                            handler.sendEmptyMessageDelayed(1, 1000 * 60 * 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            String begin = String.valueOf(mDateFormat.parse(time).getTime());
                            if (begin.length() < 13) {
                                begin = begin + "000";
                            }
                            long between = (System.currentTimeMillis() - Long.valueOf(begin)) / 60000;
                            // 20 minutes after the start time gives 65 and shows "65"; 50 minutes
                            // gives 95 and shows "90+"; a start 5 minutes in the future gives 40.
                            between = between + 45;
                            String realTime = "";
                            if (between <= 90) {
                                realTime = String.valueOf(between);
                            } else {
                                realTime = "90+";
                            }
                            text_match_time.setText(realTime);
                            text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_finish));

                            handler.sendEmptyMessageDelayed(2, 1000 * 60 * 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        // Cancels any pending what 0 reset, so the goal highlight stays in place.
                        handler.removeMessages(0);
                        break;
                }
            }
        };

        /**
         * Called on every bind, so the listeners capture the current bean and replace the ones set
         * for the previous bean.
         */
        private void setLister(ScoreBean matchInfoBean) {
            layout_dt_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent();
                    intent.setClass(mContext, FtMatchInfoActivity.class);
                    // FtMatchInfoActivity gets the match id as the String extra "matchId".
                    intent.putExtra("matchId", matchInfoBean.getMid());
                    mContext.startActivity(intent);

                }
            });

            layout_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-out user is sent to LoginActivity with a toast, and nothing about
                    // the match changes.
                    if (!AppTools.Login()) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                        Toast.makeText(mContext, "请先登录", Toast.LENGTH_LONG).show();
                    } else {
                        // The bean's select flag flips with the star so the state survives
                        // rebinding; Integer.valueOf throws NumberFormatException for a
                        // non-numeric mid before either request is sent.
                        if (matchInfoBean.isSelect()) {
                            matchLikeInterFace.likeMatch(Integer.valueOf(matchInfoBean.getMid()));
                            icon_star.setImageResource(R.drawable.icon_unselect_star);
                            matchInfoBean.setSelect(false);
                            AppTools.setDeleteText();

                            initLikeFtMatch(Integer.valueOf(matchInfoBean.getMid()), "https://api.sports.example:442/interface/v3.6/attentionSchedule/del?scheduleId=");

                            // Removes only the first entry equal to this mid and then stops, so
                            // the index shift after remove never matters.
                            for (int i = 0; i < Config.matchListId.size(); i++) {
                                if (matchInfoBean.getMid().equals(Config.matchListId.get(i))) {
                                    Config.matchListId.remove(i);
                                    break;
                                }
                            }
                        } else {
                            icon_star.setImageResource(R.drawable.icon_select_star);
                            matchInfoBean.setSelect(true);
                            AppTools.setAddText();

                            initLikeFtMatch(Integer.valueOf(matchInfoBean.getMid()), "https://api.sports.example:442/interface/v3.6/attentionSchedule/add?scheduleId=");
                            // A follow puts the mid at index 0 of Config.matchListId without
                            // checking for an entry that is already there.
                            Config.matchListId.add(0, matchInfoBean.getMid());
                        }
                    }
                }
            });
        }
    }


    /**
     * Header row for a date group.
     */
    class DateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_date)
        TextView text_date;

        @BindView(R.id.layout_date)
        RelativeLayout layout_date;

        public DateViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, ScoreBean matchInfoBean, int position) {
            // The header is hidden when matchtimex equals the string Tools.getCurrentTime2()
            // returns; any other value is shown as text.
            if (Tools.getCurrentTime2().equals(matchInfoBean.getMatchtimex())) {
                layout_date.setVisibility(View.GONE);
            } else {
                layout_date.setVisibility(View.VISIBLE);
                text_date.setText(matchInfoBean.getMatchtimex());
            }
        }
    }

    /**
     * Row for any type other than "0" and "1"; it binds no views, so the inflated
     * layout_match_status is shown unchanged.
     */
    class StatusViewHolder extends RecyclerView.ViewHolder {

        public StatusViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, ScoreBean matchInfoBean, int position) {

        }
    }

    /**
     * 关注/取消关注赛事
     */
    private void initLikeFtMatch(Integer matchId, String url) {
        // Appends the id to the request base: a base ending in "?scheduleId=" with id 42 ends in
        // "?scheduleId=42". Each call starts a new task, and its result is never passed back to
        // the row.
        new InitLikeFtMatchTask(url + matchId).execute();
    }

    /**
     * Runs one follow or unfollow request off the UI thread; opts is the full request URL, and
     * value holds the response text for onPostExecute.
     */
    private class InitLikeFtMatchTask extends AsyncTask {
        private String opts;
        private Dialog dialog;
        private boolean isFirst;
        private String value;

        private InitLikeFtMatchTask(String opts) {
            this.opts = opts;
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs on a background thread; if the fetch throws, the exception is printed and value
         * stays null.
         */
        protected String doInBackground(Object[] params) {
            String s = null;
            try {
                s = new Netutils().getOldInfo(mContext, opts);
                value = s;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return s;
        }

        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            JSONObject jsonParam = null;
            try {
                // Checks only that the response parses and has a "code" field; any failure, such
                // as unparseable text or a missing field, is caught and printed, and the UI does
                // not change either way.
                jsonParam = new JSONObject(value);
                String codes = jsonParam.getString("code");

                if ("200".equals(codes)) {
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
