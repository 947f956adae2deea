package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.log.logback.ExternalMarker

object PageLogger {
    @JvmStatic
    fun registerForegroundListener() {
        // Logs every foreground and background switch with the activity class and hash code, under
        // that page's marker.
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(object : com.blankj.utilcode.util.Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                AppLogger.logger.debug(
                    create(activity), "App onForeground ${activity.javaClass.name} ${activity.hashCode()}"
                )
            }

            override fun onBackground(activity: Activity) {
                AppLogger.logger.debug(
                    create(activity), "App onBackground ${activity.javaClass.name} ${activity.hashCode()}"
                )
            }
        })
    }

    /**
     * The marker carries the activity class name, so log lines can be filtered per page.
     */
    private fun create(activity: Activity): ExternalMarker {
        return ExternalMarker.create("page", "page", activity.javaClass.name)
    }

    @JvmStatic
    fun logCreate(activity: Activity, savedInstanceState: Bundle?) {
        val intent = activity.intent
        // A missing or empty bundle logs an empty string. Otherwise only the keys are logged,
        // joined by ";" (for example "a;b"), and never the values.
        val savedInstanceStateInfo =
            if (savedInstanceState == null || savedInstanceState.keySet().isEmpty()) "" else StringJoinUtils.join(savedInstanceState.keySet().toTypedArray(), ";")
        // The hash code separates instances of the same class across the create, new-intent and
        // destroy lines.
        AppLogger.logger.debug(
            create(activity),
            activity.javaClass.name + " " + activity.hashCode() + " onCreate\n" +
                    "    getIntent: " + IntentLogFormatter.format(intent) + "\n" +
                    "    savedInstanceState: " + savedInstanceStateInfo
        )

    }

    @JvmStatic
    fun logDestroy(activity: Activity) {
        AppLogger.logger.debug(
            create(activity), activity.javaClass.name + " " + activity.hashCode() + " onDestroy"
        )
    }

    @JvmStatic
    fun logNewIntent(activity: Activity, intent: Intent) {
        AppLogger.logger.debug(
            create(activity),
            activity.javaClass.name + " " + activity.hashCode() + " onNewIntent " + "\n" + "intent: " + IntentLogFormatter.format(
                intent
            )
        )
    }
}
