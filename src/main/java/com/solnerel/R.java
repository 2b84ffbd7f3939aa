package com.solnerel;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f1000c8;
        public static final int pref_speakerphone_default = 0x7f1001e6;
        public static final int pref_speakerphone_dlg = 0x7f1001e7;
        public static final int pref_speakerphone_key = 0x7f1001e8;
        public static final int pref_speakerphone_title = 0x7f1001e9;
    }
}
