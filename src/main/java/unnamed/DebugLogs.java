package unnamed;

import com.vallenix.android.log.logback.ExternalMarker;

/**
 * 调试日志工具类，提供多级别日志输出
 */
public final class DebugLogs {

    /**
     * 输出 DEBUG 级别日志
     *
     * @param logDelegate 调试日志委托
     * @param message     日志消息
     */
    public static void logDebug(LogDelegate logDelegate, String message) {
        // The delegate's own debug tag is passed as the external tag, and the delegate's
        // logDebugTagged decides how the line is written.
        logDelegate.logDebugTagged(logDelegate.getDebugTag(), message);
    }

    /**
     * 输出原始日志
     *
     * @param logDelegate 调试日志委托
     * @param tag         日志标签
     * @param message     日志消息
     */
    public static void logRaw(LogDelegate logDelegate, String tag, String message) {
        AppLogger.INSTANCE.info(tag, message);
    }

    /**
     * Gets debug tag.
     *
     * @param logDelegate 调试日志委托
     * @return the debug tag
     */
    public static String debugTagOf(LogDelegate logDelegate) {
        // The tag is "IDebug-" plus the runtime class's simple name, so a delegate of class Foo
        // gets "IDebug-Foo".
        return "IDebug-" + logDelegate.getClass().getSimpleName();
    }

    /**
     * Log debug.
     *
     * @param logDelegate 调试日志委托
     * @param externalTag 外部标签
     * @param msg         日志消息
     */
    public static void logDebugTagged(LogDelegate logDelegate, String externalTag, String msg) {
        // externalTag only becomes the marker; the message text is prefixed with the delegate's
        // debug tag and one space.
        Logs.logger.debug(ExternalMarker.create(externalTag), String.format("%s %s", logDelegate.getDebugTag(), msg));
    }

    /**
     * Log error.
     *
     * @param logDelegate 调试日志委托
     * @param externalTag 外部标签
     * @param msg         日志消息
     */
    public static void logErrorTagged(LogDelegate logDelegate, String externalTag, String msg) {
        Logs.logger.error(ExternalMarker.create(externalTag), String.format("%s %s", logDelegate.getDebugTag(), msg));
    }
}
