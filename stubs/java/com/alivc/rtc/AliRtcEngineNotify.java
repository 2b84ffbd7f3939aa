// Stand-in for the Aliyun RTC engine's remote-user notifications; subclasses override what they need.
package com.alivc.rtc;

import org.webrtc.alirtcInterface.AliStatusInfo;

public abstract class AliRtcEngineNotify {

    public void onParticipantStatusNotify(AliStatusInfo[] allUsers, int userCount) {
    }

    public void onRemoteUserUnPublish(AliRtcEngine engine, String uid) {
    }

    public void onRemoteUserOnLineNotify(String uid) {
    }

    public void onRemoteUserOffLineNotify(String uid) {
    }

    public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
    }
}
