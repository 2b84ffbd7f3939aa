/*
 * Wraps image sharing behind a popup. share shows a ShareHelpPop through XPopup and forwards its
 * three buttons to caller-supplied actions. shareWX and shareToWXCircle convert the bitmap to
 * bytes and send it through WXShareManager with a friend or circle share type, toasting success or
 * failure. saveImage writes the bitmap to the album as JPEG.
 */
package com.zendedex.xueqiutiyv.utils

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.zendedex.xueqiutiyv.config.ToastUtils
import com.zendedex.xueqiutiyv.pop.ShareHelpPop
import com.zendedex.xueqiutiyv.utils.share.WXShareManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.evlemex.tthc.R

class ShareHelp {

    companion object{
        
        fun shareWX(bitmap: Bitmap,shareComplete: (() -> Unit)?){
            // The bitmap goes through Utils.bmpToByteArray(bitmap, 32), and the two text arguments
            // are passed empty. The lambda's b reports whether the share succeeded.
            WXShareManager.get().shareImage(Utils.bmpToByteArray(bitmap,32), "","", WXShareManager.ShareType.FRIENDS) { b ->
                if (b) {
                    ToastUtils.toastShort(R.string.share_success)
                } else {
                    ToastUtils.toastShort(R.string.share_failure)
                }
            }
            // shareComplete is invoked right after shareImage returns, outside the result lambda,
            // so it runs whatever b turns out to be.
            shareComplete?.invoke()
        }


        fun shareToWXCircle(bitmap: Bitmap,shareComplete: (() -> Unit)?){
            WXShareManager.get().shareImage(Utils.bmpToByteArray(bitmap,32), "","", WXShareManager.ShareType.FRIENDSCIRCLE) { b ->
                if (b) {
                    ToastUtils.toastShort(R.string.share_success)
                } else {
                    ToastUtils.toastShort(R.string.share_failure)
                }
            }
            shareComplete?.invoke()
        }

        fun saveImage(bitmap: Bitmap,onSaveListener:() -> Unit){
            // The result of save2Album is not checked, so onSaveListener runs whether or not the
            // image was stored.
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
            onSaveListener.invoke()
        }

        fun share(context: Context,mShareWx:() -> Unit,mShareWxCircle:() -> Unit,mSaveImage:() -> Unit){
            val pop = ShareHelpPop(context, {mShareWx.invoke()
            }, {mShareWxCircle.invoke()}){mSaveImage.invoke()
            }
            // isDestroyOnDismiss(true) discards the popup when it closes, so each share call
            // builds and shows a new ShareHelpPop.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .asCustom(pop)
                .show()
        }
    }
}
