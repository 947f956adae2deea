/*
 * Drives a favorite toggle view for the currently bound question. bindQuestionId stores the id and
 * shows or hides the view based on the feature flag and on whether the id is positive. For a valid
 * id it attaches a long-lived observer to the controller's live data, pushes the cached state (or
 * false), and prefetches when needed. A click reads the current state once through a one-shot
 * observer and then flips it. reset detaches the view and the observer.
 */
package com.vallenix.android.exercise.objective.exercise.practice

import android.view.View
import android.widget.ImageView
import com.vallenix.android.base.activity.BaseActivity
import unnamed.ConfigurableView
import unnamed.DataService
import unnamed.FavoriteIconView
import unnamed.FavoriteStateController
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import androidx.lifecycle.Observer as Observer3
import unnamed.PracticeEvents
import unnamed.TargetObserver
import androidx.lifecycle.MutableLiveData as jwa

class FavoriteUI(
    private val exerciseFeatures: DataService,
    private val collectViewModel: FavoriteStateController,
    private val baseActivity: BaseActivity,
    private val practiceEvents: PracticeEvents,
) {
    private fun queryCollectState(
        questionId: Long,
        lifecycleOwner: LifecycleProvider,
        callback: (Boolean, Long) -> Unit
    ) {
        // Non-positive ids never query or toggle, and the callback is not invoked.
        if (questionId <= 0) return
        // A cached state answers synchronously. Otherwise a prefetch starts and the answer waits
        // for the first value the live data emits.
        if (collectViewModel.isCached(questionId)) {
            callback.invoke(collectViewModel.getValue(questionId), questionId)
        } else {
            collectViewModel.prefetchAround(questionId)
            val liveData = collectViewModel.getLiveData(questionId)
            liveData.observe(lifecycleOwner, CollectCallback(callback, questionId, liveData))
        }
    }

    /**
     * Removes itself after the first value, so each click resolves and toggles once rather than on
     * every later change.
     */
    private class CollectCallback(
        private val callback: (Boolean, Long) -> Unit,
        private val questionId: Long,
        private val liveData: jwa<Boolean>
    ) : Observer3<Boolean> {
        fun notifyResult(result: Boolean) {
            callback.invoke(result, questionId)
            liveData.removeObserver(this)
        }

        override fun onChanged(o: Boolean) {
            notifyResult(o)
        }
    }

    /**
     * Starts at 0, and reset sets it to -1. Both are non-positive, so a later setFavoriteView
     * hides the view until a real id is bound.
     */
    private var questionId: Long = 0
    private var favoriteView: ConfigurableView? = null

    fun setFavoriteView(
        favoriteView: ConfigurableView,
        lifecycleOwner: LifecycleProvider = baseActivity
    ) {
        this.favoriteView = favoriteView
        // Rebinding with the stored id lets the view and the id be supplied in either order.
        bindQuestionId(this.questionId, lifecycleOwner)
    }

    fun bindQuestionId(
        questionId: Long,
        lifecycleOwner: LifecycleProvider = baseActivity
    ) {
        this.questionId = questionId
        favoriteView?.let {
            // When the feature is disabled, the view is gone and nothing is observed.
            val favoriteEnabled = exerciseFeatures.isFavoriteEnabled
            it.setVisibility(if (favoriteEnabled) View.VISIBLE else View.GONE)
            // 屏蔽心形收藏
            if (!favoriteEnabled) {
                return
            }
            if (questionId <= 0) {
                it.setVisibility(View.GONE)
                return
            }
            it.setVisibility(View.VISIBLE)
            bindToQuestionId(it, questionId, observer, lifecycleOwner)
        }
    }

    private fun bindToQuestionId(
        favoriteView: ConfigurableView,
        questionId: Long,
        observer: TargetObserver<Boolean, Long>,
        lifecycleOwner: LifecycleProvider
    ) {
        favoriteView.setVisibility(View.VISIBLE)
        observer.observe(collectViewModel.getLiveData(questionId), questionId, lifecycleOwner)
        // Shows the cached state at once. Otherwise it shows not-favorite until the prefetched
        // value arrives through the live data.
        if (collectViewModel.isCached(questionId)) {
            observer.onChanged(collectViewModel.getValue(questionId))
        } else {
            observer.onChanged(false)
            collectViewModel.prefetchAround(questionId)
        }
        // The click handler captures this bind's questionId. For example, a cached true for id 42
        // leads to unfavorite(42), and false leads to favorite(42).
        favoriteView.setOnClickListener {
            queryCollectState(questionId, lifecycleOwner) { isFavorite: Boolean, questionId: Long ->
                practiceEvents.logEvent(questionId, "fb_collect_question")
                if (isFavorite) {
                    collectViewModel.unfavorite(questionId)
                } else {
                    collectViewModel.favorite(questionId)
                }
            }
        }
    }

    fun reset() {
        favoriteView = null
        questionId = -1
        observer.removeObserver()
    }

    /**
     * Values for a question other than the currently bound one are ignored. The favorite state is
     * shown through setEnabled.
     */
    private val observer =
        TargetObserver({ questionId: Long, isFavorite: Boolean ->
            if (questionId == this@FavoriteUI.questionId) {
                favoriteView?.setEnabled(isFavorite)
            }
        }, 0L)

    /**
     * Wraps a plain ImageView in FavoriteIconView so it fits the ConfigurableView path.
     */
    fun bindFavoriteView(
        favoriteView: ImageView,
        lifecycleOwner: LifecycleProvider = baseActivity
    ) {
        setFavoriteView(
            FavoriteIconView(favoriteView),
            lifecycleOwner
        )
    }
}
