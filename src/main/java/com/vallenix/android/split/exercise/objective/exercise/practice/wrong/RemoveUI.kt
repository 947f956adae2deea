/*
 * Connects the exercise bar's delete button to removing the current question from the
 * wrong-question set. attach observes two live values of positionState, and each change re-runs
 * refreshBar, which shows the button only for a page whose question id is positive and binds the
 * button's click to removeQuestion. removeQuestion shows a progress dialog and sends deleteError
 * off the main thread. It passes the result to a RemoveObserver, which gets this object to reach
 * the suite, adapter, position state, dialog and activity.
 */
package com.vallenix.android.split.exercise.objective.exercise.practice.wrong

import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeQuestionsAdapter
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.question.common.view.ExerciseBar
import unnamed.ApiServiceFactory3
import unnamed.ChapterQuestionSuite
import unnamed.ServiceProvider
import unnamed.ExerciseApi3
import unnamed.ViewPagerSync
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f

class RemoveUI(
    val tiCourse: String,
    val chapterQuestionSuite: ChapterQuestionSuite,
    val positionState: ViewPagerSync,
    val questionsAdapter: PracticeQuestionsAdapter,
    val dialogManager: DialogManager,
    val baseActivity: BaseActivity,
) {
    /**
     * Both observers are tied to baseActivity's lifecycle, and each call to attach adds another
     * pair.
     */
    fun attach(exerciseBar: ExerciseBar, viewPager: ViewPager2) {
        positionState.targetPageLive.observe(baseActivity) {
            // A target-page change still refreshes for the page in view, not for the target value.
            val index = positionState.currentPage
            refreshBar(exerciseBar, index, viewPager)
        }
        positionState.currentPageLive.observe(baseActivity) { focusPosition ->
            refreshBar(exerciseBar, focusPosition, viewPager)
        }
    }

    private fun refreshBar(bar: ExerciseBar, i: Int, viewPager2: ViewPager2) {
        // The delete button is only shown for positions that map to a question
        val questionId = chapterQuestionSuite.getQuestionId(i)
        // Non-positive ids hide the button, so no delete request is sent for them.
        bar.setItemVisible(R.id.question_bar_delete, questionId > 0)
            .setItemClickListener(R.id.question_bar_delete) {
                // The id is looked up again at click time, so the request uses whatever id
                // position i maps to then.
                removeQuestion(chapterQuestionSuite.getQuestionId(i), i, viewPager2)
            }
    }

    fun removeQuestion(questionId: Long, i: Int, viewPager2: ViewPager2) {
        // The dialog is dismissed in RemoveObserver.onFinish.
        dialogManager.show2(baseActivity, "正在删除")
        // The request runs on the io scheduler and is observed on the main thread, because
        // RemoveObserver touches views and the adapter.
        ServiceProvider.getDefault().getService(ApiServiceFactory3.buildBaseUrl(tiCourse), ExerciseApi3::class.java)
            .deleteError(questionId)
            .subscribeOn(d6f.io())
            .observeOn(cj.mainThread())
            .subscribe(RemoveObserver(questionId, this, i, viewPager2))
    }
}
