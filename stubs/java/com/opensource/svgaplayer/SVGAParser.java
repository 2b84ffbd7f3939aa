// Stand-in for the SVGA animation parser: no SVGA decoder here, so every decode answers onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.net.URL;

public class SVGAParser {

    public static final Companion Companion = new Companion();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void init(Context context) {
    }

    /**
     * This stub always answers onError, while the library downloads and decodes the file and then
     * calls onComplete.
     */
    public void decodeFromURL(URL url, ParseCompletion callback) {
        Log.i("SVGAParser", "no decoder for " + url);
        handler.post(callback::onError);
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {
        private final SVGAParser shareParser = new SVGAParser();

        public SVGAParser shareParser() {
            return shareParser;
        }
    }
}
