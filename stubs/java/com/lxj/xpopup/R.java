// Stands in for XPopup's R: the ids the app's popups name through it, pinned to the app's values (res/values/public.xml).
package com.lxj.xpopup;

public final class R {
    public static final class id {
        public static final int cancel_button = 0x7f080f00;
        public static final int confirm_button = 0x7f080f01;
        public static final int content = 0x7f080f02;
    }
}
