/*
 * Binds a view's selected state to whether the view model holds an answer for one question, and
 * flips that answer and the selection on each click.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object ExerciseToggleBinder {

    fun bindToggle(view: View, questionId: Long, exerciseViewModel: QuestionSuiteProvider) {
        view.isSelected = exerciseViewModel.hasAnswer(questionId)

        view.setOnClickListener { clickedView ->
            val selected = exerciseViewModel.hasAnswer(questionId)
            exerciseViewModel.setSolved(questionId, !selected)
            view.isSelected = !selected
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }
    }
}
