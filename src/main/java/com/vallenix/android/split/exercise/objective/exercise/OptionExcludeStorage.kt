/*
 * Keeps the excluded options of one exercise, stored under the exercise id through the question
 * DAO; stored exclusions are loaded at construction and saved each time the activity reaches
 * onStop.
 */
package com.vallenix.android.split.exercise.objective.exercise

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import unnamed.ExcludeOptions
import unnamed.LifecycleListener
import unnamed.QuestionManager2

class OptionExcludeStorage(
    exercise: Exercise, baseActivity: BaseActivity
) : ExcludeOptions.StoredExclusions(
    exercise.id,
    QuestionManager2.getInstance().questionDao
) {
    init {
        load()
        baseActivity.lifecycle.addObserver(object : LifecycleListener {
            override fun onStop(owner: LifecycleOwner) {
                save()
            }
        })
    }
}
