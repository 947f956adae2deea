/*
 * Shows a quick-ask entry and an AI teacher entry for the current question. attachQuickAsk builds
 * a QuickAskHelper and routes question cards to its updateEntry. attachToViewPager also follows
 * the pager, calling setQuestionId with the mapped id on each page change. setQuestionId records
 * the id, clears the entry and, for positive ids, observes that question's card. cardObserver
 * drops any card whose id no longer matches currentQuestionId. The render callback is installed
 * only when quick ask is enabled; otherwise setQuestionId only rebinds the AI teacher entry.
 */
package com.vallenix.android.exercise.objective.exercise

import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntry
import com.vallenix.android.question.common.extra_service.QuestionCard
import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskHelper
import unnamed.DataMap
import unnamed.DataService
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.Provider4 as Provider3
import unnamed.TargetObserver
import unnamed.ViewPagerSyncHelper

class QuickAskUI(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val questionCardProvider: DataMap<Long, QuestionCard>,
    private val exerciseFeatures: DataService,
    private val quickAskHelperTypeProvider: Provider3<Int>?,
    private val baseActivity: BaseActivity,
    private val aiTeacherEntryUI: AiTeacherEntryUI
) {
    private var quickAskRender: ((Long, QuestionCard?) -> Unit)? = null
    private var currentQuestionId: Long = 0L

    /**
     * The callback checks the current id because a card for an earlier question can still arrive
     * after the page has changed.
     */
    private val cardObserver: TargetObserver<QuestionCard, Long> = TargetObserver(
        {
                questionId, questionCard ->
            if (questionId == currentQuestionId) {
                quickAskRender?.invoke(questionId, questionCard)
            }
        }, 0L)

    fun attach(
        lifecycleOwner: LifecycleProvider,
        quickAskRender: ((Long, QuestionCard?) -> Unit),
        aiEntryRender: (AiTeacherEntry?) -> Unit
    ) {
        // takeUnless { !it } yields null for false, so the block runs only when quick ask is
        // enabled. Inside apply, this is the Boolean, hence the qualified this@QuickAskUI.
        exerciseFeatures.isQuickAskEnabled().takeUnless { !it }
            ?.apply {
                this@QuickAskUI.quickAskRender = quickAskRender
                // Rerunning setQuestionId for the stored id renders the current question at once
                // instead of waiting for the next page change.
                setQuestionId(currentQuestionId, lifecycleOwner)
                aiTeacherEntryUI.observe(lifecycleOwner, aiEntryRender)
            }
    }

    fun attachQuickAsk(
        container: ViewGroup,
        lifecycleOwner: LifecycleProvider = baseActivity
    ) {
        // quickAskHelperTypeProvider must be non-null on this path, because the !! throws
        // otherwise.
        QuickAskHelper(
            baseActivity,
            container,
            tiCourse,
            exercise.id,
            quickAskHelperTypeProvider!!.get(),
            lifecycleOwner
        ).let {
            val aiEntryDefaultRender = {
                    entry: AiTeacherEntry? ->
                aiTeacherEntryUI.showPopup(entry)
            }
            attach(lifecycleOwner, { qid, card ->
                it.updateEntry(qid, card)
            }, aiEntryDefaultRender)
            aiTeacherEntryUI.observe(lifecycleOwner, aiEntryDefaultRender)
        }
    }

    fun attachToViewPager(
        container: ViewGroup,
        viewPager: ViewPager,
        positionIdMapper: (Int) -> Long
    ) {
        attachQuickAsk(container)
        ViewPagerSyncHelper { position, _ ->
            setQuestionId(positionIdMapper.invoke(position))
        }.apply {
            attachViewPager(viewPager)
        }
    }

    fun setQuestionId(questionId: Long, lifecycleOwner: LifecycleProvider = baseActivity) {
        currentQuestionId = questionId
        quickAskRender?.apply {
            // clear the entry before the card of the new question arrives
            invoke(-1L, null)
            // An id of zero or below, such as the initial 0, only clears the entry and starts no
            // card observation.
            if (questionId > 0) {
                cardObserver.observe(questionCardProvider.observe(questionId), questionId, lifecycleOwner)
            }
        }
        aiTeacherEntryUI.bindEntry(questionId)
    }
}
