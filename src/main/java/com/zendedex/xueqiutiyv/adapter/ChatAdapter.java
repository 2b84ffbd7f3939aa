/*
 * Shows a chat list in a RecyclerView. After setItem, index 0 holds a blank placeholder row that
 * shows the platform announcement, and every later row is one MsgBean. onBindViewHolder passes
 * each row to ChatViewHolder.setData, which uses the message's content type to choose the
 * background, the name badge, the coloured spans and any extra panel (scheme card, order detail,
 * emoji or gift). Touches on text spans go through LinkTouchMovmentMethod, which uses
 * getPressedSpan to find the touched PressedSpan and reports either a quick tap or an 800 ms hold.
 * Row-level listeners report to the two listener interfaces given to the constructor, and ToDBC
 * converts full-width characters in plain chat text to half-width.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.activity.BallSchemeActivity;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.bean.ContentBean;
import com.zendedex.xueqiutiyv.bean.LevelImageBean;
import com.zendedex.xueqiutiyv.bean.MsgBean;
import com.zendedex.xueqiutiyv.bean.RecommendDetailBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.holder.RollOrderViewHolder;
import com.zendedex.xueqiutiyv.interfaces.ChatOnLongClickLister;
import com.zendedex.xueqiutiyv.interfaces.SelectChatItemLister;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.zendedex.xueqiutiyv.view.GradientColorTextView;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {


    /**
     * These are the values getItemViewType returns. onCreateViewHolder compares against
     * RED_PACKAGE_TYPE.
     */
    private final static int DEFAULT_TYPE = 1;
    private final static int RED_PACKAGE_TYPE = 2;

    /**
     * Used to inflate rows, read colours, read the stored user id and start activities, so it must
     * stay valid while the adapter is attached.
     */
    private Context mContext;
    /**
     * Owned by the adapter and only changed in place. After setItem it holds the given messages
     * shifted by one, behind the placeholder at index 0.
     */
    private List<MsgBean> list;

    /**
     * Receives row taps, nickname taps, and long presses on nicknames, user info and content
     * spans. It must be non-null, because setData calls it without a check.
     */
    private SelectChatItemLister selectChatItemLister;
    /**
     * Told about a long press on a chat row only when type is "1" and the message's content type
     * is 1, 6, 7 or 8.
     */
    private ChatOnLongClickLister chatOnLongClickLister;
    private RecyclerView mRecycleView;

    //主播ID
    private String barid;
    /**
     * Only compared with "1", to decide whether row long presses reach chatOnLongClickLister.
     */
    private String type;

    /**
     * barid must be non-null, because setData calls barid.equals on every row after the header.
     */
    public ChatAdapter(Context mContext, String barid, SelectChatItemLister selectChatItemLister, ChatOnLongClickLister chatOnLongClickLister,String type) {
        this.mContext = mContext;
        list = new ArrayList<>();
        this.barid = barid;
        this.selectChatItemLister = selectChatItemLister;
        this.chatOnLongClickLister = chatOnLongClickLister;
        this.type = type;
    }

    public void setRecycleView(RecyclerView mRecycleView) {
        this.mRecycleView = mRecycleView;
    }


    /**
     * Example: passing three messages gives four rows, with the blank MsgBean at 0 and the
     * messages at 1 to 3. The elements are copied into the adapter's own list, so later changes to
     * the caller's list do not reach the adapter.
     */
    public void setItem(List<MsgBean> list) {

        this.list.clear();

        this.list.addAll(list);
        MsgBean msgBean = new MsgBean();
        msgBean.setContent("");
        this.list.add(0, msgBean);

        Log.e("解析聊天记录", "解析聊天记录" + JSON.toJSON(list));
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, placeholder included, not a copy. Changes made through it
     * need a notify call before they show on screen.
     */
    public List<MsgBean> getData(){
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both branches build a ChatViewHolder, so the red-package layout is bound through the
        // same required-view binding and must contain every id that ChatViewHolder binds.
        if (viewType == RED_PACKAGE_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_red_package_layout, parent, false);
            return new ChatViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_chat, parent, false);
            return new ChatViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatch is by the holder's class, not by viewType.
        if (viewHolder instanceof ChatViewHolder) {
            ((ChatViewHolder) viewHolder).setData(viewHolder, list.get(position), position);
        } else if (viewHolder instanceof RedPackageViewHolder) {
            ((RedPackageViewHolder) viewHolder).setData(viewHolder, list.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list gives 0.
        if (list.size() != 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Content type 100 selects the red-package layout; every other value gets the default chat
        // layout.
        if (list.get(position).getContentType() == 100) {
            return RED_PACKAGE_TYPE;
        } else {
            return DEFAULT_TYPE;
        }
    }

    /**
     * One holder class serves every row; setData decides, per message, which parts of the shared
     * layout are visible.
     */
    class ChatViewHolder extends RecyclerView.ViewHolder {
        //头部
        @BindView(R.id.text_top)
        TextView text_top;

        @BindView(R.id.layout_bar_bg)
        RelativeLayout layout_bar_bg;

        @BindView(R.id.icon_fa)
        ImageView icon_fa;

        @BindView(R.id.layout_fa)
        LinearLayout layout_fa;

        //标题
        @BindView(R.id.text_title)
        TextView text_title;

        //时间 联赛
        @BindView(R.id.text_match)
        TextView text_match;


        //队伍
        @BindView(R.id.text_team)
        TextView text_team;

        //登录
        @BindView(R.id.text_unlogin)
        TextView text_unlogin;

        @BindView(R.id.text_unlogin_tip)
        TextView text_unlogin_tip;


        @BindView(R.id.layout_chat)
        LinearLayout layout_chat;

        @BindView(R.id.layout_msg)
        LinearLayout layout_msg;

        @BindView(R.id.v_order_detail)
        View v_order_detail;


        @BindView(R.id.layout_chat_time)
        View layout_chat_time;

        @BindView(R.id.text_chat_time)
        TextView text_chat_time;


        @BindView(R.id.layout_user_info)
        View layout_user_info;


        @BindView(R.id.iv_zhubo)
        ImageView iv_zhubo;

        @BindView(R.id.icon_user_tx)
        CircleImageView icon_user_tx;

        @BindView(R.id.text_chat_content)
        TextView text_chat_content;

        @BindView(R.id.nickName)
        TextView tvNickName;

        @BindView(R.id.iv_emoji)
        ImageView iv_emoji;

        @BindView(R.id.layout_chat_info)
        View layout_chat_info;

        //礼物布局
        @BindView(R.id.layout_gift)
        View layout_gift;

        @BindView(R.id.text_gift_name)
        TextView text_gift_name;

        @BindView(R.id.iv_gift)
        ImageView iv_gift;

        @BindView(R.id.text_combo)
        GradientColorTextView text_combo;

        /**
         * The generated ViewBinding fills the annotated fields here, so they can be used right
         * after construction.
         */
        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Binding runs inside a try block. Any exception, such as unparsable scheme JSON or a
         * badge index past the end of the level list, is logged and leaves the rest of the row as
         * it was. The listeners at the end are outside the try, so they are attached either way.
         */
        public void setData(RecyclerView.ViewHolder holder, MsgBean msgBean, int position) {

            try {
                // Row 0 is the placeholder from setItem, so its message is ignored. The row shows
                // only the announcement from Config, and only when Config.isUp is "2".
                if (position == 0) {
                    if ("2".equals(Config.isUp)) {
                        text_top.setVisibility(View.VISIBLE);
                        text_top.setText("平台公告：" + Config.content);
                    } else {
                        text_top.setVisibility(View.GONE);
                    }

                    layout_msg.setVisibility(View.GONE);
                    layout_chat_info.setVisibility(View.GONE);
                    layout_chat_time.setVisibility(View.GONE);
                } else {

                    // layout_msg starts hidden here and is shown again below only for content
                    // types 2 and 3.
                    layout_msg.setVisibility(View.GONE);
                    layout_chat_info.setVisibility(View.VISIBLE);

                    String resultTime = msgBean.getResultTime();
                    // With no time string the time bar is hidden, so a recycled row does not keep
                    // an earlier row's time.
                    if (TextUtils.isEmpty(resultTime)) {
                        layout_chat_time.setVisibility(View.GONE);
                    } else {
                        layout_chat_time.setVisibility(View.VISIBLE);
                        text_chat_time.setText(resultTime);
                    }

                    int contentType = msgBean.getContentType();
                    text_top.setVisibility(View.GONE);
                    Utils.setCacheUserImg(mContext, msgBean.getPic(), icon_user_tx);

                    // The padded prefix has a different length when the sender is barid. The
                    // nickname ends with ": " so the content can follow it in the same text.
                    String nickName = "";
                    //这边是主播
                    if (barid.equals(msgBean.getUserId())) {
                        nickName = "             " + msgBean.getNickName() + ": ";
                    } else {
                        nickName = "            " + msgBean.getNickName() + ": ";
                    }
                    String content = null;
                    String contentAt = null;

                    //正常聊天
                    if ((1 == contentType)) {
                        // Plain chat: normal background, and full-width characters converted to
                        // half-width.
                        layout_chat_info.setBackgroundColor(mContext.getResources()
                                .getColor(R.color.color_chat_item_normal_bg));
                        content = msgBean.getContent();
                        content = ToDBC(content);
                    } else if ((6 == contentType) || (7 == contentType)) {
                        // Type 6 replaces whatever mention list came with the message with a
                        // single all-members entry, so the loop below sees exactly one entry.
                        if ((6 == msgBean.getContentType())) {
                            List<MsgBean.ChatAtListBean> list = new ArrayList<>();
                            list.add(new MsgBean.ChatAtListBean(1, -1, "全体成员"));
                            msgBean.setChatAtList(list);
                        }
                        // flag becomes 1 when any mentioned user id, as a string, equals the
                        // stored USERID. contentAt ends up holding the last entry's nickname,
                        // which is the only name coloured later.
                        int flag = 0;
                        for (int i = 0; i < msgBean.getChatAtList().size(); i++) {
                            int userId = msgBean.getChatAtList().get(i).getUserId();
                            if (DataUtils.getData(mContext, "USERID").equals("" + userId)) {
                                flag = 1;
                            }
                            contentAt = msgBean.getChatAtList().get(i).getNickName();
                        }
                        // A white background marks a mention of the current user or an all-members
                        // mention. Type 7 without the current user keeps the normal colour.
                        if (flag == 0 && (6 != msgBean.getContentType())) {
                            layout_chat_info.setBackgroundColor(mContext.getResources()
                                    .getColor(R.color.color_chat_item_normal_bg));
                        } else {
                            layout_chat_info.setBackgroundColor(mContext.getResources()
                                    .getColor(R.color.color_white));
                        }
                        // Unlike type 1, mention text is not passed through ToDBC.
                        content = msgBean.getContent();
                    } else {
                        // Other types add no content text, so only the nickname appears in the
                        // text line.
                        layout_chat_info.setBackgroundColor(mContext.getResources()
                                .getColor(R.color.color_chat_item_normal_bg));
                    }

                    // These null guards keep the span lengths and indexOf calls below from
                    // failing.
                    contentAt = (contentAt == null) ? "" : contentAt;
                    content = (content == null) ? "" : content;
                    ForegroundColorSpan nickNameSpan = null;
                    ForegroundColorSpan atContentSpan = null;
                    ForegroundColorSpan contentSpan = null;

                    //用户
                    if (msgBean.getUserId().equals(DataUtils.getData(mContext, "USERID"))) {

                        // The current user's own messages use app_color throughout. Other users
                        // get one colour for name and mention, and another for the text.
                        nickNameSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_color));

                        atContentSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_color));

                        contentSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_color));
                    } else {

                        nickNameSpan = new ForegroundColorSpan(mContext.getResources()
                                .getColor(R.color.chat_user_color));


                        atContentSpan = new ForegroundColorSpan(mContext.getResources()
                                .getColor(R.color.chat_user_color));

                        contentSpan = new ForegroundColorSpan(mContext.getResources()
                                .getColor(R.color.activity_text));
                    }

                    // Uses the position captured at this bind. Returning false leaves the long
                    // press unconsumed, so the click listener may also fire on release. The last
                    // argument is 0 for nickname and user-info presses and 1 for the content span.
                    tvNickName.setOnLongClickListener(v -> {

                        selectChatItemLister.SpanLongSelectItem(position, list.get(position), 0);

                        return false;
                    });

                    tvNickName.setOnClickListener(v -> {
                        selectChatItemLister.SpanClickSelectItem(v, position, list.get(position));
                    });

                    //昵称点击效果
                    PressedSpan nickNameSpanClick = new PressedSpan() {
                        @Override
                        void onLongClick() {
                            // The nickname span only logs on a long press, and a tap on it does
                            // nothing.
                            Log.e("名字", "长按");
                        }

                        @Override
                        public void onClick(View widget) {

                        }

                        // super applies the ClickableSpan link styling, then the underline is
                        // switched off.
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    };

                    //at 或者 聊天内容点击效果
                    PressedSpan contentSpanClick = new PressedSpan() {
                        @Override
                        void onLongClick() {
                            Log.e("长按点击事件", "长按点击事件");
                            // A long press on the content reports flag 1, which distinguishes it
                            // from the nickname's 0.
                            selectChatItemLister
                                    .SpanLongSelectItem(position, list.get(position), 1);
                        }

                        @Override
                        public void onClick(View widget) {

                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    };


                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();


                    SpannableString nickNameSp = new SpannableString(nickName);

                    // The clickable span covers the whole nickname, so LinkTouchMovmentMethod
                    // finds it at any touched offset.
                    nickNameSp.setSpan(nickNameSpanClick, 0, nickNameSp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (barid.equals(msgBean.getUserId())) {
                        // The host's own messages get the fixed host badge and nickNameSpan; every
                        // other sender gets a level badge below.
                        iv_zhubo.setImageResource(R.mipmap.zhubo_icon);
                        nickNameSp.setSpan(nickNameSpan, 0, nickNameSp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {

                        LevelImageBean levelImageBean = null;
                        if (AppTools.getLevelImageList() != null && AppTools.getLevelImageList().size() != 0) {

                            List<LevelImageBean> levelImageList = AppTools.getLevelImageList();
                            // The grade becomes a zero-based index, and results of 1 or less
                            // collapse to 0. For example, grade 5 gives index 4, and grades 2 and
                            // 1 both give 0.
                            int gradeSeq = msgBean.getGradeSeq() - 1;
                            if (gradeSeq <= 0 || gradeSeq == 1) {
                                gradeSeq = 0;
                            }
                            levelImageBean = levelImageList.get(gradeSeq);
                        }

                        if ((levelImageBean != null)
                                && (!TextUtils.isEmpty(levelImageBean.getGradeIdentify()))) {
                            Glide.with(holder.itemView).load(levelImageBean.getGradeIdentify()).into(iv_zhubo);
                        } else {
                            // Clearing cancels any pending load into this recycled view, and
                            // removing the drawable hides a badge left over from a previous row.
                            Glide.with(holder.itemView).clear(iv_zhubo);
                            iv_zhubo.setImageDrawable(null);
                        }
                        // Non-host names use atContentSpan, which has the same colour as
                        // nickNameSpan in both colour branches above.
                        nickNameSp.setSpan(atContentSpan, 0, nickNameSp.length(),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    spannableStringBuilder.append(nickNameSp);

                    // Empty content adds nothing after the nickname.
                    if (!TextUtils.isEmpty(content)) {
                        SpannableString stringContent = new SpannableString(content);

                        //Span 点击效果
                        stringContent.setSpan(contentSpanClick, 0, stringContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // The blue span runs from 0 to the end of the mentioned name. For example,
                        // content "@Tom hi" with contentAt "Tom" gives mentionEnd = 1 + 3 = 4. "@Tom" is
                        // blue and offsets 4..7 take contentSpan.
                        int mentionEnd = 0;
                        // Colours only when the name appears in the content; indexOf finds the
                        // first occurrence.
                        if (!TextUtils.isEmpty(contentAt) && content.indexOf(contentAt) >= 0) {
                            mentionEnd = content.indexOf(contentAt);
                            mentionEnd += contentAt.length();
                            ForegroundColorSpan blue = new ForegroundColorSpan(Color.BLUE);

                            stringContent.setSpan(blue, 0, mentionEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        // Without a mention, mentionEnd stays 0 and the whole content takes
                        // contentSpan.
                        stringContent.setSpan(contentSpan, mentionEnd, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        spannableStringBuilder.append(stringContent);
                    }

                    text_chat_content.setText(spannableStringBuilder);
                    // A new movement method is created on each bind because it keeps per-press
                    // state (pressed span, handler, flags) in its fields.
                    text_chat_content.setMovementMethod(new LinkTouchMovmentMethod());


                    // Type-specific branches below set these two views again for types 2 and 3.
                    if (2 == contentType) {
                        layout_bar_bg.setVisibility(View.VISIBLE);
                    } else {
                        layout_bar_bg.setVisibility(View.GONE);
                    }

                    if (3 == contentType) {
                        v_order_detail.setVisibility(View.VISIBLE);
                    } else {
                        v_order_detail.setVisibility(View.GONE);
                    }

                    //表情
                    if (8 == contentType) {
                        // Emoji rows load the GIF url into iv_emoji; every other type hides it.
                        Glide.with(holder.itemView).load(msgBean.getGifUrl()).into(iv_emoji);
                        iv_emoji.setVisibility(View.VISIBLE);
                    } else {
                        iv_emoji.setVisibility(View.GONE);
                    }

                    //礼物
                    if (9 == contentType) {

                        // Gift rows show the name, a static image and the count; for example, a
                        // count of 3 shows x3.
                        layout_gift.setVisibility(View.VISIBLE);
                        text_gift_name.setText(msgBean.getGiftName());
                        Glide.with(holder.itemView).load(msgBean.getStaticUrl()).into(iv_gift);
                        text_combo.setText("x" + msgBean.getGiftNum());
                    } else {
                        layout_gift.setVisibility(View.GONE);
                    }


                    if (2 == msgBean.getContentType()) {

                        // Scheme card: the content is JSON parsed into ContentBean. The match line
                        // joins the time as MM-dd HH:mm with the league and play type, and the
                        // team line reads home VS away.
                        layout_msg.setVisibility(View.VISIBLE);


                        icon_fa.setVisibility(View.VISIBLE);
                        layout_bar_bg.setVisibility(View.VISIBLE);
                        v_order_detail.setVisibility(View.GONE);
                        text_unlogin_tip.setVisibility(View.GONE);
                        text_unlogin.setVisibility(View.GONE);
                        layout_fa.setVisibility(View.VISIBLE);
                        Log.e("获取方案的数据", "获取方案的数据" + msgBean.getContent());
                        ContentBean contentBean = JSON.parseObject(msgBean.getContent(), ContentBean.class);

                        text_title.setText(contentBean.getSlogan());
                        text_match.setText(Tools.timeStamp2Date2(contentBean.getMatchTime(), "MM-dd HH:mm") + " " + contentBean.getLeagueName() + " " + contentBean.getPlayType());
                        text_team.setText(contentBean.getHomeTeam() + " VS " + contentBean.getAwayTeam());
                    } else if (3 == msgBean.getContentType()) {
                        layout_msg.setVisibility(View.VISIBLE);
                        layout_bar_bg.setVisibility(View.GONE);
                        v_order_detail.setVisibility(View.VISIBLE);


                        Log.d("getContent", msgBean.getContent());

                        // A new RollOrderViewHolder wraps v_order_detail on every bind, and its
                        // callback refreshes the whole adapter.
                        RecommendDetailBean recommendDetailBean = msgBean.getRecommendDetail();
                        RollOrderViewHolder rollOrderViewHolder = new RollOrderViewHolder(v_order_detail);
                        rollOrderViewHolder.setData(mContext, recommendDetailBean, 1);
                        rollOrderViewHolder.setNotifyDataSetChanged(() -> notifyDataSetChanged());


                    }
                }

            } catch (Exception e) {
                Log.v("devlog", "exception is value : " + e.getMessage().toString());
                e.printStackTrace();
            }

            layout_chat.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A row long press is forwarded only when type is "1" and the message is type
                    // 1, 6, 7 or 8. It passes the chat id, nickname, content and sender id.
                    if ("1".equals(type)){
                        if ((1 == msgBean.getContentType() || 6 == msgBean.getContentType() || 7 == msgBean.getContentType() || 8 == msgBean.getContentType()))
                            chatOnLongClickLister.chatClick(msgBean.getChatId(), msgBean.getNickName(), msgBean.getContent(), msgBean.getUserId());
                    }

                    return false;
                }
            });

            layout_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Rapid repeat taps are dropped before anything is reported.
                    if (ClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    //点击方案
                    selectChatItemLister.selectItem(position, "10", "");

                    // Every tap first reports "10" to selectItem. Only scheme messages (type 2)
                    // then open a screen: BallSchemeActivity with the source id as string extra
                    // "id" when logged in, otherwise LoginActivity.
                    if (2 == msgBean.getContentType()) {

                        if (AppTools.Login()) {

                            Intent intent = new Intent();
                            intent.putExtra("id", "" + msgBean.getSourceId());
                            intent.setClass(mContext, BallSchemeActivity.class);
                            mContext.startActivity(intent);
                        } else {

                            Intent intent = new Intent();
                            intent.setClass(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                        }
                    } else if (3 == msgBean.getContentType()) {


                    }
                }
            });


            //长按用户信息
            layout_user_info.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press on the avatar area reports the same flag 0 as a nickname press.
                    selectChatItemLister.SpanLongSelectItem(position, list.get(position), 0);
                    return false;
                }
            });
        }

    }

    /** 处理点击事件  */
    static class LinkTouchMovmentMethod extends LinkMovementMethod{

        /**
         * Touch point of the last down on a span, compared on each move to detect dragging.
         */
        private int lastX = 0;

        private int lastY = 0;

        /**
         * Move tolerance in pixels. At 0, any change in the integer touch position cancels the
         * pending long press.
         */
        private static final int MOHUFANWEI = 0;

        /**
         * Span under the last down, or null when the press started outside every PressedSpan.
         */
        private PressedSpan mClickableSpan;

        private long downTime;

        /**
         * Example: down at time t and up at t+300 removes the runnable, calls onClick once, clears
         * the selection and consumes the event. Down at t with no up until t+800 fires
         * onLongClick, and the later up falls through to LinkMovementMethod.
         */
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            if (widget == null || buffer == null || event == null){
                return super.onTouchEvent(widget, buffer, event);
            }
            int mouseX = (int) event.getX();
            int mouseY = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_DOWN){
                downTime = System.currentTimeMillis();
                mClickableSpan = getPressedSpan(widget, buffer, event);
                if (mClickableSpan != null){
                    // Highlights the pressed span's range as feedback until release.
                    Selection.setSelection(buffer, buffer.getSpanStart(mClickableSpan), buffer.getSpanEnd(mClickableSpan));
                    isReleased = false;
                    mHandler.removeCallbacks(mLongPressRunnable);
                    mHandler.postDelayed(mLongPressRunnable, 800L);
                    lastX = mouseX;
                    lastY = mouseY;
                    isMove = false;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP){
                // downTime is recorded on every down, so a quick release with no span under the
                // down also returns true here without calling super.
                if (System.currentTimeMillis() - downTime < 800L){
                    mHandler.removeCallbacks(mLongPressRunnable);
                    if (mClickableSpan != null){
                        if (!isReleased){
                            // isReleased is set by both the click path and the long-click path, so
                            // each press triggers at most one of them.
                            performClick(widget);
                            isReleased = true;
                        }
                        Selection.removeSelection(buffer);
                    }
                    return true;
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE){
                // After the first move beyond the tolerance, later moves go straight to the
                // default handling.
                if (isMove){
                    return super.onTouchEvent(widget, buffer, event);
                }
                if (Math.abs(lastX - mouseX) > MOHUFANWEI
                        || Math.abs(lastY - mouseY) > MOHUFANWEI){
                    isMove = true;
                    //如果有移动事件 就不走长按
                    mHandler.removeCallbacks(mLongPressRunnable);
                }
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL){
                // A cancelled gesture drops the pending long press so it cannot fire after the
                // touch stream ends.
                mHandler.removeCallbacks(mLongPressRunnable);
            }
            return super.onTouchEvent(widget, buffer, event);
        }

        /**
         * Clicks the span captured on down, even if the finger lifted over other text within 800
         * ms.
         */
        private void performClick(TextView widget){
            if (mClickableSpan == null || widget == null){
                return;
            }
            mClickableSpan.onClick(widget);
        }

        /**
         * Created with the no-argument constructor, so it posts to the looper of the thread that
         * creates this instance, which is the thread running setData.
         */
        private Handler mHandler = new Handler();

        private boolean isReleased = false;

        private boolean isMove = false;

        private Runnable mLongPressRunnable = new Runnable() {
            @Override
            public void run() {
                performLongClick();
            }
        };

        /**
         * Runs 800 ms after a down unless an up, move or cancel removes it, and marks the press as
         * handled so a release does not also click.
         */
        private void performLongClick(){
            isReleased = true;
            if (mClickableSpan != null){
                mClickableSpan.onLongClick();
            }
        }


    }

    /**
     * Maps the touch to a text offset: it removes the total padding, adds the scroll, finds the
     * line from y and the nearest offset from x, then returns the first PressedSpan at that
     * offset, or null. A tap in blank space beside a short line still maps to that line's nearest
     * character.
     */
    private static PressedSpan getPressedSpan(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        PressedSpan[] link = buffer.getSpans(off, off, PressedSpan.class);
        PressedSpan touchedSpan = null;
        if (link.length > 0) {
            touchedSpan = link[0];
        }
        return touchedSpan;
    }

    /**
     * 全角转半角的方法
     */
    public String ToDBC(String input) {
        // Input must be non-null. 12288 is the ideographic space and becomes an ASCII space. 65281
        // to 65374 are the full-width ASCII forms, shifted down by 65248, so full-width A (65313)
        // becomes A (65).
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }

            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * A ClickableSpan with an extra hook that LinkTouchMovmentMethod calls when a span is held for
     * 800 ms.
     */
    abstract class PressedSpan extends ClickableSpan {
        abstract void onLongClick();
    }


    /**
     * Has no bound fields and an empty setData, so a row using it shows its layout exactly as
     * inflated.
     */
    static class RedPackageViewHolder extends RecyclerView.ViewHolder {
        public RedPackageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, MsgBean msgBean, int position) {


        }

    }


}
