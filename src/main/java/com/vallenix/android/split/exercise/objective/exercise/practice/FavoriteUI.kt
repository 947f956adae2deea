/*
 * Binds a title-bar favorite icon to the favorite state of one question at a time, and toggles
 * that state on click. bindView and bindToQuestionId may be called in either order: each stores
 * its part, and the view is set up only once both a view and a positive id exist. The shared
 * favoriteState observer is pointed at each question's live data, and it repaints the icon only
 * for the current id.
 */
package com.vallenix.android.split.exercise.objective.exercise.practice

import android.view.View
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.split.gwy.question.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.CallbackObserver
import unnamed.CollectViewModel
import unnamed.DataService

/**
 *
 * 收藏相关视图绑定
 */
class FavoriteUI(
    private val exerciseFeatures: DataService,
    private val collectViewModel: CollectViewModel,
    private val baseActivity: BaseActivity
) {
    private var favoriteView: ImageView? = null
    private var questionId: Long = 0
    /**
     * Updates whose token differs from the current questionId are ignored, so a late value for a
     * question shown earlier cannot overwrite the icon.
     */
    private val favoriteState = CallbackObserver<Boolean, Long>(
        { token, value ->
            if (token == questionId) {
                favoriteView?.apply {
                    if (value) {
                        setImageResource(R.drawable.title_bar_favorited)
                    } else {
                        setImageResource(R.drawable.title_bar_favorite)
                    }
                }
            }
        }, 0L)

    fun bindView(favoriteView: ImageView) {
        this.favoriteView = favoriteView
        // Reapplies the stored id, so an id set before the view existed takes effect now.
        bindToQuestionId(questionId)
    }

    fun bindToQuestionId(questionId: Long) {
        this.questionId = questionId
        val favoriteView = this.favoriteView ?: return
        val enabled = exerciseFeatures.isFavoriteEnabled()
        favoriteView.isVisible = enabled
        if (!enabled) return
        // Ids of zero or below, such as the initial 0, hide the icon and attach no click handler.
        if (questionId <= 0) {
            favoriteView.isGone = true
            return
        }
        favoriteView.isVisible = true
        bindFavoriteState(favoriteView, questionId, favoriteState)
    }

    fun bindFavoriteState(
        favoriteView: ImageView,
        questionId: Long,
        state: CallbackObserver<Boolean, Long>
    ) {
        favoriteView.isVisible = true
        state.setTarget(collectViewModel.getLiveData(questionId), questionId, baseActivity)
        // A cached value is shown at once. Otherwise the icon shows as unfavorited until the
        // prefetched value reaches the observer.
        if (collectViewModel.hasValue(questionId)) {
            state.onChanged(collectViewModel.getValue(questionId))
        } else {
            state.onChanged(false)
            collectViewModel.prefetchAround(questionId)
        }
        favoriteView.setOnClickListener {
            onFavoriteClick(questionId, it)
        }
    }

    @SensorsDataInstrumented
    private fun onFavoriteClick(questionId: Long, it: View) {
        // Reads the current state first and then requests the opposite one, so each click toggles.
        fetchFavoriteState(questionId) { isFavorite, saveId ->
            if (isFavorite) {
                collectViewModel.unfavorite(saveId)
            } else {
                collectViewModel.favorite(saveId)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    fun fetchFavoriteState(questionId: Long, callback: (Boolean, Long) -> Unit) {
        if(questionId <= 0) return
        if (collectViewModel.hasValue(questionId)) {
            callback(collectViewModel.getValue(questionId), questionId)
        } else {
            collectViewModel.prefetchAround(questionId)
            val liveData = collectViewModel.getLiveData(questionId)
            // This one-shot observer removes itself after the first value, so later changes cannot
            // trigger further favorite or unfavorite calls.
            liveData.observe(baseActivity, object : Observer<Boolean> {
                override fun onChanged(it: Boolean) {
                    callback(it, questionId)
                    liveData.removeObserver(this)
                }
            })
        }
    }

}
