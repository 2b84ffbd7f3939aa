// Stand-in for the Aliyun RTC engine: no audio device or RTC server here; the local user joins, publishes and leaves through the event listener, and no remote user is ever online.
package com.alivc.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class AliRtcEngine {

    private static final String TAG = "AliRtcEngine";

    public enum AliRtcAudioTrack {
        AliRtcAudioTrackNo,
        AliRtcAudioTrackMic
    }

    public enum AliRtcVideoTrack {
        AliRtcVideoTrackNo,
        AliRtcVideoTrackBoth
    }

    private static AliRtcEngine instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AliRtcEngineEventListener eventListener;
    private boolean autoPublish;
    private boolean cameraPublish;
    private boolean screenPublish;
    private boolean audioPublish;
    private boolean inCall;
    private boolean published;
    private final Set<String> remoteAudio = new HashSet<>();

    /**
     * The context and extras are ignored here; the SDK uses the context to build its engine.
     */
    public static AliRtcEngine getInstance(Context context, String extras) {
        if (instance == null) {
            instance = new AliRtcEngine();
        }
        return instance;
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        eventListener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        // No remote user ever shows up, so there is nothing to notify.
    }

    /**
     * Audio-only mode and speakerphone routing are ignored in this stub, while the SDK applies
     * them to the call.
     */
    public void setAudioOnlyMode(boolean audioOnly) {
    }

    public void enableSpeakerphone(boolean enable) {
    }

    /**
     * autoSub is dropped, so joining subscribes to nothing, whereas the SDK subscribes to remote
     * users by itself when autoSub is true.
     */
    public void setAutoPublishSubscribe(boolean autoPub, boolean autoSub) {
        autoPublish = autoPub;
    }

    public void configLocalCameraPublish(boolean enable) {
        cameraPublish = enable;
    }

    public void configLocalScreenPublish(boolean enable) {
        screenPublish = enable;
    }

    public void configLocalAudioPublish(boolean enable) {
        audioPublish = enable;
    }

    public void configLocalSimulcast(boolean enable, AliRtcVideoTrack track) {
    }

    /**
     * Capture and playback calls do nothing here, while the SDK starts and stops the microphone
     * and the audio player.
     */
    public void startAudioCapture() {
    }

    public void stopAudioCapture() {
    }

    public void startAudioPlayer() {
    }

    public void stopAudioPlayer() {
    }

    public void joinChannel(AliRtcAuthInfo authInfo, String userName) {
        final AliRtcEngineEventListener listener = eventListener;
        if (authInfo == null) {
            if (listener != null) {
                handler.post(() -> listener.onJoinChannelResult(-1));
            }
            return;
        }
        Log.i(TAG, "join " + authInfo.getConferenceId() + " as " + authInfo.getUserId() + " (" + userName + ")");
        inCall = true;
        if (listener != null) {
            handler.post(() -> listener.onJoinChannelResult(0));
        }
        if (autoPublish) {
            publish();
        }
    }

    public void publish() {
        boolean publish = inCall && (cameraPublish || screenPublish || audioPublish);
        if (publish != published) {
            published = publish;
            final AliRtcEngineEventListener listener = eventListener;
            if (listener != null) {
                handler.post(() -> listener.onPublishChangedNotify(0, publish));
            }
        }
    }

    public void leaveChannel() {
        if (!inCall) {
            return;
        }
        inCall = false;
        publish();
        remoteAudio.clear();
        final AliRtcEngineEventListener listener = eventListener;
        if (listener != null) {
            handler.post(() -> listener.onLeaveChannelResult(0));
        }
    }

    public boolean isInCall() {
        return inCall;
    }

    public boolean isUserOnline(String uid) {
        return false;
    }

    public void configRemoteCameraTrack(String uid, boolean preferMaster, boolean enable) {
    }

    public void configRemoteScreenTrack(String uid, boolean enable) {
    }

    public void configRemoteAudio(String uid, boolean enable) {
        if (enable) {
            remoteAudio.add(uid);
        } else {
            remoteAudio.remove(uid);
        }
    }

    // Subscribing to a user who is not online fails; with no remote track wanted it unsubscribes.
    public void subscribe(String uid) {
        final AliRtcEngineEventListener listener = eventListener;
        if (listener == null) {
            return;
        }
        if (remoteAudio.contains(uid)) {
            handler.post(() -> listener.onSubscribeResult(uid, -1, AliRtcVideoTrack.AliRtcVideoTrackNo, AliRtcAudioTrack.AliRtcAudioTrackNo));
        } else {
            handler.post(() -> listener.onUnsubscribeResult(0, uid));
        }
    }

    public void destroy() {
        leaveChannel();
        eventListener = null;
        if (instance == this) {
            instance = null;
        }
    }
}
