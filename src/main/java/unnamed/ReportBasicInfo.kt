/*
 * Builds the basic-info rows of a report by calling a caller-supplied appender with an icon, a
 * title ending in a full-width colon, and the text. Two formatters turn epoch-millisecond times
 * into the strings those rows show.
 */
package unnamed

import com.vallenix.android.business.question.data.report.BasicInfo
import com.vallenix.android.gwy.question.R
import java.text.SimpleDateFormat
import java.util.Locale

fun appendBasicInfo(
    basicInfo: BasicInfo,
    appendAdditionInfo: (icon: Int, title: String, content: String) -> Unit,
) {
    // A name row is added only when the type defines typeName, and basicInfo.name is shown
    // unchanged.
    basicInfo.basicNameType.typeName?.let {
        appendAdditionInfo(
            R.drawable.question_report_type_icon,
            "${it}：",
            basicInfo.name
        )
    }
    basicInfo.basicNameType.timeName?.let {
        // Only JAM_GUFEN, JAM and NORMAL produce a time row; any other type adds nothing even when
        // timeName is set.
        when (basicInfo.basicNameType) {
            BasicInfo.BasicNameType.JAM_GUFEN, BasicInfo.BasicNameType.JAM -> {
                appendAdditionInfo(
                    R.drawable.question_report_submit_time_icon,
                    "${it}：",
                    formatTimeRange(basicInfo.startTime, basicInfo.endTime)
                )
            }

            BasicInfo.BasicNameType.NORMAL -> {
                appendAdditionInfo(
                    R.drawable.question_report_submit_time_icon,
                    "${it}：",
                    formatSubmitTime(if (basicInfo.submitTime > 0) basicInfo.submitTime else basicInfo.endTime)
                )
            }

            else -> {}
        }
    }
}

fun formatSubmitTime(submitTime: Long): String {
    // SimpleDateFormat.format takes the Long as epoch milliseconds, and a new formatter is built
    // on each call.
    return SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(
        submitTime
    )
}

fun formatTimeRange(startTime: Long, endTime: Long): String {
    val startDate = DateTimeUtils.formatDateDots(startTime)
    val endDate = DateTimeUtils.formatDateDots(endTime)
    // When both times fall on the same day the date is printed once, as "date HH:mm - HH:mm";
    // otherwise each side carries its own date.
    return if (startDate == endDate) {
        "$startDate ${DateTimeUtils.formatHourMinute(startTime)} - ${
            DateTimeUtils.formatHourMinute(
                endTime
            )
        }"
    } else {
        "$startDate ${DateTimeUtils.formatHourMinute(startTime)} - ${endDate} ${
            DateTimeUtils.formatHourMinute(
                endTime
            )
        }"
    }
}
