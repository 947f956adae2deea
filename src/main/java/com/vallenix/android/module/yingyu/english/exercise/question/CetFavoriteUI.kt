/*
 * Drives a favorite toggle for the current question. bindToQuestionId records the question and,
 * once bindView has supplied a view, shows it only when favorites are enabled and the id is
 * positive. It then wires the shared observer to that question's LiveData in CollectViewModel and
 * installs a click handler. The observer copies the favorite flag into the view's selected state,
 * and a click reads the stored value, loading it first if needed, and flips it through the view
 * model.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import android.view.View
import androidx.lifecycle.Observer
import com.vallenix.android.base.activity.BaseActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.CallbackObserver
import androidx.core.util.Consumer as Consumer3
import unnamed.ExerciseState
import unnamed.CollectViewModel

class CetFavoriteUI(
    private val exerciseFeatures: ExerciseState,
    private val baseActivity: BaseActivity,
    private val collectViewModel: CollectViewModel
) {

    private var favoriteView: View? = null
    /**
     * A value of 0 means no question has been set yet; any id of 0 or below hides the view.
     */
    private var questionId: Long = 0L
    private var onFavoriteChanged: Consumer3<Boolean>? = null
    private var onFavoriteClicked: Consumer3<Boolean>? = null

    fun bindView(favoriteView: View) {
        this.favoriteView = favoriteView
        // Replays the id that was set before the view existed; with the initial 0, the view ends
        // up hidden.
        bindToQuestionId(questionId)
    }

    fun bindToQuestionId(questionId: Long, onFavoriteChanged: Consumer3<Boolean>? = null) {
        this.questionId = questionId
        this.onFavoriteChanged = onFavoriteChanged

        // Without a view, the id and callback are only stored, and a later bindView applies them.
        val favoriteView = favoriteView ?: return
        val isShowFavorite = exerciseFeatures.isFavoriteEnabled
        favoriteView.visibility = if (isShowFavorite) View.VISIBLE else View.GONE
        if (!isShowFavorite) return

        if (questionId <= 0L) {
            favoriteView.visibility = View.GONE
            return
        }

        favoriteView.visibility = View.VISIBLE
        updateFavoriteState(favoriteView, questionId, favoriteObserver)
    }

    /**
     * One observer is reused for every question, and updates whose id differs from the current
     * questionId are dropped, so a late value for an earlier question cannot change the view.
     */
    private val favoriteObserver = CallbackObserver<Boolean, Long>({ id, favorite ->
        if (id == questionId) {
            favoriteView?.isSelected = favorite
            onFavoriteChanged?.accept(favorite)
        }
    }, 0L)

    fun updateFavoriteState(
        favoriteView: View, questionId: Long,
        observer: CallbackObserver<Boolean, Long>
    ) {
        favoriteView.visibility = View.VISIBLE
        observer.setTarget(
            collectViewModel.getLiveData(questionId),
            questionId,
            baseActivity
        )
        // A cached value is shown at once; otherwise the view starts unselected (false) while
        // loadKey fetches the real value.
        if (collectViewModel.hasValue(questionId)) {
            observer.onChanged(collectViewModel.getValue(questionId))
        } else {
            observer.onChanged(false)
            collectViewModel.loadKey(questionId)
        }
        favoriteView.setOnClickListener {
            onFavoriteClick(questionId, favoriteView, it)
        }
    }

    fun ensureLoggedIn(questionId: Long, block: (Boolean, Long) -> Unit) {
        if (questionId <= 0L) return

        if (collectViewModel.hasValue(questionId)) {
            block(collectViewModel.getValue(questionId), questionId)
        } else {
            collectViewModel.loadKey(questionId)
            val liveData = collectViewModel.getLiveData(questionId)
            // This is a one-shot observer that removes itself after the first value, so block runs
            // once per click rather than on every later change.
            liveData.observe(baseActivity, object : Observer<Boolean> {
                override fun onChanged(isFavorite: Boolean) {
                    block(isFavorite, questionId)
                    liveData.removeObserver(this)
                }
            })
        }
    }

    @SensorsDataInstrumented
    private fun onFavoriteClick(questionId: Long, favoriteView: View, view: View) {
        ensureLoggedIn(questionId) { isFavorite, id ->
            if (isFavorite) {
                collectViewModel.unfavorite(id)
            } else {
                collectViewModel.favorite(id)
            }
        }
        // Reports the expected new state from the view's current selection before the toggle
        // finishes, so an unselected view reports true.
        onFavoriteClicked?.accept(!favoriteView.isSelected)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun setOnFavoriteClicked(onFavoriteClicked: Consumer3<Boolean>?) {
        this.onFavoriteClicked = onFavoriteClicked
    }
}
