// Stand-in for the Alipay payment result callback.
package pay;

public interface PayStateCallback {

    void onPaySuccess(String msg);

    void onPayFailed(String msg);

    void onPayWatting(String msg);
}
