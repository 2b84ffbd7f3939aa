/*
 * Feeds a RecyclerView with a flat list of BaMatchBean items in which a type string marks each
 * entry as a basketball match row, a date header or a status header. setItem replaces the list,
 * getItemViewType maps each type to a layout id, onCreateViewHolder inflates that layout into one
 * of three holders, and onBindViewHolder hands each holder its bean and position. Match rows show
 * state-dependent score or odds views and run a per-row seconds countdown through their own
 * Handler. They also let the user drop or toggle a liked match, which updates Config.baMatchListId
 * and sends a request through LikeMatchTask.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.activity.BasketBallMatchinfoActivity;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.bean.BaMatchBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.MatchLikeInterFace;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONObject;

/**
 * Raw RecyclerView.Adapter, so holders arrive untyped and onBindViewHolder dispatches with
 * instanceof checks.
 */
public class BaMatchLikeViewTypeAdapter extends RecyclerView.Adapter  {
    /**
     * Layout resource ids serve directly as view type values: getItemViewType returns one of them,
     * and onCreateViewHolder inflates whatever id it receives before choosing the holder.
     */
    private final int MATCH_TYPE = R.layout.adapter_ba;
    private final int DATE_TYPE = R.layout.layout_match_date;
    private final int STATUS_TYPE = R.layout.layout_match_status;
    /**
     * Adapter-owned list, refilled by setItem; MatchViewHolder also reads the previous entry from
     * it to decide whether to draw its top divider.
     */
    private List<BaMatchBean> match;
    private Context mContext;
    /**
     * Called only from the not-started row's star, after the request is sent and before the id is
     * removed from Config.baMatchListId.
     */
    private MatchLikeInterFace matchLikeInterFace;


    /**
     * The context is kept for resources, starting activities, toasts and reading the stored user
     * id; the list starts empty until setItem is called.
     */
    public BaMatchLikeViewTypeAdapter(Context context,MatchLikeInterFace likeInterFace){
        mContext = context;
        match = new ArrayList<>();
        this.matchLikeInterFace = likeInterFace;
    }


    /**
     * Copies the caller's entries into the internal list, so later changes to the caller's list
     * are not seen, but the beans are shared: star clicks change like flags on the caller's
     * objects too. A null list throws from addAll after the old items have already been cleared.
     */
    public void setItem(List<BaMatchBean> list){
        match.clear();
        match.addAll(list);
        // Full refresh; every visible row is rebound, which also restarts each match row's
        // countdown from the bean's matchConductTime.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if ("0".equals(match.get(position).getType())){
            return MATCH_TYPE;
        }else if ("1".equals(match.get(position).getType())){
            return DATE_TYPE;
        }else {
            return STATUS_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view ;
        RecyclerView.ViewHolder viewHolder;
        // Inflated with the parent for layout params but not attached, because RecyclerView adds
        // the row itself.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        switch (i) {
            case MATCH_TYPE:
                viewHolder = new BaMatchLikeViewTypeAdapter.MatchViewHolder(view);
                break;
            case DATE_TYPE:
                viewHolder = new BaMatchLikeViewTypeAdapter.DateViewHolder(view);
                break;
            case STATUS_TYPE:
                viewHolder = new BaMatchLikeViewTypeAdapter.StatusViewHolder(view);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + i);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if ( viewHolder instanceof BaMatchLikeViewTypeAdapter.MatchViewHolder) {
            ((BaMatchLikeViewTypeAdapter.MatchViewHolder) viewHolder).setData(viewHolder, match.get(i),i);
        }
        if ( viewHolder instanceof BaMatchLikeViewTypeAdapter.DateViewHolder) {
            ((BaMatchLikeViewTypeAdapter.DateViewHolder) viewHolder).setData(viewHolder, match.get(i),i);
        }
        if ( viewHolder instanceof BaMatchLikeViewTypeAdapter.StatusViewHolder) {
            ((BaMatchLikeViewTypeAdapter.StatusViewHolder) viewHolder).setData(viewHolder, match.get(i),i);
        }
    }



    @Override
    public int getItemCount() {

        if (match.size()!=0)
            return match.size();
        else
            return 0;
    }

    /**
     * Row for one match. It has two bodies, chosen by refreshUi's flag, plus a countdown clock
     * driven by its own Handler messages: what 0 to 4 tick the four quarters and overtime, and
     * what 5 stops them.
     */
    public class MatchViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.text_match_name)
        TextView text_match_name;//赛事名

        @BindView(R.id.text_match_time)
        TextView text_match_time;//开赛时间

        @BindView(R.id.text_match_process)
        TextView text_match_process;//比赛进程

        @BindView(R.id.icon_star)
        ImageView icon_star;

        @BindView(R.id.text_top_team)
        TextView text_top_team;

        @BindView(R.id.text_bottom_team)
        TextView text_bottom_team;


        @BindView(R.id.text_top_play)
        TextView text_top_play;

        @BindView(R.id.text_bottom_play)
        TextView text_bottom_play;

        @BindView(R.id.text_top1)
        TextView text_top1;

        @BindView(R.id.text_bottom1)
        TextView text_bottom1;

        @BindView(R.id.text_top2)
        TextView text_top2;

        @BindView(R.id.text_bottom2)
        TextView text_bottom2;

        @BindView(R.id.text_top3)
        TextView text_top3;

        @BindView(R.id.text_bottom3)
        TextView text_bottom3;

        @BindView(R.id.text_top4)
        TextView text_top4;

        @BindView(R.id.text_bottom4)
        TextView text_bottom4;

        @BindView(R.id.text_top5)
        TextView text_top5;

        @BindView(R.id.text_bottom5)
        TextView text_bottom5;

        @BindView(R.id.text_top_score)
        TextView text_top_score;//总分

        @BindView(R.id.text_bottom_score)
        TextView text_bottom_score;//总分

        @BindView(R.id.icon_flash)
        ImageView icon_flash;//闪电图标

        @BindView(R.id.layout_finish)
        LinearLayout layout_finish;//完赛状态具体比分

        @BindView(R.id.layout_unstart)
        LinearLayout layout_unstart;//未开赛状态

        @BindView(R.id.icon_un_star)
        ImageView icon_un_star;//未开赛比分收藏图标

        @BindView(R.id.text_un_top_team)
        TextView text_un_top_team;

        @BindView(R.id.text_un_bottom_team)
        TextView text_un_bottom_team;

        @BindView(R.id.text_unstart_top_play)
        TextView text_unstart_top_play;

        @BindView(R.id.text_unstart_bottom_play)
        TextView text_unstart_bottom_play;

        @BindView(R.id.text_unstart_top_play_odd)
        TextView text_unstart_top_play_odd;//让球客队赔率

        @BindView(R.id.text_unstart_bottom_play_odd)
        TextView text_unstart_bottom_play_odd;//让球主球赔率

        @BindView(R.id.text_small_score)
        TextView text_small_score;//大小球数字

        @BindView(R.id.text_big_score)
        TextView text_big_score;//大小球数字

        @BindView(R.id.text_small_score_odd)
        TextView text_small_score_odd;

        @BindView(R.id.text_big_score_odd)
        TextView text_big_score_odd;

        @BindView(R.id.layout_ba_match)
        LinearLayout layout_ba_match;//篮球赛事item布局

        @BindView(R.id.line2)
        LinearLayout line2;//未开赛状态大小球布局

        @BindView(R.id.line1)
        LinearLayout line1;//未开赛让球比分线

        @BindView(R.id.line_top)
        LinearLayout line_top;//分割线

        @BindView(R.id.icon_unstart_flash)
        ImageView icon_unstart_flash;//闪电图标
        /**
         * Countdown state shared by setData and the handler: matchConductTime holds the seconds
         * the countdown decrements, and minutes, seconds and their two-digit texts are recomputed
         * from it on each tick.
         */
        private long minutes;
        private long seconds;
        private String secondText;
        private String minuteText;
        private Integer matchConductTime;
        /**
         * Colours the play labels had when inflated, kept so that resetRowViews can undo the grey
         * set for sealed or full-time handicaps on a recycled row.
         */
        private ColorStateList topPlayColors;
        private ColorStateList bottomPlayColors;
        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come first because the colour reads below use the looked-up views;
            // field initializers, including handler and pausedTick, have already run at this
            // point.
            ButterKnife.bind(this, itemView);
            topPlayColors = text_top_play.getTextColors();
            bottomPlayColors = text_bottom_play.getTextColors();
            // The clock pauses while the row is off the window and continues when it is back.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    resumeClock();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    pauseClock();
                }
            });
        }

        /**
         * Tick message that was pending when the clock was paused, or -1 if none.
         */
        private int pausedTick = -1;

        /**
         * Records which tick message is pending by scanning what 0 to 4, so a higher value wins if
         * several are queued, then drops everything, including a pending what 5. matchConductTime
         * is not touched, so time spent off the window is not counted down.
         */
        private void pauseClock(){
            for (int i = 0; i < 5; ++i){
                if (handler.hasMessages(i)){
                    pausedTick = i;
                }
            }
            handler.removeCallbacksAndMessages(null);
        }

        /**
         * Restarts only a clock that was paused with a tick pending, one second later; a row whose
         * countdown had already reached zero stays still. Resetting to -1 keeps a second attach
         * from scheduling twice.
         */
        private void resumeClock(){
            if (pausedTick >= 0){
                handler.sendEmptyMessageDelayed(pausedTick, 1000);
                pausedTick = -1;
            }
        }


        /**
         * Rebinds a possibly recycled row: it clears leftovers from the previous item, chooses
         * icons, status text, body and clock from match.getState(), applies the sealed-handicap
         * override, then replaces the click listeners so they act on this bean.
         */
        public void setData(RecyclerView.ViewHolder viewHolder, BaMatchBean match, int position) {

            // The divider is hidden at the top of the list and right below an item typed "1" or
            // "2", and shown otherwise.
            if (position == 0){
                line_top.setVisibility(View.GONE);
            }else if ("1".equals(BaMatchLikeViewTypeAdapter.this.match.get(position - 1).getType()) ||
                    "2".equals(BaMatchLikeViewTypeAdapter.this.match.get(position - 1).getType())){
                line_top.setVisibility(View.GONE);
            }else {
                line_top.setVisibility(View.VISIBLE);
            }


            // Recycled holders keep the visibility, colours and pending ticks of their previous
            // match; clearing them first stops an old countdown from writing into this row and
            // lets each state below start from the same view setup.
            resetRowViews();
            handler.removeCallbacksAndMessages(null);
            pausedTick = -1;
            // Live matches get the video icon, animated ones the flash icon, and others hide both;
            // resetRowViews made both visible again beforehand.
            if (match.isLive()){
                icon_flash.setImageResource(R.drawable.icon_video);
                icon_unstart_flash.setImageResource(R.drawable.icon_video);
            }else if (match.isAnimation()){
                icon_flash.setImageResource(R.drawable.icon_flash);
                icon_unstart_flash.setImageResource(R.drawable.icon_flash);
            }else {
                icon_flash.setVisibility(View.INVISIBLE);
                icon_unstart_flash.setVisibility(View.INVISIBLE);
            }

            // Must be non-null for states 2, 4, 6, 8 and 9, which unbox it for the countdown.
            this.matchConductTime = match.getMatchConductTime();
            text_match_time.setText(Tools.timeStamp2Date(match.getMatchStartTime(),"HH:mm"));
            // Both stars start selected on every bind, whatever isLike returns; the icon_star
            // click then toggles from the bean's flag.
            icon_un_star.setImageResource(R.drawable.icon_select_star);
            icon_star.setImageResource(R.drawable.icon_select_star);
            // States: 1 not started, 2/4/6/8 first to fourth quarter running, 3/5/7 a quarter
            // finished, 9 overtime, 10 full time, and 11 to 15 interrupted, cancelled, postponed,
            // abandoned and pending. Running states start their tick message and states that end
            // play send what 5; any other value skips both body and clock.
            switch (match.getState()){
                case 1:
                    handler.sendEmptyMessage(5);
                    text_match_process.setText("未");
                    text_match_process.setTextColor(BaMatchLikeViewTypeAdapter.this.mContext.getResources().getColor(R.color.color_text_gray));
                    // When Config.lottoryShow is false, the odds and totals views are hidden;
                    // refreshUi's not-started branch never sets them visible again, so the call
                    // order does not matter.
                    if (!Config.lottoryShow)
                        initMatchState();
                    refreshUi(match,false);
                    break;
                case 2:
                    // The start-time text is replaced at once by the mm:ss countdown below, and
                    // the immediate what 0 message replaces that again one second lower. Example:
                    // 605 seconds gives 10:05 here, then 10:04 when the message is handled.
                    text_match_process.setText("第一节 "+ Tools.timeStamp2Date(match.getMatchStartTime(),"HH:mm"));
                    text_match_process.setTextColor(BaMatchLikeViewTypeAdapter.this.mContext.getResources().getColor(R.color.color_finish));
                    handler.sendEmptyMessage(0);
                    this.minutes = matchConductTime / 60 % 60;
                    this.seconds = matchConductTime % 60;
                    if (minutes < 10) {
                        this.minuteText = "0" + minutes;
                    } else {
                        this.minuteText = String.valueOf(minutes);
                    }
                    if (seconds < 10) {
                        this.secondText = "0" + seconds;
                    } else {
                        this.secondText = String.valueOf(seconds);
                    }
                    text_match_process.setText("第一节 " + minuteText + ":" + secondText);
                    refreshUi(match,true);
                    break;
                case 3:
                    text_match_process.setText("第一节 完");
                    refreshUi(match,true);
                    break;
                case 4:
                    text_match_process.setText("第二节 "+ Tools.timeStamp2Date(match.getMatchStartTime(),"HH:mm"));
                    text_match_process.setTextColor(BaMatchLikeViewTypeAdapter.this.mContext.getResources().getColor(R.color.color_finish));
                    // The tick runs as soon as the main looper handles it, so the start time shown
                    // above is overwritten by this quarter's countdown almost immediately.
                    handler.sendEmptyMessage(1);
                    refreshUi(match,true);
                    break;
                case 5:
                    text_match_process.setText("第二节 完");
                    refreshUi(match,true);
                    break;
                case 6:
                    text_match_process.setText("第三节 "+ Tools.timeStamp2Date(match.getMatchStartTime(),"HH:mm"));
                    text_match_process.setTextColor(BaMatchLikeViewTypeAdapter.this.mContext.getResources().getColor(R.color.color_finish));
                    handler.sendEmptyMessage(2);
                    refreshUi(match,true);
                    break;
                case 7:
                    text_match_process.setText("第三节 完");
                    refreshUi(match,true);
                    break;
                case 8:
                    text_match_process.setText("第四节 "+ Tools.timeStamp2Date(match.getMatchStartTime(),"HH:mm"));
                    handler.sendEmptyMessage(3);
                    text_match_process.setTextColor(BaMatchLikeViewTypeAdapter.this.mContext.getResources().getColor(R.color.color_finish));
                    refreshUi(match,true);
                    break;
                case 9:
                    // Overtime shows this label only until its first tick, which writes the longer
                    // overtime prefix together with the countdown.
                    text_match_process.setText("加时");
                    text_match_process.setTextColor(BaMatchLikeViewTypeAdapter.this.mContext.getResources().getColor(R.color.color_finish));
                    handler.sendEmptyMessage(4);
                    refreshUi(match,true);
                    break;
                case 10:
                    // State 10 is the only one for which refreshUi keeps zero period scores.
                    text_match_process.setText("完场");
                    text_match_process.setTextColor(BaMatchLikeViewTypeAdapter.this.mContext.getResources().getColor(R.color.color_finish));
                    handler.sendEmptyMessage(5);
                    refreshUi(match,true);
                    break;
                case 11:
                    // Interrupted matches keep the score body; initMatchState still runs, hiding
                    // the odds and totals views.
                    text_match_process.setText("中断");
                    text_match_process.setTextColor(BaMatchLikeViewTypeAdapter.this.mContext.getResources().getColor(R.color.color_text_gray));
                    handler.sendEmptyMessage(5);
                    refreshUi(match,true);
                    initMatchState();
                    break;
                case 12:
                    // Cancelled, postponed, abandoned and pending matches show the not-started
                    // body with its odds hidden.
                    text_match_process.setText("取消");
                    text_match_process.setTextColor(BaMatchLikeViewTypeAdapter.this.mContext.getResources().getColor(R.color.color_text_gray));
                    handler.sendEmptyMessage(5);
                    refreshUi(match,false);
                    initMatchState();
                    break;
                case 13:
                    text_match_process.setText("延期");
                    text_match_process.setTextColor(BaMatchLikeViewTypeAdapter.this.mContext.getResources().getColor(R.color.color_text_gray));
                    handler.sendEmptyMessage(5);
                    refreshUi(match,false);
                    initMatchState();
                    break;
                case 14:
                    text_match_process.setText("腰斩");
                    text_match_process.setTextColor(BaMatchLikeViewTypeAdapter.this.mContext.getResources().getColor(R.color.color_text_gray));
                    handler.sendEmptyMessage(5);
                    initMatchState();
                    refreshUi(match,false);
                    break;
                case 15:
                    text_match_process.setText("待定");
                    text_match_process.setTextColor(BaMatchLikeViewTypeAdapter.this.mContext.getResources().getColor(R.color.color_text_gray));
                    handler.sendEmptyMessage(5);
                    initMatchState();
                    refreshUi(match,false);
                    break;
                default:
                    break;
            }
            // Runs after refreshUi so it overrides the handicap visibility set there: both labels
            // show the sealed mark in the unselected-tab colour.
            if (2 == match.getLetgoalIsEntertained()){
                text_top_play.setVisibility(View.VISIBLE);
                text_bottom_play.setVisibility(View.VISIBLE);
                text_top_play.setText("封");
                text_bottom_play.setText("封");
                text_top_play.setTextColor(mContext.getColor(R.color.color_tab_unselect));
                text_bottom_play.setTextColor(mContext.getColor(R.color.color_tab_unselect));
            }

            // Listeners are replaced on every bind so a recycled row acts on the bean it now
            // shows; each listener captures that bean.
            icon_star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logged-out users are sent to LoginActivity with a toast asking them to log
                    // in, and nothing else changes.
                    if (!AppTools.Login()) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                        Toast.makeText(mContext, "请先登录", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Toggles from the bean's like flag. Unliking updates the icon, sends the
                    // request, updates the AppTools text and drops the first equal id string from
                    // Config.baMatchListId. Liking does the reverse and puts the id at the front
                    // without checking for an existing entry.
                    if (match.isLike()) {
                        match.setLike(false);
                        icon_star.setImageResource(R.drawable.icon_unselect_star);
                        likeMatchs(match.getMatchId());
                        AppTools.setBaDeleteText();

                        for (int i = 0; i < Config.baMatchListId.size(); i++) {
                            if (Config.baMatchListId.get(i).equals("" + match.getMatchId())) {
                                Config.baMatchListId.remove(i);
                                break;
                            }
                        }
                    } else {
                        match.setLike(true);
                        icon_star.setImageResource(R.drawable.icon_select_star);
                        likeMatchs(match.getMatchId());
                        AppTools.setBaAddText();
                        Config.baMatchListId.add(0, "" + match.getMatchId());

                    }
                }

            });

            // The not-started star only removes: it sends the same request as a toggle, tells
            // matchLikeInterFace, then drops the first equal id string, without changing the
            // bean's like flag or icon.
            icon_un_star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppTools.Login()) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                        Toast.makeText(mContext, "请先登录", Toast.LENGTH_LONG).show();
                        return;
                    }

                        likeMatchs(match.getMatchId());
                        AppTools.setBaDeleteText();
                        matchLikeInterFace.likeMatch(match.getMatchId());
                    for (int i = 0; i < Config.baMatchListId.size(); i++) {
                        if (Config.baMatchListId.get(i).equals("" + match.getMatchId())) {
                            Config.baMatchListId.remove(i);
                            break;
                        }
                    }
                }
            });

            // Tapping the row opens the match detail screen, passing the match id as a string
            // extra named matchId.
            layout_ba_match.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("matchId", String.valueOf(match.getMatchId()));
                        intent.setClass(mContext, BasketBallMatchinfoActivity.class);
                        mContext.startActivity(intent);
                }
            });

        }

        /**
         * Restores every visibility and colour that initMatchState, refreshUi, the icon choice and
         * the sealed override can change, so each bind starts from the same state; the team name
         * views are left out because refreshUi's not-started branch sets them itself.
         */
        private void resetRowViews(){
            icon_flash.setVisibility(View.VISIBLE);
            icon_unstart_flash.setVisibility(View.VISIBLE);
            text_top_play.setVisibility(View.VISIBLE);
            text_bottom_play.setVisibility(View.VISIBLE);
            text_top_play.setTextColor(topPlayColors);
            text_bottom_play.setTextColor(bottomPlayColors);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            text_unstart_top_play.setVisibility(View.VISIBLE);
            text_unstart_bottom_play.setVisibility(View.VISIBLE);
            text_unstart_top_play_odd.setVisibility(View.VISIBLE);
            text_unstart_bottom_play_odd.setVisibility(View.VISIBLE);
            text_small_score.setVisibility(View.VISIBLE);
            text_big_score.setVisibility(View.VISIBLE);
            text_small_score_odd.setVisibility(View.VISIBLE);
            text_big_score_odd.setVisibility(View.VISIBLE);
        }

        /**
         * Hides the odds and totals with INVISIBLE rather than GONE, so the not-started body keeps
         * its size while the team names stay visible.
         */
        private void initMatchState(){
            text_un_top_team.setVisibility(View.VISIBLE);
            text_un_bottom_team.setVisibility(View.VISIBLE);
            line1.setVisibility(View.INVISIBLE);
            line2.setVisibility(View.INVISIBLE);
            text_unstart_top_play.setVisibility(View.INVISIBLE);
            text_unstart_bottom_play.setVisibility(View.INVISIBLE);
            text_unstart_top_play_odd.setVisibility(View.INVISIBLE);
            text_unstart_bottom_play_odd.setVisibility(View.INVISIBLE);
            text_small_score.setVisibility(View.INVISIBLE);
            text_big_score.setVisibility(View.INVISIBLE);
            text_small_score_odd.setVisibility(View.INVISIBLE);
            text_big_score_odd.setVisibility(View.INVISIBLE);
        }

        /**
         * A true flag shows layout_finish with team names, handicap, period scores and total
         * scores; false shows layout_unstart with team names, handicap, odds and totals. Both
         * write the league name into the shared header.
         */
        private void refreshUi(BaMatchBean match,boolean isFinishState){
            //判断刷新已完赛状态的UI还是未开赛状态的UI
            if (isFinishState){
                layout_finish.setVisibility(View.VISIBLE);
                layout_unstart.setVisibility(View.GONE);
                text_match_name.setText(match.getLeagueNameCnShort());
                text_top_team.setText(match.getAwayNameCn());
                text_bottom_team.setText(match.getHomeNameCn());
                // A positive handicap is shown on the home (bottom) row; a zero or negative one
                // goes on the away (top) row with the minus sign stripped, so -x shows x on top.
                // The other label is hidden and emptied.
                if (match.getLetgoalGoal() > 0){
                    text_top_play.setVisibility(View.INVISIBLE);
                    text_top_play.setText("");
                    text_bottom_play.setText(String.valueOf(match.getLetgoalGoal()));
                }else {
                    text_bottom_play.setVisibility(View.INVISIBLE);
                    text_bottom_play.setText("");
                    text_top_play.setText(String.valueOf(match.getLetgoalGoal()).replace("-",""));
                }
                // Scores are written unconditionally first; the branch below blanks zeros unless
                // the match is over.
                text_top1.setText(String.valueOf(match.getAwayNode1Score()));
                text_top2.setText(String.valueOf(match.getAwayNode2Score()));
                text_top3.setText(String.valueOf(match.getAwayNode3Score()));
                text_top4.setText(String.valueOf(match.getAwayNode4Score()));
                text_top5.setText(String.valueOf(match.getAwayNode5Score()));
                text_bottom1.setText(String.valueOf(match.getHomeNode1Score()));
                text_bottom2.setText(String.valueOf(match.getHomeNode2Score()));
                text_bottom3.setText(String.valueOf(match.getHomeNode3Score()));
                text_bottom4.setText(String.valueOf(match.getHomeNode4Score()));
                text_bottom5.setText(String.valueOf(match.getHomeNode5Score()));
                text_top_score.setText(String.valueOf(match.getAwayScore()));
                text_bottom_score.setText(String.valueOf(match.getHomeScore()));
                // Before full time, a zero period score is shown blank and treated as not yet
                // played; for example, an away quarter 3 score of 0 in state 4 leaves text_top3
                // empty. At full time, zeros stay as 0.
                if (10 != match.getState()) {
                    if (!"0".equals(String.valueOf(match.getAwayNode1Score()))){
                        text_top1.setText(String.valueOf(match.getAwayNode1Score()));
                    }else {
                        text_top1.setText("");
                    }
                    if (!"0".equals(String.valueOf(match.getAwayNode2Score()))){
                        text_top2.setText(String.valueOf(match.getAwayNode2Score()));
                    }else {
                        text_top2.setText("");
                    }
                    if (!"0".equals(String.valueOf(match.getAwayNode3Score()))){
                        text_top3.setText(String.valueOf(match.getAwayNode3Score()));
                    }else {
                        text_top3.setText("");
                    }
                    if (!"0".equals(String.valueOf(match.getAwayNode4Score()))){
                        text_top4.setText(String.valueOf(match.getAwayNode4Score()));
                    }else {
                        text_top4.setText("");
                    }
                    if (!"0".equals(String.valueOf(match.getAwayNode5Score()))){
                        text_top5.setText(String.valueOf(match.getAwayNode5Score()));
                    }else {
                        text_top5.setText("");
                    }
                    if (!"0".equals(String.valueOf(match.getHomeNode1Score()))){
                        text_bottom1.setText(String.valueOf(match.getHomeNode1Score()));
                    }else {
                        text_bottom1.setText("");
                    }
                    if (!"0".equals(String.valueOf(match.getHomeNode2Score()))){
                        text_bottom2.setText(String.valueOf(match.getHomeNode2Score()));
                    }else {
                        text_bottom2.setText("");
                    }
                    if (!"0".equals(String.valueOf(match.getHomeNode3Score()))){
                        text_bottom3.setText(String.valueOf(match.getHomeNode3Score()));
                    }else {
                        text_bottom3.setText("");
                    }
                    if (!"0".equals(String.valueOf(match.getHomeNode4Score()))){
                        text_bottom4.setText(String.valueOf(match.getHomeNode4Score()));
                    }else {
                        text_bottom4.setText("");
                    }
                    if (!"0".equals(String.valueOf(match.getHomeNode5Score()))){
                        text_bottom5.setText(String.valueOf(match.getHomeNode5Score()));
                    }else {
                        text_bottom5.setText("");
                    }
                    //比分单元格让分有则显示
                    if (match.getLetgoalGoal() == 0){
                        text_top_play.setVisibility(View.INVISIBLE);
                        text_bottom_play.setVisibility(View.INVISIBLE);
                    }
                }else {
                    // At full time, a non-zero handicap shows both labels in grey, one of them
                    // empty from the branch above; a zero handicap hides both.
                    if (match.getLetgoalGoal() != 0){
                        text_top_play.setVisibility(View.VISIBLE);
                        text_bottom_play.setVisibility(View.VISIBLE);
                        text_top_play.setTextColor(BaMatchLikeViewTypeAdapter.this.mContext.getResources().getColor(R.color.color_tab_unselect));
                        text_bottom_play.setTextColor(BaMatchLikeViewTypeAdapter.this.mContext.getResources().getColor(R.color.color_tab_unselect));
                    }else {
                        text_top_play.setVisibility(View.INVISIBLE);
                        text_bottom_play.setVisibility(View.INVISIBLE);
                    }
                }

                if (match.isLive()){
                    icon_flash.setImageResource(R.drawable.icon_video);
                    icon_unstart_flash.setImageResource(R.drawable.icon_video);
                }else if (match.isAnimation()){
                    icon_flash.setImageResource(R.drawable.icon_flash);
                    icon_unstart_flash.setImageResource(R.drawable.icon_flash);
                }else {
                    icon_flash.setVisibility(View.INVISIBLE);
                    icon_unstart_flash.setVisibility(View.INVISIBLE);
                }
            }else {
                // The not-started body shows the team names again even if initMatchState ran
                // before. The handicap follows the same side rule as above: positive under the
                // home team, negative without its sign under the away team, and zero hides both
                // labels plus line1.
                layout_finish.setVisibility(View.GONE);
                layout_unstart.setVisibility(View.VISIBLE);
                text_un_top_team.setVisibility(View.VISIBLE);
                text_un_bottom_team.setVisibility(View.VISIBLE);
                text_match_name.setText(match.getLeagueNameCnShort());
                text_un_top_team.setText(match.getAwayNameCn());
                text_un_bottom_team.setText(match.getHomeNameCn());
                if (match.getLetgoalGoal() > 0){
                    text_unstart_bottom_play.setText(String.valueOf(match.getLetgoalGoal()));
                    text_unstart_top_play.setText("");
                }else if(match.getLetgoalGoal() < 0){
                    text_unstart_top_play.setText(String.valueOf(match.getLetgoalGoal()).replace("-",""));
                    text_unstart_bottom_play.setText("");
                }else if (match.getLetgoalGoal() == 0){
                    text_unstart_top_play.setVisibility(View.INVISIBLE);
                    text_unstart_bottom_play.setVisibility(View.INVISIBLE);
                    line1.setVisibility(View.INVISIBLE);
                }else {
                    text_unstart_top_play.setVisibility(View.INVISIBLE);
                    text_unstart_bottom_play.setVisibility(View.INVISIBLE);
                }
                // Zero or negative odds leave the text empty.
                if (match.getLetgoalAwayOdds() > 0){
                    text_unstart_top_play_odd.setText(""+match.getLetgoalAwayOdds());
                }else {
                    text_unstart_top_play_odd.setText("");
                }
                if (match.getLetgoalHomeOdds() > 0){
                    text_unstart_bottom_play_odd.setText(""+match.getLetgoalHomeOdds());
                }else {
                    text_unstart_bottom_play_odd.setText("");
                }

                //赛前比分动态显示
                if (match.getTotalScoreGoal().compareTo(0d)==0) {
                    // getTotalScoreGoal must be non-null for compareTo. A zero total hides the
                    // totals line and its values; otherwise both sides show the same line with
                    // small and big prefixes, so 210.5 gives 小210.5 and 大210.5, with the away odds
                    // under small and the home odds under big.
                    line2.setVisibility(View.GONE);
                    text_small_score.setVisibility(View.INVISIBLE);
                    text_big_score.setVisibility(View.GONE);
                    text_small_score_odd.setVisibility(View.GONE);
                    text_big_score_odd.setVisibility(View.GONE);
                }else {
                    text_small_score.setText("小"+match.getTotalScoreGoal());
                    text_big_score.setText("大"+match.getTotalScoreGoal());
                    text_small_score_odd.setText(String.valueOf(match.getTotalScoreAwayOdds()));
                    text_big_score_odd.setText(String.valueOf(match.getTotalScoreHomeOdds()));
                }
            }
        }

        /**
         * Created per holder on the thread that constructs it, which is the main thread for
         * RecyclerView holders, so handleMessage can touch the views. Messages what 0 to 4 each
         * decrement matchConductTime, show it as mm:ss behind a period label, and re-post
         * themselves one second later while it is still positive; what 5 removes pending ticks.
         */
        private Handler handler = new Handler(){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    // Minutes wrap at 60, so 3725 seconds shows 02:05. Below zero, Java's % gives
                    // negative seconds: -1 yields minutes 0 and seconds -1, which the <0 check
                    // turns into 00, and the minus stripping covers other negative parts. The last
                    // tick, at 0 or below, shows 00:00 and does not re-post.
                    case 0:
                        matchConductTime--;
                        minutes = matchConductTime / 60 % 60;
                        seconds = matchConductTime % 60;
                        if (minutes < 10) {
                            minuteText = "0" + minutes;
                        } else {
                            minuteText = String.valueOf(minutes);
                        }
                        if (seconds < 10) {
                            secondText = "0" + seconds;
                            if (seconds < 0){
                                secondText = "00";
                            }
                        } else {
                            secondText = String.valueOf(seconds);
                        }
                        minuteText = minuteText.replace("-","");
                        secondText = secondText.replace("-","");
                        text_match_process.setText("第一节 " + minuteText + ":" + secondText);
                        if (matchConductTime > 0)
                            handler.sendEmptyMessageDelayed(0, 1000);
                        break;
                    // The same countdown for the second quarter; only the label and the re-posted
                    // what differ.
                    case 1:
                        matchConductTime--;
                        minutes = matchConductTime / 60 % 60;
                        seconds = matchConductTime % 60;
                        if (minutes < 10) {
                            minuteText = "0" + minutes;
                        } else {
                            minuteText = String.valueOf(minutes);
                        }
                        if (seconds < 10) {
                            secondText = "0" + seconds;
                            if (seconds < 0){
                                secondText = "00";
                            }
                        } else {
                            secondText = String.valueOf(seconds);
                        }
                        minuteText = minuteText.replace("-","");
                        secondText = secondText.replace("-","");
                        text_match_process.setText("第二节 " + minuteText + ":" + secondText);
                        if (matchConductTime > 0)
                            handler.sendEmptyMessageDelayed(1, 1000);
                        break;
                    // Third quarter, same steps.
                    case 2:
                        matchConductTime--;
                        minutes = matchConductTime / 60 % 60;
                        seconds = matchConductTime % 60;
                        if (minutes < 10) {
                            minuteText = "0" + minutes;
                        } else {
                            minuteText = String.valueOf(minutes);
                        }
                        if (seconds < 10) {
                            secondText = "0" + seconds;
                            if (seconds < 0){
                                secondText = "00";
                            }
                        } else {
                            secondText = String.valueOf(seconds);
                        }
                        minuteText = minuteText.replace("-","");
                        secondText = secondText.replace("-","");
                        text_match_process.setText("第三节 " + minuteText + ":" + secondText);
                        if (matchConductTime > 0)
                            handler.sendEmptyMessageDelayed(2, 1000);
                        break;
                    // Fourth quarter, same steps.
                    case 3:
                        matchConductTime--;
                        minutes = matchConductTime / 60 % 60;
                        seconds = matchConductTime % 60;
                        if (minutes < 10) {
                            minuteText = "0" + minutes;
                        } else {
                            minuteText = String.valueOf(minutes);
                        }
                        if (seconds < 10) {
                            secondText = "0" + seconds;
                            if (seconds < 0){
                                secondText = "00";
                            }
                        } else {
                            secondText = String.valueOf(seconds);
                        }
                        minuteText = minuteText.replace("-","");
                        secondText = secondText.replace("-","");
                        text_match_process.setText("第四节 " + minuteText + ":" + secondText);
                        if (matchConductTime > 0)
                            handler.sendEmptyMessageDelayed(3, 1000);
                        break;
                    // Overtime uses the longer overtime label.
                    case 4:
                        matchConductTime--;
                        minutes = matchConductTime / 60 % 60;
                        seconds = matchConductTime % 60;
                        if (minutes < 10) {
                            minuteText = "0" + minutes;
                        } else {
                            minuteText = String.valueOf(minutes);
                        }
                        if (seconds < 10) {
                            secondText = "0" + seconds;
                            if (seconds < 0){
                                secondText = "00";
                            }
                        } else {
                            secondText = String.valueOf(seconds);
                        }
                        minuteText = minuteText.replace("-","");
                        secondText = secondText.replace("-","");
                        text_match_process.setText("加时赛 " + minuteText + ":" + secondText);
                        if (matchConductTime > 0)
                            handler.sendEmptyMessageDelayed(4, 1000);
                        break;
                    // Stops every countdown tick still queued; the states that end play send this
                    // message.
                    case 5:
                        handler.removeMessages(0);
                        handler.removeMessages(1);
                        handler.removeMessages(2);
                        handler.removeMessages(3);
                        handler.removeMessages(4);
                        break;
                }
            }
        };
    }

    /**
     * Header for entries typed "1".
     */
    public class DateViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.text_date)
        TextView text_date;

        @BindView(R.id.layout_date)
        RelativeLayout layout_date;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The header collapses when match.getTime() equals Tools.getCurrentTime2() or when it is
         * the first row; otherwise it shows that time text. GONE removes its space, so a collapsed
         * header takes no height.
         */
        public void setData(RecyclerView.ViewHolder viewHolder,BaMatchBean match,int position) {

            if (Tools.getCurrentTime2().equals(match.getTime()))
                layout_date.setVisibility(View.GONE);
            else if (position == 0){
                layout_date.setVisibility(View.GONE);
            }else {
                layout_date.setVisibility(View.VISIBLE);
                text_date.setText(match.getTime());
            }
        }
    }

    /**
     * Header for entries of any type other than "0" or "1"; its only content is
     * layout_finish_status.
     */
    public class StatusViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.layout_finish_status)
        LinearLayout layout_finish_status;

        public StatusViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Hidden at the top of the list and shown anywhere else; the bean is not read.
         */
        public void setData(RecyclerView.ViewHolder viewHolder,BaMatchBean match,int position) {
            if (position == 0){
                layout_finish_status.setVisibility(View.GONE);
            }else {
                layout_finish_status.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends the like request for one match. The user id comes from DataUtils storage under USERID
     * and must parse as an integer; a missing or non-numeric value throws inside the try, is
     * printed, and no request is made. Each call starts a new background task.
     */
    public void likeMatchs(Integer likeMatchId){
        try{
            // Both ids travel in the query string of the endpoint URL.
            LikeMatchTask task = new LikeMatchTask("https://api.scores.example:442/rollball-score/xueqiu/bb/match/userAttention?userId=" + Integer.valueOf(DataUtils.getData(mContext,"USERID")) + "&matchId=" + likeMatchId);
            task.execute();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Raw AsyncTask that posts to the URL held in opts off the main thread, then reports the
     * result code as a toast back on the main thread.
     */
    private class LikeMatchTask extends AsyncTask{
        private String opts;
        private String value;
        private String info;
        private FormBody.Builder builder;
        private Dialog dialog;

        private LikeMatchTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] objects) {

            // Any exception from Netutils is caught and printed, leaving value null.
            try {
                Netutils utils = new Netutils();
                value = utils.postJson("",opts);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // Reads the field set in doInBackground rather than o, which holds the same value.
                // A null or non-JSON response, or one without an integer code, throws here and is
                // only printed, so the user sees no toast. Code 1000 means success; any other code
                // shows the retry toast.
                JSONObject jsonObject = new JSONObject(value);
                int code = jsonObject.getInt("code");
                if (1000 == code) {
                    Toast.makeText(mContext,"操作成功",Toast.LENGTH_LONG).show();
                }else {
                    Toast.makeText(mContext,"操作失败，请重试",Toast.LENGTH_LONG).show();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
