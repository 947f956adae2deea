/*
 * Turns one Overall statistic into styled text, choosing the field and format by the CategoryType
 * receiver and building the text with SpanUtils; categories not listed give empty text.
 */
package unnamed

import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.module.jingpinban.common.Overall
import com.vallenix.android.module.jingpinban.home.mine.category.CategoryType
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

fun CategoryType.formatOverallText(overall: Overall): CharSequence {
    val builder = SpanUtils()

    when (this) {
        CategoryType.Forecast -> {
            builder.append(String.format("%.1f", overall.forecastScore))
        }

        CategoryType.Exercise -> {
            // Formats a grouped integer, so 12345 shows as "12,345" using the default locale's
            // separator.
            builder.append(DecimalFormat("#,###").format(overall.answerQuestionCount))
        }

        CategoryType.MkScore -> {
            builder.append(String.format("%.1f", overall.latestJamScore))
        }

        CategoryType.AbilityScore -> {
            builder.append(String.format(Locale.getDefault(), "%.1f", overall.interviewFactorAbilityScore))
        }

        CategoryType.Core -> {
            // The ratio is scaled and truncated: 0.456 becomes "45%".
            builder.append("${(overall.coreTaskFinishRatio * 100).toInt()}%")
        }

        CategoryType.EpisodeTime,
        CategoryType.JamEpisodeTime -> {
            // Milliseconds are split into whole hours and leftover minutes, with seconds dropped:
            // 5,400,000 ms gives "1h30m", and 1,500,000 ms gives "25m" because the hour part is
            // left out at zero.
            val hourMills = TimeUnit.HOURS.toMillis(1)
            val hour = (overall.finishEpisodeTime / hourMills)
            val minute = (overall.finishEpisodeTime % hourMills) / TimeUnit.MINUTES.toMillis(1)
            if (hour > 0) {
                // setFontProportion applies only to the unit letter just appended, shrinking it
                // against the number.
                builder.append(hour.toString()).append("h")
                    .setFontProportion(0.5555556f)
            }
            builder.append(minute.toString()).append("m")
                .setFontProportion(0.5555556f)
        }

        else -> {}
    }

    return builder.create()
}
