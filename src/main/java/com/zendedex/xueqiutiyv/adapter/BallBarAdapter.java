/*
 * Feeds a RecyclerView with one card per ball bar. The caller hands over a list of bar records,
 * and each row's holder fills avatars, names, title and heat, chooses between a match score panel
 * and a user panel, then lets a live tip and the background image override those choices. A shared
 * list of positions decides which rows show a scrolling message: a record with a scheme tip adds
 * its position, and a per-holder handler removes it 15 seconds later. Football and basketball
 * differ in team order, logos and clock text, and tapping a row opens the chat screen with the
 * bar's ids.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import com.zendedex.xueqiutiyv.bean.GbBarBean;
import com.zendedex.xueqiutiyv.bean.GbMatchDetailBean;
import com.zendedex.xueqiutiyv.config.DateUtils;
import com.zendedex.xueqiutiyv.enumeration.MatchStateBasketBall;
import com.zendedex.xueqiutiyv.enumeration.MatchStateFootBall;
import com.zendedex.xueqiutiyv.interfaces.BaronClickLister;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.evlemex.tthc.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class BallBarAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private List<GbBarBean.Data> list;
    private Animation animation;
    /**
     * Positions, as decimal strings, whose rows currently show the scrolling message. It is shared
     * by every holder of this adapter, so a position that is rebound during its window shows the
     * marquee again.
     */
    private List<String> merIndexList = new ArrayList<>();
    /**
     * Thirty copies of one fixed message, handed to the marquee so it has text to cycle through.
     */
    private final List<String> items;
    private BaronClickLister baronClickLister;

    public BallBarAdapter(final Context context, BaronClickLister baronClickLister) {
        mContext = context;
        this.baronClickLister = baronClickLister;

        // animation is always null here, so each adapter builds exactly one fade-in that every
        // row's text_tip shares: alpha 0 to 1 over 1000 ms, repeating forever.
        if (animation == null) {
            animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(1000);
            animation.setRepeatCount(Animation.INFINITE);
        }

        items = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            items.add("主播刚刚发布了滚单!    ");
        }
    }

    /**
     * Stores the given list reference itself and redraws every row.
     */
    public void setItem(List<GbBarBean.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list passed to setItem, so setItem must have run first with a list that
     * supports addAll.
     */
    public void setMoreItem(List<GbBarBean.Data> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout params from the XML apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_ball_bar_list, parent, false);
        return new BallBarViewHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only creates BallBarViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BallBarViewHolder) holder).setData(holder, list.get(position), position);
    }

    /**
     * A null list and an empty list both yield zero rows, so onBindViewHolder is never asked to
     * read from a null list.
     */
    @Override
    public int getItemCount() {
        return (list != null && list.size() != 0) ? list.size() : 0;
    }

    /**
     * Stops the marquee when a row leaves the window. setData starts it again on the next bind if
     * the position is still in merIndexList, because it only starts the marquee when it is not
     * already flipping.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        BallBarViewHolder ballBarViewHolder = (BallBarViewHolder) holder;
        if (ballBarViewHolder.scrll_text_view != null)
            ballBarViewHolder.scrll_text_view.stopFlipping();
    }

    class BallBarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_item)
        View layout_item;
        @BindView(R.id.layout_top)
        View layout_top;
        @BindView(R.id.img_item_bg)
        ImageView img_item_bg;
        @BindView(R.id.icon_tuijian)
        ImageView icon_tuijian;
        @BindView(R.id.layout_live_tip)
        View layout_live_tip;
        @BindView(R.id.giv_livematch)
        GifImageView giv_livematch;
        @BindView(R.id.text_team_name)
        TextView text_team_name;
        @BindView(R.id.layout_user_mid)
        View layout_user_mid;
        @BindView(R.id.icon_bar_user)
        CircleImageView icon_bar_user;
        @BindView(R.id.giv_livematch2)
        GifImageView giv_livematch2;
        @BindView(R.id.text_bar_name)
        TextView text_bar_name;
        @BindView(R.id.layout_team_match)
        View layout_team_match;
        @BindView(R.id.text_score)
        TextView text_score;
        @BindView(R.id.text_time)
        TextView text_time;
        @BindView(R.id.text_tip)
        TextView text_tip;
        @BindView(R.id.icon_left_team)
        CircleImageView icon_left_team;
        @BindView(R.id.text_left_team)
        TextView text_left_team;
        @BindView(R.id.icon_right_team)
        CircleImageView icon_right_team;
        @BindView(R.id.text_right_team)
        TextView text_right_team;
        @BindView(R.id.text_bar_title)
        TextView text_bar_title;
        @BindView(R.id.icon_bar_user2)
        CircleImageView icon_bar_user2;
        @BindView(R.id.text_bar_name2)
        TextView text_bar_name2;
        @BindView(R.id.text_hot)
        TextView text_hot;
        @BindView(R.id.scrll_text_view)
        MarqueeView scrll_text_view;

        /**
         * Per-holder timer for the scrolling message. Each message's what is a row position, and
         * handling it drops that position from merIndexList and hides this holder's marquee. new
         * Handler() binds to the looper of the thread that builds the holder.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                merIndexList.remove(msg.what + "");
                scrll_text_view.stopFlipping();
                scrll_text_view.setVisibility(View.GONE);
            }
        };

        public BallBarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills a row in a fixed order in which later steps override visibility set by earlier
         * ones: match panel or user panel, then the live tip, then the background image. Example:
         * an anchor who is live on a bound match, with no bar or live image, ends with
         * layout_user_mid shown, layout_team_match and layout_live_tip hidden, giv_livematch2 and
         * text_team_name shown, and the default football or basketball background.
         */
        public void setData(RecyclerView.ViewHolder holder, GbBarBean.Data data, int position) {
            boolean isMatch = false;
            boolean liveTip = false;
            Utils.setCacheUserImg(mContext, data.getUserPic(), icon_bar_user);
            Utils.setCacheUserImg(mContext, data.getUserPic(), icon_bar_user2);
            text_bar_name.setText(data.getUserNickName());
            text_bar_name2.setText(data.getUserNickName());
            text_bar_title.setText(data.getBarTitle());
            text_hot.setText(data.getHeat() + "");

            GbMatchDetailBean matchDetailVO = data.getMatchDetailVO();
            // A match counts as bound only when the detail exists and carries a nonzero match id;
            // a zero id is treated like no match.
            if (matchDetailVO != null && matchDetailVO.getMatchId() != 0) {
                isMatch = true;
            } else {
                isMatch = false;
            }
            Integer matchType = data.getMatchType();
            // Comparing from the constant side means a null flag simply hides the recommend icon.
            if ("1".equals(data.getRecommendNotification())) {
                icon_tuijian.setVisibility(View.VISIBLE);
            } else {
                icon_tuijian.setVisibility(View.GONE);
            }

            // A new scheme tip starts a 15 second window for this position. Any pending timer for
            // it is cancelled so the window restarts, and the flag is cleared so later binds of
            // the same record do not restart it. For position 3, "3" joins merIndexList and the
            // handler removes it 15000 ms later.
            if (data.isSchemeTip()) {
                merIndexList.add(position + "");
                handler.removeMessages(position);
                handler.sendEmptyMessageDelayed(position, 15000);
                data.setSchemeTip(false);
            }

            // Visibility is decided on every bind, not only when a tip arrives, because a recycled
            // holder may still show another position's marquee.
            if (!merIndexList.contains(position + "")) {
                scrll_text_view.setVisibility(View.GONE);
                scrll_text_view.stopFlipping();
            } else {
                scrll_text_view.setVisibility(View.VISIBLE);
                // The isFlipping check keeps a rebind from restarting the list mid-scroll.
                if (!scrll_text_view.isFlipping()) {
                    scrll_text_view.startWithList(items);
                }
            }

            //主播正在直播
            if (data.getUserLiveState() != null && data.getUserLiveState() == 2) {
                liveTip = true;
            } else {
                liveTip = false;
            }
            Integer liveMethod = data.getLiveMethod();
            if (isMatch) {
                String matchState = matchDetailVO.getMatchState();
                Integer matchTime = matchDetailVO.getMatchTime();
                layout_user_mid.setVisibility(View.GONE);
                layout_team_match.setVisibility(View.VISIBLE);
                String homeTeamCn = matchDetailVO.getHomeTeamNameCn();
                String awayTeamCn = matchDetailVO.getAwayTeamNameCn();
                String homeTeamLogo = matchDetailVO.getHomeTeamLogo();
                String awayTeamLogo = matchDetailVO.getAwayTeamLogo();
                Integer homeScore = matchDetailVO.getHomeScore();
                Integer awayScore = matchDetailVO.getAwayScore();
                // matchType 1 is football, with the home team on the left. Every other value takes
                // the basketball branch, which puts the away team and its score first: away 98 and
                // home 102 show "98 : 102".
                if (matchType == 1) {
                    //足球
                    text_team_name.setText(homeTeamCn + " vs " + awayTeamCn);
                    text_score.setText(homeScore + " : " + awayScore);
                    text_left_team.setText(homeTeamCn);
                    text_right_team.setText(awayTeamCn);
                    Utils.setCacheFootBallImg(mContext, homeTeamLogo, icon_left_team);
                    Utils.setCacheFootBallImg(mContext, awayTeamLogo, icon_right_team);
                    // matchState arrives as a string and must hold a decimal integer, or parseInt
                    // throws NumberFormatException during binding.
                    dealFootBallMatchTime(matchTime, Integer.parseInt(matchState));
                } else {
                    //篮球
                    text_team_name.setText(awayTeamCn + " vs " + homeTeamCn);
                    text_score.setText(awayScore + " : " + homeScore);
                    text_left_team.setText(awayTeamCn);
                    text_right_team.setText(homeTeamCn);
                    Utils.setCacheBasketBallImg(mContext, awayTeamLogo, icon_left_team);
                    Utils.setCacheBasketBallImg(mContext, homeTeamLogo, icon_right_team);
                    dealBaskeBallMatchTime(matchTime, Integer.parseInt(matchState));
                }
            } else {
                layout_team_match.setVisibility(View.GONE);
                layout_user_mid.setVisibility(View.VISIBLE);
            }

            // A live anchor replaces the match panel with the user panel even when a match is
            // bound, and the match name line stays visible only for bound matches.
            if (liveTip) {
                layout_team_match.setVisibility(View.GONE);
                layout_user_mid.setVisibility(View.VISIBLE);
                layout_live_tip.setVisibility(View.VISIBLE);
                giv_livematch2.setVisibility(View.VISIBLE);
                text_team_name.setVisibility(isMatch ? View.VISIBLE : View.GONE);
                // liveMethod 2 selects the audio icons and sets the yuyin extra on click; any
                // other value gets the video icons.
                if (2 == liveMethod) {
                    //音频
                    giv_livematch.setImageResource(R.mipmap.yuyin);
                    giv_livematch2.setImageResource(R.mipmap.yuyin);
                } else {
                    //视频
                    giv_livematch.setImageResource(R.mipmap.shipin);
                    giv_livematch2.setImageResource(R.mipmap.shipin);
                }
            } else {
                text_team_name.setVisibility(View.GONE);
                layout_live_tip.setVisibility(View.GONE);
                giv_livematch2.setVisibility(View.GONE);
            }

            String bgImg = data.getBarPic();
            String liveImg = data.getLiveImg();
            // Background priority is bar picture, then live image, then a default by match type,
            // then the unbound picture. Either custom image hides both middle panels, so only the
            // picture and the match name remain.
            if (!TextUtils.isEmpty(bgImg)) {
                //设置了背景贴图的，比赛，主播头像比分隐藏，显示-比赛名称
                text_team_name.setVisibility(isMatch?View.VISIBLE:View.GONE);
                Glide.with(mContext).load(bgImg).into(img_item_bg);
                layout_team_match.setVisibility(View.GONE);
                layout_user_mid.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(liveImg)) {
                //直播背景图 比赛，主播头像比分隐藏，显示-比赛名称
                text_team_name.setVisibility(isMatch?View.VISIBLE:View.GONE);
                Glide.with(mContext).load(liveImg).into(img_item_bg);
                layout_team_match.setVisibility(View.GONE);
                layout_user_mid.setVisibility(View.GONE);
            } else if (isMatch) {
                //默认比赛背景图
                layout_live_tip.setVisibility(View.GONE);
                if (matchType == 1) {
                    img_item_bg.setImageResource(R.drawable.bg_ft);
                } else {
                    img_item_bg.setImageResource(R.drawable.bg_ba);
                }
            } else {
                //全部都没有
                layout_live_tip.setVisibility(View.GONE);
                img_item_bg.setImageResource(R.drawable.bg_bar_unbind);
            }

            // The listener is set again on every bind so it captures this record and its
            // liveMethod. Ids and match type are sent as strings built by concatenation.
            layout_item.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(mContext, ChatBallActivity.class);
                intent.putExtra("barId", "" + data.getBarId());
                intent.putExtra("barUserId", "" + data.getUserId());
                intent.putExtra("matchType", data.getMatchType() + "");
                intent.putExtra("matchId", data.getMatchId() + "");
                intent.putExtra("yuyin", 2 == liveMethod);
                mContext.startActivity(intent);
            });
        }

        /**
         * Shows one-based minutes. In the first half, matchTime 0 gives "1", 44 gives "45" and 45
         * gives "45+". In the second half, 89 gives "90" and 90 gives "90+". Only the two halves
         * show the blinking text_tip. A null matchTime shows the state name alone.
         */
        private void dealFootBallMatchTime(Integer matchTime, Integer matchState) {
            if (matchTime == null) {
                text_tip.setVisibility(View.GONE);
                text_time.setText(MatchStateFootBall.getNameByCode(matchState));
                return;
            }
            Integer time = matchTime + 1;
            String matchTimeStr = "";
            if (MatchStateFootBall.STATE_SBC.getCode() == matchState) {
                //上半场 45+
                if (time <= 45) {
                    matchTimeStr = time + "";
                } else {
                    matchTimeStr = "45+";
                }
                // Every row starts the same shared AlphaAnimation, so all ticking tips blink in
                // step.
                text_tip.startAnimation(animation);
                text_tip.setVisibility(View.VISIBLE);
            } else if (MatchStateFootBall.STATE_XBC.getCode() == matchState) {
                //下半场  90+
                if (time <= 90) {
                    matchTimeStr = time + "";
                } else {
                    matchTimeStr = "90+";
                }
                text_tip.startAnimation(animation);
                text_tip.setVisibility(View.VISIBLE);
            } else if (MatchStateFootBall.STATE_ZC.getCode() == matchState) {
                matchTimeStr = MatchStateFootBall.STATE_ZC.getName();
                text_tip.setVisibility(View.GONE);
            } else if (MatchStateFootBall.STATE_JS.getCode() == matchState
                    || MatchStateFootBall.STATE_DQ.getCode() == matchState) {
                // The two codes grouped here show their state name followed by " 90+".
                matchTimeStr = MatchStateFootBall.getNameByCode(matchState) + " 90+";
                text_tip.setVisibility(View.GONE);
            } else {
                // Any other code shows its state name alone with no tip.
                matchTimeStr = MatchStateFootBall.getNameByCode(matchState);
                text_tip.setVisibility(View.GONE);
            }
            text_time.setText(matchTimeStr);
        }

        /**
         * Basketball never shows the blinking tip. The state name comes first, and for the five
         * states listed in the switch only, the clock from DateUtils.formatHHmmss follows after a
         * space.
         */
        private void dealBaskeBallMatchTime(Integer matchTime, Integer matchState) {
            text_tip.setVisibility(View.GONE);
            String matchTimeStr = MatchStateBasketBall.getNameByCode(matchState);
            // The switch needs getByCode to return a constant for every code that reaches here,
            // because switching on a null enum throws.
            switch (MatchStateBasketBall.getByCode(matchState)) {
                case STATE_DYJ:
                case STATE_DEJ:
                case STATE_DSJ:
                case STATE_DSIJ:
                case STATE_JS:
                    matchTimeStr += " " + DateUtils.formatHHmmss(matchTime);
                    break;
                default:
                    break;
            }
            text_time.setText(matchTimeStr);
        }
    }
}
