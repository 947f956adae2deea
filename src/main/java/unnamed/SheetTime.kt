/*
 * Per-question time for a sheet, preferring a positive features.singleTime.
 */
package unnamed

import com.vallenix.android.business.question.data.Sheet

fun Sheet.computeSingleQuestionTime(): Int {
    val features = this.features
    if (features != null && features.singleTime > 0) {
        return features.singleTime
    }
    // Otherwise an equal share, floored at 10: 95 over 10 questions gives 9, so the result is 10.
    return (time / questionCount).coerceAtLeast(10)
}

fun Sheet.getSingleQuestionTime(): Int {
    return computeSingleQuestionTime()
}
