// Stand-in for the Alivc live pusher: no camera, encoder or stream server here; preview and push calls answer through the state listener.
package com.alivc.live.pusher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceView;

public class AlivcLivePusher {

    private static final String TAG = "AlivcLivePusher";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlivcLivePushInfoListener infoListener;
    private boolean previewing;
    private boolean pushing;

    /**
     * Here init only logs the config, while the SDK's init sets up capture and encoding from it.
     */
    public void init(Context context, AlivcLivePushConfig config) {
        Log.i(TAG, "init: " + config);
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        infoListener = listener;
    }

    public void setLivePushErrorListener(AlivcLivePushErrorListener listener) {
        // Nothing here fails, so no error is ever reported.
    }

    public void startPreview(SurfaceView view) {
        previewing = true;
        if (infoListener != null) {
            infoListener.onPreviewStarted(this);
        }
    }

    public void startPreviewAysnc(SurfaceView view) {
        handler.post(() -> startPreview(view));
    }

    public void stopPreview() {
        if (previewing) {
            previewing = false;
            if (infoListener != null) {
                infoListener.onPreviewStoped(this);
            }
        }
    }

    public void startPushAysnc(String url) {
        Log.i(TAG, "push to " + url);
        handler.post(() -> {
            pushing = true;
            if (infoListener != null) {
                infoListener.onPushStarted(this);
            }
        });
    }

    public void stopPush() {
        if (pushing) {
            pushing = false;
            if (infoListener != null) {
                infoListener.onPushStoped(this);
            }
        }
    }

    // Nothing encodes here, so fed frames are dropped.
    public void inputStreamVideoData(byte[] data, int width, int height, int stride, int size, long pts, int rotation) {
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        previewing = false;
        pushing = false;
        infoListener = null;
    }
}
