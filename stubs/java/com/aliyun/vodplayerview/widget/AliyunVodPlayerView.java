// Stand-in for the Aliyun player view: no decoder here; it keeps and logs the source it is given and tracks play state and screen mode.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.vodplayerview.view.danmaku.DanmakuView;

public class AliyunVodPlayerView extends RelativeLayout {

    private static final String TAG = "AliyunVodPlayerView";

    private final SurfaceView playerView;
    private final DanmakuView danmakuView;
    private PlayerConfig playerConfig = new PlayerConfig();
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private OnScreenModeChangeListener screenModeChangeListener;
    private UrlSource source;
    private boolean playing;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        playerView = new SurfaceView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        danmakuView = new DanmakuView(context);
        addView(danmakuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setView(boolean view) {
        // The stand-in has no control layer for this switch.
    }

    public void setScreenModeChangeListener(OnScreenModeChangeListener listener) {
        screenModeChangeListener = listener;
    }

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    public void changeScreenMode(AliyunScreenMode mode, boolean isReverse) {
        if (mode == screenMode) {
            return;
        }
        screenMode = mode;
        if (screenModeChangeListener != null) {
            screenModeChangeListener.onScreenModeChange(mode);
        }
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public void setPlayerConfig(PlayerConfig config) {
        playerConfig = config;
    }

    public void setVideoScalingMode(IPlayer.ScaleMode scaleMode) {
        // Nothing is drawn, so there is nothing to scale.
    }

    // Like the real player, a source starts playing as soon as it is set.
    public void setLocalSource(UrlSource source) {
        this.source = source;
        Log.i(TAG, "source: " + source + ", max delay " + playerConfig.mMaxDelayTime);
        playing = !TextUtils.isEmpty(source.getUri());
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void rePlay() {
        playing = source != null && !TextUtils.isEmpty(source.getUri());
    }

    public void onStop() {
        playing = false;
    }

    public void onDestroy() {
        playing = false;
        source = null;
    }

    public void snapShot() {
        // No frame is decoded, so there is nothing to capture.
    }

    public SurfaceView getPlayerView() {
        return playerView;
    }

    public DanmakuView getPlayerDanmakuView() {
        return danmakuView;
    }

    public interface OnScreenModeChangeListener {
        void onScreenModeChange(AliyunScreenMode mode);
    }
}
