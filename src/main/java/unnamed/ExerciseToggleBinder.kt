package unnamed

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object ExerciseToggleBinder {

    fun bindToggle(view: View, questionId: Long, exerciseViewModel: QuestionSuiteProvider) {
        // The initial state comes from the view model.
        view.isSelected = exerciseViewModel.isMarked(questionId)

        view.setOnClickListener { view2 ->
            val selected = exerciseViewModel.isMarked(questionId)
            exerciseViewModel.setMarked(questionId, !selected)
            view.isSelected = !selected
            SensorsDataAutoTrackHelper.trackViewOnClick(view2)
        }
    }
}
