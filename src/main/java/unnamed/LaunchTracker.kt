/*
 * Measures app launch time and logs it as a debug event with an ExternalMarker, and does so only
 * while ReportSwitch is enabled. startTimer must run before reportLaunch, which does nothing when
 * no timer exists. The launch_after_install value in SpCache decides whether the time is logged as
 * the after-install event or as the plain app_launch event.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker
import org.slf4j.helpers.NOPLogger

object LaunchTracker {
    private const val LAUNCH_EVENT_NAME = "app_launch"

    /**
     * Stays null until startTimer runs with reporting enabled.
     */
    private var launchTimer: LaunchTimer? = null

    fun startTimer() {
        if (!ReportSwitch.isEnabled()) {
            return
        }
        launchTimer = LaunchTimer()
    }

    fun reportLaunch() {
        if (!ReportSwitch.isEnabled()) {
            return
        }

        launchTimer?.let { timer ->
            val elapsedMs = timer.elapsedMillis().toInt()
            // 0: never stored, > 0: stored first-launch time not yet reported, -1: already reported
            val installTime = (SpCache.getValue(
                LAUNCH_EVENT_NAME,
                "launch_after_install",
                0
            ) as Number).toInt()

            // On the first report the elapsed time is saved before the logger check, so it is kept
            // when the logger is the no-op one and can be reported on a later launch.
            if (installTime == 0) {
                SpCache.putInt(
                    LAUNCH_EVENT_NAME,
                    "launch_after_install",
                    elapsedMs
                )
            }

            // With the no-op logger nothing is logged, and the stored value stays as it is.
            if (Logs.logger == NOPLogger.NOP_LOGGER) {
                return
            }
            var eventName = "app_launch_after_install"
            // A first-launch time saved by an earlier run that could not log it is reported now,
            // and the slot is then marked as reported.
            if (installTime > 0) {
                Logs.logger.debug(
                    ExternalMarker.create(
                        eventName,
                        "time",
                        installTime.toString()
                    ), ""
                )
                SpCache.putInt(LAUNCH_EVENT_NAME, "launch_after_install", -1)
            }
            // Example: the first launch takes 800 ms, so 800 is logged as
            // app_launch_after_install and -1 is stored. The next launch takes 600 ms, so 600 is
            // logged as app_launch.
            if (installTime != 0) {
                eventName = LAUNCH_EVENT_NAME
            } else {
                // Here the first launch is logged directly, so the slot is marked as reported and
                // this time is never logged twice.
                SpCache.putInt(LAUNCH_EVENT_NAME, "launch_after_install", -1)
            }
            Logs.logger.debug(
                ExternalMarker.create(
                    eventName,
                    "time",
                    elapsedMs.toString()
                ), ""
            )
        }
    }
}
