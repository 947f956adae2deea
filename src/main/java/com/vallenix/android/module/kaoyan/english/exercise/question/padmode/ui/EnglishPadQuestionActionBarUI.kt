/*
 * Binds the mark, favorite and scratch buttons of an ExerciseBar for one question on pad, and
 * hides the bar's back button. The mark toggle and the favorite state use the passed question's
 * id. The Scratch pad is keyed by the exercise id and created on the first scratch tap. Favorite
 * state lives in an activity-scoped CollectViewModel, built from tiCourse and the host's question
 * ids. This keeps bars bound by one instance consistent with the rest of the activity.
 */
package com.vallenix.android.module.kaoyan.english.exercise.question.padmode.ui

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.scratch.Scratch
import com.vallenix.android.module.kaoyan.english.exercise.R
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.ExerciseHost3
import unnamed.ExerciseToggleBinder
import unnamed.CollectViewModel
import unnamed.QuestionSuiteProvider
import unnamed.ScrollScratchTarget
import unnamed.PagedViewModel

class EnglishPadQuestionActionBarUI(private val activity: BaseActivity, private val tiCourse: String, private val exerciseViewModel: QuestionSuiteProvider) {
    private val questionId: Long

    private val scratch by lazy { Scratch(questionId.toString()) }

    init {
        // Becomes 0 when the provider has no exercise, and the Scratch key is then "0".
        questionId = exerciseViewModel.exercise?.id ?: 0
    }

    fun bindExerciseBar(exerciseBar: ExerciseBar, question: EnglishQuestion) {
        exerciseBar.findViewById<View>(R.id.title_bar_back_btn)?.visibility = View.GONE
        // The bar layout must contain the mark, favorite and scratch views, or these non-null
        // assertions throw.
        val markView = exerciseBar.findViewById<View>(R.id.question_bar_mark)!!
        ExerciseToggleBinder.bindToggle(markView, question.id, exerciseViewModel)
        val favoriteView = exerciseBar.findViewById<ImageView>(R.id.question_bar_favorite)!!
        bindFavorite(favoriteView, question.id)
        val scratchView = exerciseBar.findViewById<View>(R.id.question_bar_scratch)!!
        bindScratch(scratchView, question.id)
    }

    private fun bindFavorite(favoriteView: ImageView, questionId: Long) {
        // If the activity is not an ExerciseHost3, the favorite button gets no state and no click
        // listener.
        val sheetIdsProvider = activity as? ExerciseHost3?: return
        // ViewModelProvider reuses an existing CollectViewModel for the activity, so the factory
        // arguments only matter on first creation.
        val favoriteViewModel = ViewModelProvider(activity,
                PagedViewModel.SourceViewModelFactory(tiCourse, sheetIdsProvider.questionIds)).get(CollectViewModel::class.java)
        // An unknown favorite state is shown as not favorited.
        favoriteView.isSelected = favoriteViewModel.getValue(questionId) ?: false
        favoriteView.setOnClickListener {
            onCollectClick(favoriteViewModel, questionId, favoriteView, it)
        }
    }

    private fun bindScratch(scratchView: View, questionId: Long) {
        scratchView.setOnClickListener {
            onScratchClick(this, questionId, it)
        }
    }

    companion object {
        private fun onCollectClick(collectViewModel: CollectViewModel, questionId: Long, favoriteView: ImageView,
                                   v: View
        ) {
            // The toggle reads the view model, not the view's selected flag. True leads to
            // unfavorite and a deselected view; false leads to favorite plus the collect event.
            val favorite = collectViewModel.getValue(questionId) ?: false
            if (favorite) {
                collectViewModel.unfavorite(questionId)
            } else {
                collectViewModel.favorite(questionId)
                ExerciseEventUtils.collectQuestion(favoriteView, questionId)
            }
            // The view is flipped from the value read before the click, without waiting for the
            // view model to update.
            favoriteView.isSelected = !favorite
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private fun onScratchClick(ui: EnglishPadQuestionActionBarUI, questionId: Long, view: View) {
            // The dialog targets the activity's content root, and its tag includes the question
            // id; question 42, for example, uses "pad_question_scratch_42".
            ui.scratch.showDialog(ui.activity, listOf(ScrollScratchTarget(ui.activity.findViewById<View>(android.R.id.content))), "pad_question_scratch_$questionId", false)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
