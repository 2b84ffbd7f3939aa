// Stand-in for the Alipay payment helper: no payment is possible here, so every payment is reported as failed.
package pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AlipayPayHelper {

    private final PayStateCallback callback;

    private AlipayPayHelper(PayStateCallback callback) {
        this.callback = callback;
    }

    public static AlipayPayHelper getInstance(Activity activity, PayStateCallback callback) {
        return new AlipayPayHelper(callback);
    }

    public void startPay(String orderInfo) {
        Log.i("AlipayPayHelper", "no payment service, order not paid");
        new Handler(Looper.getMainLooper()).post(() -> callback.onPayFailed("payment unavailable"));
    }
}
