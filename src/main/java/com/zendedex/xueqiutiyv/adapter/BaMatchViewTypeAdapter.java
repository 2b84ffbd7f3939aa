/*
 * Feeds a RecyclerView with a mixed list of basketball match rows, date headers and status
 * dividers. Each item's type string picks a layout resource; that resource id doubles as the view
 * type, so onCreateViewHolder inflates it and wraps it in the matching holder. A match holder
 * shows either an in-play/finished body or a not-started body. It runs a per-row one-second
 * countdown on its own Handler, paused while the row is off the window, and toggles favourites
 * through a background request. The item list, relevance ids and Config flags are read on every
 * bind, so setItem and setMatchRelevanceList trigger a full rebind.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONObject;

public class BaMatchViewTypeAdapter extends RecyclerView.Adapter {

    /**
     * Used for resources, toasts and starting activities, including from click listeners long
     * after binding.
     */
    private Context mContext;
    /**
     * The adapter's own item list. An index in it is the adapter position, and match holders also
     * read the item just before their own.
     */
    private List<BaMatchBean> match;

    /**
     * Layout ids are used directly as view types, so onCreateViewHolder can inflate viewType
     * without a lookup table.
     */
    private final int MATCH_TYPE = R.layout.adapter_ba;
    private final int DATE_TYPE = R.layout.layout_match_date;
    private final int STATUS_TYPE = R.layout.layout_match_status;


    public BaMatchViewTypeAdapter(Context context){
        this.mContext = context;
        this.match = new ArrayList<>();
    }

    /**
     * Replaces the contents with the given items, copied into this adapter's list, so later
     * changes to the caller's list are not seen until setItem runs again. A null argument throws
     * from addAll.
     */
    public void setItem(List<BaMatchBean> match){
        this.match.clear();
        this.match.addAll(match);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, because RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType,parent,false);
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType){
            case MATCH_TYPE:
                viewHolder = new MatchViewHolder(view);
                break;
            case DATE_TYPE:
                viewHolder = new DateViewHolder(view);
                break;
            case STATUS_TYPE:
                viewHolder = new StatusViewHolder(view);
                break;
            default:
                // Only the three layout ids returned by getItemViewType can reach this point.
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class. Each holder gets the item at its position and the position
        // itself, which it uses for first-row checks.
        if(holder instanceof MatchViewHolder){
            ((MatchViewHolder)holder).setData(holder,match.get(position),position);
        }
        if(holder instanceof DateViewHolder){
            ((DateViewHolder)holder).setData(holder,match.get(position),position);
        }
        if(holder instanceof StatusViewHolder){
            ((StatusViewHolder)holder).setData(holder,match.get(position),position);
        }
    }

    @Override
    public int getItemCount() {
        if(match.size() != 0){
            return match.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type "0" maps to a match row and "1" to a date header. Any other value, including null,
        // maps to a status divider; for example "2" gives STATUS_TYPE.
        if("0".equals(match.get(position).getType())){
            return MATCH_TYPE;
        }else if("1".equals(match.get(position).getType())){
            return DATE_TYPE;
        }else{
            return STATUS_TYPE;
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the countdown of a recycled match row. setData clears pausedTick on rebind, so
        // that tick is never resumed for a different match.
        if(holder instanceof MatchViewHolder){
            ((MatchViewHolder)holder).pauseClock();
        }
    }

    /**
     * Holder for one match row. It owns its own Handler and countdown fields, so each visible row
     * keeps a separate clock.
     */
    public class MatchViewHolder extends RecyclerView.ViewHolder{

        /**
         * These fields are filled by the generated binding. The top/bottom views follow the
         * away/home order used in refreshUi.
         */
        @BindView(R.id.text_match_name)
        TextView text_match_name;   //杯赛名称
        @BindView(R.id.text_match_time)
        TextView text_match_time;   //赛事开赛时间
        @BindView(R.id.text_match_process)
        TextView text_match_process;    //赛事进度
        @BindView(R.id.icon_star)
        ImageView icon_star;    //收藏赛事
        @BindView(R.id.text_top_team)
        TextView text_top_team; //上方队名
        @BindView(R.id.text_bottom_team)
        TextView text_bottom_team;  //下方队名
        @BindView(R.id.text_top_play)
        TextView text_top_play; //上方球队让分
        @BindView(R.id.text_bottom_play)
        TextView text_bottom_play;  //下方球队让分
        @BindView(R.id.text_top1)
        TextView text_top1; //上方第一节得分
        @BindView(R.id.text_bottom1)
        TextView text_bottom1;  //下方第一节得分
        @BindView(R.id.text_top2)
        TextView text_top2; //上方第二节得分
        @BindView(R.id.text_bottom2)
        TextView text_bottom2;  //下方第二节得分
        @BindView(R.id.text_top3)
        TextView text_top3; //上方第三节得分
        @BindView(R.id.text_bottom3)
        TextView text_bottom3;  //下方第三节得分
        @BindView(R.id.text_top4)
        TextView text_top4; //上方第四节得分
        @BindView(R.id.text_bottom4)
        TextView text_bottom4;  //下方第四节得分
        @BindView(R.id.text_top5)
        TextView text_top5; //上方加时得分
        @BindView(R.id.text_bottom5)
        TextView text_bottom5;  //下方加时得分
        @BindView(R.id.text_top_score)
        TextView text_top_score;    //上方总得分
        @BindView(R.id.text_bottom_score)
        TextView text_bottom_score; //下方总得分
        @BindView(R.id.icon_flash)
        ImageView icon_flash;   //直播状态显示
        @BindView(R.id.layout_finish)
        LinearLayout layout_finish; //完场状态
        @BindView(R.id.layout_unstart)
        LinearLayout layout_unstart;    //未开场状态
        @BindView(R.id.icon_un_star)
        ImageView icon_un_star; //收藏按钮
        @BindView(R.id.text_un_top_team)
        TextView text_un_top_team;  //上方球队
        @BindView(R.id.text_un_bottom_team)
        TextView text_un_bottom_team;   //下方球队
        @BindView(R.id.text_unstart_top_play)
        TextView text_unstart_top_play; //未开始上方让球
        @BindView(R.id.text_unstart_bottom_play)
        TextView text_unstart_bottom_play;  //未开始下方让球
        @BindView(R.id.text_unstart_top_play_odd)
        TextView text_unstart_top_play_odd; //未开始让球上方赔率
        @BindView(R.id.text_unstart_bottom_play_odd)
        TextView text_unstart_bottom_play_odd;  //未开始让球下方赔率
        @BindView(R.id.text_small_score)
        TextView text_small_score;  //未开始小分数
        @BindView(R.id.text_big_score)
        TextView text_big_score;    //未开始大分数
        @BindView(R.id.text_small_score_odd)
        TextView text_small_score_odd;  //小分赔率
        @BindView(R.id.text_big_score_odd)
        TextView text_big_score_odd;    //大分赔率
        @BindView(R.id.layout_ba_match)
        LinearLayout layout_ba_match;   //目录
        @BindView(R.id.line2)
        LinearLayout line2; //下方赛事分割线
        @BindView(R.id.line1)
        LinearLayout line1; //上方赛事分割线
        @BindView(R.id.line_top)
        LinearLayout line_top;  //赛事分割线

        @BindView(R.id.icon_unstart_flash)
        ImageView icon_unstart_flash;

        /**
         * Containers that setData makes INVISIBLE when Config.lottoryShow is off.
         */
        @BindView(R.id.rl1)
        View rl1;
        @BindView(R.id.rl2)
        View rl2;
        @BindView(R.id.ll1)
        View ll1;
        @BindView(R.id.ll2)
        View ll2;
        @BindView(R.id.ll3)
        View ll3;


        public MatchViewHolder(View view){
            super(view);
            // Must run before the listener and any setData call, since both read the bound fields.
            ButterKnife.bind(this,view);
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
         * Records which of tick messages 0–4 is queued (the highest if several are), then clears
         * the whole queue, including message 5. Each tick reposts only its own number, so normally
         * at most one is queued.
         */
        private void pauseClock(){
            for(int i = 0; i < 5; ++i){
                if(handler.hasMessages(i)){
                    pausedTick = i;
                }
            }
            handler.removeCallbacksAndMessages(null);
        }

        /**
         * Restarts the remembered tick after one second, the same spacing the tick itself uses. It
         * then forgets the tick, so a second attach does nothing.
         */
        private void resumeClock(){
            if(pausedTick >= 0){
                handler.sendEmptyMessageDelayed(pausedTick,1000);
                pausedTick = -1;
            }
        }

        /**
         * Countdown scratch state shared by setData and the Handler. minutes and seconds are
         * derived from matchConductTime.
         */
        private String minuteText;
        private String secondText;
        private long minutes;
        private long seconds;

        /**
         * Binds one match. It reads the adapter's list for the previous item, so pos must be the
         * adapter position of this match.
         */
        public void setData(RecyclerView.ViewHolder holder, BaMatchBean match, int pos){
            // Clears any ticks left from the row's previous match before a new countdown starts
            // below. Resetting pausedTick keeps an old tick from being resumed on attach.
            handler.removeCallbacksAndMessages(null);
            pausedTick = -1;
            // Handicap labels greyed for an earlier match go back to the layout colour.
            text_top_play.setTextColor(mContext.getResources().getColor(R.color.text_dark));
            text_bottom_play.setTextColor(mContext.getResources().getColor(R.color.text_dark));
            // The top separator appears only between two consecutive match rows. It is hidden on
            // the first row and when the previous item's type is "1" or "2".
            if(pos == 0){
                line_top.setVisibility(View.GONE);
            }else{
                if("1".equals(BaMatchViewTypeAdapter.this.match.get(pos -1).getType()) ||  "2".equals(BaMatchViewTypeAdapter.this.match.get(pos -1).getType())){
                    line_top.setVisibility(View.GONE);
                }else{
                    line_top.setVisibility(View.VISIBLE);
                }
            }
            // Live video takes priority over animation. With neither, both icons become INVISIBLE
            // and keep their space. refreshUi repeats this choice, and the relevance check later
            // may replace the not-started icon.
            if(match.isLive()){
                icon_flash.setVisibility(View.VISIBLE);
                icon_unstart_flash.setVisibility(View.VISIBLE);
                icon_flash.setImageResource(R.drawable.icon_video);
                icon_unstart_flash.setImageResource(R.drawable.icon_video);
            }else{
                if(match.isAnimation()){
                    icon_flash.setVisibility(View.VISIBLE);
                    icon_unstart_flash.setVisibility(View.VISIBLE);
                    icon_flash.setImageResource(R.drawable.icon_flash);
                    icon_unstart_flash.setImageResource(R.drawable.icon_flash);
                }else{
                    icon_flash.setVisibility(View.INVISIBLE);
                    icon_unstart_flash.setVisibility(View.INVISIBLE);
                }
            }
            // Seconds remaining on the clock, read by the initial text and by every tick.
            matchConductTime = match.getMatchConductTime();
            text_match_time.setText(Tools.timeStamp2Date(match.getMatchStartTime(),"HH:mm"));
            if(match.isLike()){
                icon_un_star.setImageResource(R.drawable.icon_select_star);
                icon_star.setImageResource(R.drawable.icon_select_star);
            }else{
                icon_un_star.setImageResource(R.drawable.icon_unselect_star);
                icon_star.setImageResource(R.drawable.icon_unselect_star);
            }
            // The state code picks the status label and which body refreshUi shows: true for
            // states 2–11, false for 1 and 12–15. Running periods (2, 4, 6, 8, 9) start tick 0–4;
            // states 1 and 10–15 send message 5, which cancels ticks. Any other state changes
            // neither the label nor the body, so the recycled row keeps its earlier contents.
            switch(match.getState()){
                case 1:     //未开始
                    handler.sendEmptyMessage(5);
                    text_match_process.setText("未");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    // With lottoryShow off, initMatchState runs first. refreshUi(false) then sets
                    // many of the same views again from the match data, so its settings are the
                    // ones that stay.
                    if(!Config.lottoryShow){
                        initMatchState();
                    }
                    refreshUi(match,false);
                    break;
                case 2: //第一节
                    // The start-time label is replaced by the clock text a few lines below.
                    text_match_process.setText("第一节 " + Tools.timeStamp2Date(match.getMatchStartTime(),"HH:mm"));
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    handler.sendEmptyMessage(0);
                    // The period clock is derived from the seconds remaining. For example, 725
                    // gives minutes 725/60%60 = 12 and seconds 5, shown as "12:05". Tick 0 was
                    // only queued above and runs after setData returns, so it then shows "12:04".
                    minutes = matchConductTime / 60 % 60;
                    seconds = matchConductTime % 60;
                    if(minutes < 10){
                        minuteText = "0" + minutes;
                    }else{
                        minuteText = String.valueOf(minutes);
                    }
                    if(seconds < 10){
                        secondText = "0" + seconds;
                    }else{
                        secondText = String.valueOf(seconds);
                    }
                    text_match_process.setText("第一节 " + minuteText + ":" + secondText);
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    refreshUi(match,true);
                    break;
                case 3: //第一节完
                    text_match_process.setText("第一节 完");
                    refreshUi(match,true);
                    break;
                case 4: //第二节
                    // For periods two to four and overtime, the label shows the start time only
                    // until the queued tick replaces it with the running clock.
                    text_match_process.setText("第二节 " + Tools.timeStamp2Date(match.getMatchStartTime(),"HH:mm"));
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    handler.sendEmptyMessage(1);
                    refreshUi(match,true);
                    break;
                case 5: //第二节完
                    text_match_process.setText("第二节 完");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    refreshUi(match,true);
                    break;
                case 6: //第三节
                    text_match_process.setText("第三节 " + Tools.timeStamp2Date(match.getMatchStartTime(),"HH:mm"));
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    handler.sendEmptyMessage(2);
                    refreshUi(match,true);
                    break;
                case 7: //第三节完
                    text_match_process.setText("第三节 完");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    refreshUi(match,true);
                    break;
                case 8: //第四节
                    text_match_process.setText("第四节 " + Tools.timeStamp2Date(match.getMatchStartTime(),"HH:mm"));
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    handler.sendEmptyMessage(3);
                    refreshUi(match,true);
                    break;
                case 9: //加时
                    text_match_process.setText("加时");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    handler.sendEmptyMessage(4);
                    refreshUi(match,true);
                    break;
                case 10:    //完场
                    text_match_process.setText("完场");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    handler.sendEmptyMessage(5);
                    refreshUi(match,true);
                    break;
                case 11:    //中断
                    text_match_process.setText("中断");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    handler.sendEmptyMessage(5);
                    refreshUi(match,true);
                    // In states 11–13, initMatchState runs after refreshUi, so its hiding of the
                    // handicap and over/under views stands. In 14 and 15 it runs before, and
                    // refreshUi's settings win.
                    initMatchState();
                    break;
                case 12:    //取消
                    text_match_process.setText("取消");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    handler.sendEmptyMessage(5);
                    refreshUi(match,false);
                    initMatchState();
                    break;
                case 13:    //延期
                    text_match_process.setText("延期");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    handler.sendEmptyMessage(5);
                    refreshUi(match,false);
                    initMatchState();
                    break;
                case 14:    //腰斩
                    text_match_process.setText("腰斩");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    handler.sendEmptyMessage(5);
                    initMatchState();
                    refreshUi(match,false);
                    break;
                case 15:    //待定
                    text_match_process.setText("待定");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    handler.sendEmptyMessage(5);
                    initMatchState();
                    refreshUi(match,false);
                    break;
                default:
                    break;
            }
            // Status 2 overrides the handicap labels set by refreshUi: both are shown with the
            // same marker in the unselected-tab colour. The colour reset at the top of setData
            // undoes this on the next bind.
            if(2 == match.getLetgoalIsEntertained()){
                text_top_play.setVisibility(View.VISIBLE);
                text_bottom_play.setVisibility(View.VISIBLE);
                text_top_play.setText("封");
                text_bottom_play.setText("封");
                text_top_play.setTextColor(mContext.getColor(R.color.color_tab_unselect));
                text_bottom_play.setTextColor(mContext.getColor(R.color.color_tab_unselect));
            }
            // Favourite toggle for the in-play body's star. icon_un_star below runs the same flow
            // for the not-started body's star, and each listener updates only its own icon.
            icon_star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without login, it opens LoginActivity with a toast and leaves the favourite
                    // unchanged.
                    if(!AppTools.Login()){
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                        Toast.makeText(mContext,"请先登录",Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The flag is flipped on the bean held in the adapter's list, so it survives
                    // rebinding. The same request goes out for both add and remove.
                    if(match.isLike()){
                        match.setLike(false);
                        icon_star.setImageResource(R.drawable.icon_unselect_star);
                        likeMatchs(match.getMatchId());
                        AppTools.setBaDeleteText();
                        // Removes only the first matching id, then returns. Ids are stored as
                        // decimal strings, e.g. 123 becomes "123".
                        for(int i = 0; i < Config.baMatchListId.size(); ++i){
                            if(Config.baMatchListId.get(i).equals("" + match.getMatchId())){
                                Config.baMatchListId.remove(i);
                                return;
                            }
                        }
                    }else{
                        match.setLike(true);
                        icon_star.setImageResource(R.drawable.icon_select_star);
                        likeMatchs(match.getMatchId());
                        AppTools.setBaAddText();
                        // A new favourite is inserted at the front of the shared id list.
                        Config.baMatchListId.add(0,"" + match.getMatchId());
                    }
                }
            });
            icon_un_star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!AppTools.Login()){
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                        Toast.makeText(mContext,"请先登录",Toast.LENGTH_LONG).show();
                        return;
                    }
                    if(match.isLike()){
                        match.setLike(false);
                        icon_un_star.setImageResource(R.drawable.icon_unselect_star);
                        likeMatchs(match.getMatchId());
                        AppTools.setBaDeleteText();
                        for(int i = 0; i < Config.baMatchListId.size(); ++i){
                            if(Config.baMatchListId.get(i).equals("" + match.getMatchId())){
                                Config.baMatchListId.remove(i);
                                return;
                            }
                        }
                    }else{
                        match.setLike(true);
                        icon_un_star.setImageResource(R.drawable.icon_select_star);
                        likeMatchs(match.getMatchId());
                        AppTools.setBaAddText();
                        Config.baMatchListId.add(0,"" + match.getMatchId());
                    }
                }
            });
            // Opens the match detail screen with the id passed as the string extra "matchId".
            layout_ba_match.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("matchId",String.valueOf(match.getMatchId()));
                    intent.setClass(mContext, BasketBallMatchinfoActivity.class);
                    mContext.startActivity(intent);
                }
            });

            // Runs after the live/animation icons are set, so a listed match always shows this
            // marker on the not-started icon, replacing video or animation. When the list is null,
            // the check is skipped.
            if (mMatchIds != null) {
                if (mMatchIds.contains(match.getMatchId())) {
                    icon_unstart_flash.setImageResource(R.mipmap.bazhu_bq_icon);
                    icon_unstart_flash.setVisibility(View.VISIBLE);
                }
            }

            // INVISIBLE rather than GONE keeps the row's layout size unchanged.
            if(!Config.lottoryShow){
                ll1.setVisibility(View.INVISIBLE);
                ll2.setVisibility(View.INVISIBLE);
                ll3.setVisibility(View.INVISIBLE);
                rl1.setVisibility(View.INVISIBLE);
                rl2.setVisibility(View.INVISIBLE);
            }
        }
        /**
         * Shows the not-started team names and hides that body's handicap, odds, over/under and
         * separator views.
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
         * Fills one of the two bodies: isFinish true for the in-play/finished body, false for the
         * not-started body. In both, the away team is the top line and the home team the bottom
         * line.
         */
        private void refreshUi(BaMatchBean match,boolean isFinish){
            // Boxed zero used to compare the total-points line through compareTo.
            Double zero = 0.0;
            if(isFinish){
                layout_finish.setVisibility(View.VISIBLE);
                layout_unstart.setVisibility(View.GONE);
                text_match_name.setText(match.getLeagueNameCnShort());
                text_top_team.setText(match.getAwayNameCn());
                text_bottom_team.setText(match.getHomeNameCn());
                // A positive handicap goes under the home team. A zero or negative one goes under
                // the away team with the minus sign removed, so the text "-3.5" shows "3.5". Later
                // checks in this method can make the hidden label visible again with empty text.
                if(match.getLetgoalGoal() > 0){
                    text_top_play.setVisibility(View.INVISIBLE);
                    text_top_play.setText("");
                    text_bottom_play.setText(String.valueOf(match.getLetgoalGoal()));
                }else{
                    text_bottom_play.setVisibility(View.INVISIBLE);
                    text_bottom_play.setText("");
                    text_top_play.setText(String.valueOf(match.getLetgoalGoal()).replace("-",""));
                }
                // Period and total scores are written raw here. For states other than 10, the
                // block below rewrites the period cells and blanks any that are 0.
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

                // Before completion, a period scoring 0 shows blank, so unplayed periods look
                // empty; in state 10 zeros are kept. For example, away periods 20, 18, 0, 0, 0
                // show "20", "18" and three blanks.
                if( 10 != match.getState()){
                    if(!"0".equals(String.valueOf(match.getAwayNode1Score()))){
                        text_top1.setText(String.valueOf(match.getAwayNode1Score()));
                    }else{
                        text_top1.setText("");
                    }
                    if(!"0".equals(String.valueOf(match.getAwayNode2Score()))){
                        text_top2.setText(String.valueOf(match.getAwayNode2Score()));
                    }else{
                        text_top2.setText("");
                    }
                    if(!"0".equals(String.valueOf(match.getAwayNode3Score()))){
                        text_top3.setText(String.valueOf(match.getAwayNode3Score()));
                    }else{
                        text_top3.setText("");
                    }
                    if(!"0".equals(String.valueOf(match.getAwayNode4Score()))){
                        text_top4.setText(String.valueOf(match.getAwayNode4Score()));
                    }else{
                        text_top4.setText("");
                    }
                    if(!"0".equals(String.valueOf(match.getAwayNode5Score()))){
                        text_top5.setText(String.valueOf(match.getAwayNode5Score()));
                    }else{
                        text_top5.setText("");
                    }
                    if(!"0".equals(String.valueOf(match.getHomeNode1Score()))){
                        text_bottom1.setText(String.valueOf(match.getHomeNode1Score()));
                    }else{
                        text_bottom1.setText("");
                    }
                    if(!"0".equals(String.valueOf(match.getHomeNode2Score()))){
                        text_bottom2.setText(String.valueOf(match.getHomeNode2Score()));
                    }else{
                        text_bottom2.setText("");
                    }
                    if(!"0".equals(String.valueOf(match.getHomeNode3Score()))){
                        text_bottom3.setText(String.valueOf(match.getHomeNode3Score()));
                    }else{
                        text_bottom3.setText("");
                    }
                    if(!"0".equals(String.valueOf(match.getHomeNode4Score()))){
                        text_bottom4.setText(String.valueOf(match.getHomeNode4Score()));
                    }else{
                        text_bottom4.setText("");
                    }
                    if(!"0".equals(String.valueOf(match.getHomeNode5Score()))){
                        text_bottom5.setText(String.valueOf(match.getHomeNode5Score()));
                    }else{
                        text_bottom5.setText("");
                    }
                    if(match.getLetgoalGoal() == 0){
                        text_top_play.setVisibility(View.INVISIBLE);
                        text_bottom_play.setVisibility(View.INVISIBLE);
                    }else{
                        text_top_play.setVisibility(View.VISIBLE);
                        text_bottom_play.setVisibility(View.VISIBLE);
                    }
                }else{
                    // For a completed match, a non-zero handicap is shown greyed. setData restores
                    // the colour on the next bind.
                    if(match.getLetgoalGoal() == 0){
                        text_top_play.setVisibility(View.INVISIBLE);
                        text_bottom_play.setVisibility(View.INVISIBLE);
                    }else{
                        text_top_play.setVisibility(View.VISIBLE);
                        text_bottom_play.setVisibility(View.VISIBLE);
                        text_top_play.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                        text_bottom_play.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                    }
                }
                // Same live/animation choice as in setData, applied to the in-play body.
                if(match.isLive()){
                    icon_flash.setVisibility(View.VISIBLE);
                    icon_unstart_flash.setVisibility(View.VISIBLE);
                    icon_flash.setImageResource(R.drawable.icon_video);
                    icon_unstart_flash.setImageResource(R.drawable.icon_video);
                }else{
                    if(match.isAnimation()){
                        icon_flash.setVisibility(View.VISIBLE);
                        icon_unstart_flash.setVisibility(View.VISIBLE);
                        icon_flash.setImageResource(R.drawable.icon_flash);
                        icon_unstart_flash.setImageResource(R.drawable.icon_flash);
                    }else{
                        icon_flash.setVisibility(View.INVISIBLE);
                        icon_unstart_flash.setVisibility(View.INVISIBLE);
                    }
                }
            }else{
                layout_finish.setVisibility(View.GONE);
                layout_unstart.setVisibility(View.VISIBLE);
                text_un_top_team.setVisibility(View.VISIBLE);
                text_un_bottom_team.setVisibility(View.VISIBLE);
                text_match_name.setText(match.getLeagueNameCnShort());
                text_un_top_team.setText(match.getAwayNameCn());
                text_un_bottom_team.setText(match.getHomeNameCn());
                // Same sign rule as the in-play body, but here line1 is shown for any non-zero
                // handicap. The final else hides the same views as the zero case.
                if(match.getLetgoalGoal() > 0){
                    text_unstart_top_play.setVisibility(View.VISIBLE);
                    text_unstart_bottom_play.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    text_unstart_bottom_play.setText(String.valueOf(match.getLetgoalGoal()));
                    text_unstart_top_play.setText("");
                }else if(match.getLetgoalGoal() < 0){
                    text_unstart_top_play.setVisibility(View.VISIBLE);
                    text_unstart_bottom_play.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    text_unstart_top_play.setText(String.valueOf(match.getLetgoalGoal()).replace("-",""));
                    text_unstart_bottom_play.setText("");
                }else if(match.getLetgoalGoal() == 0){
                    text_unstart_top_play.setVisibility(View.INVISIBLE);
                    text_unstart_bottom_play.setVisibility(View.INVISIBLE);
                    line1.setVisibility(View.INVISIBLE);
                }else{
                    line1.setVisibility(View.INVISIBLE);
                    text_unstart_top_play.setVisibility(View.INVISIBLE);
                    text_unstart_bottom_play.setVisibility(View.INVISIBLE);
                }
                text_unstart_top_play_odd.setVisibility(View.VISIBLE);
                text_unstart_bottom_play_odd.setVisibility(View.VISIBLE);
                // Odds are shown only when positive; zero or a negative value clears the text.
                if(match.getLetgoalAwayOdds() > 0){
                    text_unstart_top_play_odd.setText(match.getLetgoalAwayOdds() + "");
                }else{
                    text_unstart_top_play_odd.setText("");
                }
                if(match.getLetgoalHomeOdds() > 0){
                    text_unstart_bottom_play_odd.setText(match.getLetgoalHomeOdds() + "");
                }else{
                    text_unstart_bottom_play_odd.setText("");
                }

                // A total-points line of 0 hides the over/under row; text_small_score becomes
                // INVISIBLE while the others become GONE. Otherwise the values and odds are filled
                // only when lottoryShow is on; with it off, the views stay visible with empty
                // text.
                if(match.getTotalScoreGoal().compareTo(zero) == 0){
                    line2.setVisibility(View.GONE);
                    text_small_score.setVisibility(View.INVISIBLE);
                    text_big_score.setVisibility(View.GONE);
                    text_small_score_odd.setVisibility(View.GONE);
                    text_big_score_odd.setVisibility(View.GONE);
                }else{
                    line2.setVisibility(View.VISIBLE);
                    text_small_score.setVisibility(View.VISIBLE);
                    text_big_score.setVisibility(View.VISIBLE);
                    text_small_score_odd.setVisibility(View.VISIBLE);
                    text_big_score_odd.setVisibility(View.VISIBLE);
                    if(Config.lottoryShow){
                        text_small_score.setText("小" + match.getTotalScoreGoal());
                        text_big_score.setText("大" + match.getTotalScoreGoal());
                        text_small_score_odd.setText(String.valueOf(match.getTotalScoreAwayOdds()));
                        text_big_score_odd.setText(String.valueOf(match.getTotalScoreHomeOdds()));
                    }else{
                        text_small_score.setText("");
                        text_big_score.setText("");
                        text_small_score_odd.setText("");
                        text_big_score_odd.setText("");
                    }
                }
            }

        }

        /**
         * One Handler per holder, bound to the thread that creates the holder. Messages 0–4 drive
         * the clocks of periods one to four and overtime, and 5 cancels them.
         */
        private Handler handler = new Handler(){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch(msg.what){
                    case 0:
                        // Each tick counts down one second, formats mm:ss, and reposts itself
                        // after one second while time remains. Starting from 1, it shows "00:00"
                        // and stops.
                        matchConductTime--;
                        minutes = matchConductTime / 60 % 60;
                        seconds = matchConductTime % 60;
                        if(minutes < 10){
                            minuteText = "0" + minutes;
                        }else{
                            minuteText = String.valueOf(minutes);
                        }
                        if(seconds < 10){
                            secondText = "0" + seconds;
                            // From a start of 0, the value drops to -1: seconds -1 would give
                            // "0-1" and becomes "00", minutes -1/60 = 0 gives "00", and the repost
                            // check fails.
                            if(seconds < 0){
                                secondText = "00";
                            }
                        }else{
                            secondText = String.valueOf(seconds);
                        }
                        // Strips minus signs left by Java's truncating division and remainder. For
                        // example, -65 gives minutes -1, so "0-1" becomes "01".
                        minuteText = minuteText.replace("-","");
                        secondText = secondText.replace("-","");
                        text_match_process.setText("第一节 " + minuteText + ":" + secondText);
                        text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                        if(matchConductTime > 0)
                            handler.sendEmptyMessageDelayed(0,1000);
                        break;
                    // Same countdown for period two; cases 2 to 4 cover period three, period four
                    // and overtime.
                    case 1:
                        matchConductTime--;
                        minutes = matchConductTime / 60 % 60;
                        seconds = matchConductTime % 60;
                        if(minutes < 10){
                            minuteText = "0" + minutes;
                        }else{
                            minuteText = String.valueOf(minutes);
                        }
                        if(seconds < 10){
                            secondText = "0" + seconds;
                            if(seconds < 0){
                                secondText = "00";
                            }
                        }else{
                            secondText = String.valueOf(seconds);
                        }
                        minuteText = minuteText.replace("-","");
                        secondText = secondText.replace("-","");
                        text_match_process.setText("第二节 " + minuteText + ":" + secondText);
                        text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                        if(matchConductTime > 0)
                            handler.sendEmptyMessageDelayed(1,1000);
                        break;
                    case 2:
                        matchConductTime--;
                        minutes = matchConductTime / 60 % 60;
                        seconds = matchConductTime % 60;
                        if(minutes < 10){
                            minuteText = "0" + minutes;
                        }else{
                            minuteText = String.valueOf(minutes);
                        }
                        if(seconds < 10){
                            secondText = "0" + seconds;
                            if(seconds < 0){
                                secondText = "00";
                            }
                        }else{
                            secondText = String.valueOf(seconds);
                        }
                        minuteText = minuteText.replace("-","");
                        secondText = secondText.replace("-","");
                        text_match_process.setText("第三节 " + minuteText + ":" + secondText);
                        text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                        if(matchConductTime > 0)
                            handler.sendEmptyMessageDelayed(2,1000);
                        break;
                    case 3:
                        matchConductTime--;
                        minutes = matchConductTime / 60 % 60;
                        seconds = matchConductTime % 60;
                        if(minutes < 10){
                            minuteText = "0" + minutes;
                        }else{
                            minuteText = String.valueOf(minutes);
                        }
                        if(seconds < 10){
                            secondText = "0" + seconds;
                            if(seconds < 0){
                                secondText = "00";
                            }
                        }else{
                            secondText = String.valueOf(seconds);
                        }
                        minuteText = minuteText.replace("-","");
                        secondText = secondText.replace("-","");
                        text_match_process.setText("第四节 " + minuteText + ":" + secondText);
                        if(matchConductTime > 0)
                            handler.sendEmptyMessageDelayed(3,1000);
                        break;
                    case 4:
                        matchConductTime--;
                        minutes = matchConductTime / 60 % 60;
                        seconds = matchConductTime % 60;
                        if(minutes < 10){
                            minuteText = "0" + minutes;
                        }else{
                            minuteText = String.valueOf(minutes);
                        }
                        if(seconds < 10){
                            secondText = "0" + seconds;
                            if(seconds < 0){
                                secondText = "00";
                            }
                        }else{
                            secondText = String.valueOf(seconds);
                        }
                        minuteText = minuteText.replace("-","");
                        secondText = secondText.replace("-","");
                        text_match_process.setText("加时赛 " + minuteText + ":" + secondText);
                        text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                        if(matchConductTime > 0)
                            handler.sendEmptyMessageDelayed(4,1000);
                        break;
                    // Cancels any queued period tick without touching the label.
                    case 5:
                        handler.removeMessages(0);
                        handler.removeMessages(1);
                        handler.removeMessages(2);
                        handler.removeMessages(3);
                        handler.removeMessages(4);
                        break;
                    default:
                        break;
                }
            }
        };

        /**
         * Seconds remaining, set from the bean in setData. It is boxed, so each tick unboxes it
         * for the arithmetic.
         */
        private Integer matchConductTime;

    }

    public class DateViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.text_layout_match_date)
        TextView text_date;
        @BindView(R.id.layout_date)
        RelativeLayout layout_date;

        public DateViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

        /**
         * The header is hidden when the item's time equals the current-date string from
         * Tools.getCurrentTime2, or when it is the first row. Otherwise it shows the item's time
         * text.
         */
        public void setData(RecyclerView.ViewHolder holder, BaMatchBean item,int pos){
            if(Tools.getCurrentTime2().equals(item.getTime())){
                layout_date.setVisibility(View.GONE);
            }else{
                if(pos == 0){
                    layout_date.setVisibility(View.GONE);
                }else{
                    layout_date.setVisibility(View.VISIBLE);
                    text_date.setText(item.getTime());
                }
            }
        }
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.layout_finish_status)
        LinearLayout layout_finish_status;

        public StatusViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

        /**
         * The divider is hidden only on the first row.
         */
        public void setData(RecyclerView.ViewHolder holder, BaMatchBean item, int pos){
            if(pos == 0){
                layout_finish_status.setVisibility(View.GONE);
            }else{
                layout_finish_status.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Match ids that get the relevance marker. Null until setMatchRelevanceList is called.
     */
    private List<Integer> mMatchIds;

    /**
     * Keeps the caller's list itself, not a copy, so later changes by the caller show on the next
     * bind. notifyDataSetChanged rebinds all rows.
     */
    public void setMatchRelevanceList(List<Integer> matchIds) {
        mMatchIds = matchIds;
        notifyDataSetChanged();
    }

    /**
     * Sends the favourite request for the current user. The stored "USERID" value is parsed as an
     * Integer; if it is missing or not numeric, the error is printed inside the try and no request
     * goes out.
     */
    public void likeMatchs(Integer matchId){
        try{
            String url = "https://api.scores.example:442/score-api/bb/match/userAttention?userId=" + Integer.valueOf(DataUtils.getData(mContext,"USERID")) + "&matchId=" + matchId;
            // Runs on a background thread through AsyncTask; the outcome is reported by a toast.
            new LikeMatchTask(url).execute();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * One-shot task per request; opts holds the full request address.
     */
    private class LikeMatchTask extends AsyncTask{

        private String opts;
        private FormBody.Builder builder;
        private String info;
        private Dialog dialog;
        private String value;

        private LikeMatchTask(String url){
            this.opts = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Posts an empty body to the address. If the request throws, value stays null.
         */
        @Override
        protected String doInBackground(Object[] objects) {
            try{
                Netutils netutils = new Netutils();
                value = netutils.postJson("",opts);
            }catch (Exception e){
                e.printStackTrace();
            }
            return value;
        }

        /**
         * Runs on the main thread. A JSON code of 1000 shows the success toast; any other code
         * shows a retry prompt. A null or non-JSON reply throws inside the try, so no toast
         * appears.
         */
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try{
                JSONObject json = new JSONObject(value);
                if(1000 == json.getInt("code")){
                    Toast.makeText(mContext,"操作成功",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(mContext,"操作失败，请重试",Toast.LENGTH_LONG).show();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
