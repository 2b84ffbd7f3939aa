/*
 * Shows football matches mixed with date and status header rows in a RecyclerView, picking each
 * row's layout from the item's type string and filling it through one holder class per layout.
 * Match rows show home and guest teams, scores and ranks, and run a per-row minute clock on a
 * Handler while a half is in play. Tapping the team area opens the match details screen; tapping
 * the select area toggles a follow flag, which updates the bean, the shared Config.matchListId
 * list and the server through a background request. setItem supplies the rows and
 * setGuessMatchList the ids whose rows get the yuce marker; both rebind every row.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.zendedex.xueqiutiyv.bean.FtMatchLikeBean;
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

public class MatchLikeViewTypeAdapter extends RecyclerView.Adapter {

    /**
     * Rows in display order. The adapter owns this list, and setItem copies the caller's elements
     * into it rather than keeping the caller's list.
     */
    private List<FtMatchLikeBean> matchInfoBeanList;

    private Context mContext;

    /**
     * Callback told about an unfollow from a match row, with the match id as an integer.
     */
    private MatchLikeInterFace matchLikeInterFace;

    /**
     * When false, the star is INVISIBLE rather than GONE, so the row layout keeps its shape; the
     * select area still takes clicks.
     */
    private boolean likeShow;

    /**
     * View types are the layout resource ids themselves, which lets onCreateViewHolder inflate
     * viewType directly; the three ids must stay distinct for the switch to work.
     */
    private final int MATCH_TYPE = R.layout.adapter_dt_match;//比赛
    private final int DATE_TYPE = R.layout.layout_match_date;//日期
    private final int STATUS_TYPE = R.layout.layout_match_status;//状态:完全,中,延期等

    /**
     * A fade-in blink for the live marker, shared by all match holders: the first one created
     * builds it and later ones reuse it. Its 1000 ms alpha cycle repeats without end.
     */
    private Animation animation;

    /**
     * Parses the start time string for every holder's clock.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public MatchLikeViewTypeAdapter(Context context, MatchLikeInterFace matchLikeInterFace, boolean likeShow) {
        this.mContext = context;
        matchInfoBeanList = new ArrayList<>();
        this.matchLikeInterFace = matchLikeInterFace;
        this.likeShow = likeShow;
    }

    /**
     * Replaces all rows and rebinds everything; an empty list leaves the view with no rows.
     */
    public void setItem(List<FtMatchLikeBean> matchInfoBeans) {
        matchInfoBeanList.clear();
        matchInfoBeanList.addAll(matchInfoBeans);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating viewType works because getItemViewType returns layout ids. attachToRoot is
        // false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case MATCH_TYPE:
                //比赛
                viewHolder = new MatchViewHolder(itemView);
                break;
            case DATE_TYPE:
                //比赛时间
                viewHolder = new DateViewHolder(itemView);
                break;
            case STATUS_TYPE:
                //比赛状态
                viewHolder = new StatusViewHolder(itemView);
                break;
            default:
                // Reached only if getItemViewType returns an id that is not listed here.
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each holder type binds the item at the same position. The checks are independent, but
        // any holder matches only one of them.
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
        // Yields the list size, including zero.
        return (matchInfoBeanList.size() != 0) ? matchInfoBeanList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type "0" is a match and "1" a date header. Any other value, including "2" or null, falls
        // to the status layout; calling equals on the constant avoids a NullPointerException for a
        // null type.
        if ("0".equals(matchInfoBeanList.get(position).getType())) {
            return MATCH_TYPE;
        } else if ("1".equals(matchInfoBeanList.get(position).getType())) {
            return DATE_TYPE;
        } else {
            return STATUS_TYPE;
        }
    }

    /**
     * Holder for one match row. Besides its views, it keeps the start time and a Handler that
     * drives the live minute label; both are reset on each bind because a holder is reused across
     * matches.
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

        @BindView(R.id.yuce)
        ImageView yuce;


        /**
         * Start time string in the mDateFormat pattern that the clock counts from.
         */
        private String time;

        private Message msg;

        /**
         * What of the running clock for the bound match: 1 or 2, or 0 when no clock runs.
         */
        private int clockWhat;

        /**
         * Runs on the thread that built the holder. What 0 restores both team names and
         * backgrounds to their defaults. What 1 and 2 update the first- and second-half minute and
         * reschedule themselves every minute. What 3 drops a pending what 0.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        //恢复球队默认颜色
                        text_left_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                        layout_left_team.setBackgroundResource(R.color.color_white);
                        text_right_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                        layout_right_team.setBackgroundResource(R.color.color_white);
                        break;
                    case 1:
                        //上半场计时
                        try {
                            // Start time in milliseconds. A value shorter than 13 digits is
                            // multiplied by 1000, by appending three zeros, before it is
                            // subtracted from the current time.
                            String startMillis = String.valueOf(mDateFormat.parse(time).getTime());
                            if (startMillis.length() < 13) {
                                startMillis = startMillis + "000";
                            }
                            // Whole minutes since the start, so 30.5 minutes elapsed gives 30.
                            // Zero or a negative value shows "1", and more than 45 shows "45+".
                            long minutes = (System.currentTimeMillis() - Long.valueOf(startMillis)) / (60 * 1000);
                            String timeIndex = null;
                            if (minutes <= 0) {
                                timeIndex = "1";
                            } else if (minutes <= 45) {
                                timeIndex = String.valueOf(minutes);
                            } else {
                                timeIndex = "45+";
                            }
                            text_match_time.setText(timeIndex);
                            text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                            // Re-posts itself a minute later, so the label ticks until the
                            // messages are removed on rebind or detach. A parse failure skips this
                            // step, so the clock stops.
                            handler.sendEmptyMessageDelayed(1, 60 * 1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        //下半场
                        try {
                            String startMillis = String.valueOf(mDateFormat.parse(time).getTime());
                            if (startMillis.length() < 13) {
                                startMillis = startMillis + "000";
                            }
                            // The second half counts on from 45: 10 minutes after the start time
                            // gives 55, and anything past 90 shows "90+". There is no lower bound,
                            // so a start time 5 minutes in the future gives 40.
                            long minutes = (System.currentTimeMillis() - Long.valueOf(startMillis)) / (60 * 1000) + 45;
                            String timeIndex = null;
                            if (minutes <= 90) {
                                timeIndex = String.valueOf(minutes);
                            } else {
                                timeIndex = "90+";
                            }
                            text_match_time.setText(timeIndex);
                            text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                            handler.sendEmptyMessageDelayed(2, 60 * 1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        handler.removeMessages(0);
                        break;
                }
            }
        };

        /**
         * Binds the views, hooks the row's attach state to pause and resume the clock, and creates
         * the shared blink animation if no holder has yet.
         */
        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The clock runs only while the row is attached, and resumes when it is attached again.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Restarts the current clock at once unless a tick is already queued, so each
                    // holder keeps at most one pending tick.
                    if (clockWhat != 0 && !handler.hasMessages(clockWhat)) {
                        handler.sendEmptyMessage(clockWhat);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Stops both clocks while the row is off screen. clockWhat is kept, so
                    // attaching the row again resumes the clock.
                    handler.removeMessages(1);
                    handler.removeMessages(2);
                }
            });

            // The animation field belongs to the adapter, so only the first holder created builds
            // it.
            if (animation == null) {
                animation = new AlphaAnimation(0, 1);
                animation.setDuration(1000);
                animation.setRepeatCount(Animation.INFINITE);
            }
        }

        /**
         * Fills a match row from the bean. position is used to look at the previous row for the
         * top divider; viewHolder is not read.
         */
        public void setData(RecyclerView.ViewHolder viewHolder, FtMatchLikeBean matchInfoBean, int position) {

            // The divider is hidden on the first row and under any row of type "1" or "2"; it
            // shows under every other row.
            if (position == 0) {
                line_top.setVisibility(View.GONE);
            } else {
                if ("1".equals(matchInfoBeanList.get(position - 1).getType()) || "2".equals(matchInfoBeanList.get(position - 1).getType())) {
                    line_top.setVisibility(View.GONE);
                } else {
                    line_top.setVisibility(View.VISIBLE);
                }
            }

            // The clock counts from matchtime2 when it is set, and from matchtime otherwise.
            if (Tools.notEmpty(matchInfoBean.getMatchtime2())) {
                time = matchInfoBean.getMatchtime2();
            } else {
                time = matchInfoBean.getMatchtime();
            }

            // Listeners are replaced on every bind, so clicks act on the bean now shown and not on
            // one from an earlier bind of this holder.
            setLister(matchInfoBean);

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

            // Shows hours and minutes: the first five characters of the part after the first
            // space. A time part of 19:35:00 gives "19:35". A value without a space, or with a
            // shorter time part, throws.
            text_open_time.setText(matchInfoBean.getMatchtime().split(" ")[1].substring(0, 5));

            // Both corner values must be present; otherwise the fallback "0 - 0" is shown.
            if (Tools.notEmpty(matchInfoBean.getHomeCorner()) && Tools.notEmpty(matchInfoBean.getGuestCorner())) {
                text_jq.setText(matchInfoBean.getHomeCorner() + "-" + matchInfoBean.getGuestCorner());
            } else {
                text_jq.setText("0 - 0");
            }

            text_score.setText(matchInfoBean.getHomescore() + "-" + matchInfoBean.getGuestscore());

            text_half_score.setText("(" + matchInfoBean.getHomehalfscore() + "-" + matchInfoBean.getGuesthalfscore() + ")");
            // Made visible here, then hidden again below for the "0" and "1" states.
            text_half_score.setVisibility(View.VISIBLE);

            text_left_team.setText(matchInfoBean.getHometeam());

            // Shows the second comma-separated field, so "x,y,z" gives "y". A non-empty value with
            // no comma throws.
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

            // Hides the two play columns when Config.lottoryShow is false. Nothing in setData
            // makes them visible again.
            if (!Config.lottoryShow) {
                text_left_play.setVisibility(View.GONE);
                text_right_play.setVisibility(View.GONE);
            }

            // Matches runs of digits and dots. The loop overwrites the label on every match, so
            // only the last run is shown: "A12B3" gives "[3]". A value with no digits leaves the
            // label empty.
            Pattern p = Pattern.compile("[0-9\\.]+");
            if (Tools.notEmpty(matchInfoBean.getHomeOrder())) {
                text_left_team_rank.setText("");
                Matcher m = p.matcher(matchInfoBean.getHomeOrder());
                while (m.find()) {
                    text_left_team_rank.setText("[" + m.group() + "]");
                }
            } else {
                text_left_team_rank.setText("");
            }

            if (Tools.notEmpty(matchInfoBean.getGuestOrder())) {
                text_right_team_rank.setText("");
                Matcher m = p.matcher(matchInfoBean.getGuestOrder());
                while (m.find()) {
                    text_right_team_rank.setText("[" + m.group() + "]");
                }
            } else {
                text_right_team_rank.setText("");
            }

            text_right_team.setText(matchInfoBean.getGuestteam());

            // The info marker keeps its space (INVISIBLE) when info is empty or "0".
            if (TextUtils.isEmpty(matchInfoBean.getInfo()) || matchInfoBean.getInfo().equals("0")) {
                text_match_info.setVisibility(View.INVISIBLE);
            } else {
                text_match_info.setVisibility(View.VISIBLE);
            }

            // Resets the clock state before choosing the match state. A reused holder may still
            // have a tick queued or the blink running from its previous match, and that tick would
            // overwrite this row's minute label.
            handler.removeMessages(1);
            handler.removeMessages(2);
            clockWhat = 0;
            text_tip.clearAnimation();
            // States are strings. An unlisted value changes none of the state views, so they keep
            // what the previous bind set, apart from the reset just above. A null state throws.
            switch (matchInfoBean.getMatchstate()) {
                case "0":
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
                    // Recording the clock lets the attach listener resume it after the row is
                    // detached and attached again.
                    clockWhat = 1;
                    handler.sendEmptyMessage(1);
                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);
                    text_tip.setVisibility(View.VISIBLE);
                    text_tip.startAnimation(animation);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                    break;
                case "2":
                    // State "2" shows the score in the pause color and a fixed label in place of a
                    // clock.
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
                    // Starts the second-half clock, which is resumed on reattach in the same way
                    // as the first-half one.
                    clockWhat = 2;
                    handler.sendEmptyMessage(2);
                    text_tip.setVisibility(View.VISIBLE);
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
                // State "-1" keeps the final score visible and puts a fixed label in the time
                // slot.
                case "-1":
                    text_score.setTextColor(mContext.getResources().getColor(R.color.text_red));
                    layout_jq.setVisibility(View.VISIBLE);
                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);
                    text_match_time.setText("完");
                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    break;
                // From here on, the score block is hidden and the vs label shown, as for state
                // "0"; only the status text and the unchanged score color differ.
                case "-10":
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

            // Shows layout_zlc only for beans flagged as neutrality.
            if (matchInfoBean.isNeutrality()) {
                layout_zlc.setVisibility(View.VISIBLE);
            } else {
                layout_zlc.setVisibility(View.GONE);
            }

            // The yuce marker appears only when a guess list has been set and it holds this
            // match's id.
            if (mGuessMatchList != null && mGuessMatchList.contains(matchInfoBean.getMid())) {
                yuce.setVisibility(View.VISIBLE);
            } else {
                yuce.setVisibility(View.GONE);
            }
        }

        /**
         * Attaches the two click handlers for this bean: the team area opens the match details
         * screen with the id, and the select area toggles the follow flag.
         */
        private void setLister(final FtMatchLikeBean matchInfoBean) {

            layout_dt_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, FtMatchInfoActivity.class);
                    intent.putExtra("matchId", matchInfoBean.getMid());
                    mContext.startActivity(intent);
                }
            });

            layout_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a login, the user is sent to the login screen and nothing is
                    // changed.
                    if (!AppTools.Login()) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                        Toast.makeText(mContext, "请先登录", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Unfollow path: notifies the callback, flips the icon and the bean, sends the
                    // delete request, then removes the first matching id from Config.matchListId.
                    // The return ends the click once that id is found.
                    if (matchInfoBean.isSelect()) {
                        // Integer.valueOf throws NumberFormatException for a non-numeric id, and
                        // it runs before any state changes.
                        matchLikeInterFace.likeMatch(Integer.valueOf(matchInfoBean.getMid()));
                        icon_star.setImageResource(R.drawable.icon_unselect_star);
                        matchInfoBean.setSelect(false);
                        AppTools.setDeleteText();
                        initLikeFtMatch(Integer.valueOf(matchInfoBean.getMid()), "https://mobile.sportsapp.example:442/interface/v3.6/attentionSchedule/del?scheduleId=");
                        for (int i = 0; i < Config.matchListId.size(); i++) {
                            if (matchInfoBean.getMid().equals(Config.matchListId.get(i))) {
                                Config.matchListId.remove(i);
                                return;
                            }
                        }
                    } else {
                        // Follow path: flips the icon and the bean first, then sends the add
                        // request and puts the id at the head of Config.matchListId. The callback
                        // is not called on this path.
                        icon_star.setImageResource(R.drawable.icon_select_star);
                        matchInfoBean.setSelect(true);
                        AppTools.setAddText();
                        initLikeFtMatch(Integer.valueOf(matchInfoBean.getMid()), "https://mobile.sportsapp.example:442/interface/v3.6/attentionSchedule/add?scheduleId=");
                        Config.matchListId.add(0, matchInfoBean.getMid());
                    }
                }
            });
        }
    }

    /**
     * Builds the request URL by appending the id to the endpoint prefix and runs the request off
     * the main thread.
     */
    private void initLikeFtMatch(Integer likeId, String url) {
        new InitLikeFtMatchTask(url + likeId).execute();
    }

    /**
     * Sends one follow or unfollow request. The row was already updated before the request starts,
     * and nothing here changes it afterwards.
     */
    private class InitLikeFtMatchTask extends AsyncTask {

        private String value;

        private Dialog dialog;

        private String url;

        private boolean isFirst;

        private InitLikeFtMatchTask(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Fetches the response in the background. If an exception occurs, value stays null and
         * null is returned.
         */
        @Override
        protected String doInBackground(Object[] objects) {
            try {
                value = new Netutils().getOldInfo(mContext, url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        /**
         * Runs on the main thread. A missing or malformed response makes the JSON parse throw, and
         * the exception is caught and printed.
         */
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                JSONObject jsonObject = new JSONObject(value);
                if ("200".equals(jsonObject.getString("code"))) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Header row that shows the bean's matchtimex text.
     */
    class DateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_date)
        TextView text_date;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder viewHolder, FtMatchLikeBean matchInfoBean, int position) {
            text_date.setText(matchInfoBean.getMatchtimex());
        }
    }

    /**
     * Status header row. It has no bound views and setData sets nothing, so the layout is shown as
     * inflated.
     */
    class StatusViewHolder extends RecyclerView.ViewHolder {

        public StatusViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder viewHolder, FtMatchLikeBean matchInfoBean, int position) {
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, and rebinds all rows so the yuce markers update.
     * Later changes to that list show only when rows are bound again.
     */
    public void setGuessMatchList(List<String> mGuessMatchList) {
        this.mGuessMatchList = mGuessMatchList;
        notifyDataSetChanged();
    }

    private List<String> mGuessMatchList;

}
