/*
 * Restores and records the reading position of a practice list under a key built from its course,
 * keypoint, order and a unique key. attach moves the pager to the saved index and saves on every
 * page change. On destroy it detaches the page observer and saves once more for the final page.
 */
package com.vallenix.android.split.exercise.objective.exercise.practice

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import unnamed.ChapterQuestionSuite
import unnamed.LifecycleListener
import unnamed.SolutionSource
import unnamed.ViewPagerSync

class PracticeIndexManager(
    private val tiCourse: String,
    private val keypointId: Long,
    private val order: String,
    private val uniqueKey: String,
    private val legacyIndex: Int,
) {
    fun attach(
        lifecycleOwner: LifecycleOwner,
        chapterQuestionSuite: ChapterQuestionSuite,
        positionState: ViewPagerSync,
        userExerciseState: SolutionSource,
        viewPager: ViewPager2,
    ) {
        val questionIdSaver = QuestionIdSaver(chapterQuestionSuite, buildSaveKey(), legacyIndex)
        // Passing false skips the scroll animation, so the restored page appears directly.
        viewPager.setCurrentItem(questionIdSaver.getSavedIndex(), false)
        val integerObserver = Observer<Int> {
            onPositionChanged(questionIdSaver, userExerciseState, it)
        }
        positionState.currentPageLive.observe(lifecycleOwner, integerObserver)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleListener {
            override fun onDestroy(owner: LifecycleOwner) {
                positionState.currentPageLive.removeObserver(integerObserver)
                // The lookup passes each question id to getDefaultIndex of the solution source.
                questionIdSaver.saveNextUnfinished(positionState.currentPage) { questionId ->
                    userExerciseState.getDefaultIndex(questionId)
                }
                super.onDestroy(owner)
            }
        })
    }

    private fun onPositionChanged(
        questionIdSaver: QuestionIdSaver,
        userExerciseState: SolutionSource,
        it: Int
    ) {
        questionIdSaver.saveNextUnfinished(it) { questionId ->
            userExerciseState.getDefaultIndex(questionId)
        }
    }

    fun buildSaveKey(): String {
        // For uniqueKey "k1", order "o", tiCourse "c" and keypointId 42, this yields "k1-o-c-42",
        // so each combination keeps its own saved position.
        return "$uniqueKey-$order-$tiCourse-$keypointId"
    }
}
