/*
 * Shows a list of basketball matches in a RecyclerView, one row per BaMatchBean, and lets a
 * logged-in user star or unstar a match. setItem copies beans into the adapter's own list, and
 * each bind calls the holder's setData. setData picks the row section and texts from the match
 * state, starts or stops a per-row countdown driven by a Handler, and wires the click listeners.
 * Starring flips the bean's flag, edits the shared Config.baMatchListId list and sends a request
 * through likeMatchs, whose AsyncTask reports the server's code with a toast.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Every row uses one layout with no view-type split, so started and unstarted matches switch
 * between sections inside the same row.
 */
public class BaMatchAdapter extends RecyclerView.Adapter {

    /**
     * The adapter's own list of beans. Only setItem replaces its contents, and binding reads it by
     * position.
     */
    private List<BaMatchBean> baMatchBeanList;
    private MatchLikeInterFace matchLikeInterFace;
    /**
     * The context used for every inflate, color lookup, toast and startActivity call in this
     * adapter.
     */
    public Context mContext;
    private String status;

    /**
     * Starts with an empty list, so no rows appear until setItem runs.
     */
    public BaMatchAdapter(Context mContext, MatchLikeInterFace matchLikeInterFace, String status) {
        this.mContext = mContext;
        this.matchLikeInterFace = matchLikeInterFace;
        baMatchBeanList = new ArrayList<>();
        this.status = status;
    }
    /**
     * Replaces the contents, not the reference: the beans are copied into the adapter's own list,
     * so later changes to the caller's list have no effect until setItem runs again. The bean
     * objects themselves are shared, so setLike on a click also changes them in the caller's list.
     * clear runs first, so a null argument empties the adapter before addAll throws.
     */
    public void setItem(List<BaMatchBean> baMatchBeanList){
        this.baMatchBeanList.clear();
        this.baMatchBeanList.addAll(baMatchBeanList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it;
        // RecyclerView attaches it later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_ba,parent,false);
        return new BaMatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BaMatchViewHolder instances.
        BaMatchViewHolder baMatchViewHolder = (BaMatchViewHolder)holder;
        baMatchViewHolder.setData(holder,baMatchBeanList.get(position),position);
    }

    @Override
    public int getItemCount() {
        // Returns the list size; when the list is empty both branches give 0.
        if (baMatchBeanList.size() != 0){
            return baMatchBeanList.size();
        }else {
            return 0;
        }
    }

    /**
     * Non-static, so each holder can use mContext and likeMatchs of the adapter that created it.
     * Besides its views, each holder keeps its own remaining clock seconds and its own Handler, so
     * every visible row runs a separate countdown.
     */
    class BaMatchViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.text_match_name)
        TextView text_match_name;
        @BindView(R.id.text_match_time)
        TextView text_match_time;
        @BindView(R.id.text_match_process) //赛事进程
        TextView text_match_process;
        @BindView(R.id.icon_star) //赛事收藏图标
        ImageView icon_star;
        @BindView(R.id.text_top_team)
        TextView text_top_team;
        @BindView(R.id.text_bottom_team)
        TextView text_bottom_team;
        @BindView(R.id.text_top_play)//客队让分
        TextView text_top_play;
        @BindView(R.id.text_bottom_play)//主队让分
        TextView text_bottom_play;

        //分数数据
        @BindView(R.id.text_top1)
        TextView text_top1;
        /**
         * text_topN holds the away team's node N score and text_bottomN the home team's, for N
         * from 1 to 5; refreshUi fills them.
         */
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
        @BindView(R.id.text_top_score) //总分数
        TextView text_top_score;
        @BindView(R.id.text_bottom_score)
        TextView text_bottom_score;

        @BindView(R.id.icon_flash) //直播或动画图标
        ImageView icon_flash;

        /**
         * layout_finish and layout_unstart are the two alternative sections; refreshUi makes
         * exactly one of them visible.
         */
        @BindView(R.id.layout_finish)
        LinearLayout layout_finish;

        @BindView(R.id.layout_unstart)
        LinearLayout layout_unstart;
        @BindView(R.id.layout_ba_match)
        LinearLayout layout_ba_match;

        /**
         * Counterpart of icon_star in the unstarted section. setData sets both on each bind, but a
         * click changes only the clicked icon's image.
         */
        @BindView(R.id.icon_un_star)
        ImageView icon_un_star;
        @BindView(R.id.text_un_top_team)
        TextView text_un_top_team;
        @BindView(R.id.text_un_bottom_team)
        TextView text_un_bottom_team;

        @BindView(R.id.text_unstart_top_play)
        TextView text_unstart_top_play;
        @BindView(R.id.text_unstart_bottom_play)
        TextView text_unstart_bottom_play;

        @BindView(R.id.text_unstart_top_play_odd)
        TextView text_unstart_top_play_odd;
        @BindView(R.id.text_unstart_bottom_play_odd)
        TextView text_unstart_bottom_play_odd;

        @BindView(R.id.text_small_score)
        TextView text_small_score;
        @BindView(R.id.text_big_score)
        TextView text_big_score;

        @BindView(R.id.text_small_score_odd)
        TextView text_small_score_odd;
        @BindView(R.id.text_big_score_odd)
        TextView text_big_score_odd;

        @BindView(R.id.line_top)
        LinearLayout line_top;
        @BindView(R.id.line2)
        LinearLayout line2;
        @BindView(R.id.line1)
        LinearLayout line1;

        /**
         * Counterpart of icon_flash in the unstarted section; every icon update here sets both.
         */
        @BindView(R.id.icon_unstart_flash)
        ImageView icon_unstart_flash;

        /**
         * Remaining seconds on the row's clock. It is copied from the bean on every bind and then
         * lowered by the Handler. Arithmetic unboxes it, so a bean in states 2 to 9 must supply a
         * non-null value.
         */
        private Integer matchConductTime;

        /**
         * Scratch values for formatting the clock as mm:ss, shared by setData and the Handler.
         */
        private long minutes, seconds;
        private String minuteText, secondText;

        public BaMatchViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds BaMatchAdapter$BaMatchViewHolder_ViewBinding by this class's name
            // and fills every @BindView field. This has to happen before setData touches any view.
            ButterKnife.bind(this, itemView);
        }
        /**
         * Rebinds this row to one bean, in an order that matters. Pending ticks are cancelled
         * first, then the icons and stars are set. Next the state switch picks the section and
         * starts a clock. The handicap override runs after the switch so it wins over refreshUi.
         * Listeners are replaced last so they capture this bean and not a previous row's.
         */
        public  void setData(final RecyclerView.ViewHolder holder, final BaMatchBean baMatchBean, final int pos){
            // A recycled holder may still have ticks queued for an earlier bean. Removing every
            // message first stops that clock from overwriting this row's process text.
            handler.removeCallbacksAndMessages(null);
            // Live takes precedence over animation. Both icons are set because either section may
            // be the visible one.
            if (baMatchBean.isLive()){
                icon_flash.setVisibility(View.VISIBLE);
                icon_unstart_flash.setVisibility(View.VISIBLE);
                icon_flash.setImageResource(R.drawable.icon_video);
                icon_unstart_flash.setImageResource(R.drawable.icon_video);
            }else if (baMatchBean.isAnimation()){
                icon_flash.setVisibility(View.VISIBLE);
                icon_unstart_flash.setVisibility(View.VISIBLE);
                icon_flash.setImageResource(R.drawable.icon_flash);
                icon_unstart_flash.setImageResource(R.drawable.icon_flash);
            }else {
                icon_flash.setVisibility(View.INVISIBLE);
                icon_unstart_flash.setVisibility(View.INVISIBLE);
            }

            matchConductTime = baMatchBean.getMatchConductTime();

            // The kick-off time as HH:mm, shown in the time view.
            String matchTime = Tools.timeStamp2Date(baMatchBean.getMatchStartTime(),"HH:mm");
            text_match_time.setText(matchTime);
            Log.e("获取状态","获取状态"+baMatchBean.isLike());
            // Both stars mirror the bean's like flag, because either section may be visible.
            if (baMatchBean.isLike()){
                icon_un_star.setImageResource(R.drawable.icon_select_star);
                icon_star.setImageResource(R.drawable.icon_select_star);
            }else {
                icon_un_star.setImageResource(R.drawable.icon_unselect_star);
                icon_star.setImageResource(R.drawable.icon_unselect_star);
            }
            // States 1 and 12 to 15 use the unstarted section (refreshUi with false); states 2 to
            // 11 use the score section. States 2 to 9 start a clock by sending message 0 to 4, and
            // states 10 to 15 send message 5, which only stops one. Any other state matches no
            // case, so the section and process text are left as the recycled row last had them.
            switch (baMatchBean.getState()){
                case 1: //未开赛
                    text_match_process.setText("未");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    // initMatchState runs after refreshUi here, so the odds views it hides stay
                    // hidden.
                    refreshUi(baMatchBean,false);
                    // Applies only when Config.lottoryShow is false; otherwise the odds that
                    // refreshUi filled in stay visible.
                    if (!Config.lottoryShow){
                        initMatchState();
                    }
                    break;
                case 2: //第一节
                case 3: //第一节完
                    // This HH:mm label is replaced a few lines below by the mm:ss clock, so rows
                    // in states 2 and 3 show the clock at once.
                    String firstQuater = Tools.timeStamp2Date(baMatchBean.getMatchStartTime(),"HH:mm");
                    text_match_process.setText("第一节 "+firstQuater);
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    // The message is queued, so the first tick runs after setData returns. The
                    // text below shows the server value, and each tick then lowers it by one
                    // second.
                    handler.sendEmptyMessage(0);
                    // Splits seconds into mm:ss. For example, 754 gives 754/60%60 = 12 and 754%60
                    // = 34, shown as 12:34, and 65 gives 01:05 after zero padding. The %60 on
                    // minutes drops whole hours, so 3700 shows 01:40.
                    minutes = matchConductTime/60%60;
                    seconds = matchConductTime%60;
                    if(minutes<10){
                        minuteText = "0" + minutes;
                    }else {
                        minuteText = String.valueOf(minutes);
                    }
                    if(seconds < 10) {
                        secondText = "0" + seconds;
                    }else {
                        secondText = String.valueOf(seconds);
                    }
                    text_match_process.setText("第一节 "+minuteText+":"+secondText);
                    refreshUi(baMatchBean,true);
                    break;
                case 4://第二节
                case 5://第二节完
                    // Unlike states 2 and 3, states 4 to 9 keep this HH:mm label (or plain text
                    // for state 9) until the first queued tick replaces it with the clock.
                    String secondQuater = Tools.timeStamp2Date(baMatchBean.getMatchStartTime(),"HH:mm");
                    text_match_process.setText("第二节 "+secondQuater);
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    handler.sendEmptyMessage(1);
                    refreshUi(baMatchBean,true);
                    break;
                case 6://3
                case 7: //3完
                    String thirdQuater = Tools.timeStamp2Date(baMatchBean.getMatchStartTime(),"HH:mm");
                    text_match_process.setText("第三节 "+thirdQuater);
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    handler.sendEmptyMessage(2);
                    refreshUi(baMatchBean,true);
                    break;
                case 8://4
                    String fourthQuater = Tools.timeStamp2Date(baMatchBean.getMatchStartTime(),"HH:mm");
                    text_match_process.setText("第四节 "+fourthQuater);
                    handler.sendEmptyMessage(3);
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    refreshUi(baMatchBean,true);
                    break;
                case 9://加时
                    text_match_process.setText("加时");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    handler.sendEmptyMessage(4);
                    refreshUi(baMatchBean,true);
                    break;
                case 10://完场
                    text_match_process.setText("完场");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_finish));
                    // Message 5 removes any queued ticks. The removal at the top of setData has
                    // already cancelled this holder's clock.
                    handler.sendEmptyMessage(5);
                    refreshUi(baMatchBean,true);
                    break;
                case 11://中断
                    text_match_process.setText("中断");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    handler.sendEmptyMessage(5);
                    refreshUi(baMatchBean,true);
                    // Runs after refreshUi with true, so it shows the unstarted team names and
                    // hides odds views that sit inside the section refreshUi just set to GONE.
                    initMatchState();
                    break;
                case 12://取消
                    text_match_process.setText("取消");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    handler.sendEmptyMessage(5);
                    refreshUi(baMatchBean,false);
                    initMatchState();
                    break;
                case 13://延期
                    text_match_process.setText("延期");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    handler.sendEmptyMessage(5);
                    refreshUi(baMatchBean,false);
                    initMatchState();
                    break;
                case 14://腰斩
                    text_match_process.setText("腰斩");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    handler.sendEmptyMessage(5);
                    // This runs after refreshUi(false), so the views it hides stay hidden.
                    refreshUi(baMatchBean,false);
                    initMatchState();
                    break;
                case 15://待定
                    text_match_process.setText("待定");
                    text_match_process.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    handler.sendEmptyMessage(5);
                    refreshUi(baMatchBean,false);
                    initMatchState();
                    break;
            }

            // Runs after the switch, so when the value is 2 both handicap views are forced visible
            // with the label 封 in color_tab_unselect, overriding whatever refreshUi chose.
            if (2 == baMatchBean.getLetgoalIsEntertained()){
                text_top_play.setVisibility(View.VISIBLE);
                text_bottom_play.setVisibility(View.VISIBLE);
                text_top_play.setText("封");
                text_bottom_play.setText("封");
                text_top_play.setTextColor(mContext.getColor(R.color.color_tab_unselect));
                text_bottom_play.setTextColor(mContext.getColor(R.color.color_tab_unselect));
            }

            /**
             * 收藏星跟收藏状态判断
             * */
            icon_star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a login, the click only opens LoginActivity and shows a toast; the
                    // like flag and the id list stay as they were.
                    if (!AppTools.Login()){
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                        Toast.makeText(mContext,"请先登录",Toast.LENGTH_LONG).show();
                    }else {
                        // The bean flag, this star's image, the request and the shared
                        // Config.baMatchListId all change together. Unstarring removes only the
                        // first id equal to the match id as a string, and starring inserts at
                        // index 0, so the newest star comes first.
                        if (baMatchBean.isLike()){
                            baMatchBean.setLike(false);
                            icon_star.setImageResource(R.drawable.icon_unselect_star);
                            likeMatchs(baMatchBean.getMatchId());
                            AppTools.setBaDeleteText();
                            // The break stops after the first match, so only one copy of the id is
                            // removed.
                            for (int i = 0; i<Config.baMatchListId.size(); i++){
                                if (Config.baMatchListId.get(i).equals(""+baMatchBean.getMatchId())){
                                    Config.baMatchListId.remove(i);
                                    break;
                                }
                            }
                        }else {
                            baMatchBean.setLike(true);
                            icon_star.setImageResource(R.drawable.icon_select_star);
                            likeMatchs(baMatchBean.getMatchId());
                            AppTools.setBaAddText();
                            // Ids are stored as decimal strings, which is why removal compares
                            // against ""+matchId.
                            Config.baMatchListId.add(0,baMatchBean.getMatchId()+"");
                        }
                    }
                }
            });
            // The same toggle as icon_star, for the star in the unstarted section; it updates only
            // its own image.
            icon_un_star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppTools.Login()){
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                        Toast.makeText(mContext,"请先登录",Toast.LENGTH_LONG).show();
                    }else {
                        if (baMatchBean.isLike()){
                            baMatchBean.setLike(false);
                            icon_un_star.setImageResource(R.drawable.icon_unselect_star);
                            likeMatchs(baMatchBean.getMatchId());
                            AppTools.setBaDeleteText();
                            for (int i = 0; i<Config.baMatchListId.size(); i++){
                                if (Config.baMatchListId.get(i).equals(""+baMatchBean.getMatchId())){
                                    Config.baMatchListId.remove(i);
                                    break;
                                }
                            }
                        }else {
                            baMatchBean.setLike(true);
                            icon_un_star.setImageResource(R.drawable.icon_select_star);
                            likeMatchs(baMatchBean.getMatchId());
                            AppTools.setBaAddText();
                            Config.baMatchListId.add(0,baMatchBean.getMatchId()+"");
                        }
                    }
                }
            });

           //点击条目跳转赛况
            layout_ba_match.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every click on the row opens the detail screen, whether or not the user is
                    // logged in, passing the id as a String extra.
                    Intent intent = new Intent();
                    intent.putExtra("matchId",String.valueOf(baMatchBean.getMatchId()));
                    intent.setClass(mContext,BasketBallMatchinfoActivity.class);
                    mContext.startActivity(intent);
                }
            });
       }

        /**
         * 比赛status = 正常状态，秒数随之变换
         * */
        private Handler handler = new Handler(){
            // Built with the no-argument constructor, so it runs on the looper of the thread that
            // created the holder. RecyclerView creates holders on the UI thread, which lets
            // handleMessage update views.
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Messages 0–4 each lower the clock by one second, redraw it with its own label
                // and, until it reaches 0, schedule the next tick one second later. Message 5 only cancels.
                switch (msg.what){
                    // For example, with 61 seconds left a tick makes 60 and shows 01:00; with 5
                    // left it makes 4 and shows 00:04.
                    case 0:
                        matchConductTime--;
                        minutes = matchConductTime/60%60;
                        seconds = matchConductTime%60;
                        if(minutes<10){
                            minuteText = "0" + minutes;
                        }else {
                            minuteText = String.valueOf(minutes);
                        }
                        if(seconds < 10) {
                            secondText = "0" + seconds;
                            // A clock bound at 0 is still lowered once to -1. Minutes -1/60 = 0
                            // gives 00, and the seconds, which would read 0-1, are replaced by 00.
                            if(seconds<0){
                                secondText = "00";
                            }
                        }else {
                            secondText = String.valueOf(seconds);
                        }
                        text_match_process.setText("第一节 "+minuteText+":"+secondText);
                        break;
                    case 1:
                        matchConductTime--;
                        minutes = matchConductTime/60%60;
                        seconds = matchConductTime%60;
                        if(minutes<10){
                            minuteText = "0" + minutes;
                        }else {
                            minuteText = String.valueOf(minutes);
                        }
                        if(seconds < 10) {
                            secondText = "0" + seconds;
                            if(seconds<0){
                                secondText = "00";
                            }
                        }else {
                            secondText = String.valueOf(seconds);
                        }
                        text_match_process.setText("第二节 "+minuteText+":"+secondText);
                        break;
                    case 2:
                        matchConductTime--;
                        minutes = matchConductTime/60%60;
                        seconds = matchConductTime%60;
                        if(minutes<10){
                            minuteText = "0" + minutes;
                        }else {
                            minuteText = String.valueOf(minutes);
                        }
                        if(seconds < 10) {
                            secondText = "0" + seconds;
                            if(seconds<0) {
                                secondText = "00";
                            }
                        }else {
                            secondText = String.valueOf(seconds);
                        }
                        text_match_process.setText("第三节 "+minuteText+":"+secondText);
                        break;
                    case 3:
                        matchConductTime--;
                        minutes = matchConductTime/60%60;
                        seconds = matchConductTime%60;
                        if(minutes<10){
                            minuteText = "0" + minutes;
                        }else {
                            minuteText = String.valueOf(minutes);
                        }
                        if(seconds < 10) {
                            secondText = "0" + seconds;
                            if(seconds<0){
                                secondText = "00";
                            }
                        }else {
                            secondText = String.valueOf(seconds);
                        }
                        text_match_process.setText("第四节 "+minuteText+":"+secondText);
                        break;
                    case 4:
                        matchConductTime--;
                        minutes = matchConductTime/60%60;
                        seconds = matchConductTime%60;
                        if(minutes<10){
                            minuteText = "0" + minutes;
                        }else {
                            minuteText = String.valueOf(minutes);
                        }
                        if(seconds < 10) {
                            secondText = "0" + seconds;
                            if(seconds<0) {
                                secondText = "00";
                            }
                        }else {
                            secondText = String.valueOf(seconds);
                        }
                        text_match_process.setText("加时赛 "+minuteText+":"+secondText);
                        break;
                    case 5:
                        // Drops queued ticks of every label so that no later message redraws the
                        // row.
                        handler.removeMessages(0);
                        handler.removeMessages(1);
                        handler.removeMessages(2);
                        handler.removeMessages(3);
                        handler.removeMessages(4);
                        break;
                }
                // Reschedules with the same what value, so the label stays fixed for the whole
                // clock. For example, a tick from 1 to 0 shows 00:00 and queues nothing.
                if (msg.what != 5 && matchConductTime > 0){
                    handler.sendEmptyMessageDelayed(msg.what, 1000);
                }
            }
        };
    /**
     * 根据时间状态设置组合view
     * */
    private void initMatchState() {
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
     * 传递数据显示
     * */
    private void refreshUi(BaMatchBean baMatchBean, boolean isStart){

        if (isStart){ //开始进程后，layout切换效果
            layout_finish.setVisibility(View.VISIBLE);
            layout_unstart.setVisibility(View.GONE);
            text_match_name.setText(baMatchBean.getLeagueNameCnShort());
            text_top_team.setText(baMatchBean.getAwayNameCn());
            text_bottom_team.setText(baMatchBean.getHomeNameCn());
            // The sign picks the side. A positive value goes to the bottom (home) view; otherwise
            // the top (away) view shows it without its minus. For example, -5.5 shows 5.5 on top
            // and 3.5 shows 3.5 below. Zero lands in the top branch as 0.0.
            if (baMatchBean.getLetgoalGoal()>0.00){
                text_top_play.setVisibility(View.INVISIBLE);
                text_bottom_play.setVisibility(View.VISIBLE);
                text_bottom_play.setText(String.valueOf(baMatchBean.getLetgoalGoal()));
            }else {
                text_bottom_play.setVisibility(View.INVISIBLE);
                text_top_play.setVisibility(View.VISIBLE);
                text_top_play.setText(String.valueOf(baMatchBean.getLetgoalGoal()).replace("-",""));
            }
            // Every node score is written here first; for states other than 10, the block below
            // overwrites them again.
            text_top1.setText(String.valueOf(baMatchBean.getAwayNode1Score()));
            text_top2.setText(String.valueOf(baMatchBean.getAwayNode2Score()));
            text_top3.setText(String.valueOf(baMatchBean.getAwayNode3Score()));
            text_top4.setText(String.valueOf(baMatchBean.getAwayNode4Score()));
            text_top5.setText(String.valueOf(baMatchBean.getAwayNode5Score()));

            text_bottom1.setText(String.valueOf(baMatchBean.getHomeNode1Score()));
            text_bottom2.setText(String.valueOf(baMatchBean.getHomeNode2Score()));
            text_bottom3.setText(String.valueOf(baMatchBean.getHomeNode3Score()));
            text_bottom4.setText(String.valueOf(baMatchBean.getHomeNode4Score()));
            text_bottom5.setText(String.valueOf(baMatchBean.getHomeNode5Score()));

            text_top_score.setText(String.valueOf(baMatchBean.getAwayScore()));
            text_bottom_score.setText(String.valueOf(baMatchBean.getHomeScore()));
            //去除无效数据
            if (10 != baMatchBean.getState()){
                if (!"0".equals(String.valueOf(baMatchBean.getAwayNode1Score()))){
                    text_top1.setText(String.valueOf(baMatchBean.getAwayNode1Score()));
                }else {
                    text_top1.setText("");
                }
                if (!"0".equals(String.valueOf(baMatchBean.getAwayNode2Score()))){
                    text_top2.setText(String.valueOf(baMatchBean.getAwayNode2Score()));
                }else {
                    text_top2.setText("");
                }
                if (!"0".equals(String.valueOf(baMatchBean.getAwayNode3Score()))){
                    text_top3.setText(String.valueOf(baMatchBean.getAwayNode3Score()));
                }else {
                    text_top3.setText("");
                }
                if (!"0".equals(String.valueOf(baMatchBean.getAwayNode4Score()))){
                    text_top4.setText(String.valueOf(baMatchBean.getAwayNode4Score()));
                }else {
                    text_top4.setText("");
                }
                if (!"0".equals(String.valueOf(baMatchBean.getAwayNode5Score()))){
                    text_top5.setText(String.valueOf(baMatchBean.getAwayNode5Score()));
                }else {
                    text_top5.setText("");
                }
                if (!"0".equals(String.valueOf(baMatchBean.getHomeNode1Score()))){
                    text_bottom1.setText(String.valueOf(baMatchBean.getHomeNode1Score()));
                }else {
                    text_bottom1.setText("");
                }
                if (!"0".equals(String.valueOf(baMatchBean.getHomeNode2Score()))){
                    text_bottom2.setText(String.valueOf(baMatchBean.getHomeNode2Score()));
                }else {
                    text_bottom2.setText("");
                }
                if (!"0".equals(String.valueOf(baMatchBean.getHomeNode3Score()))){
                    text_bottom3.setText(String.valueOf(baMatchBean.getHomeNode3Score()));
                }else {
                    text_bottom3.setText("");
                }
                if (!"0".equals(String.valueOf(baMatchBean.getHomeNode4Score()))){
                    text_bottom4.setText(String.valueOf(baMatchBean.getHomeNode4Score()));
                }else {
                    text_bottom4.setText("");
                }
                if (!"0".equals(String.valueOf(baMatchBean.getHomeNode5Score()))){
                    text_bottom5.setText(String.valueOf(baMatchBean.getHomeNode5Score()));
                }else {
                    text_bottom5.setText("");
                }
                if (baMatchBean.getLetgoalGoal().doubleValue() == 0.0){
                    text_top_play.setVisibility(View.INVISIBLE);
                    text_bottom_play.setVisibility(View.INVISIBLE);
                }
            }else {
                // In state 10 a nonzero handicap shows both handicap views in color_tab_unselect,
                // and a zero one hides both.
                if (baMatchBean.getLetgoalGoal().doubleValue() != 0.0){
                    text_top_play.setVisibility(View.VISIBLE);
                    text_bottom_play.setVisibility(View.VISIBLE);
                    text_top_play.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                    text_bottom_play.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                }else {
                    text_top_play.setVisibility(View.INVISIBLE);
                    text_bottom_play.setVisibility(View.INVISIBLE);
                }
            }

            // Only picks the image, since setData already set the visibility; the else branch
            // hides both icons again.
            if (baMatchBean.isLive()){ //直播标志显示
                icon_flash.setImageResource(R.drawable.icon_video);
                icon_unstart_flash.setImageResource(R.drawable.icon_video);
            }else if (baMatchBean.isAnimation()){
                icon_flash.setImageResource(R.drawable.icon_flash);
                icon_unstart_flash.setImageResource(R.drawable.icon_flash);
            }else {
                icon_flash.setVisibility(View.INVISIBLE);//没有直播隐藏
                icon_unstart_flash.setVisibility(View.INVISIBLE);
            }

        }else { //未开赛layout切换状态

            // GONE removes the score section from the layout, so only the unstarted section takes
            // up space.
            layout_finish.setVisibility(View.GONE);
            layout_unstart.setVisibility(View.VISIBLE);
            text_un_top_team.setVisibility(View.VISIBLE);
            text_un_bottom_team.setVisibility(View.VISIBLE);

            text_match_name.setText(baMatchBean.getLeagueNameCnShort());
            text_un_top_team.setText(baMatchBean.getAwayNameCn());
            text_un_bottom_team.setText(baMatchBean.getHomeNameCn());
            //总分让分
            if (baMatchBean.getLetgoalGoal()>0.00) {
                text_unstart_bottom_play.setText(String.valueOf(baMatchBean.getLetgoalGoal()));
                text_unstart_top_play.setText("");
            }else if(baMatchBean.getLetgoalGoal()<0.00) {
                text_unstart_top_play.setText(String.valueOf(baMatchBean.getLetgoalGoal()).replace("-",""));
                text_unstart_bottom_play.setText("");
            }else if (baMatchBean.getLetgoalGoal().doubleValue() == 0.0){
                text_unstart_top_play.setVisibility(View.INVISIBLE);
                text_unstart_bottom_play.setVisibility(View.INVISIBLE);
                line1.setVisibility(View.INVISIBLE);
            }else {
                text_unstart_top_play.setVisibility(View.INVISIBLE);
                text_unstart_bottom_play.setVisibility(View.INVISIBLE);
            }

            // Odds print only when positive; zero or a negative value leaves the view blank.
            if (baMatchBean.getLetgoalAwayOdds()>0.00) {
                text_unstart_top_play_odd.setText(baMatchBean.getLetgoalAwayOdds()+"");
            }else {
                text_unstart_top_play_odd.setText("");
            }
            if (baMatchBean.getLetgoalHomeOdds()>0.00){
                text_unstart_bottom_play_odd.setText(baMatchBean.getLetgoalHomeOdds()+"");
            }else {
                text_unstart_bottom_play_odd.setText("");
            }
            //去除无效数据
            if (baMatchBean.getTotalScoreGoal().compareTo(0.0) == 0){
                line2.setVisibility(View.GONE);
                text_small_score.setVisibility(View.INVISIBLE);
                text_big_score.setVisibility(View.GONE);
                text_small_score_odd.setVisibility(View.GONE);
                text_big_score_odd.setVisibility(View.GONE);
            }else {
                text_small_score.setText("小"+baMatchBean.getTotalScoreGoal());
                text_big_score.setText("大"+baMatchBean.getTotalScoreGoal());
                text_small_score_odd.setText(String.valueOf(baMatchBean.getTotalScoreAwayOdds()));
                text_big_score_odd.setText(String.valueOf(baMatchBean.getTotalScoreHomeOdds()));
                line2.setVisibility(View.VISIBLE);
                text_small_score.setVisibility(View.VISIBLE);
                text_big_score.setVisibility(View.VISIBLE);
                text_small_score_odd.setVisibility(View.VISIBLE);
                text_big_score_odd.setVisibility(View.VISIBLE);
            }
        }
    }
    }


    /**
     * 篮球添加删除收藏接口
     *
     * */
    public void likeMatchs(Integer matchId){
        try {
            String url = "https://api.scores.example:442/rollball-score/xueqiu/bb/match/userAttention?userId="+Integer.valueOf(DataUtils.getData(mContext,"USERID"))+"&matchId="+matchId;
            // execute runs doInBackground off the main thread and then onPostExecute back on it.
            new LikeMatchTask(url).execute();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * doInBackground stores the response in value, and onPostExecute parses that field instead of
     * its argument; both hold the same string.
     */
    private class LikeMatchTask extends AsyncTask{
        private  FormBody.Builder builder;
        private String opts,value,info;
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
            try {
                Netutils netutils = new Netutils();
                // Passes the full request address as the second argument to postJson. On any
                // exception value stays null.
                value = netutils.postJson("",opts);
            }catch (Exception e){
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // A null or non-JSON response makes JSONObject throw; the catch prints it and no
                // toast appears.
                JSONObject object = new JSONObject(value);
                int code = object.getInt("code");
                // Code 1000 counts as success, and any other code gives the retry toast. The star
                // and Config.baMatchListId were changed before the request was sent, and a failure
                // leaves them changed.
                if (1000 == code){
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
