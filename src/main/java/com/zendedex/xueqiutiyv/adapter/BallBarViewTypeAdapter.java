/*
 * Feeds a RecyclerView from a list of GbBarBean.Data, choosing one of three row layouts per item
 * from its match type and filling it through the matching holder's setData. getItemViewType
 * returns a layout id, onCreateViewHolder inflates that id and wraps it in FTMatchViewHolder,
 * BAMatchViewHolder or UnbinderViewHolder, and onBindViewHolder dispatches to that holder. The FT
 * and BA holders each own a Handler that re-posts messages to tick a clock on screen; setData and
 * onViewRecycled remove those messages so a reused row stops ticking for its old item. All holders
 * share mContext and the click listener.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zendedex.xueqiutiyv.bean.GbBarBean;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.BaronClickLister;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * A raw RecyclerView.Adapter, so every holder arrives as the base ViewHolder type and each
 * override checks the concrete class with instanceof.
 */
public class BallBarViewTypeAdapter extends RecyclerView.Adapter {

    /**
     * Context used by every Glide.with call made while binding rows.
     */
    private Context mContext;
    //下面3条对应recycle里面各个布局的id，同时作为viewType

    private final int FtMatch_TYPE = R.layout.adapter_ft_match_bar;
    /**
     * Because these are final fields set from constant layout ids, they are constants and can
     * serve as case labels in onCreateViewHolder.
     */
    private final int BAMatch_TYPE = R.layout.adapter_ba_match_bar;

    private final int UNBind_TYPE = R.layout.adapter_unbind_match_bar;

    /**
     * Backing list owned by the adapter: setItem and setRefresh clear and refill it, setMoreItem
     * appends to it, and binding reads it by adapter position.
     */
    private List<GbBarBean.Data> list;

    /**
     * Told the row's bind-time position whenever a row's layout_all_bar is clicked.
     */
    private BaronClickLister baronClickLister;

    /**
     * One AlphaAnimation shared by every FT and BA row. It is built by whichever of those holders
     * is constructed first and is not replaced afterwards; rows in a running state start it on
     * text_tip.
     */
    private Animation animation;


    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Starts with an empty list, so getItemCount is 0 until data is set.
     */
    public BallBarViewTypeAdapter(Context context, BaronClickLister baronClickLister) {
        this.mContext = context;
        list = new ArrayList<>();
        this.baronClickLister = baronClickLister;

    }

    /**
     * Copies the items into the adapter's own list, so later structural changes to the caller's
     * list are not seen; a null argument throws from addAll. notifyDataSetChanged makes every
     * visible row rebind from the new contents.
     */
    public void setItem(List<GbBarBean.Data> listItems) {
        this.list.clear();
        list.addAll(listItems);
        notifyDataSetChanged();
        notifyItemChanged(0, listItems.size());
    }


    /**
     * Replaces the list the same way as setItem, then also marks the given position as changed.
     */
    public void setRefresh(List<GbBarBean.Data> listItems, int position) {
        this.list.clear();
        list.addAll(listItems);
        notifyDataSetChanged();
        notifyItemChanged(position);
    }

    /**
     * Appends and announces only the new range, so existing rows keep their bindings. Example: 10
     * items plus 5 new ones gives size 15 and notifyItemRangeInserted(10, 5).
     */
    public void setMoreItem(List<GbBarBean.Data> listItems) {
        list.addAll(listItems);
        notifyItemRangeInserted(list.size() - listItems.size(), listItems.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // viewType is itself a layout id, so it is inflated directly. attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case FtMatch_TYPE:
                viewHolder = new FTMatchViewHolder(view);
                break;
            case BAMatch_TYPE:
                viewHolder = new BAMatchViewHolder(view);
                break;
            case UNBind_TYPE:
                viewHolder = new UnbinderViewHolder(view);
                break;

            // getItemViewType returns only the three ids above, so this is reached only for a
            // viewType that comes from somewhere else.
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The three holder classes are unrelated subclasses of ViewHolder, so exactly one of these
        // checks matches. The position passed on is captured by that holder's click listener.
        if (holder instanceof FTMatchViewHolder)
            ((FTMatchViewHolder) holder).setData(holder, list.get(position), position);
        if (holder instanceof BAMatchViewHolder)
            ((BAMatchViewHolder) holder).setData(holder, list.get(position), position);
        if (holder instanceof UnbinderViewHolder)
            ((UnbinderViewHolder) holder).setData(holder, list.get(position), position);

    }

    /**
     * A row that goes back to the pool stops its clock; the next bind starts it again. Setting
     * the list's adapter to null recycles every row.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // UnbinderViewHolder has no Handler, so only the two clock-running types are checked.
        // removeCallbacksAndMessages(null) also drops a pending message 9, so layout_show keeps
        // its current visibility until setData sets it again.
        if (holder instanceof FTMatchViewHolder)
            ((FTMatchViewHolder) holder).handler.removeCallbacksAndMessages(null);
        if (holder instanceof BAMatchViewHolder)
            ((BAMatchViewHolder) holder).handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getItemCount() {
        // Both branches give list.size(), so an empty list yields 0 rows.
        return list.size() == 0 ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Chooses the layout from getMatchType: 1 gives the FT layout, 2 the BA layout, and any
        // other value, such as 0, the unbind layout. Because the layout id is also the viewType, a
        // recycled view is reused only for rows of the same type.
        if (1 == list.get(position).getMatchType()) {
            return FtMatch_TYPE;
        } else if (2 == list.get(position).getMatchType()) {
            return BAMatch_TYPE;
        } else {
            return UNBind_TYPE;
        }
    }


    /**
     * Holder for matchType 1 rows. The generated binding sets its views during construction.
     * setData fills them from one item and starts Handler messages that keep text_time and
     * layout_show up to date.
     */
    class FTMatchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_left_team)
        ImageView icon_left_team;
        @BindView(R.id.text_left_team)
        TextView text_left_team;
        @BindView(R.id.icon_right_team)
        ImageView icon_right_team;
        @BindView(R.id.text_right_team)
        TextView text_right_team;
        @BindView(R.id.text_score)
        TextView text_score;
        @BindView(R.id.text_time)
        TextView text_time;
        @BindView(R.id.icon_bar_user)
        CircleImageView icon_bar_user;
        @BindView(R.id.text_user_name)
        TextView text_user_name;
        @BindView(R.id.text_gzrs)
        TextView text_gzrs;

        @BindView(R.id.text_title)
        TextView text_title;
        @BindView(R.id.text_hot)
        TextView text_hot;
        @BindView(R.id.layout_finish)
        LinearLayout layout_finish;
        @BindView(R.id.text_bar_title)
        TextView text_bar_title;
        @BindView(R.id.text_bar_id)
        TextView text_bar_id;
        @BindView(R.id.layout_all_bar)
        LinearLayout layout_all_bar;
        @BindView(R.id.layout_live)
        RelativeLayout layout_live;
        @BindView(R.id.text_tip)
        TextView text_tip;
        @BindView(R.id.bg_bar)
        ImageView bg_bar;
        @BindView(R.id.text_bar_tip)
        TextView text_bar_tip;
        @BindView(R.id.icon_tuijian)
        ImageView icon_tuijian;
        @BindView(R.id.layout_show)
        LinearLayout layout_show;

        @BindView(R.id.layout_live_tip)
        View layout_live_tip;
        @BindView(R.id.giv_livematch)
        GifImageView giv_livematch;


        /**
         * Minute count taken from getMatchTime. Message 2 adds one to it each minute and shows the
         * result.
         */
        private Integer time;
        private long mm;
        private long ss;
        private String s;
        private String m;

        public FTMatchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            if (animation == null) {
                animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(1000);
                animation.setRepeatCount(Animation.INFINITE);
            }

        }

        /**
         * Match start time as text, read by message 1. There, a value shorter than 13 characters
         * gets "000" appended, so a 10-digit count of seconds becomes milliseconds. Because the
         * field itself is changed, later ticks see 13 characters and do not append again.
         */
        private String updateTime;

        /**
         * Starts by removing every pending message, so a reused holder stops the previous item's
         * clock and tip timer. It then sets text and visibility for the views this row uses,
         * because a recycled view still shows whatever the last item left on it.
         */
        public void setData(RecyclerView.ViewHolder holder, GbBarBean.Data data, final int position) {
            handler.removeCallbacksAndMessages(null);
            text_bar_tip.setSelected(true);
            //方案提示
            if (data.isSchemeTip()) {
                layout_show.setVisibility(View.VISIBLE);
                // Message 9 hides layout_show 16000 ms later, unless a rebind or a recycle removes
                // it first.
                handler.sendEmptyMessageDelayed(9, 16000);

            } else {
                layout_show.setVisibility(View.GONE);
            }

            //推荐动画
            if ("0".equals(data.getRecommendNotification())) {
                // Only the exact string "0" hides the icon; null or any other value shows it.
                icon_tuijian.setVisibility(View.GONE);
            } else {
                icon_tuijian.setVisibility(View.VISIBLE);
            }

            /** 点击进入吧时本地热度加一 **/
            layout_all_bar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position was captured when the row was bound. It is stored in
                    // Config.barPostion before the listener runs. text_hot is bumped on screen
                    // only, so "12" becomes "13"; Integer.valueOf throws if text_hot does not hold
                    // a plain integer.
                    Config.barPostion = position;
                    text_hot.setText(String.valueOf(Integer.valueOf(text_hot.getText().toString().trim()) + 1));
                    baronClickLister.onBarClick(position);
                }
            });


            // layout_live_tip shows only when getUserLiveState is 2. Then getLiveMethod 2 selects
            // R.mipmap.yuyin, and any other value selects R.mipmap.shipin.
            if (2 == data.getUserLiveState()) {
                layout_live_tip.setVisibility(View.VISIBLE);
                if (2 == data.getLiveMethod()) {
                    giv_livematch.setImageResource(R.mipmap.yuyin);
                } else {
                    giv_livematch.setImageResource(R.mipmap.shipin);
                }
            } else {
                layout_live_tip.setVisibility(View.GONE);
            }
            // Default clock text, the minute followed by " '". Most state branches below replace
            // it, and the states that start a clock overwrite it on their first tick.
            text_time.setText(data.getMatchDetailVO().getMatchTime() + " '");
            // A path containing "http" is loaded as is; otherwise it is appended to a fixed
            // prefix. When Tools.notEmpty is false the avatar is cleared, so a recycled row shows
            // no earlier user's picture.
            if (Tools.notEmpty(data.getUserPic())) {
                if (data.getUserPic().contains("http")) {
                    Glide.with(mContext).load(data.getUserPic()).into(icon_bar_user);
                } else {
                    Glide.with(mContext).load("https://pic.example/avatar" + data.getUserPic()).into(icon_bar_user);
                }

            } else {
                Glide.with(mContext).clear(icon_bar_user);
            }
            text_user_name.setText(data.getUserNickName());
            text_title.setText(data.getBarTitle());
            text_hot.setText(String.valueOf(data.getHeat()));
            text_bar_title.setText(data.getBarTitle());
            text_bar_id.setText("ID：" + data.getBarNo());
            // onlineState 1 shows both layouts and 2 hides layout_finish. Any other value leaves
            // both unchanged here, and the state branches below set them for the states they list.
            if (1 == data.getOnlineState()) {
                layout_finish.setVisibility(View.VISIBLE);
                layout_live.setVisibility(View.VISIBLE);

            } else if (2 == data.getOnlineState()) {
                layout_finish.setVisibility(View.GONE);
                layout_live.setVisibility(View.VISIBLE);
            }
            // text_tip stays hidden unless the state is "1" or "3", which also start the blinking
            // animation on it.
            text_tip.setVisibility(View.GONE);


            // Saved for later messages: time is read by message 2 and updateTime by message 1.
            // Both are set before the state chain below posts those messages.
            time = data.getMatchDetailVO().getMatchTime();

            updateTime = String.valueOf(data.getMatchDetailVO().getMatchStartTime());

            // Default background. It is replaced below for state "-1", for getMatchId 0, or by a
            // live image.
            bg_bar.setImageResource(R.drawable.bg_ft);
            // Used by both logo loads. Placeholder, fallback and error all use one icon, so a logo
            // that is still loading, null, or failed shows it. skipMemoryCache(false) leaves
            // memory caching on.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_ft_unbind)
                    .fallback(R.drawable.icon_ft_unbind)
                    .error(R.drawable.icon_ft_unbind)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);//不做结果缓存
            //主队LOGO
            Glide.with(mContext).load(data.getMatchDetailVO().getHomeTeamLogo()).apply(options).into(icon_left_team);
            // The home team goes on the left and the away team on the right, and the score reads
            // home : away; the BA row swaps both.
            text_left_team.setText(data.getMatchDetailVO().getHomeTeamNameCn());

            //客队LOGO
            Glide.with(mContext).load(data.getMatchDetailVO().getAwayTeamLogo()).apply(options).into(icon_right_team);
            text_right_team.setText(data.getMatchDetailVO().getAwayTeamNameCn());

            //比分
            text_score.setText(data.getMatchDetailVO().getHomeScore() + " : " + data.getMatchDetailVO().getAwayScore());


            // Maps getMatchState to the clock area. "0" shows a fixed label and "VS" instead of
            // the score. "1" and "3" start clock messages 1 and 2 and blink text_tip. "-1"
            // switches to layout_finish with title and ID. A state not listed, including null,
            // keeps the text and visibility set above.
            if ("0".equals(data.getMatchDetailVO().getMatchState())) {
                layout_live.setVisibility(View.VISIBLE);
                layout_finish.setVisibility(View.GONE);
                text_time.setText("未");
                text_score.setText("VS");
                text_tip.setVisibility(View.GONE);
            } else if ("1".equals(data.getMatchDetailVO().getMatchState())) {
                layout_live.setVisibility(View.VISIBLE);
                layout_finish.setVisibility(View.GONE);
                // The message is posted, not run at once, so the first tick happens after setData
                // returns and then replaces text_time every second.
                handler.sendEmptyMessage(1);
                text_tip.setVisibility(View.VISIBLE);
                text_tip.startAnimation(animation);
            } else if ("2".equals(data.getMatchDetailVO().getMatchState())) {
                layout_live.setVisibility(View.VISIBLE);
                layout_finish.setVisibility(View.GONE);
                text_time.setText("中场");
                text_tip.setVisibility(View.GONE);
            } else if ("3".equals(data.getMatchDetailVO().getMatchState())) {
                layout_live.setVisibility(View.VISIBLE);
                layout_finish.setVisibility(View.GONE);
                // Message 2 counts up from time once per minute. Its first tick runs right after
                // binding and already adds one.
                handler.sendEmptyMessage(2);
                text_tip.setVisibility(View.VISIBLE);
                text_tip.startAnimation(animation);
            } else if ("4".equals(data.getMatchDetailVO().getMatchState())) {
                layout_live.setVisibility(View.VISIBLE);
                layout_finish.setVisibility(View.GONE);
                text_time.setText("加时");
                text_tip.setVisibility(View.GONE);
            } else if ("5".equals(data.getMatchDetailVO().getMatchState())) {
                layout_live.setVisibility(View.VISIBLE);
                layout_finish.setVisibility(View.GONE);
                text_time.setText("点球");
                text_tip.setVisibility(View.GONE);
            } else if ("-1".equals(data.getMatchDetailVO().getMatchState())) {
                text_tip.setVisibility(View.GONE);
                layout_live.setVisibility(View.GONE);
                layout_finish.setVisibility(View.VISIBLE);

                text_bar_title.setVisibility(View.VISIBLE);
                text_bar_id.setVisibility(View.VISIBLE);
                text_bar_title.setText(data.getBarTitle());
                text_bar_id.setText("ID：" + data.getBarNo());
            } else if ("-10".equals(data.getMatchDetailVO().getMatchState())) {
                layout_live.setVisibility(View.VISIBLE);
                layout_finish.setVisibility(View.GONE);
                text_tip.setVisibility(View.GONE);
                text_time.setText("取消");
            } else if ("-11".equals(data.getMatchDetailVO().getMatchState())) {
                layout_live.setVisibility(View.VISIBLE);
                layout_finish.setVisibility(View.GONE);
                text_tip.setVisibility(View.GONE);
                text_time.setText("待定");
            } else if ("-12".equals(data.getMatchDetailVO().getMatchState())) {
                layout_live.setVisibility(View.VISIBLE);
                layout_finish.setVisibility(View.GONE);
                text_tip.setVisibility(View.GONE);
                text_time.setText("腰斩");
            } else if ("-13".equals(data.getMatchDetailVO().getMatchState())) {
                layout_live.setVisibility(View.VISIBLE);
                layout_finish.setVisibility(View.GONE);
                text_tip.setVisibility(View.GONE);
                text_time.setText("中断");
            } else if ("-14".equals(data.getMatchDetailVO().getMatchState())) {
                layout_live.setVisibility(View.VISIBLE);
                layout_finish.setVisibility(View.GONE);
                text_tip.setVisibility(View.GONE);
                text_time.setText("推迟");
            }
            //未绑定赛事
            if ("-1".equals(data.getMatchDetailVO().getMatchState())) {
                bg_bar.setImageResource(R.drawable.bg_bar_unbind);



            }
            //有直播图时显示直播图
            if (Tools.notEmpty(data.getLiveImg()) && 1 == data.getLiveMethod()) {
                // These branches are tested in order and the first match decides the layout: a
                // live image with getLiveMethod 1, then getMatchId 0, then an ended or abnormal
                // state, and otherwise the normal team, score and clock display.
                text_time.setVisibility(View.GONE);
                text_bar_title.setVisibility(View.VISIBLE);
                text_bar_id.setVisibility(View.VISIBLE);
                text_bar_title.setText(data.getBarTitle());
                text_bar_id.setText("ID：" + data.getBarNo());


                icon_left_team.setVisibility(View.GONE);
                icon_right_team.setVisibility(View.GONE);
                text_left_team.setVisibility(View.GONE);
                text_right_team.setVisibility(View.GONE);
                text_score.setVisibility(View.GONE);

                if ((1 == data.getLiveMethod()) || (3 == data.getLiveMethod())) {
                    // Loads the live image into bg_bar without the logo options, then hides the
                    // title and ID that were just made visible.
                    Glide.with(mContext).load(data.getLiveImg()).into(bg_bar);

                    text_bar_title.setVisibility(View.GONE);
                    text_bar_id.setVisibility(View.GONE);
                }
            } else if (data.getMatchId() == 0) {
                // With no match id and no live image, the row gets layout_finish and the unbound
                // background and hides the clock, teams and score, whatever the state branches
                // set.
                layout_finish.setVisibility(View.VISIBLE);
                bg_bar.setImageResource(R.drawable.bg_bar_unbind);
                text_time.setVisibility(View.GONE);
                text_bar_title.setVisibility(View.VISIBLE);
                text_bar_id.setVisibility(View.VISIBLE);
                text_bar_title.setText(data.getBarTitle());
                text_bar_id.setText("ID：" + data.getBarNo());


                icon_left_team.setVisibility(View.GONE);
                icon_right_team.setVisibility(View.GONE);
                text_left_team.setVisibility(View.GONE);
                text_right_team.setVisibility(View.GONE);
                text_score.setVisibility(View.GONE);


            } else if ("-1".equals(data.getMatchDetailVO().getMatchState()) || "-10".equals(data.getMatchDetailVO().getMatchState()) || "-11".equals(data.getMatchDetailVO().getMatchState()) || "-12".equals(data.getMatchDetailVO().getMatchState()) || "-13".equals(data.getMatchDetailVO().getMatchState()) || "-14".equals(data.getMatchDetailVO().getMatchState()) || "10".equals(data.getMatchDetailVO().getMatchState()) || "11".equals(data.getMatchDetailVO().getMatchState()) || "12".equals(data.getMatchDetailVO().getMatchState()) || "13".equals(data.getMatchDetailVO().getMatchState()) || "14".equals(data.getMatchDetailVO().getMatchState()) || "15".equals(data.getMatchDetailVO().getMatchState())) {
                // Covers the negative states handled above and also "10" to "15", which the state
                // chain does not list. All of them hide the clock and teams and show the title and
                // ID instead.
                text_time.setVisibility(View.GONE);
                text_bar_title.setVisibility(View.VISIBLE);
                text_bar_id.setVisibility(View.VISIBLE);
                text_bar_title.setText(data.getBarTitle());
                text_bar_id.setText("ID：" + data.getBarNo());


                icon_left_team.setVisibility(View.GONE);
                icon_right_team.setVisibility(View.GONE);
                text_left_team.setVisibility(View.GONE);
                text_right_team.setVisibility(View.GONE);
                text_score.setVisibility(View.GONE);
            } else {
                // Normal display: clock, logos, names and score visible, title and ID hidden.
                // Every view is set here because a recycled row may come from one of the branches
                // above.
                text_time.setVisibility(View.VISIBLE);
                text_bar_title.setText(data.getBarTitle());
                text_bar_id.setText("ID：" + data.getBarNo());


                icon_left_team.setVisibility(View.VISIBLE);
                icon_right_team.setVisibility(View.VISIBLE);
                text_left_team.setVisibility(View.VISIBLE);
                text_right_team.setVisibility(View.VISIBLE);
                text_score.setVisibility(View.VISIBLE);

                text_bar_title.setVisibility(View.GONE);
                text_bar_id.setVisibility(View.GONE);
            }
        }


        /**
         * Built on the thread that constructs the holder, which is the main thread in
         * onCreateViewHolder, so handleMessage may update views. Messages 1 and 2 are clock ticks
         * that re-post themselves, 8 removes both, and 9 hides layout_show.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        //上半场
                        try {
                            if (String.valueOf(updateTime).length() < 13) {
                                updateTime += "000";
                            }
                            long elapsedMillis = System.currentTimeMillis() - Long.valueOf(updateTime);
                            // Whole minutes since the start, clamped to a range. Under one minute
                            // or a future start shows "1", 30 minutes shows "30", and more than 45
                            // shows "45+". Example: 1,830,000 ms elapsed gives 1,830,000 / 60000 =
                            // 30.
                            long minute = elapsedMillis / (1 * 60000);
                            String minuteText = "1";
                            if (minute <= 0) {
                                minuteText = "1";
                            } else if (minute <= 45) {
                                minuteText = String.valueOf(minute);
                            } else {
                                minuteText = "45+";
                            }
                            text_time.setText(minuteText);
                            // Re-posts itself every second until a rebind, a recycle or message 8
                            // removes it.
                            handler.sendEmptyMessageDelayed(1, 1000);
                        } catch (Exception e) {
                            // A parse failure or other exception arrives here after the re-post
                            // was skipped, so this row's clock stays stopped until the next bind.
                            e.printStackTrace();
                        }

                        break;
                    case 2:
                        //下半场
                        try {
                            // Adds one before showing, then waits a minute. For example, time 60
                            // shows "61", and anything past 90 shows "90+". A null time throws on
                            // unboxing and, as in message 1, ends the loop.
                            time++;
                            String minuteText = "";
                            if (time <= 90) {
                                minuteText = String.valueOf(time);
                            } else {
                                minuteText = "90+";
                            }
                            text_time.setText(minuteText);
                            handler.sendEmptyMessageDelayed(2, 1000 * 60);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Removes pending clock ticks but leaves a pending message 9 in place.
                    case 8:
                        handler.removeMessages(1);
                        handler.removeMessages(2);
                        break;

                    // Hides the scheme tip that setData showed when isSchemeTip was true.
                    case 9:
                        layout_show.setVisibility(View.GONE);
                        break;

                }
            }
        };


    }

    /**
     * Holder for matchType 2 rows. It has the same views as the FT holder, but its clock messages
     * count seconds down per period from time rather than counting minutes up.
     */
    class BAMatchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_left_team)
        ImageView icon_left_team;
        @BindView(R.id.text_left_team)
        TextView text_left_team;
        @BindView(R.id.icon_right_team)
        ImageView icon_right_team;
        @BindView(R.id.text_right_team)
        TextView text_right_team;
        @BindView(R.id.text_score)
        TextView text_score;
        @BindView(R.id.text_time)
        TextView text_time;
        @BindView(R.id.icon_bar_user)
        CircleImageView icon_bar_user;
        @BindView(R.id.text_user_name)
        TextView text_user_name;
        @BindView(R.id.text_gzrs)
        TextView text_gzrs;

        @BindView(R.id.text_title)
        TextView text_title;
        @BindView(R.id.text_hot)
        TextView text_hot;
        @BindView(R.id.layout_finish)
        LinearLayout layout_finish;
        @BindView(R.id.text_bar_title)
        TextView text_bar_title;
        @BindView(R.id.text_bar_id)
        TextView text_bar_id;
        @BindView(R.id.layout_all_bar)
        LinearLayout layout_all_bar;
        @BindView(R.id.layout_live)
        RelativeLayout layout_live;
        @BindView(R.id.text_tip)
        TextView text_tip;
        @BindView(R.id.bg_bar)
        ImageView bg_bar;
        @BindView(R.id.text_bar_tip)
        TextView text_bar_tip;
        @BindView(R.id.icon_tuijian)
        ImageView icon_tuijian;
        @BindView(R.id.layout_show)
        LinearLayout layout_show;

        @BindView(R.id.layout_live_tip)
        View layout_live_tip;
        @BindView(R.id.giv_livematch)
        GifImageView giv_livematch;

        /**
         * time comes from getMatchTime(); messages 3 to 7 read it as remaining seconds and
         * subtract one per tick. minutes, seconds, minuteText and secondText hold the pieces used to format it.
         */
        private Integer time;
        private long minutes;
        private long seconds;
        private String secondText;
        private String minuteText;

        /**
         * Same setup as the FT holder. Whichever of the two holder types is constructed first
         * creates the shared animation.
         */
        public BAMatchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            if (animation == null) {
                animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(1000);
                animation.setRepeatCount(Animation.INFINITE);
            }
        }

        private String updateTime;

        /**
         * Same reset, tip, click and live-tip handling as the FT holder. The differences are the
         * swapped team sides, the state codes, and the countdown messages 3 to 7.
         */
        public void setData(RecyclerView.ViewHolder holder, GbBarBean.Data data, final int position) {
            handler.removeCallbacksAndMessages(null);
            text_bar_tip.setSelected(true);
            //方案提示
            if (data.isSchemeTip()) {
                layout_show.setVisibility(View.VISIBLE);
                handler.sendEmptyMessageDelayed(9, 16000);

            } else {
                layout_show.setVisibility(View.GONE);
            }

            //推荐动画
            if ("0".equals(data.getRecommendNotification())) {
                icon_tuijian.setVisibility(View.GONE);
            } else {
                icon_tuijian.setVisibility(View.VISIBLE);
            }

            /** 点击进入吧时本地热度加一 **/
            layout_all_bar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Config.barPostion = position;
                    text_hot.setText(String.valueOf(Integer.valueOf(text_hot.getText().toString().trim()) + 1));
                    baronClickLister.onBarClick(position);
                }
            });


            if (2 == data.getUserLiveState()) {
                layout_live_tip.setVisibility(View.VISIBLE);
                if (2 == data.getLiveMethod()) {
                    giv_livematch.setImageResource(R.mipmap.yuyin);
                } else {
                    giv_livematch.setImageResource(R.mipmap.shipin);
                }
            } else {
                layout_live_tip.setVisibility(View.GONE);
            }
            text_time.setText(data.getMatchDetailVO().getMatchTime() + " '");
            if (Tools.notEmpty(data.getUserPic())) {
                if (data.getUserPic().contains("http")) {
                    Glide.with(mContext).load(data.getUserPic()).into(icon_bar_user);
                } else {
                    Glide.with(mContext).load("https://pic.example/avatar" + data.getUserPic()).into(icon_bar_user);
                }

            } else {
                Glide.with(mContext).clear(icon_bar_user);
            }
            text_user_name.setText(data.getUserNickName());
            text_title.setText(data.getBarTitle());
            text_hot.setText(String.valueOf(data.getHeat()));
            text_bar_title.setText(data.getBarTitle());
            text_bar_id.setText("ID：" + data.getBarNo());
            if (1 == data.getOnlineState()) {
                layout_finish.setVisibility(View.VISIBLE);
                layout_live.setVisibility(View.VISIBLE);

            } else if (2 == data.getOnlineState()) {
                layout_finish.setVisibility(View.GONE);
                layout_live.setVisibility(View.VISIBLE);
            }
            text_tip.setVisibility(View.GONE);

            // time is the countdown source for messages 3 to 7, which read it after setData
            // returns.
            time = data.getMatchDetailVO().getMatchTime();
            updateTime = String.valueOf(data.getMatchDetailVO().getMatchStartTime());
            bg_bar.setImageResource(R.drawable.bg_ba);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_ba_unbind)
                    .fallback(R.drawable.icon_ba_unbind)
                    .error(R.drawable.icon_ba_unbind)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);//不做结果缓存

            //主队LOGO
            Glide.with(mContext).load(data.getMatchDetailVO().getHomeTeamLogo()).apply(options).into(icon_right_team);
            // The away team goes on the left and the home team on the right, matching the logo
            // loads around it and the "away : home" score.
            text_left_team.setText(data.getMatchDetailVO().getAwayTeamNameCn());

            //客队LOGO
            Glide.with(mContext).load(data.getMatchDetailVO().getAwayTeamLogo()).apply(options).into(icon_left_team);
            text_right_team.setText(data.getMatchDetailVO().getHomeTeamNameCn());

            //比分
            text_score.setText(data.getMatchDetailVO().getAwayScore() + " : " + data.getMatchDetailVO().getHomeScore());


            // Resets layouts that a recycled row may have changed, so a state missing from the
            // switch shows the live layout with the clock.
            layout_finish.setVisibility(View.GONE);
            layout_live.setVisibility(View.VISIBLE);
            text_time.setVisibility(View.VISIBLE);

            // String.valueOf turns a null state into "null", so like unlisted states it keeps the
            // defaults above.
            switch (String.valueOf(data.getMatchDetailVO().getMatchState())) {
                // Here "1" is the not-started state, with "VS" in place of the score; in the FT
                // row that state is "0".
                case "1":
                    text_time.setText("未");
                    text_score.setText("VS");
                    break;
                case "2":
                    // Running periods: "2", "4", "6", "8" and "9" post messages 3, 4, 5, 6 and 7.
                    // The text set here shows only until that message's first tick, which runs
                    // after setData returns. The odd states "3", "5" and "7" show a fixed label
                    // and start no countdown.
                    text_time.setText("第一节 " + Tools.timeStamp2Date(data.getMatchDetailVO().getMatchTime() + "", "HH:mm"));
                    handler.sendEmptyMessage(3);
                    break;
                case "3":
                    text_time.setText("第一节 完");
                    break;
                case "4":
                    text_time.setText("第二节 " + Tools.timeStamp2Date(data.getMatchDetailVO().getMatchTime() + "", "HH:mm"));
                    handler.sendEmptyMessage(4);
                    break;
                case "5":
                    text_time.setText("第二节 完");
                    break;
                case "6":
                    text_time.setText("第三节 " + Tools.timeStamp2Date(data.getMatchDetailVO().getMatchTime() + "", "HH:mm"));
                    handler.sendEmptyMessage(5);
                    break;
                case "7":
                    text_time.setText("第三节 完");
                    break;
                case "8":
                    text_time.setText("第四节 " + Tools.timeStamp2Date(data.getMatchDetailVO().getMatchTime() + "", "HH:mm"));
                    handler.sendEmptyMessage(6);
                    break;
                case "9":
                    text_time.setText("加时");
                    // Only the title text changes here; the chain below decides whether the title
                    // is visible.
                    text_bar_title.setText(data.getBarTitle());
                    handler.sendEmptyMessage(7);
                    break;
                case "10":
                    // State "10" switches to layout_finish and hides the clock, logos, names and
                    // score. The unbound background is set after the switch.
                    layout_finish.setVisibility(View.VISIBLE);
                    text_time.setVisibility(View.GONE);
                    text_bar_title.setVisibility(View.VISIBLE);
                    text_bar_id.setVisibility(View.VISIBLE);
                    text_bar_title.setText(data.getBarTitle());
                    text_bar_id.setText("ID：" + data.getBarNo());

                    icon_left_team.setVisibility(View.GONE);
                    icon_right_team.setVisibility(View.GONE);
                    text_left_team.setVisibility(View.GONE);
                    text_right_team.setVisibility(View.GONE);
                    text_score.setVisibility(View.GONE);
                    break;
                case "11":
                    text_time.setText("中断");
                    break;
                case "12":
                    text_time.setText("取消");
                    break;
                case "13":
                    text_time.setText("延期");
                    break;
                case "14":
                    text_time.setText("腰斩");
                    break;
                case "15":
                    text_time.setText("待定");
                    break;
            }


            // A match id of 0, or a match type of 0, shows layout_finish with the unbound
            // background in place of the live layout.
            if (data.getMatchType() == 0 || data.getMatchId() == 0) {
                layout_finish.setVisibility(View.VISIBLE);
                layout_live.setVisibility(View.GONE);
                bg_bar.setImageResource(R.drawable.bg_bar_unbind);
            }
            if ("10".equals(data.getMatchDetailVO().getMatchState())) {
                bg_bar.setImageResource(R.drawable.bg_bar_unbind);
            }
            //有直播图时显示直播图
            if (Tools.notEmpty(data.getLiveImg()) && 1 == data.getLiveMethod()) {
                // Same precedence as in the FT row: a live image with getLiveMethod 1, then
                // getMatchId 0, then an ended or abnormal state, and otherwise the normal display.
                text_time.setVisibility(View.GONE);
                text_bar_title.setVisibility(View.VISIBLE);
                text_bar_id.setVisibility(View.VISIBLE);
                text_bar_title.setText(data.getBarTitle());
                text_bar_id.setText("ID：" + data.getBarNo());


                icon_left_team.setVisibility(View.GONE);
                icon_right_team.setVisibility(View.GONE);
                text_left_team.setVisibility(View.GONE);
                text_right_team.setVisibility(View.GONE);
                text_score.setVisibility(View.GONE);

                if ((1 == data.getLiveMethod()) || (3 == data.getLiveMethod())) {
                    Log.e("获取图片","获取图片"+data.getLiveImg());
                    // Unlike the FT row, this live image load uses the logo options, so an image
                    // that is still loading or failed shows the BA placeholder icon.
                    Glide.with(mContext).load(data.getLiveImg()).apply(options).into(bg_bar);

                    text_bar_title.setVisibility(View.GONE);
                    text_bar_id.setVisibility(View.GONE);
                }
            } else if (data.getMatchId() == 0) {
                layout_finish.setVisibility(View.VISIBLE);
                bg_bar.setImageResource(R.drawable.bg_bar_unbind);
                text_time.setVisibility(View.GONE);
                text_bar_title.setVisibility(View.VISIBLE);
                text_bar_id.setVisibility(View.VISIBLE);
                text_bar_title.setText(data.getBarTitle());
                text_bar_id.setText("ID：" + data.getBarNo());


                icon_left_team.setVisibility(View.GONE);
                icon_right_team.setVisibility(View.GONE);
                text_left_team.setVisibility(View.GONE);
                text_right_team.setVisibility(View.GONE);
                text_score.setVisibility(View.GONE);


            } else if ("-1".equals(data.getMatchDetailVO().getMatchState()) || "-10".equals(data.getMatchDetailVO().getMatchState()) || "-11".equals(data.getMatchDetailVO().getMatchState()) || "-12".equals(data.getMatchDetailVO().getMatchState()) || "-13".equals(data.getMatchDetailVO().getMatchState()) || "-14".equals(data.getMatchDetailVO().getMatchState()) || "10".equals(data.getMatchDetailVO().getMatchState()) || "11".equals(data.getMatchDetailVO().getMatchState()) || "12".equals(data.getMatchDetailVO().getMatchState()) || "13".equals(data.getMatchDetailVO().getMatchState()) || "14".equals(data.getMatchDetailVO().getMatchState()) || "15".equals(data.getMatchDetailVO().getMatchState())) {
                text_time.setVisibility(View.GONE);
                text_bar_title.setVisibility(View.VISIBLE);
                text_bar_id.setVisibility(View.VISIBLE);
                text_bar_title.setText(data.getBarTitle());
                text_bar_id.setText("ID：" + data.getBarNo());


                icon_left_team.setVisibility(View.GONE);
                icon_right_team.setVisibility(View.GONE);
                text_left_team.setVisibility(View.GONE);
                text_right_team.setVisibility(View.GONE);
                text_score.setVisibility(View.GONE);
            } else {
                text_time.setVisibility(View.VISIBLE);
                text_bar_title.setText(data.getBarTitle());
                text_bar_id.setText("ID：" + data.getBarNo());


                icon_left_team.setVisibility(View.VISIBLE);
                icon_right_team.setVisibility(View.VISIBLE);
                text_left_team.setVisibility(View.VISIBLE);
                text_right_team.setVisibility(View.VISIBLE);
                text_score.setVisibility(View.VISIBLE);

                text_bar_title.setVisibility(View.GONE);
                text_bar_id.setVisibility(View.GONE);
            }
        }


        /**
         * Same thread rule as the FT handler. Messages 3 to 7 differ only in their label; 8
         * removes them and 9 hides layout_show.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 3:
                        // Counts time down by one second and shows it as mm:ss. Example: 125
                        // becomes 124, giving minutes 2 and seconds 4, shown as "02:04". Minutes
                        // are taken modulo 60, so 3725 becomes 3724 and also shows "02:04". The
                        // tick re-posts only while time is above 0: at 1 it shows "00:00" and
                        // stops, and a start at 0 shows "00:01" once and stops.
                        time--;
                        minutes = time / 60 % 60;//获取分钟
                        seconds = time % 60;//获取秒
                        if (minutes < 10)
                            minuteText = "0" + minutes;
                        else
                            minuteText = String.valueOf(minutes);
                        if (seconds < 10)
                            secondText = "0" + seconds;
                        else
                            secondText = String.valueOf(seconds);
                        // Strips the minus sign from negative values, e.g. time -65 gives minutes -1
                        // and seconds -5, shown as "01:05".
                        minuteText = minuteText.replace("-", "");
                        secondText = secondText.replace("-", "");

                        text_time.setText("第一节" + minuteText + ":" + secondText);
                        if (time > 0)
                            handler.sendEmptyMessageDelayed(3, 1000);
                        break;

                    case 4:
                        time--;
                        minutes = time / 60 % 60;//获取分钟
                        seconds = time % 60;//获取秒
                        if (minutes < 10)
                            minuteText = "0" + minutes;
                        else
                            minuteText = String.valueOf(minutes);
                        if (seconds < 10)
                            secondText = "0" + seconds;
                        else
                            secondText = String.valueOf(seconds);
                        minuteText = minuteText.replace("-", "");
                        secondText = secondText.replace("-", "");
                        text_time.setText("第二节" + minuteText + ":" + secondText);
                        if (time > 0)
                            handler.sendEmptyMessageDelayed(4, 1000);
                        break;
                    case 5:
                        time--;
                        minutes = time / 60 % 60;//获取分钟
                        seconds = time % 60;//获取秒
                        if (minutes < 10)
                            minuteText = "0" + minutes;
                        else
                            minuteText = String.valueOf(minutes);
                        if (seconds < 10)
                            secondText = "0" + seconds;
                        else
                            secondText = String.valueOf(seconds);
                        minuteText = minuteText.replace("-", "");
                        secondText = secondText.replace("-", "");
                        text_time.setText("第三节" + minuteText + ":" + secondText);
                        if (time > 0)
                            handler.sendEmptyMessageDelayed(5, 1000);
                        break;
                    case 6:
                        time--;
                        minutes = time / 60 % 60;//获取分钟
                        seconds = time % 60;//获取秒
                        if (minutes < 10)
                            minuteText = "0" + minutes;
                        else
                            minuteText = String.valueOf(minutes);
                        if (seconds < 10)
                            secondText = "0" + seconds;
                        else
                            secondText = String.valueOf(seconds);
                        minuteText = minuteText.replace("-", "");
                        secondText = secondText.replace("-", "");
                        text_time.setText("第四节" + minuteText + ":" + secondText);
                        if (time > 0)
                            handler.sendEmptyMessageDelayed(6, 1000);
                        break;
                    case 7:
                        time--;
                        minutes = time / 60 % 60;//获取分钟
                        seconds = time % 60;//获取秒
                        if (minutes < 10)
                            minuteText = "0" + minutes;
                        else
                            minuteText = String.valueOf(minutes);
                        if (seconds < 10)
                            secondText = "0" + seconds;
                        else
                            secondText = String.valueOf(seconds);
                        minuteText = minuteText.replace("-", "");
                        secondText = secondText.replace("-", "");

                        text_time.setText("加时赛" + minuteText + ":" + secondText);
                        if (time > 0)
                            handler.sendEmptyMessageDelayed(7, 1000);
                        break;
                    // Removes every pending countdown tick; a pending message 9 stays.
                    case 8:
                        handler.removeMessages(3);
                        handler.removeMessages(4);
                        handler.removeMessages(5);
                        handler.removeMessages(6);
                        handler.removeMessages(7);
                        break;

                    case 9:
                        layout_show.setVisibility(View.GONE);
                        break;

                }
            }
        };

    }


    /**
     * Holder for rows whose matchType is neither 1 nor 2. It has no Handler, clock or animation
     * and lacks text_bar_tip and layout_show, so setData fills only static text, images and
     * visibility.
     */
    class UnbinderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_left_team)
        ImageView icon_left_team;
        @BindView(R.id.text_left_team)
        TextView text_left_team;
        @BindView(R.id.icon_right_team)
        ImageView icon_right_team;
        @BindView(R.id.text_right_team)
        TextView text_right_team;
        @BindView(R.id.text_score)
        TextView text_score;
        @BindView(R.id.text_time)
        TextView text_time;
        @BindView(R.id.icon_bar_user)
        CircleImageView icon_bar_user;
        @BindView(R.id.text_user_name)
        TextView text_user_name;
        @BindView(R.id.text_gzrs)
        TextView text_gzrs;

        @BindView(R.id.text_title)
        TextView text_title;
        @BindView(R.id.text_hot)
        TextView text_hot;
        @BindView(R.id.layout_finish)
        LinearLayout layout_finish;
        @BindView(R.id.text_bar_title)
        TextView text_bar_title;
        @BindView(R.id.text_bar_id)
        TextView text_bar_id;
        @BindView(R.id.layout_all_bar)
        LinearLayout layout_all_bar;
        @BindView(R.id.layout_live)
        RelativeLayout layout_live;
        @BindView(R.id.text_tip)
        TextView text_tip;
        @BindView(R.id.bg_bar)
        ImageView bg_bar;
        @BindView(R.id.icon_tuijian)
        ImageView icon_tuijian;


        @BindView(R.id.layout_live_tip)
        View layout_live_tip;
        @BindView(R.id.giv_livematch)
        GifImageView giv_livematch;

        public UnbinderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Shares the click, live-tip, recommendation, avatar and onlineState handling of the other
         * holders. No message reset is needed, because this holder never posts anything.
         */
        public void setData(RecyclerView.ViewHolder holder, GbBarBean.Data data, final int position) {
            text_tip.setVisibility(View.GONE);

            /** 点击进入吧时本地热度加一 **/
            layout_all_bar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Config.barPostion = position;
                    text_hot.setText(String.valueOf(Integer.valueOf(text_hot.getText().toString().trim()) + 1));
                    baronClickLister.onBarClick(position);
                }
            });

            if (2 == data.getUserLiveState()) {
                layout_live_tip.setVisibility(View.VISIBLE);
                if (2 == data.getLiveMethod()) {
                    giv_livematch.setImageResource(R.mipmap.yuyin);
                } else {
                    giv_livematch.setImageResource(R.mipmap.shipin);
                }
            } else {
                layout_live_tip.setVisibility(View.GONE);
            }


            //推荐动画
            if ("0".equals(data.getRecommendNotification())) {
                icon_tuijian.setVisibility(View.GONE);
            } else {
                icon_tuijian.setVisibility(View.VISIBLE);
            }
            if (Tools.notEmpty(data.getUserPic())) {
                if (data.getUserPic().contains("http")) {
                    Glide.with(mContext).load(data.getUserPic()).into(icon_bar_user);
                } else {
                    Glide.with(mContext).load("https://pic.example/avatar" + data.getUserPic()).into(icon_bar_user);
                }

            } else {
                Glide.with(mContext).clear(icon_bar_user);
            }
            text_user_name.setText(data.getUserNickName());
            text_title.setText(data.getBarTitle());
            text_hot.setText(String.valueOf(data.getHeat()));
            text_bar_title.setText(data.getBarTitle());
            text_bar_id.setText("ID：" + data.getBarNo());
            if (1 == data.getOnlineState()) {
                layout_finish.setVisibility(View.VISIBLE);
                layout_live.setVisibility(View.VISIBLE);

            } else if (2 == data.getOnlineState()) {
                layout_finish.setVisibility(View.GONE);
                layout_live.setVisibility(View.VISIBLE);
            }
            text_tip.setVisibility(View.GONE);


            // For these states, the clock and teams are hidden and the title and ID are shown
            // instead. For any other state, those views keep the visibility left by the layout or
            // by a previous unbind row.
            if ("-1".equals(data.getMatchDetailVO().getMatchState()) || "-10".equals(data.getMatchDetailVO().getMatchState()) || "-11".equals(data.getMatchDetailVO().getMatchState()) || "-12".equals(data.getMatchDetailVO().getMatchState()) || "-13".equals(data.getMatchDetailVO().getMatchState()) || "-14".equals(data.getMatchDetailVO().getMatchState()) || "10".equals(data.getMatchDetailVO().getMatchState()) || "11".equals(data.getMatchDetailVO().getMatchState()) || "12".equals(data.getMatchDetailVO().getMatchState()) || "13".equals(data.getMatchDetailVO().getMatchState()) || "14".equals(data.getMatchDetailVO().getMatchState()) || "15".equals(data.getMatchDetailVO().getMatchState())) {
                text_time.setVisibility(View.GONE);
                text_bar_title.setVisibility(View.VISIBLE);
                text_bar_id.setVisibility(View.VISIBLE);
                text_bar_title.setText(data.getBarTitle());
                text_bar_id.setText("ID：" + data.getBarNo());


                icon_left_team.setVisibility(View.GONE);
                icon_right_team.setVisibility(View.GONE);
                text_left_team.setVisibility(View.GONE);
                text_right_team.setVisibility(View.GONE);
                text_score.setVisibility(View.GONE);
            }

            //未绑定赛事
            bg_bar.setImageResource(R.drawable.bg_bar_unbind);
            // This line and the background line above run last, so layout_finish shows even when
            // onlineState 2 hid it, and the background is the unbound one for every item.
            layout_finish.setVisibility(View.VISIBLE);
        }
    }


}
