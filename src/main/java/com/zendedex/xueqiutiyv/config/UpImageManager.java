/*
 * Prepares a picked or captured picture for upload and sends it. getPath turns a Uri into a
 * readable file path, the two bitmap methods decode the picture whole or scaled down, and upImage
 * posts a file as multipart form data through the one shared OkHttpClient. The upload runs
 * asynchronously and reports through UpLoadImageInterface.
 */
package com.zendedex.xueqiutiyv.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zendedex.xueqiutiyv.interfaces.UpLoadImageInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Picture loading from a picked or taken Uri, and the multipart upload to the picture server.
 */
public class UpImageManager {

    private static UpImageManager instance;
    /**
     * The manager is a singleton holding one client, so all uploads share OkHttp's connection pool
     * and dispatcher threads.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static synchronized UpImageManager getIntence() {
        if (instance == null) {
            instance = new UpImageManager();
        }
        return instance;
    }

    /**
     * 上传图片：multipart 表单，fieldName 字段带上文件 fileName。结果在网络线程回调，
     * 有应答时交给 upLoadImageSuccess（由接收方读取并关闭 body）；filePath 为 null 时在调用线程直接回调 upLoadImageFialed
     */
    public void upImage(String url, String filePath, String fileName, String fieldName, UpLoadImageInterface upLoadImageInterface) {
        // getPath returns null when copying fails, so its result can be passed here directly.
        if (filePath == null) {
            upLoadImageInterface.upLoadImageFialed("图片读取失败");
            return;
        }
        // The part is labelled image/jpeg. The file's bytes are read only when OkHttp writes the
        // request, so a file missing at that point ends in onFailure.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(fieldName, fileName, RequestBody.create(MediaType.parse("image/jpeg"), new File(filePath)))
                .build();
        Request request = new Request.Builder().url(url).post(requestBody).build();
        // enqueue returns at once; both callbacks below run on an OkHttp worker thread, not the UI
        // thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers connection errors, timeouts, cancellation and a file that cannot be read
                // while sending.
                upLoadImageInterface.upLoadImageFialed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    // The response stays open here; the receiver owns it and must read or close
                    // the body.
                    upLoadImageInterface.upLoadImageSuccess(response);
                } else {
                    // A non-2xx answer is reported as its code plus reason text, e.g. "413 Payload
                    // Too Large", and the response is closed here.
                    upLoadImageInterface.upLoadImageFialed(response.code() + " " + response.message());
                    response.close();
                }
            }
        });
    }

    /**
     * 图片文件路径：file 的 Uri 直接取路径，其他 Uri 的内容复制到缓存目录后返回副本路径，复制失败时返回 null
     */
    public static String getPath(Context context, Uri uri) {
        // A file Uri already names a path. Other Uris are copied, because their data may not be
        // reachable as a file.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The millisecond timestamp gives each copy its own name in the cache directory.
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A half-written copy is removed so that no partial file is left in the cache.
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * 原图
     */
    public static Bitmap getOrginBitmapFormUri(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Decodes at full resolution; getBitmapFormUri decodes a smaller sampled bitmap
            // instead.
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * 按 2 的倍数缩小，宽高仍不小于 480x800
     */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        // Doubles the sample size while one more halving still leaves at least 480 by 800. For
        // 4000x3000, one halving gives 2000x1500 and a second gives 1000x750, which is under 800
        // high, so sampleSize stays 2. If the bounds could not be read, the sizes are -1 and the
        // loop does not run.
        while (options.outWidth / (sampleSize * 2) >= 480 && options.outHeight / (sampleSize * 2) >= 800) {
            sampleSize *= 2;
        }
        // Fresh options drop inJustDecodeBounds, and the stream is reopened because the first pass
        // consumed it.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
