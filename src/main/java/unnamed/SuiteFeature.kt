/*
 * Pairs a suite with a translate flag; translateState takes showTranslate's value at construction
 * and is not updated afterwards.
 */
package unnamed

import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite

data class SuiteFeature(
    val questionSuite: QuestionSuite,
    var showTranslate: Boolean = false,
    val translateState: StateLiveData<Boolean> = StateLiveData(showTranslate),
)
