/*
 * Shows the chat of one match room in a list and lets a logged-in user post to it. init reads the
 * arguments, builds the list and starts GetChatListTask. On a code-1000 reply, that task parses
 * barChatMsgBean, sorts it by createTime and then calls startWs for matchid. setItem appends a
 * single MsgBean to that same barChatMsgBean list, so it depends on the history load having
 * finished. Sending runs through sendChat and SendChatTask; success clears the input and hides the
 * keyboard via the handler's message 0. The websocket service and the chatBallFragement pointer
 * are static and shared by every instance.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.adapter.ChatAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BarChatMsgBean;
import com.zendedex.xueqiutiyv.bean.LiveBean;
import com.zendedex.xueqiutiyv.bean.MsgBean;
import com.zendedex.xueqiutiyv.bean.NewestBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.SystemUtil;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.im.JWebSocketClientService;
import com.zendedex.xueqiutiyv.interfaces.ChatOnLongClickLister;
import com.zendedex.xueqiutiyv.interfaces.SelectChatItemLister;
import com.zendedex.xueqiutiyv.net.HttpUtil;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.ChatDateShowUtil;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.zendedex.xueqiutiyv.utils.DaoUtils;
import com.evlemex.tthc.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.FormBody;

import org.json.JSONObject;

/**
 * Chat list for one match room. It loads the history over HTTP, and only after a successful load
 * does it open the websocket. The static field points at the instance that last inflated its view,
 * until that instance is destroyed.
 */
public class ChatBallFragement extends BaseFragement {
    /**
     * Null before any view is inflated and after the owning instance's onDestroy; a later instance
     * that inflates its view overwrites it.
     */
    public static ChatBallFragement chatBallFragement;
    @BindView(R.id.recycler_view)
    LRecyclerView lr1;
    private LinearLayoutManager linearLayoutManager;
    private ChatAdapter chatAdapter;

    private int roomId;
    private String userId = "0";
    private boolean seeBar;
    @BindView(R.id.edit_msg)
    EditText edit_msg;
    @BindView(R.id.text_send)
    TextView text_send;
    @BindView(R.id.bg_layout)
    RelativeLayout bg_layout;

    /**
     * Handles only message 0, which hides the soft keyboard from the window of the currently
     * focused view. If there is no focused view or the fragment is detached (null context or
     * activity), the exception is caught and only printed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                try {
                    InputMethodManager imm =
                            (InputMethodManager) getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0); //强制隐藏键盘

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Cached layout: when onCreateView runs again, the same views are returned and init is not
     * re-run, so the history is not reloaded.
     */
    private View view;
    private int page;

    /**
     * Null until GetChatListTask gets a code-1000 reply; its data list is then kept sorted, grown
     * in place by setItem and handed to the adapter after each change.
     */
    private BarChatMsgBean barChatMsgBean;

    /**
     * The bundle keys type, matchid and roomtype are the ones init reads back; matchId becomes the
     * room id for the history query, for sent messages and for the websocket.
     */
    public static ChatBallFragement newInstance(int type, int matchId, String roomType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("matchid", matchId);
        bundle.putString("roomtype", roomType);
        Log.e("获取聊天室类型", "获取聊天室类型 " + roomType);
        ChatBallFragement fragement = new ChatBallFragement();
        fragement.setArguments(bundle);
        return fragement;
    }

    /**
     * Static, so at most one connection is held for the whole class; startWs closes any previous
     * one before replacing it.
     */
    private static JWebSocketClientService webSocketClientService;

    /**
     * Binding, setup and publishing the instance happen only on the first call. ButterKnife.bind
     * must come before init and setLister, because both use the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_ball_chat, container, false);

            ButterKnife.bind(this, view);
            init();
            setLister();
            chatBallFragement = this;
        }

        return view;
    }

    private void setLister() {
        text_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止快速点击
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                //登录状态，可以发送

                if (AppTools.Login()) {
                    // The text is trimmed before the empty check and before sending, so
                    // whitespace-only input gets the prompt instead of being posted; content type
                    // 1 and source id 1 are fixed here.
                    if (Tools.notEmpty(edit_msg.getText().toString().trim())) {
                        sendChat(1, 1, edit_msg.getText().toString().trim(), roomtype);
                    } else {

                        ToastUtils.toastLong("请先输入聊天信息");
                    }


                } else {

                    // A user who is not logged in is sent to LoginActivity, and nothing is posted.
                    Intent intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);

                    ToastUtils.toastLong("请先去登录");

                }

            }
        });
        // Tapping the background hides the keyboard through the same handler message used after a
        // successful send.
        bg_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止快速点击
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                handler.sendEmptyMessage(0);

            }
        });
    }

    private int type;

    private int matchid;

    /**
     * Must run after binding. type becomes the sourceType of the history query, and only page 1 is
     * ever requested.
     */
    private void init() {



        type = getArguments().getInt("type");
        matchid = getArguments().getInt("matchid");
        roomtype = getArguments().getString("roomtype");
        Log.e("获取聊天室类型", "获取聊天室类型 " + roomtype);
        //初始化recycleview
        initAdapter();
        initChatTask(type, 1);

    }

    private LiveBean liveBean;


    private void initAdapter() {

        linearLayoutManager = new LinearLayoutManager(getContext());

        // Both listeners passed here are the fields below, whose methods have empty bodies, so
        // item taps and long presses do nothing.
        chatAdapter = new ChatAdapter(getContext(), "", selectChatItemLister, chatOnLongClickLister, "0");

        lr1.setLayoutManager(linearLayoutManager);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(chatAdapter);
        lr1.setAdapter(lRecyclerViewAdapter);
        //禁用下拉刷新功能
        lr1.setPullRefreshEnabled(false);
        //禁用自动加载更多功能
        lr1.setLoadMoreEnabled(false);
        //添加下拉刷新监听器
        lr1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ends any refresh at once with zero new items; pull-to-refresh is disabled just
                // above.
                lr1.refreshComplete(0);
            }
        });


        // Reacts when the list's bottom edge moves up, as when the keyboard shrinks the layout, by
        // scrolling to the end after 100 ms so the newest message stays visible.
        lr1.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Example: bottom 1400 with oldBottom 2200 means the view lost height, so it
                // scrolls; growing back to 2200 does not.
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
     * Example: type 1, matchid 123 and pageno 1 give
     * "rollball-bar/chat/list?sourceType=1&roomId=123&page=1&limit=20", followed by "&userId=45"
     * when USERID is saved as "45". A non-numeric saved id makes Integer.valueOf throw, which is
     * caught, and then no task starts.
     */
    private void initChatTask(int type, int pageno) {
        try {
            String opts = "rollball-bar/chat/list?sourceType=" + type + "&roomId=" + matchid + "&page=" + pageno + "&limit=20";
            String userid = DataUtils.getData(getContext(), "USERID");
            if (userid != null && userid.length() > 0)
                opts += "&userId=" + Integer.valueOf(userid);
            new GetChatListTask(opts).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static lock, so startWs calls from any instance close and replace the shared connection one
     * at a time.
     */
    private static ReentrantLock lock = new ReentrantLock();

    /**
     * Opens the websocket with headers for product, module, room and user. A guest with no saved
     * USERID is identified by SystemUtil.ID instead.
     */
    private static void startWs(Context context, int roomId) {
        try {
            lock.lock();
            Map<String, Object> headers = new HashMap<>();
            headers.put("product", "xq");
            headers.put("module", "gbChat");
            headers.put("roomid", roomId);


            String savedUserId = DataUtils.getData(context, "USERID");
            String userid = TextUtils.isEmpty(savedUserId) ? SystemUtil.ID(context) : savedUserId;//不是登录用户 就用设备码

            headers.put("userid", userid);
            // Any earlier connection, possibly opened by another instance or for another room, is
            // closed first, so only one socket stays open.
            if (webSocketClientService != null) {
                webSocketClientService.closeConnect();
                webSocketClientService = null;
            }
            webSocketClientService = new JWebSocketClientService("wss://sock.chat-server.example:8126/websocketServer", headers);
            webSocketClientService.start();
        } catch (Exception e) {
            Log.e("startWs error JWebSocketClientService", Log.getStackTraceString(e));
        } finally {
            // unlock is wrapped because it throws IllegalMonitorStateException when lock() itself
            // failed and the lock is not held.
            try {
                lock.unlock();
            } catch (Exception e) {
                Log.e("unlock error", Log.getStackTraceString(e));
            }
        }
    }


    /**
     * Precondition: barChatMsgBean must already be set by GetChatListTask, or this throws. A
     * message is kept only when its roomId string equals matchid; for example, matchid 123 accepts
     * "123" and drops "124".
     */
    public void setItem(MsgBean bean) {
        if (bean != null) {


            if ((String.valueOf(matchid).equals(bean.getRoomId()))) {


                List<MsgBean> beans = barChatMsgBean.getData();
                MsgBean lastMessage = null;
                // Walks back from the end to find the latest message with a non-null resultTime.
                // That message, or null if none has one, is passed with the new bean to
                // ChatDateShowUtil.runDateRule before the new bean is added.
                for (int zz = beans.size() - 1; zz >= 0; zz--) {
                    if (beans.get(zz).getResultTime() != null) {
                        lastMessage = beans.get(zz);
                        break;
                    }
                }
                ChatDateShowUtil.runDateRule(bean, lastMessage);


                barChatMsgBean.getData().add(bean);
                // Sorts ascending by createTime. Null beans and null times go first, and two of
                // them count as equal; a compareTo failure is logged and treated as equal.
                Collections.sort(barChatMsgBean.getData(), new Comparator<MsgBean>() {
                    public int compare(MsgBean arg0, MsgBean arg1) {
                        try {
                            if ((arg0 == null || arg0.getCreateTime() == null)
                                    && (arg1 == null || arg1.getCreateTime() == null))
                                return 0;
                            if (arg0 == null || arg0.getCreateTime() == null)
                                return -1;
                            if (arg1 == null || arg1.getCreateTime() == null)
                                return 1;

                            return arg0.getCreateTime().compareTo(arg1.getCreateTime());

                        } catch (Exception e) {
                            Log.e("Exception", Log.getStackTraceString(e));
                            return 0;
                        }
                    }
                });
                chatAdapter.setItem(barChatMsgBean.getData());
                // The target is past the last item, so the list smooth-scrolls to its end.
                lr1.smoothScrollToPosition(chatAdapter.getItemCount() + 1);

            }

        }
    }


    private String roomtype;



    /**
     * doInBackground stores the reply in the value field. onPostExecute reads that field, not its
     * argument.
     */
    private class GetChatListTask extends AsyncTask {
        private Dialog dialog;
        private String value;
        private String opts, info;

        private FormBody.Builder builder;

        private GetChatListTask(String opts) {

            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {


            super.onPreExecute();

        }

        @Override
        protected Object doInBackground(Object[] params) {
            try {
                Netutils netutils = new Netutils();
                try {
                    try {
                        // On any failure value stays null; the extra nested try blocks only print
                        // the exception.
                        value = netutils.getInfo(opts);
                        Log.e("获取聊球", roomtype + "获取聊球" + matchid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            Log.e("获取聊天信息", "获取聊天信息" + value);
            try {
                // A null or non-JSON reply throws here and is caught below: the list stays empty,
                // barChatMsgBean stays null and no websocket is opened.
                JSONObject json = new JSONObject(value);
                int code = json.getInt("code");
                if (1000 == code) {

                    barChatMsgBean = JSON.parseObject(value, BarChatMsgBean.class);
                    // Same ascending createTime order as in setItem, with null beans or null times
                    // placed first.
                    Collections.sort(barChatMsgBean.getData(), new Comparator<MsgBean>() {
                        public int compare(MsgBean arg0, MsgBean arg1) {
                            try {
                                if (arg0 == null || arg0.getCreateTime() == null)
                                    return -1;
                                if (arg1 == null || arg1.getCreateTime() == null)
                                    return 1;


                                return arg0.getCreateTime().compareTo(arg1.getCreateTime());
                            } catch (Exception e) {
                                Log.e("Exception", Log.getStackTraceString(e));
                                return 0;
                            }
                        }
                    });
                    chatAdapter.setItem(barChatMsgBean.getData());
                    lr1.smoothScrollToPosition(chatAdapter.getItemCount() + 1);
                    startWs(getContext(), matchid);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * POSTs the given form to opts on a background thread, then handles the JSON reply on the main
     * thread.
     */
    private class SendChatTask extends AsyncTask {
        private Dialog dialog;
        private String value;
        private String opts, info;

        private FormBody.Builder builder;

        private SendChatTask(String opts, FormBody.Builder builder) {
            this.builder = builder;
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {


            super.onPreExecute();

        }

        @Override
        protected Object doInBackground(Object[] params) {
            try {
                Netutils netutils = new Netutils();
                value = netutils.getPostFormData(opts, builder);


            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                JSONObject json = new JSONObject(value);
                int code = json.getInt("code");
                // Code 1000 clears the input and hides the keyboard. Any other code shows the
                // server's msg text as a long toast.
                if (1000 == code) {


                    edit_msg.setText("");

                    handler.sendEmptyMessage(0);


                } else {

                    // If the reply has no msg key, getString throws and is caught, so no toast
                    // appears.
                    Toast.makeText(getContext(), (new JSONObject(value)).getString("msg"), Toast.LENGTH_LONG).show();

                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * sourceType is 2 for "chatroom_match_football" and 3 for any other room type. contentype goes
     * to contentType and sourceId goes to sourceId.
     */
    public void sendChat(int contentype, int sourceId, String contentxt, String roomtype) {
        Log.e("聊天数据", matchid + "聊天数据" + roomtype);
        try {

            FormBody.Builder builder = new FormBody.Builder();
            if ("chatroom_match_football".equals(roomtype)) {

                builder.addEncoded("sourceType", "2");

            } else {

                builder.addEncoded("sourceType", "3");


            }

            // The send button calls this only after AppTools.Login(), so a saved USERID is
            // expected here.
            builder.addEncoded("userId", DataUtils.getData(getContext(), "USERID"));
            builder.addEncoded("contentType", contentype + "");
            builder.addEncoded("sourceId", sourceId + "");
            // add percent-encodes the content as typed, so special characters survive the form body.
            builder.add("content", contentxt);
            builder.addEncoded("type", roomtype);
            builder.addEncoded("roomId", matchid + "");

            new SendChatTask("rollball-bar/chat/sendMessage", builder).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void updateRecycleHeight(int height) {

    }


    /**
     * Stub listener with an empty body. It gives ChatAdapter a non-null object to call.
     */
    private ChatOnLongClickLister chatOnLongClickLister = new ChatOnLongClickLister() {
        @Override
        public void chatClick(String typeId, String uid, String rootuid, String txtmsg) {

        }
    };


    /**
     * All three callbacks are empty, so selecting or long-pressing a message does nothing.
     */
    private SelectChatItemLister selectChatItemLister = new SelectChatItemLister() {
        @Override
        public void SpanLongSelectItem(int cid, MsgBean item, int pos) {

        }

        @Override
        public void SpanClickSelectItem(View v, int position, MsgBean item) {


        }


        @Override
        public void selectItem(int id, String txt, String rootId) {

        }


    };


    /**
     * Runs newest on every resume, not only the first time.
     */
    @Override
    public void onResume() {
        super.onResume();
        newest();

    }

    /**
     * getMapPub receives an empty TreeMap, which is then sent as the request map. On success isUp
     * and content are copied into the static Config fields; the second callback hands its value to
     * ToastUtils.toastLong.
     */
    public void newest() {


        TreeMap map = new TreeMap();
        DaoUtils.getInstance().getMapPub(map);

        HttpUtil.postNew(getContext(), RServices.get(getContext()).newest(map), (NewestBean.Data data) -> {
            Config.isUp = data.getIsUp();
            Config.content = data.getContent();
        }, ToastUtils::toastLong);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pointer is cleared only if it still refers to this instance, so a newer instance's
        // registration survives.
        if (chatBallFragement == this) {
            chatBallFragement = null;
        }
        // Closes the shared static connection whichever instance opened it.
        if (webSocketClientService != null) {
            webSocketClientService.closeConnect();
            webSocketClientService = null;
        }
    }
}
