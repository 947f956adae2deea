/*
 * Formats study time in milliseconds and study day counts as text. The styled variants are built
 * with SpanUtils, with the number bold and large and the unit at 12dp. studyTimeText and
 * studyTimeSimpleText share one rounding rule and differ only in styling. Each call makes its own
 * SpanUtils, so the companion keeps no state between calls.
 */
package unnamed

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import java.util.concurrent.TimeUnit

class StudyTimeFormatter {
    companion object {
        fun formatDuration(studyTime:Long): String {
            val hour = TimeUnit.MILLISECONDS.toHours(studyTime)
            val minute = TimeUnit.MILLISECONDS.toMinutes(studyTime - TimeUnit.HOURS.toMillis(hour))
            val second = TimeUnit.MILLISECONDS.toSeconds(studyTime - TimeUnit.HOURS.toMillis(hour) - TimeUnit.MINUTES.toMillis(minute))
            // Hours are dropped: 3,725,000 ms is 1 h 2 min 5 s and gives "02:05", and minutes or
            // seconds under 10 get a leading zero.
            val str = (if (minute < 10L) "0$minute" else "${minute}") +
                    ":" +
                    (if (second < 10L) "0$second" else "$second")
            return str
        }

        fun studyDaysText(studyDay: Int): SpannableStringBuilder? {
            val spanUtils = SpanUtils()
            // The day count is bold at 24dp and the unit follows at 12dp, so 5 gives "5天".
            spanUtils.append(studyDay.toString()).setFontSize(24, true).setBold().append(
                "天"
            ).setFontSize(12, true)
            return spanUtils.create()
        }

        fun studyTimeText(studyTime: Long, maxFontSize: Int): SpannableStringBuilder? {
            val spanUtils = SpanUtils()
            // Zero shows 0 minutes, and anything above zero but under 60,000 ms rounds up to 1
            // minute.
            if (studyTime == 0L) {
                return spanUtils.append("0").setFontSize(maxFontSize, true).setBold().append(
                    "分钟"
                ).setFontSize(12, true).create()
            }
            if (studyTime > 0 && studyTime / 1000 < 60) {
                return spanUtils.append("1").setFontSize(maxFontSize, true).setBold().append(
                    "分钟"
                ).setFontSize(12, true).create()
            }
            // The time is split into whole hours, leftover minutes and leftover seconds, so
            // 5,430,000 ms becomes 1 h 30 min 30 s.
            val hour = TimeUnit.MILLISECONDS.toHours(studyTime)
            val minute = TimeUnit.MILLISECONDS.toMinutes(studyTime - TimeUnit.HOURS.toMillis(hour))
            val second = TimeUnit.MILLISECONDS.toSeconds(
                studyTime - TimeUnit.HOURS.toMillis(hour) - TimeUnit.MINUTES.toMillis(minute)
            )
            // Seconds from 0 to 30 round down: 3,630,000 ms is 1 h 0 min 30 s and shows only
            // "1小时", because zero parts are left out.
            if (0L <= second && second < 31L) {
                if (hour > 0L) {
                    spanUtils.append(hour.toString()).setFontSize(maxFontSize, true).setBold().append(
                        "小时"
                    ).setFontSize(12, true)
                }
                if (minute > 0L) {
                    spanUtils.append(minute.toString()).setFontSize(maxFontSize, true).setBold().append(
                        "分钟"
                    ).setFontSize(12, true)
                }
            } else {
                // Seconds of 31 or more round the minute up, so 91,000 ms is 1 min 31 s and shows
                // "2分钟".
                if (minute < 59L) {
                    if (hour > 0L) {
                        spanUtils.append(hour.toString()).setFontSize(maxFontSize, true).setBold().append(
                            "小时"
                        ).setFontSize(12, true).append((minute + 1).toString()).setFontSize(
                            maxFontSize,
                            true
                        ).setBold().append(
                            "分钟"
                        ).setFontSize(12, true)
                    } else {
                        spanUtils.append((minute + 1).toString()).setFontSize(
                            maxFontSize,
                            true
                        ).setBold().append(
                            "分钟"
                        ).setFontSize(12, true)
                    }
                } else {
                    // At 59 minutes the round-up carries into the hour, so 1 h 59 min 40 s shows
                    // "2小时" with no minutes.
                    spanUtils.append((hour + 1).toString()).setFontSize(maxFontSize, true).setBold().append(
                        "小时"
                    ).setFontSize(12, true)
                }
            }
            return spanUtils.create()
        }


        /**
         * Applies the same zero, under-a-minute and rounding rules as studyTimeText but appends
         * plain unstyled text, so 150,000 ms (2 min 30 s) gives "2分钟".
         */
        fun studyTimeSimpleText(studyTime: Long): SpannableStringBuilder? {
            val spanUtils = SpanUtils()
            if (studyTime == 0L) {
                return spanUtils.append("0分钟").create()
            }
            if (studyTime > 0 && studyTime / 1000 < 60) {
                return spanUtils.append("1分钟").create()
            }
            val hour = TimeUnit.MILLISECONDS.toHours(studyTime)
            val minute = TimeUnit.MILLISECONDS.toMinutes(studyTime - TimeUnit.HOURS.toMillis(hour))
            val second = TimeUnit.MILLISECONDS.toSeconds(
                studyTime - TimeUnit.HOURS.toMillis(hour) - TimeUnit.MINUTES.toMillis(minute)
            )
            if (0L <= second && second < 31L) {
                if (hour > 0L) {
                    spanUtils.append(hour.toString()).append("小时")
                }
                if (minute > 0L) {
                    spanUtils.append(minute.toString()).append("分钟")
                }
            } else {
                if (minute < 59L) {
                    if (hour > 0L) {
                        spanUtils.append(hour.toString()).append("小时").append((minute + 1).toString()).append("分钟")
                    } else {
                        spanUtils.append((minute + 1).toString()).append("分钟")
                    }
                } else {
                    spanUtils.append((hour + 1).toString()).append("小时")
                }
            }
            return spanUtils.create()
        }
    }
}
