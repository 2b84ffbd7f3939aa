package com.zendedex.xueqiutiyv.utils.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.zendedex.xueqiutiyv.utils.Utils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WXShareManager {

    /**
     * The app id used by init(); createWXAPI and registerApp both read it, so it must hold the
     * real id before init runs.
     */
    public static String wx_app_id = "YOUR_WX_APP_ID";

    public static String APP_ID = "YOUR_APP_ID";

    /**
     * Shared by every instance and replaced on each init call; api points at the same object after
     * init.
     */
    public static IWXAPI mWxApi;
    public static String wx_app_secret = "YOUR_WX_APP_SECRET";

    /**
     * 分享内容的类型
     * text: 文本
     * image: 图像
     * webpage: 网页
     * music: 音乐
     * video: 视频
     * file: 文件
     */
    private final String TRANSACTION_TEXT = "text";
    private final String TRANSACTION_IMAGE = "image";
    private final String TRANSACTION_WEBPAGE = "webpage";
    private final String TRANSACTION_MUSIC = "music";
    private final String TRANSACTION_VIDEO = "video";
    private final String TRANSACTION_FILE = "file";

    /**
     * 图片资源做为缩略图时的大小
     */
    private final int THUMBNAIL_SIZE = 150;

    /**
     * 分享内容的类型
     * FRIENDS: 好友
     * FRIENDSCIRCLE: 朋友圈
     * FAVOURITE: 收藏夹
     */
    public enum ShareType {
        FRIENDS,
        FRIENDSCIRCLE,
        FAVOURITE
    }

    /**
     * API
     */
    private IWXAPI api;
    /**
     * 分享结果回调监听器
     */
    private ShareResultListener listener;

    /**
     * Private so that get() is the only way to obtain the instance.
     */
    private WXShareManager() {}

    /**
     * 初始化微信API并注册应用
     * @param context 上下文
     */
    public void init(Context context) {
        mWxApi = WXAPIFactory.createWXAPI(context, wx_app_id, false);
        mWxApi.registerApp(wx_app_id);
        api = mWxApi;
    }

    /**
     * The holder class is only loaded on the first get() call, so the instance is created lazily,
     * and the JVM's class initialisation makes that creation thread-safe.
     */
    public static class InstanceHolder {
        private static WXShareManager INSTANCE = new WXShareManager();
    }



    public static WXShareManager get() { return InstanceHolder.INSTANCE; }


    /**
     * 分享文本
     * @param text 文本
     * @param title 标题
     * @param description 描述
     * @param shareType 分享类型
     * @param listener 结果回调
     * @return 结果
     */
    public boolean shareText(String text, String title, String description, ShareType shareType, ShareResultListener listener) {
        // Only one listener is held at a time, so a second share started before the first result
        // arrives replaces the first caller's listener.
        this.listener = listener;
        WXTextObject wxTextObject = new WXTextObject(text);
        WXMediaMessage wxMediaMessage = buildMediaMesage(wxTextObject, title, description);
        BaseReq req = buildSendReq(wxMediaMessage, buildTransaction(TRANSACTION_TEXT), getWxShareType(shareType));
        // api stays null until init has run, so every share method and handleIntent require init
        // first. The returned flag only says whether the request was handed to WeChat, not whether
        // the user finished sharing.
        return api.sendReq(req);
    }

    /**
     * 分享图片
     * @param bitmap 图像资源
     * @param title 标题
     * @param description 描述
     * @param shareType 分享类型
     * @param listener 结果回调
     * @return 结果
     */
    public boolean shareImage(Bitmap bitmap, String title, String description, ShareType shareType, ShareResultListener listener) {
        this.listener = listener;
        WXImageObject wxImageObject = new WXImageObject(bitmap);
        WXMediaMessage wxMediaMessage = buildMediaMesage(wxImageObject, title, description);
        // The thumbnail is a scaled copy of the bitmap so it stays within the SDK size limit.
        wxMediaMessage.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMBNAIL_SIZE, THUMBNAIL_SIZE, true));
        BaseReq req = buildSendReq(wxMediaMessage, buildTransaction(TRANSACTION_IMAGE), getWxShareType(shareType));
        return api.sendReq(req);
    }

    /**
     * 分享图片
     * @param imagePath 图像地址
     * @param bitmap 图像资源
     * @param title 标题
     * @param description 描述
     * @param shareType 分享类型
     * @param listener 结果回调
     * @return 结果
     */
    public boolean shareImage(String imagePath, Bitmap bitmap, String title, String description, ShareType shareType, ShareResultListener listener) {

        this.listener = listener;

        // Any path containing "://" is treated as remote and fetched off the main thread.
        if (imagePath.contains("://")) {
            // 网络图片先在后台下载，再回到主线程分享
            Observable.create(new ObservableOnSubscribe<byte[]>() {
                @Override
                public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                    e.onNext(Utils.getHtmlByteArray(imagePath));
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<byte[]>() {
                        @Override
                        public void accept(byte[] bytes) throws Exception{
                            // The result of this nested share is not passed back to the caller.
                            shareImage(bytes, title, description, shareType, listener);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            performShareResult(false);
                        }
                    });

        } else {
            WXImageObject wxImageObject = new WXImageObject();
            wxImageObject.imagePath = imagePath;
            WXMediaMessage wxMediaMessage = buildMediaMesage(wxImageObject, title, description);
            if (bitmap != null) {
                wxMediaMessage.setThumbImage(bitmap);
            } else {
                // Without a caller-supplied thumbnail, one is decoded from the file at a reduced
                // size.
                bitmap = getThumbnail(imagePath, THUMBNAIL_SIZE);
                if (bitmap != null) {
                    wxMediaMessage.setThumbImage(bitmap);
                    // setThumbImage has already copied the bitmap into the message, so the decoded
                    // bitmap can be released here.
                    bitmap.recycle();
                }
            }
            BaseReq req = buildSendReq(wxMediaMessage, buildTransaction(TRANSACTION_IMAGE), getWxShareType(shareType));
            return api.sendReq(req);
        }
        // Only the remote branch reaches this line; it returns true before the download has
        // finished.
        return true;
    }

    /**
     * 分享图片
     * @param binaryData 图片的二进制数组
     * @param title 标题
     * @param description 描述
     * @param shareType 分享类型
     * @param listener 结果回调
     * @return 结果
     */
    public boolean shareImage(byte[] binaryData, String title, String description, ShareType shareType, ShareResultListener listener) {
        this.listener = listener;
        WXImageObject wxImageObject = new WXImageObject(binaryData);
        WXMediaMessage wxMediaMessage = buildMediaMesage(wxImageObject, title, description);
        // The thumbnail is decoded again from the same bytes with a sample size, so the full-size
        // image is not held twice.
        Bitmap bitmap = getThumbnail(binaryData, THUMBNAIL_SIZE);
        if (bitmap != null) {
            wxMediaMessage.setThumbImage(bitmap);
            bitmap.recycle();
        }
        BaseReq req = buildSendReq(wxMediaMessage, buildTransaction(TRANSACTION_IMAGE), getWxShareType(shareType));
        return api.sendReq(req);
    }

    /**
     * 分享音乐
     * @param musicUrl 音乐地址
     * @param title 标题
     * @param description 描述
     * @param shareType 分享类型
     * @param listener 结果回调
     * @return 结果
     */
    public boolean shareMusic(String musicUrl, String title, String description, ShareType shareType, ShareResultListener listener) {
        this.listener = listener;
        WXMusicObject wxMusicObject = new WXMusicObject();
        wxMusicObject.musicUrl = musicUrl;
        WXMediaMessage wxMediaMessage = buildMediaMesage(wxMusicObject, title, description);
        BaseReq req = buildSendReq(wxMediaMessage, buildTransaction(TRANSACTION_MUSIC), getWxShareType(shareType));
        return api.sendReq(req);
    }

    /**
     * 分享视频
     * @param videoUrl 视频地址
     * @param title 标题
     * @param description 描述
     * @param shareType 分享类型
     * @param listener 结果回调
     * @return 结果
     */
    public boolean shareVideo(String videoUrl, String title, String description, ShareType shareType, ShareResultListener listener) {
        this.listener = listener;
        WXVideoObject wxVideoObject = new WXVideoObject();
        wxVideoObject.videoUrl = videoUrl;
        WXMediaMessage wxMediaMessage = buildMediaMesage(wxVideoObject, title, description);
        BaseReq req = buildSendReq(wxMediaMessage, buildTransaction(TRANSACTION_VIDEO), getWxShareType(shareType));
        return api.sendReq(req);
    }

    /**
     * 分享网页
     * @param pageUrl 网页地址
     * @param title 标题
     * @param description 描述
     * @param shareType 分享类型
     * @param listener 结果回调
     * @return 结果
     */
    public boolean shareWebPage(String pageUrl, String title, String description, ShareType shareType, ShareResultListener listener) {
        this.listener = listener;
        WXWebpageObject wxWebpageObject = new WXWebpageObject(pageUrl);
        WXMediaMessage wxMediaMessage = buildMediaMesage(wxWebpageObject, title, description);
        BaseReq req = buildSendReq(wxMediaMessage, buildTransaction(TRANSACTION_WEBPAGE), getWxShareType(shareType));
        return api.sendReq(req);
    }

    /**
     * 分享文件
     * @param filePath 文件地址
     * @param title 标题
     * @param description 描述
     * @param shareType 分享类型
     * @param listener 结果回调
     * @return 结果
     */
    public boolean shareFile(String filePath, String title, String description, ShareType shareType, ShareResultListener listener) {
        this.listener = listener;
        WXFileObject wxFileObject = new WXFileObject(filePath);
        WXMediaMessage wxMediaMessage = buildMediaMesage(wxFileObject, title, description);
        BaseReq req = buildSendReq(wxMediaMessage, buildTransaction(TRANSACTION_FILE), getWxShareType(shareType));
        return api.sendReq(req);
    }

    /**
     * 抓取微信返回的intent对象
     */
    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        api.handleIntent(intent, handler);
    }

    /**
     * 处理分享结果
     * @param success 成功/失败
     * @return 回调是否执行了
     */
    public boolean performShareResult(boolean success) {
        if (listener != null) {
            listener.onShareResult(success);
            // Cleared after one call so each share reports at most once; a second result returns
            // false.
            listener = null;
            return true;
        }
        return false;
    }

    /**
     * 将Wechat分享类型转换为微信所要求的类型
     * @param shareType 分享类型
     * @return 微信所要求的类型
     */
    private int getWxShareType(ShareType shareType) {
        if (shareType == ShareType.FRIENDS) {
            return SendMessageToWX.Req.WXSceneSession;
        } else if (shareType == ShareType.FRIENDSCIRCLE) {
            return SendMessageToWX.Req.WXSceneTimeline;
        } else if (shareType == ShareType.FAVOURITE) {
            return SendMessageToWX.Req.WXSceneFavorite;
        } else {
            // Unreachable for the three enum values. A null shareType also lands here and then
            // fails inside name() with a NullPointerException.
            throw new IllegalArgumentException("非法参数: 不识别的ShareType -> " + shareType.name());
        }
    }

    /**
     * 获取缩略图
     * @param filePath 图片地址
     * @param reqWidth 缩略图边长
     * @return 压缩图
     */
    private Bitmap getThumbnail(String filePath, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int bitmapWidth = Math.min(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        // Sample size is the shorter side divided by the target. For 600x400 it is 400 / 150 = 2.
        // BitmapFactory treats values below 1 as 1 and rounds others down to a power of two.
        options.inSampleSize = bitmapWidth / reqWidth;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 获取缩略图
     * @param byteArray 图像二进制数
     * @param reqWidth 缩略图边长
     * @return 压缩图
     */
    private Bitmap getThumbnail(byte[] byteArray, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
        options.inJustDecodeBounds = false;
        // outWidth and outHeight are still set from the bounds pass, so turning decoding back on
        // first changes nothing.
        int bitmapWidth = Math.min(options.outWidth, options.outHeight);
        options.inSampleSize = bitmapWidth / reqWidth;
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
    }

    /**
     * 构建请求参数
     * @param wxMediaMessage 分享对象
     * @param transaction 事务ID
     * @param scene 分享类型
     * @return 请求参数
     */
    private BaseReq buildSendReq(WXMediaMessage wxMediaMessage, String transaction, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = wxMediaMessage;
        req.transaction = transaction;
        req.scene = scene;
        return req;
    }

    /**
     * 构建分享内容
     * @param iMediaObject 分享内容数据源
     * @param title 标题
     * @param description 描述
     * @return 分享内容
     */
    private WXMediaMessage buildMediaMesage(WXMediaMessage.IMediaObject iMediaObject, String title, String description) {
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = iMediaObject;
        wxMediaMessage.title = title;
        wxMediaMessage.description = description;
        return wxMediaMessage;
    }

    /**
     * 构建事务标识
     * @param type 类型
     * @return 事务ID
     */
    private String buildTransaction(String type) {
        // Each call gets a distinct tag, for example "image" followed by the current millisecond
        // count. Calls in the same millisecond with the same type give the same tag.
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    public interface ShareResultListener {
        /**
         * 结果回调
         * @param result 是否成功
         */
        void onShareResult(boolean result);
    }


}
