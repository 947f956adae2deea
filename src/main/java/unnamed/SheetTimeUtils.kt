package unnamed

import com.vallenix.android.business.split.question.data.Sheet

/**
 * The split twin of SheetTime's getSingleQuestionTime: the seconds one question of a
 * single-question time-limit sheet may take.
 */
object SheetTimeUtils {

    /**
     * Uses the sheet's own per-question time when it is positive. Otherwise it uses total time
     * divided by question count, never below 10.
     */
    @JvmStatic
    fun totalTime(sheet: Sheet): Int {
        val features = sheet.features
        if (features != null && features.singleTime > 0) {
            return features.singleTime
        }
        return (sheet.time / sheet.questionCount).coerceAtLeast(10)
    }
}
