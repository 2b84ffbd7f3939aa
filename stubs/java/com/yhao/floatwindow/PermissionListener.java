// Stands in for FloatWindow's PermissionListener: told whether the overlay permission was granted.
package com.yhao.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void onFail();
}
