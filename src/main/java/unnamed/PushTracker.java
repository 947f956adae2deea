/*
 * Records push-notification events for analytics. Most methods fill a string map with the device
 * brand and the given push fields and log it under "push" with a fixed message; the click and show
 * events are also submitted as named events through AnalyticsEventBuilder. logChannelError instead
 * writes an error through Logs.logger with the stack trace. All methods are static and keep no
 * state; numeric arguments become decimal strings.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.vallenix.android.log.logback.ExternalMarker;

import java.util.HashMap;
import java.util.Map;

public class PushTracker {

    /**
     * 点击通知后打开首页时调用
     */
    public static void trackPushClick(String pushId, String jumpUrl) {
        // Logs only the id and URL, without the brand; the URL goes under "push_url" here but
        // under "jump_url" in the builder event below.
        Map<String, String> properties = new HashMap<>();
        properties.put("push_id", pushId);
        properties.put("push_url", jumpUrl);
        Analytics.getInstance().log("push", properties, "opened EntryActivity by clicking push");

        // Second channel for the same click: event "fb_push_click" with the same two values.
        AnalyticsEventBuilder.obtain()
                .putString("push_id", pushId)
                .putString("jump_url", jumpUrl)
                .submit("fb_push_click");
    }

    /**
     * 上报推送到达的日志
     */
    public static void trackPushShown(int pushPlat, String platToken, String messageId, int pushType, String pushTitle,
                                      String pushContent, String jumpUrl) {
        // HashMap accepts null values, so null arguments are passed on as they are.
        Map<String, String> properties = new HashMap<>();
        properties.put("push_device_brand", Build.BRAND);
        properties.put("push_plat", String.valueOf(pushPlat));
        properties.put("push_plat_token", platToken);
        properties.put("push_message_id", messageId);
        properties.put("push_type", String.valueOf(pushType));
        properties.put("push_title", pushTitle);
        properties.put("push_content", pushContent);
        properties.put("push_uri", jumpUrl);
        Analytics.getInstance().log("push", properties, "push arrived");

        // messageId is sent as "push_id" so this event shares its key with fb_push_click.
        AnalyticsEventBuilder.obtain()
                .putString("push_id", messageId)
                .putString("jump_url", jumpUrl)
                .submit("fb_push_show");
    }

    /**
     * 上报推送点击的日志
     */
    public static void trackPushClicked(int pushPlat, String platToken, String messageId, int pushType, String pushTitle,
                                        String pushContent, String jumpUrl) {
        // Same keys as trackPushShown, but no AnalyticsEventBuilder event is submitted for this
        // click.
        Map<String, String> properties = new HashMap<>();
        properties.put("push_device_brand", Build.BRAND);
        properties.put("push_plat", String.valueOf(pushPlat));
        properties.put("push_plat_token", platToken);
        properties.put("push_message_id", messageId);
        properties.put("push_type", String.valueOf(pushType));
        properties.put("push_title", pushTitle);
        properties.put("push_content", pushContent);
        properties.put("push_uri", jumpUrl);
        Analytics.getInstance().log("push", properties, "push clicked");
    }

    /**
     * resultCode is a long here and an int in trackReportFailed; both end up as decimal strings
     * under the same key.
     */
    public static void trackPushRegisterFailed(int pushPlat, long resultCode, String resultMsg) {
        Map<String, String> properties = new HashMap<>();
        properties.put("push_device_brand", Build.BRAND);
        properties.put("push_plat", String.valueOf(pushPlat));
        properties.put("push_result_code", String.valueOf(resultCode));
        properties.put("push_result_msg", resultMsg);
        Analytics.getInstance().log("push", properties, "push register failed");
    }

    /**
     * Only the brand, platform and token are logged on success.
     */
    public static void trackPushRegisterSuccess(int pushPlat, String platToken) {
        Map<String, String> properties = new HashMap<>();
        properties.put("push_device_brand", Build.BRAND);
        properties.put("push_plat", String.valueOf(pushPlat));
        properties.put("push_plat_token", platToken);
        Analytics.getInstance().log("push", properties, "push register success");
    }

    /**
     * 向服务器注册的上报日志
     */
    public static void trackReportFailed(int resultCode, String resultMsg) {
        Map<String, String> properties = new HashMap<>();
        properties.put("push_device_brand", Build.BRAND);
        properties.put("push_result_code", String.valueOf(resultCode));
        properties.put("push_result_msg", resultMsg);
        Analytics.getInstance().log("push", properties, "report failed");
    }

    /**
     * Includes the device id and switch value but not the device brand.
     */
    public static void trackReportSuccess(String deviceId, int platform, String platformToken, int pushSwitch) {
        Map<String, String> properties = new HashMap<>();
        properties.put("push_device_id", deviceId);
        properties.put("push_plat", String.valueOf(platform));
        properties.put("push_plat_token", platformToken);
        properties.put("push_switch", String.valueOf(pushSwitch));
        Analytics.getInstance().log("push", properties, "report success");
    }

    public static void logChannelError(int pushPlat, Throwable t) {
        // The marker carries the platform and full stack trace as key/value pairs;
        // Log.getStackTraceString returns an empty string for a null throwable.
        Logs.logger.error(ExternalMarker.create("push", "pushPlat", String.valueOf(pushPlat),
                "exception", Log.getStackTraceString(t)), "register notification channel failed");
    }
}
