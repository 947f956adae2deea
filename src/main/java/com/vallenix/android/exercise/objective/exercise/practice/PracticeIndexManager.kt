/*
 * Restores and records the reader's place in a practice question pager. attach builds a
 * QuestionIdSaver from the suite, a key made of the constructor values and legacyIndex, then moves
 * the ViewPager2 to the index the saver resolves. After that, each selected-position change is
 * passed to saveFirstUnfinishedId with a status lookup from UserExerciseState, and one final save
 * runs when the owner is destroyed.
 */
package com.vallenix.android.exercise.objective.exercise.practice

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import unnamed.ChapterQuestionSuite2
import unnamed.PagePositionController

class PracticeIndexManager(
    private val tiCourse: String,
    private val keypointId: Long,
    private val order: String,
    private val uniqueKey: String,
    private val legacyIndex: Int,
) {
    fun attach(
        lifecycleOwner: LifecycleOwner,
        chapterQuestionSuite: ChapterQuestionSuite2,
        positionState: PagePositionController,
        userExerciseState: UserExerciseState,
        viewPager: ViewPager2,
    ) {
        val idSaver = QuestionIdSaver(
            chapterQuestionSuite,
            key = buildKey(),
            legacyIndex = legacyIndex,
        )
        // delegate initial selected index to viewpager2
        val idToIndex = idSaver.resolveIndex()
        // Passing false turns off smooth scrolling, so the pager opens directly on the restored
        // page.
        viewPager.setCurrentItem(idToIndex, false)
        // save on every selected position change
        val observer = Observer<Int> {
            idSaver.saveFirstUnfinishedId(it) { id ->
                userExerciseState.getStatus(id)
            }
        }
        positionState.selectedLiveData.observe(lifecycleOwner, observer)
        // record selected question onDestroy
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The observer is removed before the final save, so later position emissions
                // cannot reach the saver.
                positionState.selectedLiveData.removeObserver(observer)
                idSaver.saveFirstUnfinishedId(positionState.selectedPosition) { id ->
                    userExerciseState.getStatus(id)
                }
                super.onDestroy(owner)
            }
        })
    }

    private fun buildKey(): String {
        // The four values are joined with hyphens, so uniqueKey "a", order "b", tiCourse "c" and
        // keypointId 7 give "a-b-c-7"; changing any one of them selects a separate saved entry.
        return uniqueKey + "-" + order + "-" + tiCourse + "-" + keypointId
    }
}
