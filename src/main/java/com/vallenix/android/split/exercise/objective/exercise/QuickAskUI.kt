/*
 * Shows a quick-ask entry for the question the pager is on, but only when the feature is enabled.
 * attach builds the QuickAskHelper through initHelper, then updates on each page change through a
 * position-to-id mapper. updateQuestion clears the helper's entries and starts observing that
 * question's card from questionCardProvider. Cards that arrive for an earlier question are dropped
 * by comparing against currentQuestionId.
 */
package com.vallenix.android.split.exercise.objective.exercise

import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.question.common.extra_service.QuestionCard
import com.vallenix.android.split.question.common.extra_service.quick_ask.QuickAskHelper
import unnamed.CallbackObserver
import unnamed.DataService
import unnamed.DataMap
import unnamed.ViewPagerBinder
import unnamed.Provider4 as kah

class QuickAskUI(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val questionCardProvider: DataMap<Long, QuestionCard>,
    private val exerciseFeatures: DataService,
    private val quickAskHelperTypeProvider: kah<Int>?,
    private val baseActivity: BaseActivity,
) {
    private var quickAskHelper: QuickAskHelper? = null
    private var currentQuestionId = 0L

    // Only forwards a loaded card while its question is still the current one
    private val questionCardObservable =
        CallbackObserver<QuestionCard, Long>({ questionId: Long, questionCard: QuestionCard? ->
            if (questionId == currentQuestionId) {
                quickAskHelper?.showEntryFor(questionId, questionCard)
            }
        }, 0L)

    fun initHelper(container: ViewGroup) {
        if (!exerciseFeatures.isQuickAskEnabled()) {
            // With quick ask disabled no helper is created, so updateQuestion afterwards only
            // records the id.
            return
        }
        // The provider must be given whenever the feature is on, because a null provider throws
        // NullPointerException here.
        val quickAskHelperType = quickAskHelperTypeProvider!!.get()
        quickAskHelper = QuickAskHelper(
            baseActivity,
            container,
            tiCourse,
            exercise.id,
            quickAskHelperType
        )
        // Replays any id recorded before the helper existed, so the current question gets its
        // entry.
        updateQuestion(currentQuestionId)
    }

    fun attach(container: ViewGroup, viewPager: ViewPager, positionIdMapper: (Int) -> Long) {
        initHelper(container)
        ViewPagerBinder { currentPage, preInteract ->
            updateQuestion(positionIdMapper(currentPage))
        }.attachViewPager(viewPager)
    }

    fun updateQuestion(questionId: Long) {
        currentQuestionId = questionId
        if (quickAskHelper != null) {
            quickAskHelper!!.dismissAll()
            // An id of 0 or below, such as the initial 0, only clears the entries and starts no
            // observation.
            if (questionId > 0) {
                questionCardObservable.setTarget(
                    questionCardProvider.observe(questionId),
                    questionId,
                    baseActivity
                )
            }
        }
    }
}
