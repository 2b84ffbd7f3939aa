// Stand-in for the Aliyun player module's R: its ids and layout, pinned to the app's values (0x0f80 block).
package com.aliyun.vodplayer;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int btn_cha = 0x7f080f80;
        public static final int rg_mode = 0x7f080f81;
        public static final int rb_defalt = 0x7f080f82;
        public static final int rb_db = 0x7f080f83;
        public static final int rb_ls = 0x7f080f84;
        public static final int recyclerview = 0x7f080f85;
    }

    public static final class layout {
        private layout() {}

        public static final int alivc_view_setting = 0x7f0b0f80;
    }
}
