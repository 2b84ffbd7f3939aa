/*
 * Lists hot football and basketball matches in a RecyclerView. Each row shows the league, teams,
 * logos, scores or dashes, a live clock or start time, and avatars of related bars. setItem
 * replaces the list and setMoreItem appends to it, each redrawing every row; onBindViewHolder
 * passes the bean at the row's position to the holder's setData. setData picks team order, image
 * loader and in-play state list by match type: type 1 takes the football path and any other type
 * takes the basketball path. It then hands the live clock to dealFootBallMatchTime or
 * dealBaskeBallMatchTime, and a tap on a row opens that sport's detail screen.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.activity.BasketBallMatchinfoActivity;
import com.zendedex.xueqiutiyv.activity.FtMatchInfoActivity;
import com.zendedex.xueqiutiyv.bean.HotMatchInfoBean;
import com.zendedex.xueqiutiyv.config.DateUtils;
import com.zendedex.xueqiutiyv.enumeration.MatchStateBasketBall;
import com.zendedex.xueqiutiyv.enumeration.MatchStateFootBall;
import com.zendedex.xueqiutiyv.utils.ChatDateShowUtil;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class HotMatchAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Stays null until setItem runs, and getItemCount, onBindViewHolder and setMoreItem
     * dereference it, so setItem must come first. After setItem it is the caller's own list.
     */
    private List<HotMatchInfoBean> list;
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private Animation animation;
    private HotMatchRefreshLister hotMatchRefreshLister;

    public HotMatchAdapter(Context mContext, HotMatchRefreshLister hotMatchRefreshLister) {
        this.mContext = mContext;
        this.hotMatchRefreshLister = hotMatchRefreshLister;
        if (animation == null) {
            // Fades from transparent to opaque over 1000 ms and repeats without end.
            animation = new AlphaAnimation(0, 1);
            animation.setDuration(1000);
            animation.setRepeatCount(Animation.INFINITE);
        }
    }

    public void setItem(List<HotMatchInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setMoreItem(List<HotMatchInfoBean> list) {
        // Appends into the list last passed to setItem, then redraws every row.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_hot_match_list, viewGroup, false);
        return new HotMatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotMatchViewHolder viewHolder = (HotMatchViewHolder) holder;
        viewHolder.setData(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (list.size() != 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    class HotMatchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_league_name)
        TextView text_league_name;
        @BindView(R.id.text_match_time)
        TextView text_match_time;
        @BindView(R.id.giv_match)
        GifImageView giv_match;
        @BindView(R.id.icon_top_team)
        CircleImageView icon_top_team;
        @BindView(R.id.text_top_team_name)
        TextView text_top_team_name;
        @BindView(R.id.text_top_team_sroce)
        TextView text_top_team_sroce;
        @BindView(R.id.icon_bottom_team)
        CircleImageView icon_bottom_team;
        @BindView(R.id.text_bottom_team_name)
        TextView text_bottom_team_name;
        @BindView(R.id.text_bottom_team_sroce)
        TextView text_bottom_team_sroce;
        @BindView(R.id.text_yuyue)
        TextView text_yuyue;
        @BindView(R.id.live_on_count)
        TextView live_on_count;
        @BindView(R.id.bar_icon1)
        CircleImageView bar_icon1;
        @BindView(R.id.bar_icon2)
        CircleImageView bar_icon2;
        @BindView(R.id.bar_icon3)
        CircleImageView bar_icon3;
        @BindView(R.id.layout_item)
        View layout_item;

        public HotMatchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        public void setData(RecyclerView.ViewHolder holder, HotMatchInfoBean matchInfoBean, int position) {

            Integer matchTime = matchInfoBean.getMatchTime();
            // The live clock counts from the second-half start when that is positive, otherwise
            // from the first-half start. It is kept as a string of seconds because
            // dealFootBallMatchTime appends 000 to it.
            String halfStartTime = "";
            if (matchInfoBean.getSecondHalfStartTime() > 0)
                halfStartTime = "" + matchInfoBean.getSecondHalfStartTime();
            else
                halfStartTime = "" + matchInfoBean.getFirstHalfStartTime();

            Integer matchState = matchInfoBean.getMatchState();

            text_league_name.setText(matchInfoBean.getLeagueNameCnShort());
            String topTeam = matchInfoBean.getHomeTeamNameCn();
            String bottomTeam = matchInfoBean.getAwayTeamNameCn();
            String topLogoUrl = matchInfoBean.getHomeTeamLogo();
            String bottomLogoUrl = matchInfoBean.getAwayTeamLogo();
            Integer topTeamSroce = matchInfoBean.getHomeScore();
            Integer bottomTeamSroce = matchInfoBean.getAwayScore();
            boolean is_matching = false;
            // Type 1 puts the home team on top with football image loading. Any other type puts
            // the away team on top with basketball image loading, so top and bottom swap roles
            // between the two sports.
            if (1==matchInfoBean.getMatchType()) {
                Utils.setCacheFootBallImg(mContext, topLogoUrl, icon_top_team);
                text_top_team_name.setText(topTeam);
                Utils.setCacheFootBallImg(mContext, bottomLogoUrl, icon_bottom_team);
                text_bottom_team_name.setText(bottomTeam);
                // Only codes in the sport's in-play list mark the row as live and set the clock
                // text; every other state takes the not-live branch below.
                if (MatchStateFootBall.getMatchingStateCodeList().contains(matchState)) {
                    is_matching = true;
                    dealFootBallMatchTime(halfStartTime, matchState);
                }
            } else {
                Utils.setCacheBasketBallImg(mContext, bottomLogoUrl, icon_top_team);
                text_top_team_name.setText(bottomTeam);
                Utils.setCacheBasketBallImg(mContext, topLogoUrl, icon_bottom_team);
                text_bottom_team_name.setText(topTeam);
                if (MatchStateBasketBall.getMatchingStateCodeList().contains(matchState)) {
                    is_matching = true;
                    dealBaskeBallMatchTime(matchTime, matchState);
                }
            }
            if (is_matching) {
                text_top_team_sroce.setVisibility(View.VISIBLE);
                text_bottom_team_sroce.setVisibility(View.VISIBLE);
                text_top_team_sroce.setTextColor(mContext.getResources().getColor(R.color.app_color));
                text_bottom_team_sroce.setTextColor(mContext.getResources().getColor(R.color.app_color));
                // text_yuyue is hidden in both branches.
                text_yuyue.setVisibility(View.GONE);
                // Scores swap by type exactly as the names did, so each score sits beside its own
                // team.
                if (1==matchInfoBean.getMatchType()) {
                    text_top_team_sroce.setText(topTeamSroce + "");
                    text_bottom_team_sroce.setText(bottomTeamSroce + "");
                } else {
                    text_top_team_sroce.setText(bottomTeamSroce + "");
                    text_bottom_team_sroce.setText(topTeamSroce + "");
                }
                giv_match.setVisibility(View.VISIBLE);
                text_match_time.setTextColor(mContext.getResources().getColor(R.color.app_color));
            } else {
                // Rows that are not live show a dash for each score in a muted color, hide the
                // animated indicator and show the start time instead of a clock.
                text_top_team_sroce.setVisibility(View.VISIBLE);
                text_bottom_team_sroce.setVisibility(View.VISIBLE);
                text_top_team_sroce.setTextColor(mContext.getResources().getColor(R.color.color_37));
                text_bottom_team_sroce.setTextColor(mContext.getResources().getColor(R.color.color_37));
                text_top_team_sroce.setText("-");
                text_bottom_team_sroce.setText("-");
                text_yuyue.setVisibility(View.GONE);
                giv_match.setVisibility(View.GONE);
                // The start time is multiplied by 1000 before formatting, turning seconds into
                // milliseconds; for example 90 becomes 90000.
                text_match_time.setText(ChatDateShowUtil.getTimeString(Long.parseLong(matchInfoBean.getMatchStartTime() + "") * 1000));
                text_match_time.setTextColor(mContext.getResources().getColor(R.color.app_text));
            }
            // The lambda captures this row's bean, so each rebind installs a listener for the
            // current item. Football sends getSourceId as matchId and basketball sends getMatchId,
            // both as strings.
            layout_item.setOnClickListener(view -> {
                Intent mIntent = new Intent();
                if (1 == matchInfoBean.getMatchType()) {
                    mIntent.putExtra("matchId", matchInfoBean.getSourceId() + "");
                    mIntent.setClass(mContext, FtMatchInfoActivity.class);
                } else {
                    mIntent.putExtra("matchId", matchInfoBean.getMatchId() + "");
                    mIntent.setClass(mContext, BasketBallMatchinfoActivity.class);
                }
                mContext.startActivity(mIntent);
            });
            text_yuyue.setOnClickListener(view -> {


            });

            // The bar list must be non-null. Its size fills the live-count format for live rows
            // and the related-count format otherwise.
            List<HotMatchInfoBean.RelevanceBarData> barData = matchInfoBean.getRelevanceBarList();
            if (is_matching) {
                live_on_count.setText(String.format(mContext.getString(R.string.live_on), barData.size()));
            } else {
                live_on_count.setText(String.format(mContext.getString(R.string.relation_count), barData.size()));
            }
            if (barData.size() <= 0) {
                // INVISIBLE rather than GONE keeps the count's space in the layout when there are
                // no bars.
                live_on_count.setVisibility(View.INVISIBLE);
            } else {
                live_on_count.setVisibility(View.VISIBLE);
            }
            // Hiding all three icons first resets a recycled row, so icons from a previous item
            // never linger.
            bar_icon1.setVisibility(View.GONE);
            bar_icon2.setVisibility(View.GONE);
            bar_icon3.setVisibility(View.GONE);
            // Icons fill from bar_icon1 but in reverse list order. With two bars, item 0 goes to
            // bar_icon2 and item 1 to bar_icon1. With three or more, only the first three are
            // drawn, item 0 on bar_icon3 and item 2 on bar_icon1.
            if (barData.size() == 1) {
                bar_icon1.setVisibility(View.VISIBLE);
                Utils.setCacheUserImg(mContext, barData.get(0).getUserPic(), bar_icon1);
            }
            if (barData.size() == 2) {
                bar_icon1.setVisibility(View.VISIBLE);
                bar_icon2.setVisibility(View.VISIBLE);
                Utils.setCacheUserImg(mContext, barData.get(0).getUserPic(), bar_icon2);
                Utils.setCacheUserImg(mContext, barData.get(1).getUserPic(), bar_icon1);
            }
            if (barData.size() >= 3) {
                bar_icon1.setVisibility(View.VISIBLE);
                bar_icon2.setVisibility(View.VISIBLE);
                bar_icon3.setVisibility(View.VISIBLE);
                Utils.setCacheUserImg(mContext, barData.get(0).getUserPic(), bar_icon3);
                Utils.setCacheUserImg(mContext, barData.get(1).getUserPic(), bar_icon2);
                Utils.setCacheUserImg(mContext, barData.get(2).getUserPic(), bar_icon1);
            }
        }


        /**
         * 进球中处理比赛时间
         *
         * @param halfStartTime
         * @param matchState
         */
        private void dealFootBallMatchTime(String halfStartTime, Integer matchState) {
            // halfStartTime holds seconds, so appending 000 gives milliseconds, and integer
            // division by 60,000 gives whole minutes. A half that began 1,530 s ago yields
            // 1,530,000 / 60,000 = 25.
            long current = System.currentTimeMillis();
            long minute = 0;
            long elapsedMinutes = (current - Long.parseLong(halfStartTime + "000")) / (1000 * 60);
            // Defaults to 1, so an elapsed count of 0 or less still shows 1'.
            String matchTime = "1";
            // First-half minutes are shown as they are up to 45 and as 45+ beyond; 50 elapsed
            // minutes show 45+'.
            if (MatchStateFootBall.STATE_SBC.getCode() == matchState) {
                minute = elapsedMinutes;
                if (minute > 0) {
                    if (minute > 45) {
                        matchTime = "45+";
                    } else {
                        matchTime = minute + "";
                    }
                }
            } else if (MatchStateFootBall.STATE_XBC.getCode() == matchState) {
                // Second-half minutes are offset by 45 and capped at 90+; 20 elapsed minutes show
                // 65', and 50 elapsed minutes show 90+'.
                minute = 45 + elapsedMinutes;
                if (minute > 0) {
                    if (minute > 90) {
                        matchTime = "90+";
                    } else {
                        matchTime = minute + "";
                    }
                }
            } else if (MatchStateFootBall.STATE_ZC.getCode() == matchState) {
                // STATE_ZC shows its own name with no minute count; the apostrophe is still
                // appended below.
                matchTime = MatchStateFootBall.STATE_ZC.getName();
            } else {
                // Any other in-play state shows its name followed by 90+.
                matchTime = MatchStateFootBall.getNameByCode(matchState) + " 90+";
            }
            text_match_time.setText(matchTime + "'");
        }

        private void dealBaskeBallMatchTime(Integer matchTime, Integer matchState) {
            String state = MatchStateBasketBall.getNameByCode(matchState);
            // States in this list show their name alone. All others get the formatted matchTime
            // appended after a space, giving the state name, a space, then the clock.
            List<Integer> list = new ArrayList<>();
            list.add(MatchStateBasketBall.STATE_BSYC.getCode());
            list.add(MatchStateBasketBall.STATE_DYJW.getCode());
            list.add(MatchStateBasketBall.STATE_DEJW.getCode());
            list.add(MatchStateBasketBall.STATE_DSJW.getCode());
            String clockText = DateUtils.formatHHmmss(matchTime);
            if (!list.contains(matchState)) {
                state = state + " " + clockText;
            }
            text_match_time.setText(state);
        }
    }

    /**
     * Callback the adapter receives in its constructor and keeps in hotMatchRefreshLister.
     */
    public interface HotMatchRefreshLister {
        void onHotMatchRefresh();
    }
}
