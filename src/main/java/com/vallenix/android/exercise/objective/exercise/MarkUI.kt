/*
 * Drives one mark toggle view for the current question of an exercise. updateMark stores the
 * question id and attaches markState to that id's LiveData from markViewModel. It then pushes
 * either the cached value, or false while a prefetch runs. markState shows, selects or hides the
 * view and passes the selection to the optional callback. A click reads the current state once and
 * calls cancelFavorite or addFavorite to flip it. Every entry point hides the view and stops when
 * exerciseFeatures.isMarkEnabled is false.
 */
package com.vallenix.android.exercise.objective.exercise

import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ActivityHelper3
import androidx.core.util.Consumer as Consumer3
import unnamed.DataService
import unnamed.FavoriteStatePresenter
import unnamed.PracticeEvents
import unnamed.TargetObserver
import androidx.lifecycle.Observer as ckb
import androidx.lifecycle.MutableLiveData as jwa
import unnamed.showMarkGuide
import androidx.lifecycle.LifecycleOwner as w09

class MarkUI(
    private val exercise: Exercise,
    private val exerciseFeatures: DataService,
    private val markViewModel: FavoriteStatePresenter,
    private val lifecycleOwner: w09,
    private val guideManager: ActivityHelper3,
    private val practiceEvents: PracticeEvents,
) {
    private var markView: View? = null
    /**
     * Id of the question shown now; markState ignores updates for any other id, so LiveData left
     * over from an earlier question cannot change the view.
     */
    private var questionId: Long = 0
    private var markCallback: Consumer3<Boolean>? = null

    private val markState: TargetObserver<Boolean, Long> = TargetObserver<Boolean, Long>(o@{ id, state ->
        if (id.toLong() == questionId) {
            val view = markView ?: return@o
            // Ids of zero or below hide the toggle rather than show a state.
            if (id > 0) {
                view.visibility = View.VISIBLE
                view.isSelected = state
                if (markCallback != null) {
                    markCallback?.accept(view.isSelected)
                }
                // Posted with a 100 ms delay, so the guide runs after this update has returned.
                view.postDelayed({ showMarkGuide(guideManager, markView) }, 100)
            } else {
                view.visibility = View.GONE
            }
        }
    }, 0L)

    constructor(
        exercise: Exercise,
        exerciseFeatures: DataService,
        markViewModel: FavoriteStatePresenter,
        baseActivity: BaseActivity,
        guideManager: ActivityHelper3,
        practiceEvents: PracticeEvents,
    ) : this(exercise, exerciseFeatures, markViewModel, baseActivity as w09, guideManager, practiceEvents)

    fun bind(view: View) {
        bindMarkView(view, null)
    }

    /**
     * Reruns updateMark with the stored question id, so a view bound after updateMark shows that
     * question's state at once.
     */
    fun bindMarkView(view: View, callback: Consumer3<Boolean>?) {
        markView = view
        if (!exerciseFeatures.isMarkEnabled) {
            view.visibility = View.GONE
            return
        }

        markCallback = callback
        updateMark(questionId)
    }

    fun updateMark(id: Long) {
        if (!exerciseFeatures.isMarkEnabled) {
            markView?.visibility = View.GONE
            return
        }

        markView?.visibility = View.VISIBLE
        questionId = id
        markViewModel.setCourseId(exercise.id)
        markState.observe(markViewModel.getLiveData(id), id, lifecycleOwner)
        // With nothing cached the view first shows as unmarked, and prefetchAround loads the real
        // state, which later arrives through the observed LiveData.
        if (markViewModel.isCached(id)) {
            markState.onChanged(markViewModel.getValue(id))
        } else {
            markState.onChanged(false)
            markViewModel.prefetchAround(id)
        }
        // The listener captures id, so a click acts on the question passed to this call.
        markView?.setOnClickListener { v: View -> onMarkClicked(id, v) }
    }

    @SensorsDataInstrumented
    private fun onMarkClicked(id: Long, v: View) {
        val lifecycleProvider = lifecycleOwner
        resolveMarkState(id, lifecycleProvider) { state, uId ->
            practiceEvents.logEvent(uId, "fb_mark_question")
            // state is the value before the click, so true unmarks and false marks.
            if (state) {
                markViewModel.cancelFavorite(uId)
            } else {
                markViewModel.addFavorite(uId)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Delivers the mark state of questionId to callback at most once: synchronously when cached,
     * otherwise on the first LiveData emission after a prefetch.
     */
    fun resolveMarkState(questionId: Long, owner: w09, callback: (Boolean, Long) -> Unit) {
        if (questionId <= 0) {
            return
        }

        if (markViewModel.isCached(questionId)) {
            callback(markViewModel.getValue(questionId), questionId)
            return
        }

        markViewModel.prefetchAround(questionId)
        val cachedTime = markViewModel.getLiveData(questionId)
        cachedTime.observe(owner, MarkStateObserver(callback, questionId, cachedTime))
    }

    private class MarkStateObserver(
        private val callback: (Boolean, Long) -> Unit,
        private val questionId: Long,
        private val liveData: jwa<Boolean>
    ) : ckb<Boolean> {
        /**
         * Removing itself after the first value keeps later changes from toggling the mark again.
         */
        override fun onChanged(state: Boolean) {
            callback(state, questionId)
            liveData.removeObserver(this)
        }
    }
}
