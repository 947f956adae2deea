/*
 * Provides RxJava mapping functions that mutate question items in place and return the same list.
 * One fills in the formatted duration, and the other expands the items that belong to a given
 * sheet.
 */
package unnamed

import com.vallenix.android.business.cet.common.exercise.data.question.QuestionItem
import io.reactivex.functions.Function as ThrowingFunction

private fun formatDurations(input: List<QuestionItem>): List<QuestionItem> {
    input.forEach { it.localDurationFormat = DurationFormatter.formatDuration(it.duration.toLong()) }
    return input
}

private fun expandSheet(sheetId: Long, input: List<QuestionItem>): List<QuestionItem> {
    input.forEach { it.isLocalExpanded = (it.sheetId == sheetId) }

    // Falls back to expanding the first item when none matches the sheet, and an empty list stays
    // empty. For sheets 3 and 5 with sheetId 7, only item 3 is expanded.
    if (input.find { it.isLocalExpanded } == null) {
        input.firstOrNull()?.isLocalExpanded = true
    }

    return input
}

fun durationFormatTransform(): ThrowingFunction<List<QuestionItem>, List<QuestionItem>> = ThrowingFunction { input ->
    formatDurations(input)
}

fun expandSheetTransform(sheetId: Long): ThrowingFunction<List<QuestionItem>, List<QuestionItem>> = ThrowingFunction { input ->
    expandSheet(sheetId, input)
}
