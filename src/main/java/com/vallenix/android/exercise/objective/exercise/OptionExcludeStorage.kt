/*
 * Keeps the excluded options of each question for one exercise, loaded from the question data
 * source at construction and saved each time the hosting activity stops. exclude calls
 * sentry.refresh before delegating when the option is already excluded, and include does so when
 * the option is not yet excluded.
 */
package com.vallenix.android.exercise.objective.exercise

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import unnamed.ExcludeOptions
import unnamed.OptionExcludeSentry
import unnamed.QuestionManager
import androidx.lifecycle.DefaultLifecycleObserver as nr3
import androidx.lifecycle.LifecycleOwner as w09

class OptionExcludeStorage(
    exercise: Exercise,
    private val sentry: OptionExcludeSentry,
    baseActivity: BaseActivity
) : ExcludeOptions.StoredExclusions(exercise.id, QuestionManager.getInstance().dataSource) {
    init {
        load()
        baseActivity.lifecycle.addObserver(object : nr3 {
            override fun onStop(owner: w09) {
                save()
            }
        })
    }

    override fun exclude(questionId: Long, optionId: Int) {
        if (isExcluded(questionId, optionId)) {
            sentry.refresh()
        }
        super.exclude(questionId, optionId)
    }

    override fun include(questionId: Long, optionId: Int) {
        if (!isExcluded(questionId, optionId)) {
            sentry.refresh()
        }
        super.include(questionId, optionId)
    }
}
