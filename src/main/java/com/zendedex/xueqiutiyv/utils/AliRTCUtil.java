/*
 * Wraps one lazily created Alibaba RTC engine for an audio-only voice room with a single host,
 * identified by barUserId. initAliRTC builds and configures the engine, then reuses the cached
 * token or requests one over HTTP; once the token is ready, a listener joins the channel, while
 * the host joins later through startPublishRtc. Engine callbacks in mEventListener and
 * mEngineNotify keep isOpenRtc current and forward state changes to the OnStateChangetListener.
 * The start and stop methods do nothing until initAliRTC has created the engine. destroy clears
 * the singleton, so the next getInstanse call builds a fresh one.
 */
package com.zendedex.xueqiutiyv.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.SystemUtil;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.net.HttpUtil;
import com.zendedex.xueqiutiyv.net.RServices;
import com.tencent.bugly.crashreport.CrashReport;
import com.yhao.floatwindow.FloatWindow;

import java.util.Map;
import java.util.TreeMap;

import org.webrtc.alirtcInterface.AliStatusInfo;

public class AliRTCUtil {
    private AliRtcAuthInfo aliRtcAuthInfo;
    private static AliRTCUtil aliRTCUtil;
    private AliRtcEngine rtcEngine;
    /**
     * Created with the looper of the thread that first builds the singleton; stopSubscribe posts
     * its floating-window teardown here.
     */
    private Handler mHandler = new Handler();
    /**
     * True while this client is publishing, or is subscribed to the host; set by engine callbacks
     * and cleared by the stop methods.
     */
    private boolean isOpenRtc = false;
    /**
     * True when the current user is the host; computed only in getRtcAliToken, so a reused token
     * keeps the previous value.
     */
    private boolean isPush;
    /**
     * Start time of the latest initAliRTC, used for the 2000 ms auto-subscribe window in
     * onRemoteTrackAvailableNotify.
     */
    private long initTime;
    private String roomId, barUserId;
    private Context mContext;
    private OnStateChangetListener onStateChangetListener;

    private AliRTCUtil() {
    }

    /**
     * Not synchronized; callers are expected to use it from one thread.
     */
    public static AliRTCUtil getInstanse() {
        if (aliRTCUtil == null) {
            aliRTCUtil = new AliRTCUtil();
        }
        return aliRTCUtil;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setBarUserId(String barUserId) {
        this.barUserId = barUserId;
    }

    public boolean isPush() {
        return isPush;
    }

    /**
     * Any exception, including one from the engine SDK, is logged and sent to the crash reporter
     * instead of reaching the caller.
     */
    public void initAliRTC(Context mContext, String roomId, String barUserId) {
        Log.d("mEventListener","initAliRTC");
        try {
            if (isOpenRtc) {
                // With a session already open for the same host, the matching start callback is
                // replayed so the UI can resync, and the engine is left untouched.
                if (this.barUserId.equals(barUserId)) {//判断和上次是不是同一个主播的语音直播
                    if (onStateChangetListener != null) {
                        if (isPush) {
                            onStateChangetListener.onPublishStart();
                        } else {
                            onStateChangetListener.onSubscribeStart();
                        }
                    }
                    return;
                } else {
                    // Switching to another host tears the old engine down completely before a new
                    // one is created below.
                    stopSubscribe();
                    rtcEngine.leaveChannel();
                    rtcEngine.destroy();
                    aliRtcAuthInfo = null;
                    rtcEngine = null;
                }
            }

            // A token is tied to its channel and host, so a different room or host needs a new one.
            if (!TextUtils.equals(this.roomId, roomId) || !TextUtils.equals(this.barUserId, barUserId)) {
                aliRtcAuthInfo = null;
            }
            this.mContext = mContext;
            this.roomId = roomId;
            this.barUserId = barUserId;

            initTime = System.currentTimeMillis();
            JSONObject engineConfig = new JSONObject();
            engineConfig.put("user_specified_engine_mode", "ENGINE_HIGH_QUALITY_MODE");
            engineConfig.put("user_specified_scene_mode", "SCENE_MUSIC_MODE");
            // Engine options are passed as a JSON string: high quality engine mode in the music
            // scene.
            rtcEngine = AliRtcEngine.getInstance(mContext, engineConfig.toJSONString());

            rtcEngine.setRtcEngineEventListener(mEventListener);
            rtcEngine.setRtcEngineNotify(mEngineNotify);

            rtcEngine.setAudioOnlyMode(true);
            rtcEngine.enableSpeakerphone(true);

            // Auto publish and subscribe are off, so the listener subscribes only through
            // startSubscribe and the host publishes only through startPublishRtc.
            rtcEngine.setAutoPublishSubscribe(false, false);

            // A token kept from the same room and host skips the network request.
            if (aliRtcAuthInfo == null) {
                getRtcAliToken();
            } else {
                rtcTokenSuc();
            }
        } catch (Exception e) {
            Log.e("AliRTC init error", Log.getStackTraceString(e));
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * 是否已经打开了直播
     */
    public boolean isOpenRtc() {
        return isOpenRtc;
    }

    /**
     * 开始发布 (关闭自动订阅之后 用户调用 开启推流)
     */
    public void startPublishRtc() {
        Log.d("mEventListener","startPublishRtc");
        if (rtcEngine == null) {
            return;
        }
        // Auto publish is enabled just before joining, so the host's stream goes out as soon as
        // joinChannel succeeds.
        rtcEngine.setAutoPublishSubscribe(true, false);
        //配置是否需要发布本地的视频流（包括camera数据流和屏幕共享数据流）
        rtcEngine.configLocalCameraPublish(false);
        rtcEngine.configLocalScreenPublish(false);
        //配置是否需要发布本地音频流（包括mic录制的和自定义的）
        rtcEngine.configLocalAudioPublish(true);
        //配置本地大小流参数是否生效
        rtcEngine.configLocalSimulcast(false, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth);
        //开始采集音频数据并进行编码发送
        rtcEngine.startAudioCapture();
        // The stored nickname is the display name for the join.
        String usernickname = DataUtils.getData(mContext, "USERNICKNAME");
        rtcEngine.joinChannel(aliRtcAuthInfo, usernickname);
    }

    /**
     * 停止发布 (停止推流 用户下麦 使用 )
     */
    public void stopPublishRtc() {
        Log.d("mEventListener","stopPublishRtc");
        if (rtcEngine == null) {
            return;
        }
        rtcEngine.configLocalCameraPublish(false);
        rtcEngine.configLocalScreenPublish(false);
        //配置是否需要发布本地音频流（包括mic录制的和自定义的）
        rtcEngine.configLocalAudioPublish(false);
        //配置本地大小流参数是否生效
        rtcEngine.configLocalSimulcast(false, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth);
        // Capture stops before leaving, and isOpenRtc is cleared right away instead of waiting for
        // onPublishChangedNotify.
        rtcEngine.stopAudioCapture();

        rtcEngine.publish();
        rtcEngine.leaveChannel();
        isOpenRtc = false;
        if (onStateChangetListener != null) {
            onStateChangetListener.onPublishStop();
        }
    }

    /**
     * 开始订阅 (开启关闭自动订阅之后 用户调用 开启订阅 )
     */
    public void startSubscribe() {
        Log.d("mEventListener","startSubscribe");
        if (rtcEngine == null) {
            return;
        }

        // When the engine is not in the channel, it only rejoins and returns; subscribing needs
        // another call after the join succeeds.
        if(!rtcEngine.isInCall()){
            Log.d("mEventListener","startSubscribe 不在房间 马上重新加入");
            String usernickname = DataUtils.getData(mContext, "USERNICKNAME");
            if (usernickname == null) {
                usernickname = "游客";
            }
            rtcEngine.joinChannel(aliRtcAuthInfo, usernickname);
            return;
        }

        //判断主持人是不是在线
        if (!rtcEngine.isUserOnline(barUserId)) {
            ToastUtils.toastLong("吧主未开启语音直播");
            return;
        }

        rtcEngine.setAutoPublishSubscribe(false,false);

        //取消订阅远端用户
        rtcEngine.configRemoteCameraTrack(barUserId, false, false);

        //取消订阅远端用户
        rtcEngine.configRemoteScreenTrack(barUserId, false);

        // Only the host's audio is enabled; camera and screen tracks stay off, matching the
        // audio-only mode set in initAliRTC.
        rtcEngine.configRemoteAudio(barUserId, true);

        //开启声音播放
        rtcEngine.startAudioPlayer();
        //订阅远端用户音频流
        rtcEngine.subscribe(barUserId);
    }

    /**
     * 停止订阅 (停止关闭订阅 用户调用 停止订阅 )
     */
    public void stopSubscribe() {
        Log.d("mEventListener","stopSubscribe, isOpenRtc:"+isOpenRtc);
        if (rtcEngine == null) {
            return;
        }

        // The unsubscribe steps run only while a session is open; destroy clears isOpenRtc first,
        // so from there only the floating window teardown runs.
        if (isOpenRtc) {
            //取消订阅远端用户
            rtcEngine.configRemoteCameraTrack(barUserId, false, false);

            //取消订阅远端用户
            rtcEngine.configRemoteScreenTrack(barUserId, false);

            //取消订阅远端用户
            rtcEngine.configRemoteAudio(barUserId, false);
            rtcEngine.stopAudioPlayer();
            //取消订阅远端用户音频流
            rtcEngine.subscribe(barUserId);

            isOpenRtc = false;

            if (onStateChangetListener != null) {
                onStateChangetListener.onSubscribeStop();
            }
        }

        // The floating window is removed on every call, whether or not a session was open.
        mHandler.post(() -> {
            try {
                if (FloatWindow.get() != null) {
                    FloatWindow.destroy();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Runs after a token is ready, fresh or cached; only listeners join here, because the host
     * joins inside startPublishRtc.
     */
    private void rtcTokenSuc() {
        Log.d("mEventListener","rtcTokenSuc");
        if (rtcEngine != null) {
            String usernickname = DataUtils.getData(mContext, "USERNICKNAME");
            if (usernickname == null) {
                usernickname = "游客";
            }
            if(!isPush){
                rtcEngine.joinChannel(aliRtcAuthInfo, usernickname);
            }
        }
    }

    /**
     * The user id falls back to a device id for guests. The user is the host when that id equals
     * barUserId, and only listeners send remoteId.
     */
    private void getRtcAliToken() {
        Log.d("mEventListener","getRtcAliToken");
        try {
            String userId = DataUtils.getData(mContext, "USERID");
            if (TextUtils.isEmpty(userId)) {
                userId = SystemUtil.ID(mContext);
            }
            Map<String, String> params = new TreeMap<>();
            params.put("channelId", roomId + "");
            params.put("userId", userId);
            isPush = userId.equals(barUserId);
            if(!isPush){
                params.put("remoteId", barUserId);
            }
            // On success the server token fields are copied into a new AliRtcAuthInfo, with the
            // single gslb value wrapped in a one-element array, and then the join continues. On
            // failure the error is only shown as a toast, so the channel is never joined.
            HttpUtil.postNew(mContext, RServices.get(mContext).getRtcAliToken(params), rtcToken -> {
                aliRtcAuthInfo = new AliRtcAuthInfo();
                aliRtcAuthInfo.setConferenceId(rtcToken.getChannelId());
                aliRtcAuthInfo.setAppid(rtcToken.getAppId());
                aliRtcAuthInfo.setNonce(rtcToken.getNonce());
                aliRtcAuthInfo.setTimestamp(rtcToken.getTimestamp());
                aliRtcAuthInfo.setUserId(rtcToken.getUserId());
                aliRtcAuthInfo.setGslb(new String[]{rtcToken.getGslb()});
                aliRtcAuthInfo.setToken(rtcToken.getToken());
                rtcTokenSuc();
            }, err -> {
                ToastUtils.toastLong(err);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {

        @Override
        public void onPublishChangedNotify(int result, boolean isPublished) {
            super.onPublishChangedNotify(result, isPublished);
            Log.d("mEventListener","本地发布流变更：result:"+result + "   isPublished:"+isPublished);
            // isOpenRtc follows the engine's reported publish state, and the listener gets the
            // matching start or stop.
            isOpenRtc = isPublished;
            if (isOpenRtc) {
                if (onStateChangetListener != null) {
                    onStateChangetListener.onPublishStart();
                }
            } else {
                if (onStateChangetListener != null) {
                    onStateChangetListener.onPublishStop();
                }
            }
        }

        @Override
        public void onSubscribeChangedNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            super.onSubscribeChangedNotify(uid, audioTrack, videoTrack);
            Log.d("mEventListener","订阅远程流变更：uid:"+uid + "   audioTrack:"+audioTrack+   "   videoTrack:"+videoTrack);
        }

        @Override
        public void onJoinChannelResult(int result) {
            super.onJoinChannelResult(result);
            Log.d("mEventListener", "加入频道 onJoinChannelResult result: " + result);
        }

        @Override
        public void onLeaveChannelResult(int result) {
            super.onLeaveChannelResult(result);
            Log.d("mEventListener", "离开频道成功 onJoinChannelResult" + result);
        }

        @Override
        public void onSubscribeResult(String uid, int result, AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack) {
            super.onSubscribeResult(uid, result, aliRtcVideoTrack, aliRtcAudioTrack);
            Log.d("mEventListener", "订阅成功的回调 onSubscribeResult, userId:" + uid + " code:" + result + ", aliRtcVideoTrack:" + aliRtcVideoTrack + ", aliRtcAudioTrack:" + aliRtcAudioTrack);
            // Marks the session open only on a zero result code.
            if (result == 0) {
                isOpenRtc = true;
                if (onStateChangetListener != null) {
                    onStateChangetListener.onSubscribeStart();
                }
            }
        }

        @Override
        public void onUnsubscribeResult(int result, String userId) {
            // Clears the open state and notifies the listener whatever the result code is.
            super.onUnsubscribeResult(result, userId);
            Log.d("mEventListener", "取消的回调 onUnsubscribeResult");
            isOpenRtc = false;
            if (onStateChangetListener != null) {
                onStateChangetListener.onSubscribeStop();
            }
        }

        // Connection loss, reconnect attempts and recovery all reach the UI through onError, each
        // with its own message.
        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            Log.d("mEventListener", "onConnectionLost");
            if (onStateChangetListener != null) {
                onStateChangetListener.onError("网络断开");
            }
        }

        @Override
        public void onTryToReconnect() {
            super.onTryToReconnect();
            Log.d("mEventListener", "onTryToReconnect");

            if (onStateChangetListener != null) {
                onStateChangetListener.onError("尝试网络重连");
            }
        }

        @Override
        public void onConnectionRecovery() {
            super.onConnectionRecovery();
            Log.d("mEventListener", "onConnectionRecovery");

            if (onStateChangetListener != null) {
                onStateChangetListener.onError("网络重连成功");
            }
        }

        @Override
        public void onOccurError(int error) {
            super.onOccurError(error);
            Log.d("mEventListener", "出现错误的回调 onOccurError");
            // The current role's session is stopped first, so isOpenRtc is false before any
            // reinitialization.
            if (isPush) {
                stopPublishRtc();
            } else {
                stopSubscribe();
            }

            //这两个错误码需要销毁引擎并重新初始化
            if (error == 16908812 || error == 33620229) {
                Log.d("mEventListener", "语音直播出现异常,重连中...");
                if (onStateChangetListener != null) {
                    onStateChangetListener.onError("语音直播出现异常,重连中...");
                }
                rtcEngine.destroy();
                rtcEngine = null;
                initAliRTC(mContext, roomId, barUserId);
            } else {
                Log.d("mEventListener", "语音直播出现异常,请退出重连");
                if (onStateChangetListener != null) {
                    onStateChangetListener.onError("语音直播出现异常,请退出重连");
                }
            }
        }
    };

    private AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {

        /**
         * 用户上下线变更
         */
        @Override
        public void onParticipantStatusNotify(AliStatusInfo[] allUsers, int userCount) {
            super.onParticipantStatusNotify(allUsers, userCount);

        }

        /**
         * 通告 User Unpublished
         */
        @Override
        public void onRemoteUserUnPublish(AliRtcEngine engine, String userId) {
            super.onRemoteUserUnPublish(engine, userId);
            Log.d("mEventListener", "远端用户停止发布通知 onRemoteUserUnPublish, userId:" + userId);
        }

        /**
         * 通告 远程用户上线
         * @param uid 上线用户的id
         */
        @Override
        public void onRemoteUserOnLineNotify(String uid) {
            super.onRemoteUserOnLineNotify(uid);
            Log.d("mEventListener", "远端用户上线通知 onRemoteUserOnLineNotify, userId:" + uid);
        }

        /**
         * 通告 远程用户下线
         */
        @Override
        public void onRemoteUserOffLineNotify(String uid) {
            super.onRemoteUserOffLineNotify(uid);
            Log.d("mEventListener", "远端用户下线通知 onRemoteUserOffLineNotify, userId:" + uid);
            // Only the host going offline matters; other participants leaving are just logged.
            if (uid.equals(barUserId)) {
                stopSubscribe();
                if (onStateChangetListener != null) {
                    onStateChangetListener.onRemoteStop();
                }
            }
        }

        @Override
        public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            super.onRemoteTrackAvailableNotify(uid, audioTrack, videoTrack);
            Log.d("mEventListener", "远端用户发布音视频流变化通知 onRemoteTrackAvailableNotify, userId:" + uid + ", aliRtcAudioTrack：" + audioTrack + ", aliRtcVideoTrack:" + videoTrack);
            // A mic track from the host soon after init subscribes at once. For example, if init
            // ran at time t, a notice at t+1500 ms calls startSubscribe, while one at t+3000 ms
            // only calls onRemoteStart and leaves the choice to the UI.
            if (uid.equals(barUserId)) {
                if (audioTrack == AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackMic) {
                    if (System.currentTimeMillis() - initTime < 2000) {
                        startSubscribe();//开始订阅
                    } else {
                        if (onStateChangetListener != null) {
                            onStateChangetListener.onRemoteStart();
                        }
                    }
                } else {
                    // Any other audio state from the host ends an open subscription.
                    if (isOpenRtc) {
                        stopSubscribe();
                        if (onStateChangetListener != null) {
                            onStateChangetListener.onRemoteStop();
                        }
                    }
                }
            }
        }
    };

    /**
     * Stops the current role, leaves the channel and destroys the engine, then drops the singleton
     * so later calls get a new instance.
     */
    public void destroy() {
        Log.d("mEventListener", "destroy");
        isOpenRtc = false;
        if (rtcEngine != null) {

            if (isPush) {
                stopPublishRtc();
            } else {
                stopSubscribe();
            }

            rtcEngine.leaveChannel();
            rtcEngine.destroy();
            rtcEngine = null;
        }
        aliRTCUtil = null;
    }


    public void setOnStateChangetListener(OnStateChangetListener onStateChangetListener) {
        this.onStateChangetListener = onStateChangetListener;
    }

    /**
     * Every callback may be invoked from engine callbacks as well as from the public methods, so
     * implementations should not assume a particular thread.
     */
    public interface OnStateChangetListener {

        /**
         * 当前ptt发布成功
         */
        void onPublishStart();

        /**
         * 当前ptt发布停止
         */
        void onPublishStop();

        /**
         * 当前播放ptt成功
         */
        void onSubscribeStart();

        /**
         * 当前播放ptt停止
         */
        void onSubscribeStop();

        /**
         * 远端开启发布
         */
        void onRemoteStart();

        /**
         * 远端停止发布
         */
        void onRemoteStop();

        /**
         * connect error
         */
        void onError(String msg);
    }
}
