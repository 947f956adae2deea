package com.vallenix.android.exercise.objective.exercise

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import unnamed.ExerciseStorage
import unnamed.OptionExcludeSentry
import unnamed.QuestionManager
import androidx.lifecycle.DefaultLifecycleObserver as nr3
import androidx.lifecycle.LifecycleOwner as w09

/**
 * Loads saved exclusions on creation and saves them on every onStop of the activity.
 */
class OptionExcludeStorage(
    exercise: Exercise,
    private val sentry: OptionExcludeSentry,
    baseActivity: BaseActivity
) : ExerciseStorage(exercise.id, QuestionManager.getInstance().dataSource) {
    init {
        loadStorage()
        baseActivity.lifecycle.addObserver(object : nr3 {
            override fun onStop(owner: w09) {
                saveStorage()
            }
        })
    }

    /**
     * The state is read before super applies the change, so the sentry refreshes only when the
     * option was already excluded.
     */
    override fun onExcluded(questionId: Long, optionId: Int) {
        if (isExcluded(questionId, optionId)) {
            sentry.refresh()
        }
        super.onExcluded(questionId, optionId)
    }

    override fun onIncluded(questionId: Long, optionId: Int) {
        if (!isExcluded(questionId, optionId)) {
            sentry.refresh()
        }
        super.onIncluded(questionId, optionId)
    }
}
