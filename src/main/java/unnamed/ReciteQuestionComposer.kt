/*
 * Builds recite-mode question UI by giving QuestionComposerDelegate a RealReciteQuestionUIComposer
 * that wraps a CommonQuestionUIComposer; both get the same MaterialQuestionComposer, and only the
 * common one gets the activity.
 */
package unnamed

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.exercise.objective.exercise.questions.CommonQuestionUIComposer
import com.vallenix.android.exercise.objective.exercise.questions.MaterialQuestionComposer
import com.vallenix.android.exercise.objective.exercise.recite.RealReciteQuestionUIComposer

class ReciteQuestionComposer(
    materialQuestionComposer: MaterialQuestionComposer,
    baseActivity: BaseActivity
) : QuestionComposerDelegate(
    RealReciteQuestionUIComposer(
        materialQuestionComposer,
        CommonQuestionUIComposer(materialQuestionComposer, baseActivity)
    )
)
