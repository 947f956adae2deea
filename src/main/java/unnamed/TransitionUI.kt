package unnamed

import android.view.View
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite

/**
 * The pad suite view's translate button: it shows the suite's translate state (selected while the
 * translation shows) and a click flips that state, which the suite's material UI re-renders on.
 */
class TransitionUI {
    fun bind(view: View, suite: QuestionSuite, exerciseFeatures: ExerciseState) {
        val suiteState = exerciseFeatures.getOrCreateSuiteState(suite)
        view.isSelected = suiteState.showTranslate
        view.setOnClickListener {
            val showTranslate = !suiteState.showTranslate
            suiteState.setShowTranslate(showTranslate)
            view.isSelected = showTranslate
        }
    }
}
