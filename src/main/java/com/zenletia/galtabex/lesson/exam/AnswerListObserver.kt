/*
 * Reacts to each new answer-sheet list by refreshing the activity's answer sheet, adjusting it to
 * the current mode and reporting a page view. Null lists are ignored and cause no tracking.
 */
package com.zenletia.galtabex.lesson.exam

import androidx.lifecycle.Observer
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.lesson.exam.d.AfterClassExamViewModel
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.EventParams

internal class AnswerListObserver(private val viewModel: AfterClassExamViewModel, private val activity: AfterClassExamActivity) : Observer<List<Any?>> {
    override fun onChanged(list: List<Any?>?) {
        if (list == null) {
            return
        }
        // The adapter gets the new list together with the view model's current answer records.
        activity.answerSheetAdapter.setData(list, viewModel.getAnswerRecords())
        if (!activity.isReviewMode()) {
            // The isBound check keeps repeated list updates from binding the lifecycle helper more
            // than once.
            if (!activity.lifecycleHelper.isBound()) {
                activity.lifecycleHelper.bind(activity.lifecycle)
            }
            // Only runs outside review mode, on every non-null list.
            activity.onExamReady()
        }
        if (!activity.pendingMessage.isNullOrEmpty()) {
            activity.showMessage(activity.pendingMessage!!)
        }
        activity.refreshPageState()
        val params = EventParams.build()
        // The exam id is read from the activity's own view model
        params["exam_id"] = (activity.getViewModel() as AfterClassExamViewModel).getExamId() ?: ""
        EventTracker.trackEvent(activity.pageInfo(), AppEvent.answerSheetPageview, params)
    }
}
