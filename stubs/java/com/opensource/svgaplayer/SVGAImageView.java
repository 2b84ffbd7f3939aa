// Stand-in for the SVGA animation view: a plain ImageView; with no frames to draw, an animation finishes as soon as it starts.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private SVGACallback callback;
    private SVGAVideoEntity videoItem;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void startAnimation() {
        if (videoItem != null && callback != null) {
            post(callback::onFinished);
        }
    }

    public void stopAnimation(boolean clear) {
        if (clear) {
            videoItem = null;
            setImageDrawable(null);
        }
    }
}
