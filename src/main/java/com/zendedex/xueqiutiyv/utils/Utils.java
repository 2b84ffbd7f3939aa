/*
 * Static helpers with no state kept between calls; the price overloads share one path, and the
 * three image loaders share one Glide setup that differs only in its default image.
 */
package com.zendedex.xueqiutiyv.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zendedex.xueqiutiyv.config.Config;
import com.evlemex.tthc.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * App-wide helpers: prices, images, keyboard, logging.
 */
public class Utils {

    /** Logcat cuts a line at about 4000 characters, so longer text is logged in parts. */
    private static final int LOG_PART = 3000;

    public static void eLength(String tag, String msg) {
        if (msg == null) {
            return;
        }
        // Example: 7000 characters are logged as 3000, 3000, then 1000; a message of exactly 3000
        // goes out as one line.
        while (msg.length() > LOG_PART) {
            Log.e(tag, msg.substring(0, LOG_PART));
            msg = msg.substring(LOG_PART);
        }
        Log.e(tag, msg);
    }

    /**
     * Amounts come from the server in hundredths; 800 shows as "8", 850 as "8.5", 805 as "8.05".
     */
    public static String formatPrice(int price) {
        // Widened to double so both overloads share one BigDecimal path.
        return formatPrice((double) price);
    }

    public static String formatPrice(double price) {
        // valueOf keeps the decimal text of the double, so 850 becomes 850.0 and then 8.500, which
        // stripping makes "8.5"; 8000 strips to 8E+1, which toPlainString prints as "80".
        return BigDecimal.valueOf(price).divide(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString();
    }

    public static String getChannelReplace() {
        return Config.channel;
    }

    /**
     * JPEG bytes of the bitmap, the quality lowered step by step until they fit in maxKb
     * kilobytes (or the lowest quality is reached).
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        // Quality drops by 10 per pass, so there are at most ten encodes; with maxKb 50 the loop
        // stops at the first output of 51200 bytes or less, or at quality 10 whatever its size.
        while (output.size() > maxKb * 1024 && quality > 10) {
            // Cleared so that each pass measures only the new encode.
            output.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        return output.toByteArray();
    }

    /**
     * Downloads the whole body of the url. Must not run on the main thread.
     */
    public static byte[] getHtmlByteArray(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            in.close();
            return output.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, a bad URL or an HTTP error status included, gives null, so callers must
            // check for it.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static Bitmap openImage(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still carries the window token that the input
            // method needs.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The cursor goes to the end so typing continues after the existing text.
        editText.setSelection(editText.getText().length());
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * A relative avatar path is resolved against the avatar host; the default avatar shows while
     * loading and when the load fails.
     */
    public static void setCacheUserImg(Context context, String url, ImageView imageView) {
        // Only non-empty paths without "http" get the host prefix; null and empty pass through and
        // end on the default image.
        if (url != null && !url.isEmpty() && !url.contains("http")) {
            url = "https://avatars.example/avatar" + url;
        }
        loadCached(context, url, imageView, R.drawable.icon_user_unlogin);
    }

    public static void setCacheFootBallImg(Context context, String url, ImageView imageView) {
        loadCached(context, url, imageView, R.drawable.icon_ft_unbind);
    }

    public static void setCacheBasketBallImg(Context context, String url, ImageView imageView) {
        loadCached(context, url, imageView, R.drawable.icon_ba_unbind);
    }

    private static void loadCached(Context context, String url, ImageView imageView, int defaultRes) {
        // The same default image shows while loading, for a null url (fallback) and on failure;
        // DATA keeps the downloaded file on disk rather than the resized result, and the memory
        // cache stays on.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultRes)
                .fallback(defaultRes)
                .error(defaultRes)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
