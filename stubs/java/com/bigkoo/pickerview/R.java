// Stands in for Android-PickerView's R: the wheel ids a custom picker layout holds, pinned to the app's values (res/values/public.xml).
package com.bigkoo.pickerview;

public final class R {
    public static final class id {
        public static final int year = 0x7f080f0c;
        public static final int month = 0x7f080f0d;
        public static final int day = 0x7f080f0e;
        public static final int hour = 0x7f080f0f;
        public static final int min = 0x7f080f10;
        public static final int second = 0x7f080f11;
    }
}
