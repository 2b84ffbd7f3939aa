/*
 * Runs the chat screen of one live room. It loads the room's message history over HTTP, opens a
 * websocket for the room, and lets the user send text, @-mentions, emoji and gifts, follow the
 * room, report or mute other users, and start or join the room's audio stream. newInstance packs
 * the room values into arguments, and init reads them back after ButterKnife binding, because
 * nearly every step of init touches bound views. barChatMsgBean holds the full sorted history;
 * list is the displayed subset that chatAdapter receives, and setItem merges single new messages
 * into both. The bottom input area is a set of panels (message bar, emoji grid, gift grid, add
 * menu) that hide one another through small show/hide methods. Mute, ban and follow changes arrive
 * through the StopViewPlayer receiver, and onDestroy unregisters the event bus, closes the static
 * websocket, unregisters the receiver and destroys the pusher.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.LogUtil;
import com.alivc.live.pusher.SurfaceStatus;
import com.apeng.permissions.EsayPermissions;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.activity.AtUserActivity;
import com.zendedex.xueqiutiyv.activity.BallBarSettingActivity;
import com.zendedex.xueqiutiyv.activity.BallUserListActivity;
import com.zendedex.xueqiutiyv.activity.BasketBallMatchinfoActivity;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import com.zendedex.xueqiutiyv.activity.FtMatchInfoActivity;
import com.zendedex.xueqiutiyv.activity.InviteActivity;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.activity.OrderListActivity;
import com.zendedex.xueqiutiyv.activity.PublishActivity;
import com.zendedex.xueqiutiyv.activity.UserBallBarSettingActivity;
import com.zendedex.xueqiutiyv.activity.WebViewActivity;
import com.zendedex.xueqiutiyv.adapter.ChatAdapter;
import com.zendedex.xueqiutiyv.adapter.EmojiAdapter;
import com.zendedex.xueqiutiyv.adapter.GiftAdapter;
import com.zendedex.xueqiutiyv.adapter.SelectTimeAdapter;
import com.zendedex.xueqiutiyv.appaplication.AppAplication;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BarChatMsgBean;
import com.zendedex.xueqiutiyv.bean.BarLikeListBean;
import com.zendedex.xueqiutiyv.bean.BarUserListBean;
import com.zendedex.xueqiutiyv.bean.EmojiBean;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.GbBarSettingBean;
import com.zendedex.xueqiutiyv.bean.GbLeagueBean;
import com.zendedex.xueqiutiyv.bean.GbMatchDetailBean;
import com.zendedex.xueqiutiyv.bean.GbUserVO;
import com.zendedex.xueqiutiyv.bean.GiftBean;
import com.zendedex.xueqiutiyv.bean.GiftShowBean;
import com.zendedex.xueqiutiyv.bean.LiveBean;
import com.zendedex.xueqiutiyv.bean.MsgBean;
import com.zendedex.xueqiutiyv.bean.NewBean;
import com.zendedex.xueqiutiyv.bean.RecommendDetailBean;
import com.zendedex.xueqiutiyv.bean.ResultNewVo;
import com.zendedex.xueqiutiyv.bean.ResultVo;
import com.zendedex.xueqiutiyv.bean.ShutUpItem;
import com.zendedex.xueqiutiyv.bean.ShutUpTimeMo;
import com.zendedex.xueqiutiyv.bean.UserAssetBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.SystemUtil;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.im.JWebSocketClientService;
import com.zendedex.xueqiutiyv.interfaces.ChatOnLongClickLister;
import com.zendedex.xueqiutiyv.interfaces.SelectChatItemLister;
import com.zendedex.xueqiutiyv.interfaces.SelectItemLister;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.HttpUtil;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.pop.CustomBottomAttachPopup;
import com.zendedex.xueqiutiyv.pop.CustomReportPopup;
import com.zendedex.xueqiutiyv.utils.AliRTCUtil;
import com.zendedex.xueqiutiyv.utils.ChatDateShowUtil;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.zendedex.xueqiutiyv.utils.DaoUtils;
import com.zendedex.xueqiutiyv.utils.Editor.RichEditor.RichEditor;
import com.zendedex.xueqiutiyv.utils.Editor.model.InsertModel;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.evlemex.tthc.R;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yhao.floatwindow.FloatWindow;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ChatFragement extends BaseFragement {
    private LiveBean liveBean;
    @BindView(R.id.layout_view)
    RelativeLayout layout_view;

    /**
     * Audio-only push settings built in initAlivcLivePushConfig. surfaceCreated reads them again
     * to decide whether to start the external YUV feed, and onDestroy sets them to null.
     */
    private AlivcLivePushConfig mAlivcLivePushConfig;

    @BindView(R.id.preview_view)
    SurfaceView mPreviewView;
    /**
     * The messages currently on screen: a copy of barChatMsgBean's full history, or only the room
     * owner's messages while barUserShow is true. It is refilled in place with clear and addAll,
     * so the same instance can be handed to chatAdapter.setItem again and again, and the ban and
     * mute handlers remove rows from it directly.
     */
    private List<MsgBean> list;
    private ChatAdapter chatAdapter;
    /**
     * Root view kept across onCreateView calls. When the fragment's view is requested again, the
     * same hierarchy is returned, and init and the receiver registration do not run a second time.
     */
    private View view;
    @BindView(R.id.icon_active)
    ImageView ivActive;
    @BindView(R.id.close_tip)
    ImageView close_tip;
    @BindView(R.id.at_tip_rl)
    RelativeLayout atTipRl;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.send_gif)
    View sendGif;
    @BindView(R.id.icon_user_logo)
    ImageView icon_user_logo;
    @BindView(R.id.text_nickname)
    TextView text_nickname;
    @BindView(R.id.text_like_show)
    TextView text_like_show;
    @BindView(R.id.text_like)
    TextView text_like_bar;
    @BindView(R.id.icon_bar_see)
    ImageView icon_bar_see;
    @BindView(R.id.icon_fbfa)
    ImageView icon_fbfa;
    @BindView(R.id.layout_like)
    LinearLayout layout_like;
    @BindView(R.id.layout_msg)
    LinearLayout layoutMsg;
    @BindView(R.id.edit_msg)
    RichEditor edit_msg;
    @BindView(R.id.text_send)
    TextView text_send;
    @BindView(R.id.lr1)
    LRecyclerView lr1;
    @BindView(R.id.emoji_recycleview)
    RecyclerView emoji_recycleview;
    EmojiAdapter emojiAdapter;
    @BindView(R.id.gif_rl)
    RelativeLayout gifRl;
    @BindView(R.id.gift_rl)
    View giftRl;
    @BindView(R.id.gift_recycleview)
    RecyclerView gift_recycleview;
    GiftAdapter giftAdapter;
    @BindView(R.id.text_xqb)
    TextView text_xqb;
    @BindView(R.id.btn_send)
    TextView btn_send;
    @BindView(R.id.new_message_iv)
    ImageView newMessageIv;
    @BindView(R.id.message_at_tv)
    TextView messageAtTv;
    @BindView(R.id.ll_welcome)
    LinearLayout llWlcome;
    @BindView(R.id.welcome_name)
    TextView welcomeName;
    @BindView(R.id.bottom_rl2)
    LinearLayout bottomRl;
    @BindView(R.id.fl_ShutUp)
    FrameLayout flShutUp;
    @BindView(R.id.chat_add)
    ImageView chat_add;
    @BindView(R.id.layout_chat_add)
    View layout_chat_add;
    @BindView(R.id.icon_bar_live)
    ImageView icon_bar_live;
    @BindView(R.id.send_gift)
    ImageView sendGift;
    @BindView(R.id.shutUp)
    TextView tvShutUp;

    /**
     * The follow button inside the room pop-up. initSelectGamePopupWindow assigns it again each
     * time it builds that pop-up, and its label decides whether a click follows or unfollows.
     */
    private TextView text_like;
    private String getUrl;
    private int page;
    private boolean seeBar;
    public boolean showToast;
    /**
     * Read only in onDestroy: when true, Config.enterBarId keeps this room's id; when false, it is
     * cleared.
     */
    private boolean receiving = false;
    /**
     * Position reported by the layout manager when scrolling last came to rest. It is compared
     * with chatAdapter.getItemCount() to tell whether the list sits at the bottom.
     */
    int lastVisibleItemPosition;

    /**
     * Shows a toast asking for the voice permission and at once goes back through the dispatcher's
     * permission check, so a denial leads straight back to the request.
     */
    public void denied() {
        ToastUtils.toastLong("请允许语音权限，收听语音直播");
        ChatFragementPermissionsDispatcher.showAudioWithPermissionCheck(this);
    }

    public void showAudio() {
    }

    /**
     * Shows the same toast and, instead of asking again, opens the app's permission settings page
     * through EsayPermissions.
     */
    public void showAgainAudio() {
        Log.d("permission", "showAgain...");
        ToastUtils.toastLong("请允许语音权限，收听语音直播");
        EsayPermissions.gotoPermissionSettings(getContext());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the permissions dispatcher, so the request started by
        // showAudioWithPermissionCheck in init gets its answer.
        ChatFragementPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    // 当前直播间Id
    private int roomId;
    // 当前主播 Id
    private String barUserId;
    /**
     * Base push address from the "url" argument. requestPermission appends "&contentType=2" to it,
     * which assumes the address already has a query part.
     */
    private String pushUrl;
    private int gtvid;
    private String liveUserState;
    private String logoUrl;
    private String nickname;
    private String des;
    /**
     * When this is "4", the first history load scrolls to the latest @ mention of the user instead
     * of to the end.
     */
    private String atType;
    private GbMatchDetailBean matchDetailVO;
    private GbLeagueBean leagueDetailVO;
    private String matchType;

    /**
     * Puts every room value into the argument bundle under the keys that init reads back, so a key
     * renamed here must be renamed in init too. The owner id goes under "userId" and the push
     * address under "url". The match and league details are stored as Serializable and cast back
     * in init.
     */
    public static ChatFragement newInstance(int roomId, String barUserId, String pushUrl, int gtvid,
                                            String liveUserState, String logoUrl, String nickname, String des,
                                            String atType, GbMatchDetailBean matchDetailVO,
                                            GbLeagueBean leagueDetailVO, String matchType) {
        Bundle args = new Bundle();
        args.putInt("roomId", roomId);
        args.putString("userId", barUserId);
        args.putString("url", pushUrl);
        args.putInt("gtvid", gtvid);
        args.putString("liveUserState", liveUserState);
        args.putString("logoUrl", logoUrl);
        args.putString("nickname", nickname);
        args.putString("des", des);
        args.putString("atType", atType);
        args.putString("matchType", matchType);
        args.putSerializable("matchDetail", matchDetailVO);
        args.putSerializable("leagueDetail", leagueDetailVO);
        ChatFragement fragment = new ChatFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding and init happen only on the first call. The static chatFragement
        // points at whichever instance ran this last, and the static isShow is reset to false for
        // the new room.
        if (null == view) {
            view = inflater.inflate(R.layout.fragement_chat, container, false);
            ButterKnife.bind(this, view);
            chatFragement = this;
            isShow = false;
            init();
            doRegisterReceiver();
        }
        return view;
    }

    /**
     * Receiver for "updateFloat" broadcasts. It is created once in doRegisterReceiver, and its
     * non-null value is what onDestroy checks before unregistering.
     */
    private StopViewPlayer stopViewPlayer;

    /**
     * Registers the receiver once and marks it not exported, so only broadcasts from within the
     * app reach it.
     */
    private void doRegisterReceiver() {
        if (stopViewPlayer == null) {
            stopViewPlayer = new StopViewPlayer();
            IntentFilter filter = new IntentFilter("updateFloat");
            ContextCompat.registerReceiver(getContext(), stopViewPlayer, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * Mute options loaded by getNetData. SpanClickSelectItem needs them to build the report
     * pop-up; while this is null, a tap on a name only starts the request.
     */
    private List<ShutUpItem> mData;

    /**
     * Sends the current value of type, which is 0 until a duration is picked in
     * initSelectTimeDialog. The result replaces mData, and failures show the server's message as a
     * toast.
     */
    private void getNetData() {
        HttpUtil.postNew(getContext(),
                RServices.get(getContext()).getShutUpItemList(type),
                mData -> {
                    this.mData = mData;
                }, msg -> ToastUtils.toastLong(msg));
    }

    /**
     * Order matters here. The arguments are read before initAdapter, which passes barUserId to
     * ChatAdapter, and before getShutUpState, getBarNewInfo and initChatTask, which all send
     * roomId. checkFreeGiftSurplus and getNetData run earlier because they use no room values.
     */
    private void init() {
        EventBus.getDefault().register(this);
        checkFreeGiftSurplus();
        getNetData();
        ivClose.setVisibility(View.GONE);
        ivActive.setVisibility(View.GONE);
        ChatFragementPermissionsDispatcher.showAudioWithPermissionCheck(this);
        roomId = getArguments().getInt("roomId");
        barUserId = getArguments().getString("userId");
        pushUrl = getArguments().getString("url");
        gtvid = getArguments().getInt("gtvid");
        liveUserState = getArguments().getString("liveUserState");
        logoUrl = getArguments().getString("logoUrl");
        nickname = getArguments().getString("nickname");
        des = getArguments().getString("des");
        atType = getArguments().getString("atType");
        matchType = getArguments().getString("matchType");
        matchDetailVO = (GbMatchDetailBean) getArguments().getSerializable("matchDetail");
        leagueDetailVO = (GbLeagueBean) getArguments().getSerializable("leagueDetail");
        list = new ArrayList<>();
        initAdapter();
        getShutUpState();

        // The publish button appears for the room owner only when Config.gb_publishShow is set.
        // Owner and listener also get different idle live icons, but the icon is hidden right
        // after and shows again only when getBarNewInfo succeeds.
        boolean isBarUser = AppTools.isBarUser(getContext(), barUserId);
        if (isBarUser) {
            if (Config.gb_publishShow) {
                icon_fbfa.setVisibility(View.VISIBLE);
            } else {
                icon_fbfa.setVisibility(View.GONE);
            }
            icon_bar_live.setImageResource(R.drawable.icon_open_bar_new);
        } else {
            icon_fbfa.setVisibility(View.GONE);
            icon_bar_live.setImageResource(R.drawable.zanwuyuyin);
        }

        icon_bar_live.setVisibility(View.GONE);
        // Closes a floating window left over from another screen. Any exception is printed and
        // init carries on.
        try {
            if (FloatWindow.get() != null) {
                FloatWindow.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every RTC callback posts its work to icon_bar_live, so the view changes run on the UI
        // thread whatever thread calls back. Starting to publish or subscribe shows the looping
        // live animation. Stopping shows the animated open image to listeners and the static owner
        // image to the owner.
        AliRTCUtil.getInstanse().setOnStateChangetListener(new AliRTCUtil.OnStateChangetListener() {
            @Override
            public void onPublishStart() {
                icon_bar_live.post(() -> {
                    // The running animation is stopped and dropped before the drawable is swapped.
                    // The cast below relies on the new image resource being an AnimationDrawable.
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                        animationDrawable = null;
                    }
                    icon_bar_live.setImageResource(R.drawable.live_animation_new);
                    animationDrawable = (AnimationDrawable) icon_bar_live.getDrawable();
                    animationDrawable.setOneShot(false);
                    animationDrawable.start();
                });
            }

            @Override
            public void onPublishStop() {
                icon_bar_live.post(() -> {
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                        animationDrawable = null;
                    }
                    if (!AppTools.isBarUser(getContext(), barUserId)) {
                        icon_bar_live.setImageResource(R.drawable.live_animation_new_open);
                        animationDrawable = (AnimationDrawable) icon_bar_live.getDrawable();
                        animationDrawable.setOneShot(false);
                        animationDrawable.start();
                    } else {
                        icon_bar_live.setImageResource(R.drawable.icon_open_bar_new);
                    }
                });
            }

            @Override
            public void onSubscribeStart() {
                icon_bar_live.post(() -> {
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                        animationDrawable = null;
                    }
                    icon_bar_live.setImageResource(R.drawable.live_animation_new);
                    animationDrawable = (AnimationDrawable) icon_bar_live.getDrawable();
                    animationDrawable.setOneShot(false);
                    animationDrawable.start();
                });
            }

            @Override
            public void onSubscribeStop() {
                icon_bar_live.post(() -> {
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                        animationDrawable = null;
                    }
                    if (!AppTools.isBarUser(getContext(), barUserId)) {
                        icon_bar_live.setImageResource(R.drawable.live_animation_new_open);
                        animationDrawable = (AnimationDrawable) icon_bar_live.getDrawable();
                        animationDrawable.setOneShot(false);
                        animationDrawable.start();
                    } else {
                        icon_bar_live.setImageResource(R.drawable.icon_open_bar_new);
                    }
                });
            }

            @Override
            public void onRemoteStart() {
                icon_bar_live.post(() -> {
                    ToastUtils.toastLong("吧主已开启语音直播,欢迎收听");
                });
            }

            @Override
            public void onRemoteStop() {
                // When the remote side stops, the icon goes back to the idle image for both owner
                // and listener. Unlike onPublishStop and onSubscribeStop, there is no owner check
                // here.
                icon_bar_live.post(() -> {
                    ToastUtils.toastLong("吧主已关闭语音直播");
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                        animationDrawable = null;
                    }
                    icon_bar_live.setImageResource(R.drawable.zanwuyuyin);
                });
            }

            @Override
            public void onError(String message) {
                icon_bar_live.post(() -> {
                    ToastUtils.toastLong(message);
                });
            }
        });

        // Passing true makes getBarNewInfo initialise RTC with the owner id from the server. The
        // live icon click passes false instead, which starts publishing rather than initialising.
        getBarNewInfo(true);
        initAlivcLivePushConfig();
        initChatTask(1);
        getLikeList();
        SendMsgChangedListenerContext();
        initEmojiAdapter();
        initGiftAdapter();
        getListNew();

        // The @ tip appears 5 seconds later through handler message 2, unless ATTIP already holds
        // "1", which close_tip stores when the user closes the tip.
        if (!"1".equals(DataUtils.getData(getActivity(), "ATTIP"))) {
            handler.sendEmptyMessageDelayed(2, 5 * 1000);
        }

        lr1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling comes to rest on the position equal to the adapter's count, the
                // list counts as at the bottom. The unread counter resets, auto-follow turns back
                // on and both badges hide. Any other resting position turns auto-follow off, so
                // setItem then shows the new-message arrow instead of scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个可见的ItemPosition
                    lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    // 展示到最后一条，说明已经吸底了
                    if (lastVisibleItemPosition == chatAdapter.getItemCount()) {
                        messageNum = 0;
                        isAutoScroll = true;
                        if (newMessageIv != null)
                            newMessageIv.setVisibility(View.GONE);
                        if (messageAtTv != null)
                            messageAtTv.setVisibility(View.GONE);
                    } else {
                        if (newMessageIv != null) {
                            isAutoScroll = false;
                        }
                        if (messageAtTv != null)
                            messageAtTv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // When logged out, a touch opens the login screen and returns true, which consumes the
        // touch so the editor does not focus. When logged in, it returns to the message bar,
        // collapses the other panels and returns false, so the editor still handles the touch.
        edit_msg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!AppTools.Login()) {
                    Intent in = new Intent();
                    in.setClass(getContext(), LoginActivity.class);
                    startActivity(in);
                    ToastUtils.toastLong("请先去登录");
                    return true;
                } else {
                    showMsgPanel();
                    hideEmojiPanel();
                    hideGiftPanel();
                    hideChatAddPanel();
                }
                return false;
            }
        });
        // Any touch on the message list collapses the emoji, gift and add panels. Returning false
        // leaves scrolling to the list.
        lr1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showMsgPanel();
                hideEmojiPanel();
                hideGiftPanel();
                hideChatAddPanel();
                return false;
            }
        });
        // Config.sendEmotionButton chooses between two send layouts. With it, the emoji button
        // takes the place of the send text, and the keyboard action picks between plain, @all and
        // @user messages. Without it, the keyboard action sends plain text only.
        if (Config.sendEmotionButton) {
            text_send.setVisibility(View.GONE);
            sendGif.setVisibility(View.VISIBLE);
            // Handles sending from the keyboard's action key (EditorInfo.IME_ACTION_SEND). The
            // method always returns true, so all other editor actions are swallowed as well.
            edit_msg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    Log.v("devlog", "==========" + actionId);
                    if (actionId == EditorInfo.IME_ACTION_SEND) {//发送完成
                        // ClickUtil's double-click guard stops a quick second press from sending
                        // the same text twice.
                        if (ClickUtil.isFastDoubleClick()) {
                            return false;
                        }
                        if (Tools.notEmpty(edit_msg.getText().toString().trim())) {
                            // Text with inserted mention spans is sent as type 6 with the ids from
                            // barUserListBean when @all was picked. Otherwise it is sent as type 7
                            // with the ids of the inserted spans. Text without spans is sent as
                            // type 1 with no ids.
                            if (edit_msg.insertModelList != null && edit_msg.insertModelList.size() > 0) {
                                if (atAllUser) {
                                    Log.v("devlog", "=========全部用户========");
                                    sendChat(6, 1, edit_msg.getText().toString().trim(), atUserAllString());
                                } else {
                                    Log.v("devlog", "=========多个用户========");
                                    sendChat(7, 1, edit_msg.getText().toString().trim(), atUserString());
                                }
                            } else {
                                sendChat(1, 1, edit_msg.getText().toString().trim(), "");
                            }
                        } else {
                            ToastUtils.toastLong("请先输入聊天信息");
                        }
                    }
                    return true;
                }
            });
        } else {
            text_send.setVisibility(View.VISIBLE);
            sendGif.setVisibility(View.GONE);

            //普通发送
            edit_msg.setOnEditorActionListener((v, actionId, event) -> {
                // Only the send action with non-blank text is consumed. Every other action returns
                // false, so the editor keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND && Tools.notEmpty(edit_msg.getText().toString().trim())) {
                    sendChat(1, 1, edit_msg.getText().toString().trim(), "");
                    return true;
                }
                return false;
            });
        }

        edit_msg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Triggers when exactly one character was inserted and that character is '@'. For
                // example, typing '@' after "hi" gives start i = 2 and count i2 = 1, and charAt(2)
                // is '@'. Pasting several characters that include '@' has a count above 1 and does
                // not open the picker.
                if (i2 == 1 && charSequence.charAt(i) == '@') {//当按下@符号的时候
                    Log.v("devlog", "======== =edit_msg.isAllAtUser=======" + edit_msg.isAllAtUser);
                    if (edit_msg != null && edit_msg.isAllAtUser) {
                        return;
                    }
                    // The picker needs the room and owner ids, so nothing happens before
                    // getBarNewInfo has succeeded or once an @all span is already in the editor.
                    if (gbBarBean == null || gbBarBean.getData() == null) {
                        return;
                    }
                    String mText = edit_msg.getText().toString().substring(0, edit_msg.getText().toString().length() - 1);
                    Intent atIntent = new Intent();
                    // Reads gbBarBean, which is set only after getBarNewInfo succeeds. Request
                    // code REQUEST_USER_CODE_CLICK must match the check in onActivityResult.
                    atIntent.putExtra("barId", gbBarBean.getData().getBarId() + "");
                    atIntent.putExtra("userId", gbBarBean.getData().getUserId() + "");
                    atIntent.setClass(getActivity(), AtUserActivity.class);
                    startActivityForResult(atIntent, REQUEST_USER_CODE_CLICK);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Asks whether the logged-in user is muted here, using type "1" with the room id as
     * relationId. A state of "2" swaps the input bar for the mute banner. Errors are ignored, so
     * the input bar stays as it is.
     */
    private void getShutUpState() {
        if (!AppTools.Login()) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("relationId", roomId + "");
        map.put("userId", DataUtils.getData(getContext(), "USERID"));
        HttpUtil.postNew(getActivity(),
                RServices.get(getActivity()).getShutUpState(map),
                bean -> {
                    if ("2".equals(bean.getState())) {
                        flShutUp.setVisibility(View.VISIBLE);
                        bottomRl.setVisibility(View.GONE);
                        // The end time is HTML-escaped before it is wrapped in the font tag, so
                        // its own characters cannot add markup when Html.fromHtml parses the text.
                        String shutUpText = "您将与<font color=\'#EE2C2C\'>" + TextUtils.htmlEncode(String.valueOf(bean.getEndTime())) + "</font>解除禁言";
                        tvShutUp.setText(Html.fromHtml(shutUpText));
                    }
                }
                , error -> {

        });
    }

    /**
     * Joins the inserted users' ids by appending "id," each time, then cuts off the last
     * character. For example, ids 12 and 34 give "12,34," and then "12,34". The result is also
     * kept in atStringResult, so when insertModelList is null the previous value comes back.
     */
    public String atUserString() {
        if (edit_msg.insertModelList != null) {
            atStringResult = "";
            for (int i = 0; i < edit_msg.insertModelList.size(); i++) {
                atStringResult += edit_msg.insertModelList.get(i).getInsertUserId() + ",";
            }
            atStringResult = atStringResult.substring(0, atStringResult.length() - 1);
        }
        return atStringResult;
    }

    public String atUserAllString() {
        if (barUserListBean != null) {
            atStringResult = "";
            for (int i = 0; i < barUserListBean.getData().size(); i++) {
                atStringResult += barUserListBean.getData().get(i).getUserId() + ",";
            }
            atStringResult = atStringResult.substring(0, atStringResult.length() - 1);
        }
        return atStringResult;
    }

    /**
     * Set from the picker result and cleared at the start of every sendChat, so it affects only
     * the next message sent.
     */
    public boolean atAllUser = false;
    /**
     * Users chosen for mentions. onActivityResult replaces it with the picker result, and a long
     * press on a name in the list adds one user at a time.
     */
    public BarUserListBean barUserListBean = new BarUserListBean();
    /**
     * Backing list handed to barUserListBean the first time a long press finds its data null.
     * Later long presses add straight to barUserListBean's list.
     */
    List<GbUserVO> gbUserVOList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // @用户选择页返回的结果
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_USER_CODE_CLICK) {
            barUserListBean = (BarUserListBean) data.getSerializableExtra("barUserListBean");
            atAllUser = data.getBooleanExtra("atAllUser", false);
            if (barUserListBean != null) {
                if (atAllUser) {
                    edit_msg.clearAll();
                    edit_msg.insertSpecialStr(new InsertModel("@", "全体成员", "#708090", "-1"));
                } else {
                    for (int i = 0; i < barUserListBean.getData().size(); i++) {
                        if (barUserListBean.getData().get(i).isChooseAtIv()) {
                            edit_msg.insertSpecialStr(new InsertModel("@", barUserListBean.getData().get(i).getNickName(), "#708090", barUserListBean.getData().get(i).getUserId() + ""));
                        }
                    }
                }
                Utils.showKeyboard(edit_msg);
            }
        }
    }

    /**
     * Request code shared by the '@' text watcher's startActivityForResult and the check in
     * onActivityResult.
     */
    public static final int REQUEST_USER_CODE_CLICK = 1;

    /**
     * Hides the gift and emoji panels and the keyboard but leaves the message bar visible, unlike
     * showGiftPanel.
     */
    public void showChatAddPanel() {
        layout_chat_add.setVisibility(View.VISIBLE);
        hideGiftPanel();
        hideEmojiPanel();
        Utils.hideKeyboard(getActivity());
    }

    public void hideChatAddPanel() {
        layout_chat_add.setVisibility(View.GONE);
    }

    /**
     * The only show method that also hides the message bar. hideGiftPanel brings the bar back.
     */
    public void showGiftPanel() {
        hideChatAddPanel();
        hideEmojiPanel();
        hideMsgPanel();
        giftRl.setVisibility(View.VISIBLE);
        Utils.hideKeyboard(getActivity());
    }

    /**
     * Besides restoring the message bar, this asks the server again for free gifts so the gift
     * button can switch between the animated and the plain image. sendChat, onResume, handler
     * message 0 and the touch listeners all call it, so that request is sent often.
     */
    public void hideGiftPanel() {
        showMsgPanel();
        giftRl.setVisibility(View.GONE);
        checkFreeGiftSurplus();
    }

    /**
     * Because it calls hideGiftPanel, the message bar is shown again and stays visible alongside
     * the emoji grid.
     */
    public void showEmojiPanel() {
        hideChatAddPanel();
        hideGiftPanel();
        gifRl.setVisibility(View.VISIBLE);
        Utils.hideKeyboard(getActivity());
    }

    public void hideEmojiPanel() {
        gifRl.setVisibility(View.GONE);
    }

    /**
     * The only panel method that checks for an unbound view before touching it.
     */
    public void showMsgPanel() {
        if (null != layoutMsg) {
            layoutMsg.setVisibility(View.VISIBLE);
        }
    }

    public void hideMsgPanel() {
        layoutMsg.setVisibility(View.GONE);
    }

    /**
     * Static follow flag shared by all instances. It is true when the user does not follow this
     * room: GetLikeListTask sets it when no match is found, and SetlikeTask sets it after an
     * unfollow. So layout_like sends state 2 while it is true and state 1 while it is false, and
     * showPopWindow opens only while it is true.
     */
    public static boolean isShow = false;

    @OnClick({R.id.text_send, R.id.icon_bar_see, R.id.icon_bar_live, R.id.text_setting, R.id.send_gif,
            R.id.send_gift, R.id.text_member, R.id.text_kefu, R.id.layout_like, R.id.new_message_iv, R.id.layout_view,
            R.id.chat_add, R.id.btn_rechange, R.id.iv_close, R.id.icon_fbfa, R.id.message_at_tv, R.id.close_tip,
            R.id.layout_xqb, R.id.btn_send})
    public void onClick(View view) {
        // One double-click guard covers every button in the binding list.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // Scrolls to the position equal to the adapter's count, the same value the scroll
            // listener treats as the bottom, and turns auto-follow back on.
            case R.id.new_message_iv:
                if (lr1 != null) {
                    if (chatAdapter != null && chatAdapter.getItemCount() > 0) {
                        isAutoScroll = true;
                        lr1.smoothScrollToPosition(chatAdapter.getItemCount());
                    }

                }
                break;
            case R.id.layout_xqb:
                if (!AppTools.Login()) {
                    Intent in = new Intent();
                    in.setClass(getContext(), LoginActivity.class);
                    startActivity(in);
                    return;
                }
                Intent intent1 = new Intent();
                intent1.setClass(getContext(), OrderListActivity.class);
                startActivity(intent1);
                break;
            case R.id.message_at_tv:
                if (lr1 != null) {
                    if (chatAdapter != null && chatAdapter.getData() != null && chatAdapter.getData().size() > 0) {
                        isAutoScroll = true;
                        // Turns auto-follow on before jumping, so the next incoming messages keep
                        // the list pinned.
                        smollAtUserCurrent();
                    }

                }
                break;
            case R.id.chat_add:
                if (layout_chat_add.getVisibility() == View.VISIBLE) {
                    hideChatAddPanel();
                } else {
                    showChatAddPanel();
                }
                break;
            // Sends the gift chosen in GiftAdapter. The adapter reports balance changes back
            // through the listener set in initGiftAdapter.
            case R.id.btn_send:
                if (!AppTools.Login()) {
                    Intent in = new Intent();
                    in.setClass(getContext(), LoginActivity.class);
                    startActivity(in);
                    return;
                }
                if (giftAdapter != null) {
                    giftAdapter.sendGift();
                }
                break;
            // Opens the publish screen with the room id as an int extra, unlike the other screens
            // here, which get barId as a string.
            case R.id.icon_fbfa:
                Intent intent = new Intent();
                intent.putExtra("barId", roomId);
                MobclickAgentUtil.onEventObject(getContext(), "list_edit");
                intent.setClass(getContext(), PublishActivity.class);
                startActivity(intent);
                break;
            // Storing "1" under ATTIP stops init from scheduling the tip again in later visits.
            case R.id.close_tip:
                DataUtils.setData(getActivity(), "ATTIP", "1");
                atTipRl.setVisibility(View.GONE);
                break;
            // Requires login, then opens the recharge page in WebViewActivity with a fixed address
            // and title.
            case R.id.btn_rechange:
                if (!AppTools.Login()) {
                    Intent in = new Intent();
                    in.setClass(getContext(), LoginActivity.class);
                    startActivity(in);
                    return;
                }
                Intent intent5 = new Intent();
                intent5.setClass(getContext(), WebViewActivity.class);
                intent5.putExtra("url", "https://mobile.app.example:442/appH5/wallet/buy-coin.html");
                intent5.putExtra("title", "充值");
                startActivity(intent5);
                break;
            // The owner toggles publishing, but starting goes through getBarNewInfo(false), so the
            // server's live state is checked first. A listener simply toggles subscription. In
            // both cases isOpenRtc decides which way the toggle goes.
            case R.id.icon_bar_live:
                if (AppTools.isBarUser(getContext(), barUserId)) {
                    if (AliRTCUtil.getInstanse().isOpenRtc()) {
                        AliRTCUtil.getInstanse().stopPublishRtc();
                    } else {
                        getBarNewInfo(false);
                    }
                } else {
                    if (AliRTCUtil.getInstanse().isOpenRtc()) {
                        AliRTCUtil.getInstanse().stopSubscribe();
                    } else {
                        AliRTCUtil.getInstanse().startSubscribe();
                    }
                }
                break;
            // Switches between the full history and the owner-only view. Nothing happens until
            // initChatTask has stored a history in barChatMsgBean.
            case R.id.icon_bar_see:
                if (barChatMsgBean == null) return;
                if (barUserShow) {
                    lookAllMsg();
                } else {
                    lookBarUserMsg();
                }
                break;
            // The balance and the gift list are both requested on every press, before the panel
            // toggles. getGiftList returns early once the adapter already has gifts.
            case R.id.send_gift:
                getMyInfo();
                getGiftList();
                if (giftRl.getVisibility() == View.VISIBLE) {
                    hideGiftPanel();
                } else {
                    showGiftPanel();
                }
                break;
            case R.id.send_gif:
                getEmojiList();
                if (gifRl.getVisibility() == View.VISIBLE) {
                    hideEmojiPanel();
                } else {
                    showEmojiPanel();
                }
                break;
            // Tapping the background posts handler message 0, which collapses every panel and
            // hides the keyboard.
            case R.id.layout_view:
                handler.sendEmptyMessage(0);
                break;
            // isShow true means the room is not followed, so the click follows with state 2; false
            // unfollows with state 1.
            case R.id.layout_like:
                if (isShow) {
                    setlike(2);
                } else {
                    setlike(1);
                }
                break;
            // Owner and listener open different settings screens with the same extras. All the
            // extras come from gbBarBean, so this needs getBarNewInfo to have succeeded.
            case R.id.text_setting:
                if (AppTools.isBarUser(getContext(), barUserId)) {
                    MobclickAgentUtil.onEventObject(getContext(), "bar_set");
                    Intent intent3 = new Intent();
                    intent3.putExtra("like", String.valueOf(gbBarBean.getData().getAttentionCount()));
                    intent3.putExtra("name", gbBarBean.getData().getUserNickName());
                    intent3.putExtra("url", gbBarBean.getData().getUserPic());
                    intent3.putExtra("title", gbBarBean.getData().getBarTitle());
                    intent3.putExtra("barId", roomId + "");
                    intent3.setClass(getContext(), BallBarSettingActivity.class);
                    startActivity(intent3);
                } else {
                    Intent intent3 = new Intent();
                    intent3.putExtra("like", String.valueOf(gbBarBean.getData().getAttentionCount()));
                    intent3.putExtra("name", gbBarBean.getData().getUserNickName());
                    intent3.putExtra("url", gbBarBean.getData().getUserPic());
                    intent3.putExtra("title", gbBarBean.getData().getBarTitle());
                    intent3.putExtra("barId", roomId + "");
                    intent3.setClass(getContext(), UserBallBarSettingActivity.class);
                    startActivity(intent3);
                }
                break;
            case R.id.text_member:
                Intent intent2 = new Intent();
                intent2.setClass(getContext(), BallUserListActivity.class);
                intent2.putExtra("barId", roomId + "");
                intent2.putExtra("type", "2");
                intent2.putExtra("barUserId", barUserId);
                startActivity(intent2);
                break;
            case R.id.text_kefu:
                showKefuDialog();
                break;
            case R.id.iv_close:
                ivActive.setVisibility(View.GONE);
                ivClose.setVisibility(View.GONE);
                break;
            // The button is disabled before sendChat to block a second tap. sendChat enables it
            // again at its end and in both reply callbacks.
            case R.id.text_send:
                if (AppTools.Login()) {
                    if (Tools.notEmpty(edit_msg.getText().toString().trim())) {
                        text_send.setEnabled(false);
                        sendChat(1, 1, edit_msg.getText().toString().trim(), "");
                    } else {
                        ToastUtils.toastLong("请先输入聊天信息");
                    }
                } else {
                    Intent in = new Intent();
                    in.setClass(getContext(), LoginActivity.class);
                    startActivity(in);
                    ToastUtils.toastLong("请先去登录");
                }
                break;
        }
    }

    /**
     * Shows the service text stored under the "WECHAT_SERVICE" key, centred, and copies it to the
     * clipboard on a long press or on the confirm button. Only the confirm path also dismisses the
     * dialog.
     */
    private void showKefuDialog() {
        Dialog mDialog = new Dialog(getContext(), R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_kefu, null);
        View iv_close = view.findViewById(R.id.iv_close);
        View sure = view.findViewById(R.id.text_sure);
        TextView text_info = view.findViewById(R.id.text_info_tip);
        text_info.setText(DataUtils.getData(getActivity(), "WECHAT_SERVICE"));

        mDialog.setContentView(view);

        mDialog.show();
        Window window = mDialog.getWindow();
        // 设置dialog的显示位置
        window.setGravity(Gravity.CENTER);
        // 长按复制
        text_info.setOnLongClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", text_info.getText());
            clipboardManager.setPrimaryClip(clip);
            ToastUtils.toastLong("复制成功");
            // Returning false does not consume the long press, so the view's own long-press
            // handling can still run after the copy.
            return false;
        });
        //取消按钮被点击了的处理事件
        iv_close.setOnClickListener(v -> mDialog.dismiss());
        //确定按钮被点击了的处理事件
        sure.setOnClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", text_info.getText());
            clipboardManager.setPrimaryClip(clip);
            ToastUtils.toastLong("复制成功");
            mDialog.dismiss();
        });
    }

    /**
     * Refills list with the whole history, runs the date rule on it again and jumps to the bottom.
     * Setting barUserShow to false makes setItem rebuild list from the full history on the next
     * message.
     */
    private void lookAllMsg() {
        list.clear();
        icon_bar_see.setImageResource(R.mipmap.icon_see_bar);
        list.addAll(barChatMsgBean.getData());
        ChatDateShowUtil.runDateRule(list);
        chatAdapter.setItem(list);
        if (lr1 != null) {
            if (chatAdapter != null && chatAdapter.getItemCount() > 0) {
                isAutoScroll = true;
                lr1.scrollToPosition(chatAdapter.getItemCount());
            }

        }
        barUserShow = false;
    }

    /**
     * Keeps messages whose user id equals barUserId as text, so the filter follows the id that
     * getBarNewInfo stored. The date rule runs on the filtered subset instead of reusing the
     * markers computed for the full history.
     */
    private void lookBarUserMsg() {
        list.clear();
        icon_bar_see.setImageResource(R.mipmap.icon_all_msg);
        for (int i = 0; i < barChatMsgBean.getData().size(); i++) {
            // The equals call is made on barUserId, so a message whose own user id is null is
            // simply left out.
            if (barUserId.equals(barChatMsgBean.getData().get(i).getUserId())) {
                list.add(barChatMsgBean.getData().get(i));
            }
        }
        ChatDateShowUtil.runDateRule(list);
        Log.e("吧主", list.size() + "吧主" + JSON.toJSON(list));
        chatAdapter.setItem(list);
        if (lr1 != null) {
            if (chatAdapter != null && chatAdapter.getItemCount() > 0) {
                isAutoScroll = true;
                lr1.scrollToPosition(chatAdapter.getItemCount());
            }

        }
        barUserShow = true;
    }

    /**
     * 滚动到最后一条@我的消息，未登录时滚动到最底部
     */
    public void smollAtUserCurrent() {
        // An empty stored USERID counts as logged out, and the list just goes to the end.
        if ("".equals(DataUtils.getData(getActivity(), "USERID"))) {
            lr1.scrollToPosition(chatAdapter.getItemCount() + 1);
        } else {
            // The loop keeps overwriting currentAt, so the last match wins. Any type 6 message
            // matches, while a type 7 matches only when the stored USERID is in its getChatAtList.
            // With no match, currentAt keeps its earlier value, which is 0 at first.
            for (int i = 0; i < barChatMsgBean.getData().size(); i++) {

                if (barChatMsgBean.getData().get(i).getContentType() == 6 || barChatMsgBean.getData().get(i).getContentType() == 7) {
                    if (barChatMsgBean.getData().get(i).getContentType() == 6) {
                        currentAt = i;
                    } else {
                        if (barChatMsgBean.getData().get(i).getChatAtList() != null && barChatMsgBean.getData().get(i).getChatAtList().size() > 0) {
                            for (int j = 0; j < barChatMsgBean.getData().get(i).getChatAtList().size(); j++) {
                                if (DataUtils.getData(getActivity(), "USERID").equals(barChatMsgBean.getData().get(i).getChatAtList().get(j).getUserId() + "")) {
                                    currentAt = i;
                                }
                            }
                        }
                    }
                }
            }
            // The target is the history index plus one. For example, a match at index 4 scrolls to
            // position 5, the same shift by one that the bottom check uses.
            lr1.smoothScrollToPosition(currentAt + 1);
        }
    }

    /**
     * Balance shown in text_xqb. getMyInfo sets it from the server, and the gift adapter's
     * listener replaces or reduces it.
     */
    private Integer diamond;
    /**
     * Room info from getBarNewInfo. It stays null until the first success and is read by the
     * settings button, the '@' watcher, SetlikeTask and the like/cancel broadcasts.
     */
    private GbBarSettingBean gbBarBean;
    /**
     * The live icon's running animation, kept so the next RTC state change can stop it before
     * swapping drawables.
     */
    public AnimationDrawable animationDrawable;

    /**
     * Loads room info. On code 1000 it shows the live icon, replaces barUserId with the server's
     * owner id and fills in the avatar, nickname and follower count. isfirst true initialises RTC
     * with that id. isfirst false is the owner asking to start audio.
     */
    public void getBarNewInfo(boolean isfirst) {
        Map<String, String> opts = new TreeMap<>();
        opts.put("barId", roomId + "");
        new BaseTask<GbBarSettingBean>(getContext(), RServices.get(getContext()).getBarInfo(opts))
                .handleNoBaseResponse(new BaseTask.ResponseListener<GbBarSettingBean>() {
                    @Override
                    public void onSuccess(GbBarSettingBean barSettingBean) {
                        // A null reply and any code other than 1000 end the call; only a non-1000
                        // code also hides the live icon.
                        if (barSettingBean == null) return;
                        if (1000 == barSettingBean.getCode()) {
                            // 直播间Id对应的主播信息
                            icon_bar_live.setVisibility(View.VISIBLE);
                            gbBarBean = barSettingBean;
                            barUserId = gbBarBean.getData().getUserId() + "";

                            // 吧主头像
                            Utils.setCacheUserImg(getContext(), gbBarBean.getData().getUserPic(), icon_user_logo);
                            text_nickname.setText(gbBarBean.getData().getUserNickName());
                            Log.e("关注人数", "关注人数" + gbBarBean.getData().getAttentionCount());
                            text_like_show.setText(gbBarBean.getData().getAttentionCount() + "");
                            if (isfirst) {
                                AliRTCUtil.getInstanse().initAliRTC(getActivity(), roomId + "", barUserId);
                            } else {
                                String userLiveState = gbBarBean.getData().getUserLiveState();
                                Integer liveMethod = gbBarBean.getData().getLiveMethod();
                                if (AppTools.isBarUser(getContext(), barUserId)) {
                                    // Publishing is refused with a toast when userLiveState is "2"
                                    // and liveMethod is set to something other than 2. Otherwise
                                    // publishing starts unless RTC is already open, and a listener
                                    // falls through with nothing done.
                                    if (userLiveState != null && "2".equals(userLiveState) && liveMethod != null && liveMethod != 2) {
                                        ToastUtils.toastLong("您已经在视频直播了");
                                    } else {
                                        if (!AliRTCUtil.getInstanse().isOpenRtc()) {
                                            AliRTCUtil.getInstanse().startPublishRtc();
                                        }
                                    }
                                }
                            }
                        } else {
                            icon_bar_live.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail() {
                        Log.e("下线失败", "下线失败");
                    }
                });
    }

    /**
     * Sets up an audio-only, portrait, 720p pusher and hooks the preview surface. The surface
     * callback is added before the pusher exists, which is why surfaceCreated checks for null. If
     * init throws, the exception is printed and the error listener is never attached.
     */
    private void initAlivcLivePushConfig() {
        // SurfaceView 添加回调
        mPreviewView.getHolder().addCallback(mCallback);
        mAlivcLivePushConfig = new AlivcLivePushConfig();
        mAlivcLivePushConfig.setAudioOnly(true);//只开启声音推流
        mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT);
        mAlivcLivePushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_720P);
        mAlivcLivePusher = new AlivcLivePusher();
        mAlivcLivePusher.setLivePushInfoListener(mPushInfoListener);
        try {
            mAlivcLivePusher.init(AppAplication.getInstance(), mAlivcLivePushConfig);
            mAlivcLivePusher.setLivePushErrorListener(mPushErrorListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes surfaceCreated call startPreviewAysnc instead of startPreview; it is false here.
     */
    private boolean mAsync = false;

    // 推流错误回调
    AlivcLivePushErrorListener mPushErrorListener = new AlivcLivePushErrorListener() {
        // System and SDK errors are handled the same way: push and preview stop and a toast says
        // live cannot start. The two differ only in whether the toast comes before or after
        // stopping, and both catch what stopping throws.
        @Override
        public void onSystemError(AlivcLivePusher pusher, AlivcLivePushError error) {
            Log.e("HU", "onSystemError==========" + error.getMsg());
            try {
                mAlivcLivePusher.stopPush();
                mAlivcLivePusher.stopPreview();
                ToastUtils.toastLong("无法开启直播");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSDKError(AlivcLivePusher pusher, AlivcLivePushError error) {
            Log.e("HU", "onSDKError==========" + error.getMsg());
            try {
                ToastUtils.toastLong("无法开启直播");
                mAlivcLivePusher.stopPush();
                mAlivcLivePusher.stopPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Tracks the preview surface through UNINITED, CREATED, CHANGED, DESTROYED and RECREATED.
     * Preview starts only in the UNINITED branch, that is, on the first creation and not when a
     * destroyed surface comes back.
     */
    SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (mSurfaceStatus == SurfaceStatus.UNINITED) {
                //SurfaceHolder.Callback.surfaceCreated这个回调中启动预览
                mSurfaceStatus = SurfaceStatus.CREATED;
                if (mAlivcLivePusher != null) {
                    try {
                        if (mAsync) {
                            mAlivcLivePusher.startPreviewAysnc(mPreviewView);
                        } else {
                            mAlivcLivePusher.startPreview(mPreviewView);
                        }
                        // 开始yuv外部主流推送
                        if (mAlivcLivePushConfig.isExternMainStream()) {
                            // The external YUV feed starts only when the push config reports an
                            // external main stream.
                            startYUV(getContext());
                        }
                    } catch (IllegalArgumentException e) {
                        e.toString();
                    } catch (IllegalStateException e) {
                        e.toString();
                    }
                }
            } else if (mSurfaceStatus == SurfaceStatus.DESTROYED) {
                // A surface that returns after being destroyed only changes the status; preview is
                // not started again here.
                mSurfaceStatus = SurfaceStatus.RECREATED;
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            mSurfaceStatus = SurfaceStatus.CHANGED;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            mSurfaceStatus = SurfaceStatus.DESTROYED;
        }
    };
    /**
     * Each push event is only logged or ignored; none of them changes the fragment's state.
     */
    private AlivcLivePushInfoListener mPushInfoListener = new AlivcLivePushInfoListener() {
        @Override
        public void onPreviewStarted(AlivcLivePusher pusher) {
            Log.e("HU", "onPreviewStarted==========");
        }

        @Override
        public void onPreviewStoped(AlivcLivePusher pusher) {
            Log.e("HU", "onPreviewStoped==========");
        }

        @Override
        public void onPushStarted(AlivcLivePusher pusher) {
            Log.e("HU", "onPushStarted==========");
        }

        @Override
        public void onPushPauesed(AlivcLivePusher pusher) {
            Log.e("HU", "onPushPauesed==========");
        }

        @Override
        public void onPushResumed(AlivcLivePusher pusher) {
            Log.e("HU", "onPushResumed==========");
        }

        @Override
        public void onPushStoped(AlivcLivePusher pusher) {
            Log.e("HU", "onPushStoped==========");
        }

        @Override
        public void onPushRestarted(AlivcLivePusher pusher) {
            Log.e("HU", "onPushRestarted==========");
        }

        @Override
        public void onFirstFramePreviewed(AlivcLivePusher pusher) {
            Log.e("HU", "onFirstFramePreviewed==========");
        }

        @Override
        public void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft) {
            Log.e("HU", "onDropFrame==========");
        }

        @Override
        public void onAdjustBitRate(AlivcLivePusher pusher, int curBr, int targetBr) {
            Log.e("HU", "onAdjustBitRate==========");
        }

        @Override
        public void onAdjustFps(AlivcLivePusher pusher, int curFps, int targetFps) {
            Log.e("HU", "onAdjustFps==========");
        }

        @Override
        public void onFirstAVFramePushed(AlivcLivePusher pusher) {

        }
    };
    /**
     * Starts as UNINITED so that the first surfaceCreated starts the preview.
     */
    private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED;
    /**
     * Loop flag for the YUV feeder thread. It is set before the read loop starts and cleared when
     * the loop ends.
     */
    private boolean videoThreadOn = false;
    /**
     * Gate checked in requestPermission's grant callback; the push starts only while this is true.
     */
    private boolean pushing = false;
    private AlivcLivePusher mAlivcLivePusher;

    /**
     * Sends a local "update" broadcast with type "9", then asks for the camera and microphone
     * permissions. The push itself can only start from the permission callback.
     */
    public void startPush() {
        try {
            Intent intent = new Intent();
            intent.setAction("update");
            intent.putExtra("type", "9");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

            requestPermission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On grant, pushes asynchronously to pushUrl with "&contentType=2" appended, so an address
     * ending in "?k=v" becomes "?k=v&contentType=2". A denial is ignored.
     */
    private void requestPermission(String... permissions) {
        AndPermission.with(this)
                .runtime().permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (pushing) {
                            Log.e("开始推流", "开始推流" + pushUrl + "&contentType=" + 2);
                            mAlivcLivePusher.startPushAysnc(pushUrl + "&contentType=" + 2);
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                    }
                })
                .start();
    }

    /**
     * Stops the push and prints any exception; the preview and the pusher itself stay alive until
     * onDestroy.
     */
    public void stopPush() {
        try {
            mAlivcLivePusher.stopPush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Feeds raw frames from a file on external storage into the pusher, on a new single-thread
     * executor, after a 1 second wait. Each call to this method creates another executor and
     * thread.
     */
    public void startYUV(final Context context) {
        new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            private AtomicInteger atoInteger = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable);
                thread.setName("LivePushActivity-readYUV-Thread" + atoInteger.getAndIncrement());
                return thread;
            }
        }).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                videoThreadOn = true;
                try {
                    File file = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "alivc_resource/capture0.yuv");
                    InputStream in = new FileInputStream(file);
                    // One frame is 1280 * 720 * 3 / 2 = 1,382,400 bytes, which is 1.5 bytes per
                    // pixel. Frames go out every 1000 / 25 = 40 ms, about 25 per second.
                    int size = 1280 * 720 * 3 / 2;
                    byte[] data = new byte[size];
                    int readLen = in.read(data);
                    while (readLen > 0 && videoThreadOn) {
                        mAlivcLivePusher.inputStreamVideoData(data, 720, 1280, 720, size, System.nanoTime() / 1000, 0);
                        try {
                            Thread.sleep(1000 / 25);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        readLen = in.read(data);
                        // When a read comes back empty at the end of the file, the stream is
                        // reopened and reading starts over, so the clip loops while videoThreadOn
                        // stays true.
                        if (readLen <= 0) {
                            in.close();
                            in = new FileInputStream(file);
                            readLen = in.read(data);
                        }
                    }
                    in.close();
                    videoThreadOn = false;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shared by the scroll listener, which reads the last visible position, and initChatTask,
     * which scrolls with an offset.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * Creates the adapter once per instance and wraps it in LRecyclerViewAdapter, with
     * pull-to-refresh and load-more turned off. The refresh listener only ends a refresh. The
     * layout listener below is added again on each call.
     */
    private void initAdapter() {
        if (chatAdapter == null) {
            linearLayoutManager = new LinearLayoutManager(getContext());
            chatAdapter = new ChatAdapter(getContext(), barUserId, selectChatItemLister, chatOnLongClickLister, "1");
            chatAdapter.setRecycleView(lr1);
            lr1.setLayoutManager(linearLayoutManager);
            lr1.setAdapter(new LRecyclerViewAdapter(chatAdapter));
            lr1.setPullRefreshEnabled(false); //是否允许下拉刷新
            lr1.setLoadMoreEnabled(false); //是否允许加载
            lr1.setNestedScrollingEnabled(true);//是否支持嵌套滚动
            /**
             * 刷新监听
             */
            lr1.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    lr1.refreshComplete(0);
                }
            });
        }
        // When the list's bottom edge moves up, for example because something pushes the list up,
        // it scrolls to the end 100 ms later so the newest message stays in view.
        lr1.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom < oldBottom) {
                    lr1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lr1.scrollToPosition(chatAdapter.getItemCount());
                        }
                    }, 100);
                }
            }
        });
    }

    /**
     * Reloads the whole history for the room, adding userId only when one is stored, then reopens
     * the websocket. startWs runs right after the request is queued, not after the reply arrives.
     */
    private void initChatTask(final int flag) {
        Map<String, String> opts = new TreeMap<>();
        opts.put("sourceType", "1");
        opts.put("roomId", roomId + "");
        String userId = DataUtils.getData(getContext(), "USERID");
        if (userId != null && userId.length() > 0) {
            opts.put("userId", userId);
        }

        // 聊天室-获取消息列表
        RequestUtils.getListChat(requireActivity(),opts, new BaseObserver<List<MsgBean>>() {
            @Override
            public void onSuccess(List<MsgBean> msgList) {
                try {
                    // Without Config.recommendAndPlan, types 2 and 3 are dropped here, and setItem
                    // drops them too as they arrive, so both paths show the same kinds of message.
                    if (!Config.recommendAndPlan) {
                        Iterator<MsgBean> it = msgList.iterator();
                        while (it.hasNext()) {
                            MsgBean msgBean = it.next();
                            if (2 == msgBean.getContentType() || 3 == msgBean.getContentType()) {
                                it.remove();
                            }
                        }
                    }
                    // Messages without a createTime sort first. Collections.sort is stable, so
                    // equal items keep their order. For example, times [5, null, 3] become [null,
                    // 3, 5]. An exception inside the comparison is logged and the pair counts as
                    // equal.
                    Collections.sort(msgList, (o1, o2) -> {
                        try {
                            if ((o1 == null || o1.getCreateTime() == null)
                                    && (o2 == null || o2.getCreateTime() == null)) {
                                return 0;
                            }
                            if (o1 == null || o1.getCreateTime() == null) {
                                return -1;
                            } else if (o2 == null || o2.getCreateTime() == null) {
                                return 1;
                            }
                            return o1.getCreateTime().compareTo(o2.getCreateTime());
                        } catch (Exception e) {
                            Log.e("Exception", Log.getStackTraceString(e));
                        }
                        return 0;
                    });

                    // 重新运行时间线规则
                    ChatDateShowUtil.runDateRule(msgList);

                    // barChatMsgBean is assigned only after filtering and sorting. setItem returns
                    // early while it is null, so live messages start merging into a complete
                    // history.
                    BarChatMsgBean bean = new BarChatMsgBean();
                    bean.setData(msgList);
                    barChatMsgBean = bean;

                    // Type 3 content holds a recommendation, which is parsed into a
                    // RecommendDetailBean. The message's order id, order state, buy state, real
                    // amount and order time are then copied onto it.
                    for (MsgBean data : barChatMsgBean.getData()) {
                        if (3 == data.getContentType()) {
                            RecommendDetailBean recommend = RecommendDetailBean.objectFromData(data.getContent());
                            data.setRecommendDetail(recommend);
                            recommend.setOrderId(data.getOrderId());
                            recommend.setOrderState(data.getOrderState());
                            recommend.setBuyState(data.getBuyState());
                            recommend.setRealAmount(data.getRealAmount());
                            recommend.setOrderTime(data.getOrderTime());
                        }
                    }
                    Collections.sort(barChatMsgBean.getData(), (o1, o2) -> {
                        try {
                            if ((o1 == null || o1.getCreateTime() == null)
                                    && (o2 == null || o2.getCreateTime() == null)) {
                                return 0;
                            }
                            if (o1 == null || o1.getCreateTime() == null) {
                                return -1;
                            } else if (o2 == null || o2.getCreateTime() == null) {
                                return 1;
                            }
                            return o1.getCreateTime().compareTo(o2.getCreateTime());
                        } catch (Exception e) {
                            Log.e("Exception", Log.getStackTraceString(e));
                        }
                        return 0;
                    });

                    // After the adapter gets the history, list is refilled from it, so the owner
                    // filter and the ban and mute removals have a separate list to work on.
                    chatAdapter.setItem(barChatMsgBean.getData());

                    list.clear();
                    list.addAll(barChatMsgBean.getData());
                    // atType "4" opens on the latest mention of the user; otherwise the list
                    // scrolls to the end.
                    if ("4".equals(atType)) {
                        smollAtUserCurrent();
                    } else {
                        lr1.smoothScrollToPosition(chatAdapter.getItemCount() + 1);
                    }
                    lr1.refresh();
                    // This offset places the row at the adapter's count 500 px above the list's
                    // start edge. After that, a logged-in user sends a type 10 welcome, which
                    // setItem shows as the banner rather than as a row. Each successful reload
                    // sends it again, including reloads after payment and after mute changes.
                    linearLayoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount(), -500);
                    //如果没有登陆不发送欢迎消息
                    if (!AppTools.Login()) return;
                    // 发送进入直播间欢迎语
                    sendChat(10, 1, "欢迎来到本直播间", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.toastLong("获取聊天列表失败");
            }
        });
        // Called straight after the request is queued, so the socket opens while the history is
        // still loading.
        startWs(getActivity(), roomId);
    }

    /**
     * Static lock, so connection setup from any instance runs one at a time.
     */
    private static ReentrantLock lock = new ReentrantLock();

    /**
     * One connection shared by every instance. Opening a room closes the connection a previous
     * instance left open.
     */
    private static JWebSocketClientService webSocketClientService;

    /**
     * Builds the connection query: product, module, room id, and the user id, or the device id
     * from SystemUtil when no user id is stored. Any earlier client is closed before the new one
     * starts. unlock sits in finally, so an exception while connecting does not leave the lock
     * held.
     */
    private static void startWs(Context context, final int roomId) {
        try {
            lock.lock();

            Map<String, Object> query = new HashMap<String, Object>();
            query.put("product", "xq");
            query.put("module", "gbChat");
            query.put("roomid", roomId);

            String userId = DataUtils.getData(context, "USERID");
            query.put("userid", TextUtils.isEmpty(userId) ? SystemUtil.ID(context) : userId);

            // The previous client is closed and set to null before the new one is created, so two
            // connections are never open from here at once.
            if (webSocketClientService != null) {
                webSocketClientService.closeConnect();
                webSocketClientService = null;
            }
            webSocketClientService = new JWebSocketClientService("wss://sock.app.example:8126/websocketServer", query);
            webSocketClientService.start();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                lock.unlock();
            } catch (Exception e) {
                Log.e("unlock error", Log.getStackTraceString(e));
            }
        }

    }

    /**
     * Merges one message pushed to this room. Type 10 only shows the welcome banner. A message for
     * another room is ignored, and so is every message before the first history load. Otherwise
     * the message is dated, added, sorted and shown, and the scroll position and badges are
     * updated.
     */
    public void setItem(MsgBean bean) {
        if (bean == null) {
            return;
        }
        // The same type 2 and 3 filter that initChatTask applies to the history.
        if (!Config.recommendAndPlan) {
            if (2 == bean.getContentType() || 3 == bean.getContentType()) {
                return;
            }
        }

        // 欢迎进入直播间
        if (10 == bean.getContentType()) {
            // removeCallbacks before postDelayed restarts the 3 second timer. If two welcomes
            // arrive 1 second apart, the banner hides 3 seconds after the second one.
            welcomeName.setText(bean.getNickName());
            llWlcome.setVisibility(View.VISIBLE);
            handler.removeCallbacks(mRunnable);
            handler.postDelayed(mRunnable, 3000);
            return;
        }
        // roomId is compared as text. For example, room 42 matches "42" but not "042".
        if (String.valueOf(roomId).equals(bean.getRoomId())) {
            if (3 == bean.getContentType()) {
                RecommendDetailBean recommend = RecommendDetailBean.objectFromData(bean.getContent());
                bean.setRecommendDetail(recommend);
                recommend.setOrderId(bean.getOrderId());
                recommend.setOrderState(bean.getOrderState());
                recommend.setBuyState(bean.getBuyState());
                recommend.setOrderTime(bean.getOrderTime());
            }
            // Until initChatTask has stored a history, messages for this room are dropped here,
            // after their type 3 content has been parsed.
            if (barChatMsgBean == null) {
                return;
            }
            // 运行时间线规则
            MsgBean lastMessage = null;
            List<MsgBean> allMessage = barChatMsgBean.getData();
            // Walks back from the newest entry to the last one that has a resultTime. runDateRule
            // uses it as the previous message for the new one, and it stays null when no entry has
            // a resultTime.
            for (int i = allMessage.size() - 1; i >= 0; i--) {
                MsgBean temp = allMessage.get(i);
                if (temp.getResultTime() != null) {
                    lastMessage = temp;
                    break;
                }
            }
            ChatDateShowUtil.runDateRule(bean, lastMessage);

            barChatMsgBean.getData().add(bean);
            // The whole history is sorted again on each message, so a late message with an older
            // createTime lands in time order rather than at the end.
            Collections.sort(barChatMsgBean.getData(), new Comparator<MsgBean>() {
                @Override
                public int compare(MsgBean o1, MsgBean o2) {
                    try {
                        if ((o1 == null || o1.getCreateTime() == null)
                                && (o2 == null || o2.getCreateTime() == null)) {
                            return 0;
                        }
                        if (o1 == null || o1.getCreateTime() == null) {
                            return -1;
                        } else if (o2 == null || o2.getCreateTime() == null) {
                            return 1;
                        }
                        return o1.getCreateTime().compareTo(o2.getCreateTime());
                    } catch (Exception e) {
                        Log.e("Exception", Log.getStackTraceString(e));
                    }
                    return 0;
                }
            });
            // In owner-only mode, an owner message is appended to the end of list without sorting.
            // Otherwise list is rebuilt from the sorted history.
            if (barUserShow) {
                // 只看吧主时只追加吧主的消息
                if (bean.getUserId().equals(barUserId)) {
                    list.add(bean);
                    chatAdapter.setItem(list);
                }
            } else {
                list.clear();
                list.addAll(barChatMsgBean.getData());
                chatAdapter.setItem(list);
            }
            // The user's own messages scroll to the bottom every time. Other messages scroll only
            // while auto-follow is on; otherwise the new-message arrow appears.
            if (bean.getUserId().equals(DataUtils.getData(getActivity(), "USERID"))) {
                lr1.scrollToPosition(chatAdapter.getItemCount());
            } else {
                if (isAutoScroll) {
                    newMessageIv.setVisibility(View.GONE);
                    lr1.scrollToPosition(chatAdapter.getItemCount());
                } else {
                    newMessageIv.setVisibility(View.VISIBLE);
                }
            }
            //@我的
            messageAtTv.setVisibility(View.GONE);
            // The @ badge is cleared first. It comes back only while auto-follow is off, for a
            // type 6 message or for a type 7 message whose at-list holds the stored USERID. The
            // badge shows the sender's nickname.
            if (6 == bean.getContentType() || 7 == bean.getContentType()) {
                if (6 == bean.getContentType()) {
                    if (isAutoScroll) {
                        messageAtTv.setVisibility(View.GONE);
                    } else {
                        messageAtTv.setText(bean.getNickName() + "@了你");
                        messageAtTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (bean.getChatAtList() != null && bean.getChatAtList().size() > 0) {
                        for (int i = 0; i < bean.getChatAtList().size(); i++) {
                            if (DataUtils.getData(getActivity(), "USERID").equals(bean.getChatAtList().get(i).getUserId() + "")) {
                                if (isAutoScroll) {
                                    messageAtTv.setVisibility(View.GONE);
                                } else {
                                    messageAtTv.setText(bean.getNickName() + "@了你");
                                    messageAtTv.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Four-column emoji grid. Tapping an emoji requires login, closes the grid and sends type 8
     * with that emoji's configId as sourceId and empty content.
     */
    private void initEmojiAdapter() {
        emojiAdapter = new EmojiAdapter(getActivity());
        emoji_recycleview.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        emoji_recycleview.setAdapter(emojiAdapter);
        emojiAdapter.setOnListItemClick(new EmojiAdapter.setOnListItemClick() {
            @Override
            public void onItemClick(int position) {
                if (!AppTools.Login()) {
                    Intent in = new Intent();
                    in.setClass(getContext(), LoginActivity.class);
                    startActivity(in);
                    return;
                }
                hideEmojiPanel();
                sendChat(8, emojiAdapter.getData().get(position).getConfigId(), "", "");
            }
        });
    }

    /**
     * Flag 1 sets the balance to count; any other flag subtracts count. For example, a balance of
     * 300 and a gift worth 50 give 250, and the new balance is shown formatted.
     */
    private void initGiftAdapter() {
        giftAdapter = new GiftAdapter(getActivity(), roomId);
        gift_recycleview.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        gift_recycleview.setAdapter(giftAdapter);
        giftAdapter.setOnAssetUpdateListener((flag, count) -> {
            if (flag == 1) {
                diamond = count;
            } else {
                diamond = diamond - count;
            }
            text_xqb.setText(Utils.formatPrice(diamond));
        });
    }

    private void sendChat(int contentType, int sourceId, String content, String userIds) {
        atAllUser = false;
        Map<String, String> opts = new TreeMap<>();
        opts.put("userId", DataUtils.getData(getContext(), "USERID"));
        opts.put("sourceType", "1");
        opts.put("contentType", contentType + "");
        opts.put("sourceId", sourceId + "");
        opts.put("content", content);
        opts.put("type", "chatroom_anchor_gq");
        opts.put("roomId", roomId + "");
        LogUtil.e("contentType = "+contentType+"..content"+content);
        // userIds is added only when non-empty, so plain and emoji messages carry no mention list.
        if (!"".equals(userIds)) {
            opts.put("userIds", userIds + "");//艾特用户
        }
        // The editor is cleared as the request is sent, before any reply, so the text is gone even
        // if sending fails.
        edit_msg.setText("");
        HttpUtil.postNew(getContext(),
                RServices.get(getContext()).sendmsg(opts),
                result -> {
                    showMsgPanel();
                    hideEmojiPanel();
                    hideGiftPanel();
                    hideChatAddPanel();
                    Utils.hideKeyboard(getActivity());
                    text_send.setEnabled(true);
                }, error -> {
                    ToastUtils.toastLong(error);
                    text_send.setEnabled(true);
                    // Failure toasts the server's message and re-enables the send button. The mute
                    // banner appears only when the message equals this exact muted text.
                    if ("发送失败，您已被禁言".equals(error)) {
                        flShutUp.setVisibility(View.VISIBLE);
                        bottomRl.setVisibility(View.GONE);
                    }
                });

        // These steps run as soon as the request is queued; the success callback then repeats
        // them.
        showMsgPanel();
        hideEmojiPanel();
        hideGiftPanel();
        Utils.hideKeyboard(getActivity());
        text_send.setEnabled(true);
    }

    /**
     * A second text watcher on edit_msg, running alongside the '@' watcher added in init.
     * Non-empty text shows the highlighted send button and hides the add button; empty text
     * reverses both.
     */
    public void SendMsgChangedListenerContext() {
        edit_msg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.v("heip", "=====");
                if (charSequence.length() > 0) {
                    text_send.setTextColor(getResources().getColor(R.color.color_white));
                    text_send.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_btn_select_send_bg));
                    text_send.setVisibility(View.VISIBLE);
                    chat_add.setVisibility(View.GONE);
                } else {
                    text_send.setTextColor(getResources().getColor(R.color.color_company));
                    text_send.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_btn_send_bg));
                    text_send.setVisibility(View.GONE);
                    chat_add.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Fetches the rooms the user follows, with a relative path and USERID in the query.
     * GetLikeListTask then decides this room's follow state from the reply.
     */
    public void getLikeList() {
        try {
            new GetLikeListTask("rollball-bar/bar/myAttentionList?userId=" + DataUtils.getData(getContext(), "USERID")).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * doInBackground stores the raw reply in value, and onPostExecute parses it on the UI thread.
     * A parse failure, including a null value after a failed request, is caught and leaves the
     * follow state unchanged.
     */
    private class GetLikeListTask extends AsyncTask {
        private String opts;
        private String value;
        private FormBody.Builder builder;
        private Dialog dialog;
        private String info;

        private GetLikeListTask(String url) {
            opts = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] params) {
            try {
                Netutils netutils = new Netutils();
                value = netutils.getInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                Log.e("获取关注的list", "获取关注的list" + value);
                // Only code 1000 is acted on; any other code leaves the view as it is.
                if (1000 == new JSONObject(value).getInt("code")) {
                    BarLikeListBean bean = JSON.parseObject(value, BarLikeListBean.class);
                    List<BarLikeListBean.Bar> list = new ArrayList<>();
                    list.clear();
                    for (BarLikeListBean.Bar bar : bean.getData()) {
                        if (bar.getBarId() == Integer.valueOf(roomId))
                            list.add(bar);
                    }
                    // No entry for this room means it is not followed, so isShow is set to true
                    // and the follow image is shown. A match shows the followed image and hides
                    // the count.
                    if (list.size() == 0) {
                        isShow = true;
                        layout_like.setBackgroundResource(R.drawable.icon_like_bar);
                    } else {
                        layout_like.setBackgroundResource(R.drawable.icon_unlike_bar);
                        text_like_show.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private PopupWindow initSelectGamePopupWindow;

    /**
     * Works only while isShow is true. It closes the room pop-up when it is showing; otherwise it
     * builds a new one and shows it against the root view.
     */
    public void showPopWindow() {
        if (isShow) {
            if (initSelectGamePopupWindow != null && initSelectGamePopupWindow.isShowing()) {
                dismissPopWindow(initSelectGamePopupWindow);
            } else {
                initSelectGamePopupWindow = initSelectGamePopupWindow();
                showPopWindow(view);
            }
        }
    }

    /**
     * Loads the emoji list on every press of the emoji button. An empty or missing list keeps the
     * current items, and a failure is ignored.
     */
    public void getEmojiList() {
        Map<String, String> opts = new TreeMap<>();
        new BaseTask<EmojiBean>(getActivity(),
                RServices.get(getActivity()).getEmojiLit(opts))
                .handleNoBaseResponse(new BaseTask.ResponseListener<EmojiBean>() {
                    @Override
                    public void onSuccess(EmojiBean emojiBean) {
                        if (emojiBean == null) return;
                        if (emojiBean.getData() != null && emojiBean.getData().size() > 0) {
                            emojiAdapter.setItem(emojiBean.getData());
                        }
                    }

                    @Override
                    public void onFail() {
                    }
                });

    }

    /**
     * Returns early once the adapter holds gifts, so after the first non-empty load the list is
     * not requested again. The interval from the reply is passed along with the gifts.
     */
    public void getGiftList() {
        if (giftAdapter.getItemCount() > 0) return;
        Map<String, String> opts = new TreeMap<>();
        new BaseTask<ResultVo<GiftShowBean>>(getActivity(),
                RServices.get(getActivity()).getGiftLit(opts))
                .handleNoBaseResponse(new BaseTask.ResponseListener<ResultVo<GiftShowBean>>() {
                    @Override
                    public void onSuccess(ResultVo<GiftShowBean> bean) {
                        Utils.hideKeyboard(getActivity());
                        if (bean == null) return;
                        if (bean.getData() != null && bean.getData().getGiftList().size() > 0) {
                            giftAdapter.setItem(bean.getData().getGiftList(), bean.getData().getInterval());
                        }
                    }

                    @Override
                    public void onFail() {
                    }
                });
    }

    /**
     * Message 0 collapses every panel and hides the keyboard, 1 refreshes the rows and 2 shows the
     * @ tip. The handler is built with the no-argument constructor, so it uses the creating
     * thread's looper. onDestroy clears its queue, including the pending tip and the welcome
     * timer.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    showMsgPanel();
                    hideEmojiPanel();
                    hideGiftPanel();
                    hideChatAddPanel();
                    Utils.hideKeyboard(getActivity());
                    break;
                case 1:
                    if (chatAdapter != null) {
                        chatAdapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    atTipRl.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Skipped when logged out. On code 1000 it stores and shows the diamond balance; otherwise it
     * toasts the server message, and a failed request toasts a query failure.
     */
    private void getMyInfo() {
        if (!AppTools.Login()) {
            return;
        }
        Map<String, String> opts = new TreeMap<>();
        opts.put("userId", DataUtils.getData(getContext(), "USERID"));
        new BaseTask<ResultNewVo<UserAssetBean>>(getContext(),
                RServices.get(getContext()).userAsset(opts))
                .handleNoBaseResponse(new BaseTask.ResponseListener<ResultNewVo<UserAssetBean>>() {
                    @Override
                    public void onSuccess(ResultNewVo<UserAssetBean> userAssetBeanResultNewVo) {
                        Utils.hideKeyboard(getActivity());
                        try {
                            if (1000 == userAssetBeanResultNewVo.getCode()) {
                                diamond = userAssetBeanResultNewVo.getData().getDiamond();
                                text_xqb.setText(Utils.formatPrice(diamond));
                            } else {
                                ToastUtils.toastLong(userAssetBeanResultNewVo.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.toastLong("查询失败");

                    }
                });
    }

    /**
     * Stores status for SetlikeTask to read when the reply arrives, then sends it as state.
     * SetlikeTask treats 1 as unfollow and 2 as follow.
     */
    public void setlike(int status) {
        try {
            this.status = status;
            new SetlikeTask("rollball-bar/bar/attention?barId=" + roomId + "&userIds=" + DataUtils.getData(getContext(), "USERID") + "&state=" + status).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last state sent by setlike. The reply handler reads this field, not a copy of the value that
     * was sent.
     */
    private int status;

    /**
     * On code 1000 it updates the button text, count and background and sets isShow. It then sends
     * three local broadcasts so other lists can refresh: "update" with types 5 and 7 plus
     * "updateLike" with "2" after an unfollow, or "update" with types 4 and 6 plus "updateLike"
     * with "1" after a follow.
     */
    private class SetlikeTask extends AsyncTask {
        private String opts;
        private String value;
        private FormBody.Builder builder;
        private Dialog dialog;
        private String info;

        private SetlikeTask(String url) {
            opts = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] params) {
            try {
                Netutils netutils = new Netutils();
                value = netutils.getInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // value is null when the request failed; new JSONObject then throws, and the catch
                // below handles it.
                if (1000 == new JSONObject(value).getInt("code")) {
                    if (1 == status) {
                        ToastUtils.toastLong("取消关注成功");
                        text_like_bar.setText("关注");
                        text_like_show.setVisibility(View.VISIBLE);
                        // The count is changed locally by one rather than reloaded. For example,
                        // 120 followers shows 119 after an unfollow.
                        gbBarBean.getData().setAttentionCount(gbBarBean.getData().getAttentionCount() - 1);
                        text_like_show.setText(String.valueOf(gbBarBean.getData().getAttentionCount()));
                        layout_like.setBackgroundResource(R.drawable.icon_like_bar);

                        Intent intent = new Intent();
                        intent.setAction("update");
                        intent.putExtra("type", "5");
                        isShow = true;
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                        Intent intent3 = new Intent();
                        intent3.setAction("update");
                        intent3.putExtra("type", "7");
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent3);

                        //更新圈子列表里的某个item
                        Intent intent6 = new Intent();
                        intent6.setAction("updateLike");
                        intent6.putExtra("type", "2");
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent6);
                    } else {
                        ToastUtils.toastLong("关注成功");
                        text_like_bar.setText("已关注");
                        text_like_show.setVisibility(View.GONE);
                        layout_like.setBackgroundResource(R.drawable.icon_unlike_bar);

                        Intent intent = new Intent();
                        intent.setAction("update");
                        intent.putExtra("type", "4");
                        // The count goes up by one but is not shown, because text_like_show is
                        // hidden while the room is followed.
                        gbBarBean.getData().setAttentionCount(gbBarBean.getData().getAttentionCount() + 1);
                        isShow = false;
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                        Intent intent3 = new Intent();
                        intent3.setAction("update");
                        intent3.putExtra("type", "6");
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent3);

                        //刷新圈子列表里的某个item
                        Intent intent6 = new Intent();
                        intent6.setAction("updateLike");
                        intent6.putExtra("type", "1");
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent6);
                    }
                } else {
                    ToastUtils.toastLong(new JSONObject(value).getString("msg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Full-width, content-height pop-up with a transparent background. It is not focusable,
     * outside touches do not close it, and clipping is off. It has to be closed from code, through
     * layout_close, dismissAllPopWindow or dismissPopWindow.
     */
    public PopupWindow generatePopupWindow(View view) {
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));//设置背景透明
        popupWindow.setOutsideTouchable(false);
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        return popupWindow;
    }

    public void dismissPopWindow(PopupWindow window) {
        window.dismiss();
    }

    public void dismissAllPopWindow() {
        if (initSelectGamePopupWindow != null && initSelectGamePopupWindow.isShowing()) {
            initSelectGamePopupWindow.dismiss();
        }
    }

    /**
     * Closes any open pop-up, then shows initSelectGamePopupWindow at the top of the screen, 260
     * dp down. Exceptions, for example when the pop-up has not been built, are printed.
     */
    public void showPopWindow(View needShadowView) {
        try {
            dismissAllPopWindow();
            initSelectGamePopupWindow.showAtLocation(needShadowView, Gravity.TOP, 0, dip2px(getContext(), 260));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10 dp at
        // density 2.75 is 27.5, plus 0.5 is 28. 260 dp at density 3.0 gives 780.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Builds the room pop-up from the fragment arguments: avatar, nickname and description.
     * Tapping the close area resets isShow and dismisses the pop-up.
     */
    private PopupWindow initSelectGamePopupWindow() {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_layout_like, null, false);
        final PopupWindow popupWindow = generatePopupWindow(popView);
        LinearLayout layout = (LinearLayout) popView.findViewById(R.id.layout_close);
        ImageView icon_user_logo = (ImageView) popView.findViewById(R.id.icon_user_logo);
        TextView text_name = (TextView) popView.findViewById(R.id.text_name);
        TextView text_des = (TextView) popView.findViewById(R.id.text_des);
        text_like = (TextView) popView.findViewById(R.id.text_like);
        // A logoUrl that contains "http" is loaded as it is; otherwise it is treated as a path and
        // put after the image host's avatar prefix.
        if (Tools.notEmpty(logoUrl)) {
            if (logoUrl.contains("http")) {
                Glide.with(getContext()).load(logoUrl).into(icon_user_logo);
            } else {
                Glide.with(getContext()).load("https://images.app.example/avatar" + logoUrl).into(icon_user_logo);
            }
        }
        text_des.setText(des);
        text_name.setText(nickname);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShow = false;
                dismissAllPopWindow();
            }
        });

        text_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppTools.Login()) {
                    Intent in = new Intent();
                    in.setClass(getContext(), LoginActivity.class);
                    startActivity(in);
                    return;
                }
                // The button's own label decides the action: "+关注" follows with state 2 and "已关注"
                // unfollows with state 1. Any other label does nothing.
                if ("+关注".equals(text_like.getText().toString().trim())) {
                    setlike(2);
                } else if ("已关注".equals(text_like.getText().toString().trim())) {
                    setlike(1);
                }
            }
        });
        return popupWindow;
    }

    /**
     * Detail dialog showing an avatar, name, createTime formatted as MM-dd HH:mm, and text.
     * Outside taps do not close it, so only text_close dismisses it.
     */
    private void initDialog(String userLogo, String userNickName, String createTime, String info) {
        final Dialog mDialog = new Dialog(getContext(), R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_td_show, null);
        TextView text_close = (TextView) view.findViewById(R.id.text_close);
        ImageView icon_user = (ImageView) view.findViewById(R.id.icon_user);
        TextView text_name = (TextView) view.findViewById(R.id.text_name);
        TextView text_send_msg = (TextView) view.findViewById(R.id.text_send_msg);
        TextView text_info = (TextView) view.findViewById(R.id.text_info);
        if (userLogo.contains("http")) {
            Log.e("1获取头像", "获取头像" + userLogo);
            Glide.with(getContext()).load(userLogo).into(icon_user);
        } else {
            Log.e("获取头像", "获取头像https://images.app.example/avatar" + userLogo);
            Glide.with(getContext()).load("https://images.app.example/avatar" + userLogo).into(icon_user);
        }
        text_name.setText(userNickName);
        text_send_msg.setText(Tools.timeStamp2Date(createTime, "MM-dd HH:mm") + "  发布");
        text_info.setText(info);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        Window window = mDialog.getWindow();
        // 设置dialog的显示位置
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // 90% of the screen width. For example, a 1080 px screen gives 972 px.
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        window.setAttributes(params);
        text_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Teardown order: event bus, the static websocket, Config.chat, enterBarId, the receiver, then
     * stopping and destroying the pusher before super.onDestroy. The handler queue is cleared
     * last.
     */
    @Override
    public void onDestroy() {
        Log.d("chatFragment", "onDestroy");
        EventBus.getDefault().unregister(this);

        // The socket is static, so this closes whatever connection the last startWs call opened.
        if (webSocketClientService != null) {
            webSocketClientService.closeConnect();
            webSocketClientService = null;
        }
        Config.chat = 0;
        Log.e("关闭界面", "关闭界面");
        if (!receiving) {
            Config.enterBarId = "";
        } else {
            Config.enterBarId = String.valueOf(roomId);
        }
        // Unregistered with getContext(), the same context that doRegisterReceiver registered it
        // with.
        if (stopViewPlayer != null) {
            getContext().unregisterReceiver(stopViewPlayer);
        }

        // The info listener is removed before destroy, and any exception from the pusher is
        // printed so the rest of the teardown still runs.
        try {
            if (mAlivcLivePusher != null) {
                mAlivcLivePusher.stopPush();
                mAlivcLivePusher.stopPreview();
                mAlivcLivePusher.setLivePushInfoListener(null);
                mAlivcLivePusher.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        try {
            mPreviewView = null;
            mAlivcLivePushConfig = null;
        } catch (Exception e) {
            e.printStackTrace();
        }


        // 释放Handler所有消息和回调
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Refreshes the rows, returns the panels to the message bar and calls newest to update
     * Config.isUp and Config.content. hideGiftPanel is called twice, so the free-gift check is
     * requested twice per resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
        }
        showMsgPanel();
        hideGiftPanel();
        hideEmojiPanel();
        hideChatAddPanel();
        showMsgPanel();
        hideGiftPanel();
        hideEmojiPanel();
        newest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Chat id of the message whose action dialog is open. initEditDialog uses it to ignore a
     * repeat long press on the same message.
     */
    private String showChatId;
    /**
     * The single action dialog. initEditDialog dismisses it before opening another one.
     */
    private Dialog editDialog;

    /**
     * When logged in, a long press on another user's message opens the action dialog; on the
     * user's own message it does nothing. When logged out, it opens the login screen.
     */
    private ChatOnLongClickLister chatOnLongClickLister = new ChatOnLongClickLister() {
        @Override
        public void chatClick(final String chatId, String userNickName, final String info, String beUserId) {
            if (AppTools.Login()) {
                if (beUserId.equals(DataUtils.getData(getContext(), "USERID"))) {
                    return;
                }
                initEditDialog(chatId, userNickName, info, beUserId);
            } else {
                Intent in = new Intent();
                in.setClass(getContext(), LoginActivity.class);
                getContext().startActivity(in);
                ToastUtils.toastLong("请先去登录");
            }
        }
    };

    private void initEditDialog(String showChatId, String userNickName, final String info, final String beUserId) {
        if (editDialog != null) {
            if (editDialog.isShowing()) {
                // A second long press on the same message while its dialog shows does nothing. A
                // different message dismisses the old dialog and builds a new one.
                if (showChatId.equals(ChatFragement.this.showChatId)) {
                    return;
                } else {
                    editDialog.dismiss();
                }
            }
            editDialog = null;
        }
        ChatFragement.this.showChatId = showChatId;
        editDialog = new Dialog(getContext(), R.style.single_fullscreen_dialog_theme);
        editDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit_user, null);
        TextView text_nickname = (TextView) view.findViewById(R.id.text_nickname);
        TextView text_msg = (TextView) view.findViewById(R.id.text_msg);
        LinearLayout layout_stop_sound = (LinearLayout) view.findViewById(R.id.layout_stop_sound);
        LinearLayout layout_jb = (LinearLayout) view.findViewById(R.id.layout_jb);
        LinearLayout layout_stop = (LinearLayout) view.findViewById(R.id.layout_stop);
        text_nickname.setText(userNickName + ": ");
        text_msg.setText(info);
        editDialog.setContentView(view);
        editDialog.setCanceledOnTouchOutside(true);
        editDialog.show();
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // 设置dialog的位置在底部
        Window window = editDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置dialog的宽度为当前手机屏幕的宽度
        params.width = displayMetrics.widthPixels * 1;
        window.setAttributes(params);
        showMsgPanel();
        hideEmojiPanel();
        hideGiftPanel();
        hideChatAddPanel();
        if (AppTools.isBarUser(getContext(), barUserId)) {
            layout_stop_sound.setVisibility(View.VISIBLE);
        } else {
            layout_stop_sound.setVisibility(View.GONE);
        }
        // Users with roleType "2" get the stop option and the mute option. The room owner gets
        // only the mute option from the check above.
        if ("2".equals(DataUtils.getData(getContext(), "roleType"))) {
            layout_stop.setVisibility(View.VISIBLE);
            layout_stop_sound.setVisibility(View.VISIBLE);
        } else {
            layout_stop.setVisibility(View.GONE);
        }
        layout_stop_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initSelectTimeDialog(beUserId);
                editDialog.dismiss();
            }
        });
        layout_jb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initReportDialog(info, beUserId);
                editDialog.dismiss();
            }
        });
        layout_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDialog.dismiss();

            }
        });
    }

    /**
     * Mute durations in display order. Picking one stores position + 1 in type. For example, the
     * second entry, "1天", gives type 2.
     */
    private String[] time = {"1小时", "1天", "1个月", "永久"};
    private List<ShutUpTimeMo> shutUpTimeMoList = new ArrayList<>();
    private SelectTimeAdapter selectTimeAdapter;

    /**
     * Returns for the user's own id or when the user is not the owner. It builds a two-column list
     * of durations.
     */
    private void initSelectTimeDialog(final String beUserId) {
        if (beUserId.equals(DataUtils.getData(getContext(), "USERID"))) {
            return;
        }
        if (!AppTools.isBarUser(getContext(), barUserId)) {
            return;
        }
        shutUpTimeMoList.clear();
        for (String s : time) {
            ShutUpTimeMo shutUpTimeMo = new ShutUpTimeMo();
            shutUpTimeMo.setDes(s);
            shutUpTimeMoList.add(shutUpTimeMo);
        }
        final Dialog mDialog = new Dialog(getContext(), R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_shutup_select_time, null);
        RecyclerView listview = (RecyclerView) view.findViewById(R.id.lr1);
        // A selection marks that entry as the only one selected, stores position + 1 in type and
        // hands the list back to the adapter.
        selectTimeAdapter = new SelectTimeAdapter(getContext(), new SelectItemLister() {
            @Override
            public void selectItem(int position) {
                //利用recycleView设置选中状态
                type = position + 1;
                for (int i = 0; i < shutUpTimeMoList.size(); i++) {
                    if (i == position) {
                        shutUpTimeMoList.get(i).setSelect(true);
                    } else {
                        shutUpTimeMoList.get(i).setSelect(false);
                    }
                }
                selectTimeAdapter.setItem(shutUpTimeMoList);
            }
        });
        listview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        listview.setAdapter(selectTimeAdapter);
        selectTimeAdapter.setItem(shutUpTimeMoList);
        mDialog.setContentView(view);

        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        Window window = mDialog.getWindow();
        // 设置dialog的显示位置
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(params);
        TextView cancel = (TextView) view.findViewById(R.id.text_cancle);
        TextView sure = (TextView) view.findViewById(R.id.text_sure);
        //取消按钮被点击了的处理事件
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        //确定按钮被点击了的处理事件
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
    }

    /**
     * Same reply handling as the other GET tasks: code 1000 toasts success, any other code toasts
     * the server's msg, and a parse failure is printed.
     */
    private class SetShutUpTask extends AsyncTask {
        private String opts;
        private String value;
        private FormBody.Builder builder;
        private Dialog dialog;
        private String info;

        private SetShutUpTask(String url) {
            opts = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] params) {
            try {
                Netutils netutils = new Netutils();
                value = netutils.getInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                if (1000 == new JSONObject(value).getInt("code")) {
                    ToastUtils.toastLong("禁言成功");
                } else {
                    ToastUtils.toastLong(new JSONObject(value).getString("msg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Four rows that act like radio buttons. Each click marks its own icon and text as selected
     * and the other three as unselected, then stores its label. Confirm reports the stored label
     * with the message text and closes the dialog.
     */
    private void initReportDialog(final String content, final String beUserId) {
        final Dialog mDialog = new Dialog(getContext(), R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_report, null);
        LinearLayout iv_close = (LinearLayout) view.findViewById(R.id.layout_close);
        LinearLayout layout_report1 = (LinearLayout) view.findViewById(R.id.layout_report1);
        final ImageView icon_report1 = (ImageView) view.findViewById(R.id.icon_report1);
        final TextView text_report1 = (TextView) view.findViewById(R.id.text_report1);
        LinearLayout layout_report2 = (LinearLayout) view.findViewById(R.id.layout_report2);
        final ImageView icon_report2 = (ImageView) view.findViewById(R.id.icon_report2);
        final TextView text_report2 = (TextView) view.findViewById(R.id.text_report2);
        LinearLayout layout_report3 = (LinearLayout) view.findViewById(R.id.layout_report3);
        final ImageView icon_report3 = (ImageView) view.findViewById(R.id.icon_report3);
        final TextView text_report3 = (TextView) view.findViewById(R.id.text_report3);
        LinearLayout layout_report4 = (LinearLayout) view.findViewById(R.id.layout_report4);
        final ImageView icon_report4 = (ImageView) view.findViewById(R.id.icon_report4);
        final TextView text_report4 = (TextView) view.findViewById(R.id.text_report4);
        TextView sure = (TextView) view.findViewById(R.id.text_sure);
        // 当前选中的举报理由
        final String[] selectedReason = {text_report1.getText().toString().trim()};

        // The chosen reason is kept in the one-element array selectedReason so the anonymous listeners can
        // change it while the variable stays final. It starts as the first reason.
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        Window window = mDialog.getWindow();
        // 设置dialog的显示位置
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(params);

        // 关闭dialog
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        // Each of the four listeners sets all four rows, so exactly one row looks selected after
        // any click.
        layout_report1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                icon_report1.setImageResource(R.drawable.icon_select_report);
                icon_report2.setImageResource(R.drawable.icon_unselect_report);
                icon_report3.setImageResource(R.drawable.icon_unselect_report);
                icon_report4.setImageResource(R.drawable.icon_unselect_report);
                text_report1.setTextColor(getContext().getResources().getColor(R.color.color_tab_select));
                text_report2.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
                text_report3.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
                text_report4.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
                selectedReason[0] = text_report1.getText().toString().trim();
            }
        });

        layout_report2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                icon_report1.setImageResource(R.drawable.icon_unselect_report);
                icon_report2.setImageResource(R.drawable.icon_select_report);
                icon_report3.setImageResource(R.drawable.icon_unselect_report);
                icon_report4.setImageResource(R.drawable.icon_unselect_report);
                text_report1.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
                text_report2.setTextColor(getContext().getResources().getColor(R.color.color_tab_select));
                text_report3.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
                text_report4.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
                selectedReason[0] = text_report2.getText().toString().trim();
            }
        });

        layout_report3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                icon_report1.setImageResource(R.drawable.icon_unselect_report);
                icon_report2.setImageResource(R.drawable.icon_unselect_report);
                icon_report3.setImageResource(R.drawable.icon_select_report);
                icon_report4.setImageResource(R.drawable.icon_unselect_report);
                text_report1.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
                text_report2.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
                text_report3.setTextColor(getContext().getResources().getColor(R.color.color_tab_select));
                text_report4.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
                selectedReason[0] = text_report3.getText().toString().trim();
            }
        });

        layout_report4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                icon_report1.setImageResource(R.drawable.icon_unselect_report);
                icon_report2.setImageResource(R.drawable.icon_unselect_report);
                icon_report3.setImageResource(R.drawable.icon_unselect_report);
                icon_report4.setImageResource(R.drawable.icon_select_report);
                text_report1.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
                text_report2.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
                text_report3.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
                text_report4.setTextColor(getContext().getResources().getColor(R.color.color_tab_select));
                selectedReason[0] = text_report4.getText().toString().trim();
            }
        });

        // Report uses the reason stored when confirm is pressed, which is the first reason if
        // nothing was clicked.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                report(DataUtils.getData(getContext(), "USERID"), beUserId, content, selectedReason[0]);
                mDialog.dismiss();
            }
        });

    }

    /**
     * Mutes (state 2) or bans (state 3) users in this room, sending the pop-up's closure time as
     * the reason and the message's chat id.
     */
    public void setShutUp(final int state, final String userIds, String reason, final int forbidIndex, String chatId) {
        try {
            final Map<String, String> opts = new TreeMap<>();
            opts.put("barId", roomId + "");
            opts.put("userIds", userIds);
            opts.put("state", state + "");
            opts.put("reason", reason);
            opts.put("chatId", chatId);
            // forbidType is the pop-up index plus one, so index 0 sends "1". Bans go out without
            // forbidType even though onBan passes 4.
            if (2 == state) {
                opts.put("forbidType", (forbidIndex + 1) + "");
            }
            // On code 1000 it toasts success and reloads the history. Any other code toasts the
            // server message. The report pop-up is dismissed in both cases and when parsing fails.
            new BaseTask<String>(getContext(), RServices.get(getContext()).shutUp(opts))
                    .handleNoBaseResponse(new BaseTask.ResponseListener<String>() {
                        @Override
                        public void onSuccess(String s) {
                            try {
                                if (1000 == new JSONObject(s).getInt("code")) {
                                    ToastUtils.toastLong("操作成功");
                                    mReportPopup.dismiss();
                                    initChatTask(1);
                                } else {
                                    ToastUtils.toastLong(new JSONObject(s).getString("msg"));
                                    mReportPopup.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mReportPopup.dismiss();
                            }
                        }

                        @Override
                        public void onFail() {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * content and reason are URL-encoded as UTF-8, with null turned into an empty string. For
     * example, "a b" becomes "a+b". The ids go into the query as they are.
     */
    public void report(String userId, String beUserId, String info, String reason) {
        try {
            new ReportTask("rollball-bar/bar/report?barId=" + roomId + "&userId=" + userId + "&beUserId=" + beUserId + "&content=" + URLEncoder.encode(info == null ? "" : info, "UTF-8") + "&reason=" + URLEncoder.encode(reason == null ? "" : reason, "UTF-8")).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static reference to the instance that last ran onCreateView.
     */
    public static ChatFragement chatFragement;

    /**
     * Sends the report as a form POST; every value travels in the query string.
     */
    private class ReportTask extends AsyncTask {
        private String opts;
        private String value;
        private FormBody.Builder builder;
        private Dialog dialog;
        private String info;

        private ReportTask(String url) {
            opts = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] params) {
            try {
                Netutils netutils = new Netutils();
                // The form body is empty; the server reads the report from the URL built in
                // report.
                value = netutils.getPostFormData(opts, new FormBody.Builder());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                if (1000 == new JSONObject(value).getInt("code")) {
                    ToastUtils.toastLong("举报已提交");
                    mReportPopup.dismiss();
                } else {
                    ToastUtils.toastLong(new JSONObject(value).getString("msg"));
                    mReportPopup.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A plain tap on a row posts handler message 0, which collapses the panels and hides the
     * keyboard.
     */
    private SelectChatItemLister selectChatItemLister = new SelectChatItemLister() {
        @Override
        public void selectItem(int i, String url, String type) {
            handler.sendEmptyMessage(0);
        }

        // A long press on a name (spanType 0) inserts a mention for that user and adds the user to
        // barUserListBean. It is skipped for the user's own messages and when an @all span is
        // already present. When logged out, it opens the login screen instead.
        @Override
        public void SpanLongSelectItem(int position, MsgBean bean, int spanType) {
            if (!AppTools.Login()) {
                Intent in = new Intent();
                in.setClass(getContext(), LoginActivity.class);
                startActivity(in);
                ToastUtils.toastLong("请先去登录");
                return;
            }
            if (bean != null && spanType == 0) {
                // 全部用户@只能@一次
                if (edit_msg != null && edit_msg.isAllAtUser) {
                    return;
                }
                GbUserVO gbUserVO = new GbUserVO();
                // parseInt requires the message's user id to be numeric; it runs before the check
                // for the user's own message.
                gbUserVO.setUserId(Integer.parseInt(bean.getUserId()));
                gbUserVO.setNickName(bean.getNickName());
                if (bean.getUserId().equals(DataUtils.getData(getContext(), "USERID"))) {
                    return;
                }
                if (barUserListBean.getData() != null) {
                    barUserListBean.getData().add(gbUserVO);
                } else {
                    gbUserVOList.add(gbUserVO);
                    barUserListBean.setData(gbUserVOList);
                }
                edit_msg.insertSpecialStr(new InsertModel("@", bean.getNickName(), "#708090", bean.getUserId() + ""));
                Utils.showKeyboard(edit_msg);
            }
        }

        // A tap on another user's name opens a bottom menu whose type follows the role: 3 for
        // roleType "2", 2 for the room owner, 1 otherwise. Taps on the user's own messages do
        // nothing.
        @Override
        public void SpanClickSelectItem(View view, int position, MsgBean bean) {
            if (bean != null && !"".equals(bean.getUserId())) {
                // 点击自己的消息不弹出菜单
                if (bean.getUserId().equals(DataUtils.getData(getContext(), "USERID")))
                    return;
            }
            CustomBottomAttachPopup customBottomAttachPopup = new CustomBottomAttachPopup(getContext());
            if ("2".equals(DataUtils.getData(getContext(), "roleType"))) {
                customBottomAttachPopup.setType(3);
            } else if (AppTools.isBarUser(getContext(), barUserId)) {
                customBottomAttachPopup.setType(2);
            } else {
                customBottomAttachPopup.setType(1);
            }
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .popupPosition(PopupPosition.Bottom)//手动指定弹窗的位置
                    .hasShadowBg(false)
                    .atView(view)
                    .offsetX(100)
                    .asCustom(customBottomAttachPopup)
                    .show();
            // The menu is shown before this check. While mData is null, the tap only requests it,
            // so the menu's actions stay unwired until a later tap.
            if (mData == null) {
                getNetData();
            } else {
                mReportPopup = new CustomReportPopup(getContext(), bean, mData);
                mReportPopup.setOnClickAction(new CustomReportPopup.OnClickAction() {
                    @Override
                    public void onReport(String reason) {
                        report(DataUtils.getData(getContext(), "USERID"), bean.getUserId(), bean.getContent(), reason);
                    }

                    @Override
                    public void onForbiddenSpeech(int forbidIndex, String closureTime) {
                        setShutUp(2, bean.getUserId(), closureTime, forbidIndex, bean.getChatId());
                    }

                    @Override
                    public void onBan(String closureTime) {
                        setShutUp(3, bean.getUserId(), closureTime, 4, bean.getChatId());
                    }
                });
                customBottomAttachPopup.setOnClickAction(new CustomBottomAttachPopup.OnClickAction() {
                    @Override
                    public void onReport() {
                        mReportPopup.setType(1);
                        new XPopup.Builder(getContext())
                                .isDestroyOnDismiss(true)
                                .hasShadowBg(true)
                                .atView(view)
                                .asCustom(mReportPopup)
                                .show();
                    }

                    @Override
                    public void onForbiddenSpeech() {
                        mReportPopup.setType(2);
                        new XPopup.Builder(getContext())
                                .isDestroyOnDismiss(true)
                                .hasShadowBg(true)
                                .atView(view)
                                .asCustom(mReportPopup)
                                .show();
                    }

                    @Override
                    public void onBan() {
                        mReportPopup.setType(3);
                        new XPopup.Builder(getContext())
                                .isDestroyOnDismiss(true)
                                .hasShadowBg(true)
                                .atView(view)
                                .asCustom(mReportPopup)
                                .show();
                    }
                });
            }
        }
    };

    /**
     * Mute duration choice: 0 until a duration is picked, then position + 1. getNetData sends it.
     */
    private int type;

    /**
     * Last joined mention ids. atUserString and atUserAllString return it unchanged when they have
     * nothing to join.
     */
    public String atStringResult = "";
    /**
     * True while the list follows new messages. It is cleared when scrolling stops away from the
     * bottom, and set again at the bottom or by the arrow and @ badges.
     */
    private boolean isAutoScroll = true;
    /**
     * Index of the latest matching mention found by smollAtUserCurrent. It keeps its value between
     * calls.
     */
    public int currentAt = 0;
    /**
     * Unread counter; the scroll listener resets it to 0 when the list reaches the bottom.
     */
    public int messageNum;
    /**
     * Report, mute and ban pop-up built in SpanClickSelectItem. setShutUp and ReportTask dismiss
     * it after the server replies.
     */
    private CustomReportPopup mReportPopup;

    /**
     * Hides the welcome banner; setItem posts it 3 seconds after each type 10 message.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            llWlcome.setVisibility(View.GONE);
        }
    };

    /**
     * Full sorted history for the room. It is null until initChatTask's first success; setItem
     * appends to it, and list is refilled from it.
     */
    private BarChatMsgBean barChatMsgBean;
    /**
     * True while only the owner's messages are shown. It decides whether setItem appends to list
     * or rebuilds it.
     */
    private boolean barUserShow = false;

    /**
     * Requests entries with argument 3 and shows the first entry's picture as the banner, with its
     * jump. An empty reply hides the banner and its close button, and errors are ignored.
     */
    private void getListNew() {
        HttpUtil.postNew(getActivity(),
                RServices.get(getActivity()).getListNew(3),
                list -> {
                    if (null == list || list.size() == 0) {
                        ivActive.setVisibility(View.GONE);
                        ivClose.setVisibility(View.GONE);
                        return;
                    }
                    ivActive.setVisibility(View.VISIBLE);
                    ivClose.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(list.get(0).getAdvertisingPic()).into(ivActive);
                    setJump(ivActive, list.get(0));
                }, error -> {

        });
    }

    /**
     * Routes by skipWay. 1 and 2 open the football or basketball match screen (basketball gets the
     * id as a string), 3 opens another room and 7 opens linkUrl in a browser. These and 4 and 5
     * also finish the host activity. 6 and 8 open screens without finishing, and other values do
     * nothing.
     */
    private void setJump(View view, NewBean t) {
        view.setOnClickListener(v -> {
            Intent intent = new Intent();
            switch (t.getSkipWay()) {
                case 1:
                    // 足球赛事
                    intent.setClass(getActivity(), FtMatchInfoActivity.class);
                    intent.putExtra("matchId", t.getRelevanceData());
                    startActivity(intent);
                    getActivity().finish();
                    break;
                case 2:
                    // 篮球赛事
                    intent.putExtra("matchId", String.valueOf(t.getRelevanceData()));
                    intent.setClass(getActivity(), BasketBallMatchinfoActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                    break;
                case 3:
                    intent.putExtra("barId", t.getRelevanceData());
                    intent.setClass(getActivity(), ChatBallActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                    break;
                case 4:
                    getActivity().finish();
                    break;
                case 5:
                    getActivity().finish();
                    break;
                case 6:
                    // 推荐好友
                    intent.setClass(getActivity(), InviteActivity.class);
                    startActivity(intent);
                    break;
                case 7:
                    // 浏览器打开
                    Uri uri = Uri.parse(t.getLinkUrl());
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent1);

                    getActivity().finish();
                    break;
                case 8:
                    // 活动页面
                    intent.setClass(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", t.getLinkUrl());
                    intent.putExtra("title", t.getTitle());
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * Sends the common parameters filled in by DaoUtils.getMapPub and copies isUp and content from
     * the reply into Config. A failure toasts the message.
     */
    public void newest() {
        Map<String, String> opts = new TreeMap<>();
        DaoUtils.getInstance().getMapPub(opts);
        HttpUtil.postNew(getContext(), RServices.get(getContext()).newest(opts),
                data -> {
                    Config.isUp = data.getIsUp();
                    Config.content = data.getContent();
                }, msg -> ToastUtils.toastLong(msg));
    }

    /**
     * PAY_SUCCESS reloads the history and reconnects the socket. SHOW_GUIDE_NEXT hides the
     * keyboard and shows a guide page that highlights chat_add.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onMessage(EventMessage event) {
        switch (event.getMsgKey()){
            case "PAY_SUCCESS":
                initChatTask(0);
                break;
            case "SHOW_GUIDE_NEXT":
                if (KeyboardUtils.isSoftInputVisible(requireActivity())){
                    KeyboardUtils.hideSoftInput(requireActivity());
                }
                // alwaysShow(true) shows the page on every event, and
                // setEverywhereCancelable(false) keeps taps outside from closing it.
                NewbieGuide.with(requireActivity()).setLabel("page2").alwaysShow(true)
                        .addGuidePage(GuidePage.newInstance().addHighLight(chat_add).setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.relation_match_guide_layout2, R.id.nextBtn))
                        .show();
                break;
        }
    }

    /**
     * Adds up freeTimes over the gifts. A total above 0 shows the animated free-gift image on
     * sendGift; otherwise the plain icon is shown. For example, free times 0, 2 and 0 add up to 2,
     * so the animated image appears. An empty reply or a failure changes nothing.
     */
    private void checkFreeGiftSurplus() {
        RequestUtils.getGiftList(requireActivity(), new BaseObserver<GiftShowBean>() {
            @Override
            public void onSuccess(GiftShowBean bean) {
                if (bean == null || bean.getGiftList().size()<=0) return;
                int freeTotal = 0;
                for (GiftBean gift : bean.getGiftList()){
                    freeTotal += gift.getFreeTimes();
                }
                if (freeTotal>0){
                    Glide.with(sendGift).asGif().load(R.drawable.free_gift).into(sendGift);
                }else {
                    Glide.with(sendGift).load(R.mipmap.icon_liwu).into(sendGift);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Handles "updateFloat" broadcasts. With a type extra, "like" and "cancel" change the follow
     * display and count, "updateRecommend" updates one recommendation row, and "adminBlock" mutes
     * or unmutes the current user. Without a type, the state in value removes a banned or muted
     * user's rows and sets the banner.
     */
    private class StopViewPlayer extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String type = intent.getStringExtra("type");
                String value = intent.getStringExtra("value");
                LogUtil.e("解除禁言 ："+value);
                // Tools.notEmpty decides the branch, so an empty type string is handled like a
                // missing one and value is parsed as JSON.
                if (Tools.notEmpty(type)){
                    switch (type) {
                    case "like": {
                        gbBarBean.getData().setAttentionCount(gbBarBean.getData().getAttentionCount() + 1);
                        text_like_bar.setText("已关注");
                        text_like_show.setVisibility(View.GONE);
                        layout_like.setBackgroundResource(R.drawable.icon_unlike_bar);
                        break;
                    }
                    case "cancel": {
                        text_like_bar.setText("关注");
                        text_like_show.setVisibility(View.VISIBLE);
                        gbBarBean.getData().setAttentionCount(gbBarBean.getData().getAttentionCount() - 1);
                        text_like_show.setText(String.valueOf(gbBarBean.getData().getAttentionCount()));
                        layout_like.setBackgroundResource(R.drawable.icon_like_bar);
                        break;
                    }
                    case "updateRecommend": {
                        RecommendDetailBean recommendDetail = (RecommendDetailBean) intent.getSerializableExtra("recommendDetail");
                        Log.d("updateFloat", "recommendDetail:" + com.alibaba.fastjson.JSONObject.toJSONString(recommendDetail));
                        if (recommendDetail != null) {
                            // Searches from the newest row backwards and stops at the first
                            // recommendation with the same recommendId, copying the new order
                            // state onto the message and its detail.
                            for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                                MsgBean msg = chatAdapter.getData().get(i);
                                RecommendDetailBean recommend2 = msg.getRecommendDetail();
                                if (msg.getContentType() == 3 && recommend2 != null && recommend2.getRecommendId() != null &&
                                        recommend2.getRecommendId().equals(recommendDetail.getRecommendId())) {
                                    msg.setOrderState(recommendDetail.getOrderState());
                                    recommend2.setOrderState(recommendDetail.getOrderState());
                                    chatAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    case "adminBlock": {
                        LogUtil.e("拦截adminBlock");

                        // value must be JSON with state, relationId and userId. State "2" mutes
                        // and "1" unmutes; both act only for this user in this room and reload the
                        // history.
                        JSONObject json = new JSONObject(value);
                        String state2 = json.getString("state");
                        if ("2".equals(state2)) {// 禁言用户
                            String relationId = json.getString("relationId");
                            String userIds = json.getString("userId");
                            String roomId2 = relationId;
                            // relationId "0" is read as the current room. For example, with roomId
                            // 42 and relationId "0", roomId2 becomes "42".
                            if ("0".equals(relationId)) {
                                roomId2 = roomId + "";
                            }

                            if (String.valueOf(roomId).equals(roomId2) && userIds.equals(DataUtils.getData(getContext(), "USERID"))) {
                                flShutUp.setVisibility(View.VISIBLE);
                                bottomRl.setVisibility(View.GONE);
                                initChatTask(1);
                            }
                        } else if ("1".equals(state2)) {

                            String relationId = json.getString("relationId");
                            String userIds = json.getString("userId");
                            String roomId2 = relationId;
                            if ("0".equals(relationId)) {
                                roomId2 = roomId + "";
                            }
                            if (String.valueOf(roomId).equals(roomId2) && userIds.equals(DataUtils.getData(getContext(), "USERID"))) {
                                flShutUp.setVisibility(View.GONE);
                                bottomRl.setVisibility(View.VISIBLE);
                                initChatTask(1);
                            }

                        }
                        break;
                    }
                }
                }else {
                    // No type extra: state "3" and "2" remove the named user's rows from list
                    // through its iterator, which allows removal during the loop. barChatMsgBean
                    // is left as it is.
                    JSONObject json = new JSONObject(value);
                    String state2 = json.getString("state");
                    // After a ban, the input bar comes back and the mute banner hides, whichever
                    // user was named.
                    if ("3".equals(state2)) {// 封禁：移除该用户的消息
                        String userId = json.getString("userId");
                        if (list != null) {
                            for (Iterator<MsgBean> iterator = list.iterator(); iterator.hasNext(); ) {
                                MsgBean temp = iterator.next();
                                if (temp.getUserId().equals(userId)) {
                                    iterator.remove();
                                }
                            }
                            chatAdapter.setItem(list);
                            lr1.scrollToPosition(chatAdapter.getItemCount());
                        }
                        flShutUp.setVisibility(View.GONE);
                        bottomRl.setVisibility(View.VISIBLE);
                    } else if ("2".equals(state2)) {// 禁言用户

                        String userId = json.getString("userId");
                        if (list != null) {
                            for (Iterator<MsgBean> iterator = list.iterator(); iterator.hasNext(); ) {
                                MsgBean temp = iterator.next();
                                if (temp.getUserId().equals(userId)) {
                                    iterator.remove();
                                }
                            }
                            chatAdapter.setItem(list);
                            lr1.scrollToPosition(chatAdapter.getItemCount());
                        }

                        String relationId = json.getString("relationId");
                        String userIds = json.getString("userId");
                        String closureTime = json.getString("endTime");
                        // The banner text is set before the room and user check; only whether the
                        // banner shows depends on that check.
                        String shutUpText = "您将与<font color=\'#EE2C2C\'>" + TextUtils.htmlEncode(closureTime) + "</font>解除禁言";
                        tvShutUp.setText(Html.fromHtml(shutUpText));
                        if (String.valueOf(roomId).equals(relationId) && userIds.equals(DataUtils.getData(getContext(), "USERID"))) {
                            flShutUp.setVisibility(View.VISIBLE);
                            bottomRl.setVisibility(View.GONE);
                        }
                    } else if ("1".equals(state2)) {

                        String relationId = json.getString("relationId");
                        String userIds = json.getString("userId");
                        // Unmuting restores the input bar only when the room matches exactly;
                        // there is no "0" mapping for relationId here.
                        if (String.valueOf(roomId).equals(relationId) && userIds.equals(DataUtils.getData(getContext(), "USERID"))){
                            flShutUp.setVisibility(View.GONE);
                            bottomRl.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
