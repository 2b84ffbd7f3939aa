/*
 * Turns a list of ScoreBean match records into rows of a RecyclerView. setItem replaces the
 * adapter's own list and triggers a full redraw. onCreateViewHolder inflates one row layout per
 * holder, and onBindViewHolder hands the record at each position to MatchViewHolder.setData.
 * setData fills in the league, kick-off time, corners, full-time and half-time scores, team names
 * and ranks. It then picks the label text, colour and which views are visible from the match
 * state. All holders share one repeating alpha animation and one date parser, both held by the
 * adapter.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.bean.ScoreBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.evlemex.tthc.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MatchResultAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private List<ScoreBean> matchInfoBeanList;
    /**
     * Created by the first holder and reused by every later one. It fades from transparent to
     * opaque over 1000 ms and repeats without end. It is started on text_tip only for states "1"
     * and "3".
     */
    private Animation animation;
    /**
     * Parses start times written as year-month-day hour:minute:second. A string it cannot parse
     * raises ParseException, which setData catches.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public MatchResultAdapter(Context context) {
        mContext = context;
        matchInfoBeanList = new ArrayList<>();
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not show until setItem is called again. Every row is then rebound. Passing null makes
     * addAll throw.
     */
    public void setItem(List<ScoreBean> entities) {
        matchInfoBeanList.clear();
        matchInfoBeanList.addAll(entities);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_dt_match_result, viewGroup, false);
        return new MatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MatchViewHolder matchViewHolder = (MatchViewHolder) viewHolder;
        // The position is passed on as well, so the first row can hide line_top.
        matchViewHolder.setData(viewHolder, matchInfoBeanList.get(i), i);

    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list yields zero rows.
        if (matchInfoBeanList.size() != 0) {
            return matchInfoBeanList.size();
        } else {
            return 0;
        }

    }

    /**
     * Inner, non-static class, so it can read the adapter's context, the shared animation and the
     * date parser.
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
        @BindView(R.id.icon_star)
        ImageView icon_star;
        @BindView(R.id.text_score)
        TextView text_score;
        @BindView(R.id.text_half_score)
        TextView text_half_score;
        @BindView(R.id.text_left_team)
        TextView text_left_team;
        @BindView(R.id.text_left_team_rank)
        TextView text_left_team_rank;
        @BindView(R.id.text_right_team)
        TextView text_right_team;
        @BindView(R.id.text_right_team_rank)
        TextView text_right_team_rank;
        @BindView(R.id.line_top)
        LinearLayout line_top;
        @BindView(R.id.text_tip)
        TextView text_tip;
        @BindView(R.id.layout_score)
        LinearLayout layout_score;
        @BindView(R.id.text_vs)
        TextView text_vs;

        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the first holder constructed creates and configures the animation. Every other
            // holder finds it already set and shares the same instance.
            if (animation == null) {
                animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(1000);
                animation.setRepeatCount(Animation.INFINITE);
            }
        }

        @SuppressLint("SetTextI18n")
        public void setData(RecyclerView.ViewHolder holder, ScoreBean matchData, int postion) {
            // Row 0 hides line_top and every other row shows it. This has to be reset both ways
            // because a holder can move between positions.
            if (postion == 0) {
                line_top.setVisibility(View.GONE);
            } else {
                line_top.setVisibility(View.VISIBLE);
            }
            text_match_name.setText(matchData.getLeague());
            // Formats matchtimex through Tools.timeStamp2Date and keeps only the text after the
            // first space, so the formatted value must contain a space. For example, "day 19:30"
            // shows "19:30".
            text_open_time.setText(Tools.timeStamp2Date(matchData.getMatchtimex(), "").split(" ")[1]);

            // Matches runs of digits and dots. It is compiled again on every bind.
            Pattern pattern = Pattern.compile("[0-9\\.]+");

            text_jq.setText(matchData.getHomeCorner() + "-" + matchData.getGuestCorner());
            text_score.setText(matchData.getHomescore() + "-" + matchData.getGuestscore());
            text_half_score.setText("(" + matchData.getHomehalfscore() + "-" + matchData.getGuesthalfscore() + ")");
            text_left_team.setText(matchData.getHometeam());
            // The rank is cleared first, so an order with no digits leaves it blank. Otherwise
            // each match overwrites the text and the last numeric run wins: "A3" shows "[3]" and
            // "2/7" shows "[7]".
            if (Tools.notEmpty(matchData.getHomeOrder())) {
                text_left_team_rank.setText("");
                Matcher matcher = pattern.matcher(matchData.getHomeOrder());
                while (matcher.find()) {
                    text_left_team_rank.setText("[" + matcher.group() + "]");
                }
            } else {
                text_left_team_rank.setText("");
            }

            // Same extraction for the guest order: the last run of digits and dots is shown in
            // brackets, or blank when the order is empty.
            if (Tools.notEmpty(matchData.getGuestOrder())) {
                text_right_team_rank.setText("");
                Matcher matcher1 = pattern.matcher(matchData.getGuestOrder());
                while (matcher1.find()) {
                    text_right_team_rank.setText("[" + matcher1.group() + "]");
                }
            } else {
                text_right_team_rank.setText("");
            }

            text_right_team.setText(matchData.getGuestteam());

            // Stops any blink left over from the record this recycled holder showed before. Only
            // states "1" and "3" start it again.
            text_tip.clearAnimation();
            // The state string decides the label, its colour, whether text_tip shows, and whether
            // layout_score or text_vs is visible. States -1 and 1 to 5 show the score block.
            // States 0 and -10 to -14 show text_vs instead. A value matching no case leaves these
            // views as the previous binding set them.
            switch (matchData.getMatchstate()) {
                case "-1":
                    text_match_time.setText("完");
                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);
                    break;
                case "0":
                    text_match_time.setText("未");
                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.color_match_status));
                    layout_score.setVisibility(View.INVISIBLE);
                    text_vs.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    text_match_time.setText("上半场");
                    // Fallback minute label, used when the elapsed time is zero or negative.
                    String matchStTime = "1";
                    try {
                        // When matchtime2 is empty, the record itself is changed to carry
                        // matchtime, so later binds of the same bean skip this copy. If both are
                        // empty, the fixed first-half label from above stays.
                        if (Tools.isEmpty(matchData.getMatchtime2())) {
                            matchData.setMatchtime2(matchData.getMatchtime());
                        }
                        if (Tools.notEmpty(matchData.getMatchtime2())) {
                            long st = mDateFormat.parse(matchData.getMatchtime2()).getTime();
                            long time = System.currentTimeMillis();
                            // Whole minutes since the start, truncated. For example, a start of
                            // 20:00:00 and a current time of 20:31:50 give 31, which is shown as
                            // "31". Zero or less, such as a clock behind the start time, shows
                            // "1". Anything over 45 shows "45+".
                            long chaTime = (time - st) / 60000;

                            if (chaTime <= 0) {
                                matchStTime = "1";
                            } else {
                                if (chaTime <= 45) {
                                    matchStTime = String.valueOf(chaTime);
                                } else {
                                    matchStTime = "45+";
                                }
                            }
                            text_match_time.setText(matchStTime);
                        }
                    } catch (ParseException e) {
                        // keep the half label when the start time can't be parsed
                    }
                    // Runs even when parsing failed, so the score shows and the tip blinks
                    // whatever the minute label ended up as.
                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);
                    text_tip.setVisibility(View.VISIBLE);
                    text_tip.startAnimation(animation);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                    break;
                // States "2", "4" and "5" keep the score visible but show only a fixed label with
                // no blink. They use the same centre colour as the live halves.
                case "2":
                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);
                    text_match_time.setText("中场");
                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                    break;
                // Blinks text_tip like state "1" but shows a fixed label rather than a minute
                // count.
                case "3":
                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);
                    text_match_time.setText("下半场");
                    text_tip.setVisibility(View.VISIBLE);
                    text_tip.startAnimation(animation);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                    break;
                case "4":
                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);
                    text_match_time.setText("加时");
                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                    break;
                case "5":
                    layout_score.setVisibility(View.VISIBLE);
                    text_vs.setVisibility(View.INVISIBLE);
                    text_match_time.setText("点球");
                    text_tip.setVisibility(View.INVISIBLE);
                    text_match_time.setTextColor(mContext.getResources().getColor(R.color.text_match_center));
                    break;
                // States -10 to -14 all hide the score and show text_vs with the not-started
                // colour; they differ only in the label.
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


        }
    }
}
