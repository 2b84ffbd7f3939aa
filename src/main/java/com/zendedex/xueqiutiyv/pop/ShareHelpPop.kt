/*
 * Bottom popup that shares or saves one bitmap, which is either a QR image downloaded for the
 * current user or a bundled fallback image. On creation it asks the server for scan info for the
 * stored USERID and, if a qrcodeUrl comes back, Glide loads it into mBitmap in the background. Any
 * click that happens before that load, or after a failed request or an empty URL, falls back to
 * the share_defaule_bg drawable through getSecureBitmap. Share clicks hand the bitmap to
 * ShareHelp. Save clicks first go through a runtime permission request, then ShareHelp.saveImage.
 */
package com.zendedex.xueqiutiyv.pop

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zendedex.xueqiutiyv.bean.ScanInfoData
import com.zendedex.xueqiutiyv.config.DataUtils
import com.zendedex.xueqiutiyv.config.ToastUtils
import com.zendedex.xueqiutiyv.net.LoadingObserver
import com.zendedex.xueqiutiyv.net.RequestUtils
import com.zendedex.xueqiutiyv.utils.ShareHelp
import com.lxj.xpopup.core.BottomPopupView
import com.evlemex.tthc.R
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

/**
 * The three lambdas are the caller's hooks for share-to-WX, share-to-circle and save. Each runs
 * only inside the ShareHelp completion lambda, just before the popup dismisses.
 */
class ShareHelpPop(context: Context, var mShareWx: () -> Unit, var mShareWxCircle: () -> Unit, var mSaveImage: () -> Unit) : BottomPopupView(context) {

    //分享二维码
    var mBitmap: Bitmap? = null


    /**
     * The fetch is asynchronous, so the listeners are live right away and may act on the fallback
     * image.
     */
    override fun onCreate() {
        super.onCreate()
        getShareBitmap()
        shareOnClick()
    }

    private fun getShareBitmap() {
        // The 1 is passed to the server as given. The LoadingObserver is built from the popup's
        // context.
        RequestUtils.getScanInfo(context, DataUtils.getData(context, "USERID"), 1, object : LoadingObserver<ScanInfoData>(context) {
            override fun onSuccess(data: ScanInfoData?) {
                data?.run {
                    // A null or empty URL leaves mBitmap null, so the bundled image is used.
                    if (!data.qrcodeUrl.isNullOrEmpty()) {
                        //根据URL下载二维码
                        Glide.with(context).asBitmap().load(data.qrcodeUrl).into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // Only later clicks read this. No view is refreshed when the
                                // download arrives.
                                mBitmap = resource
                            }
                        })
                    }
                }
            }

            // Failures are ignored and mBitmap stays null.
            override fun onFailure(e: Throwable?, errorMsg: String?) {
            }
        })
    }


    private fun shareOnClick() {
        findViewById<TextView>(R.id.shareWeichat).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                //分享到微信
                getSecureBitmap()?.run {
                    // The caller's callback and the dismiss happen inside the lambda given to
                    // ShareHelp, not right after this call returns.
                    ShareHelp.shareWX(this) {
                        mShareWx()
                        dismiss()
                    }
                }
            }
        })
        findViewById<TextView>(R.id.shareWxcircle).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                getSecureBitmap()?.run {
                    ShareHelp.shareToWXCircle(this) {
                        mShareWxCircle()
                        dismiss()
                    }
                }
            }
        })
        findViewById<TextView>(R.id.saveImage).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                // The bitmap is only checked here. save() reads it again after the permission
                // step.
                getSecureBitmap()?.run { requestPermission() }
            }
        })
        findViewById<TextView>(R.id.cancel).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                dismiss()
            }
        })

    }

    internal fun getSecureBitmap(): Bitmap? {
        // A downloaded QR bitmap wins. Otherwise the mipmap is read as a BitmapDrawable, so that
        // resource must decode to a bitmap or the cast throws.
        return mBitmap ?: (resources.getDrawable(R.mipmap.share_defaule_bg) as BitmapDrawable).bitmap
    }

    private fun requestPermission() {
        // AndPermission requests all four permissions at runtime and reports the outcome through
        // the onGranted or onDenied action.
        AndPermission.with(context)
                .runtime()
                .permission(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .onGranted(object : Action<List<String>> {
                    override fun onAction(data: List<String>?) {
                        save()
                    }
                })
                .onDenied(object : Action<List<String>> {
                    override fun onAction(data: List<String>?) {
                        save()

                    }
                })
                .start()
    }


    /**
     * The success toast, the caller's hook and the dismiss run in that order, inside ShareHelp's
     * completion lambda.
     */
    private fun save() {
        getSecureBitmap()?.run {
            ShareHelp.saveImage(this) {
                ToastUtils.toastShort("保存成功！")
                mSaveImage()
                dismiss()
            }
        }

    }

    /**
     * This is the same layout that SharePop uses, so it must contain the shareWeichat,
     * shareWxcircle, saveImage and cancel views.
     */
    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_share_layout
    }
}
