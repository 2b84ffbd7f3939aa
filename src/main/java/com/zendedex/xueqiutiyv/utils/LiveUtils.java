package com.zendedex.xueqiutiyv.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.yhao.floatwindow.FloatWindow;
import com.zendedex.xueqiutiyv.bean.FloatingVideoBean;

/**
 * The floating video window that keeps a live stream playing after its screen is left. Tapping
 * the video goes back to that screen; the corner button closes the window.
 */
public class LiveUtils {

    private static AliyunVodPlayerView sPlayerView;

    /**
     * True while any floating window exists, the voice one included.
     */
    public static boolean isShowFloating() {
        return FloatWindow.get() != null;
    }

    public static void initLive(Activity activity, FloatingVideoBean floatingVideoBean) {
        remove();
        if (FloatWindow.get() != null) {
            FloatWindow.destroy();
        }
        Context context = activity.getApplicationContext();
        int width = context.getResources().getDisplayMetrics().widthPixels / 2;
        int height = width * 9 / 16;

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        sPlayerView = new AliyunVodPlayerView(context, null);
        root.addView(sPlayerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        int closeSize = DisplayUtil.dp2px(context, 24);
        root.addView(close, new FrameLayout.LayoutParams(closeSize, closeSize, Gravity.TOP | Gravity.END));
        close.setOnClickListener(v -> remove());

        // The id goes under both extra names: ChatBallActivity reads "barId", FtMatchInfoActivity
        // reads "matchId".
        root.setOnClickListener(v -> {
            Intent intent = new Intent(context, floatingVideoBean.getTargetClass());
            intent.putExtra("barId", floatingVideoBean.getBarId());
            intent.putExtra("matchId", floatingVideoBean.getBarId());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            remove();
        });

        FloatWindow.with(context)
                .setView(root)
                .setWidth(width)
                .setHeight(height)
                .setX(context.getResources().getDisplayMetrics().widthPixels - width)
                .setY(context.getResources().getDisplayMetrics().heightPixels * 2 / 3)
                .build();
        FloatWindow.get().show();

        UrlSource source = new UrlSource();
        source.setCoverPath("");
        source.setTitle("");
        source.setUri(floatingVideoBean.getVideoUrl());
        sPlayerView.setVideoScalingMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        sPlayerView.setLocalSource(source);
    }

    /**
     * Stops the floating video and closes its window. Does nothing when no floating video is on,
     * so a voice window is left alone.
     */
    public static void remove() {
        if (sPlayerView == null) {
            return;
        }
        sPlayerView.onStop();
        sPlayerView.onDestroy();
        sPlayerView = null;
        if (FloatWindow.get() != null) {
            FloatWindow.destroy();
        }
    }
}
