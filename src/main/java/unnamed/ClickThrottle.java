package unnamed;

public class ClickThrottle {

    // 连接点击判断间隔
    public static long lastClickTime;

    /**
     * 判断是否为无效的快速连接重复点击时间间隔
     */
    public static boolean isRapidRepeat() {
        // Reports a call under 1000 ms after the last accepted one as a repeat and keeps the old
        // timestamp. The static time is shared by every caller, so a call 500 ms after an accepted
        // one is rejected.
        long current = System.currentTimeMillis();
        long timeD = current - lastClickTime;
        if (0L < timeD && timeD < 1000L) {
            return true;
        }
        lastClickTime = current;
        return false;
    }

}
