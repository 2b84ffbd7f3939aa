// Stands in for ButterKnife's R: the ids the app names through it, pinned to the app's values (res/values/public.xml).
package butterknife;

public final class R {
    public static final class id {
        public static final int title = 0x7f080f03;
        public static final int text2 = 0x7f080f04;
        public static final int coupon_list = 0x7f080f05;
        public static final int see_now = 0x7f080f06;
        public static final int close = 0x7f080f07;
        public static final int updateInfo = 0x7f080f08;
        public static final int progressText = 0x7f080f09;
        public static final int updateProgress = 0x7f080f0a;
        public static final int updateNow = 0x7f080f0b;
    }
}
