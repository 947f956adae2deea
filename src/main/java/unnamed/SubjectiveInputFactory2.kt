/*
 * Contract for building an InsetSubjectInputUI from the subjective control view binding and the
 * question ViewPager.
 */
package unnamed

import androidx.viewpager.widget.ViewPager
import com.vallenix.android.split.exercise.sujective.input.InsetSubjectInputUI
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseSubjectiveControlViewBinding

interface SubjectiveInputFactory2 {
    fun createInputUi(
        controlViewBinding: SplitExerciseSubjectiveControlViewBinding,
        questionViewPager: ViewPager
    ): InsetSubjectInputUI
}
