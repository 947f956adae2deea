/*
 * Base activity for objective exercises that loads the exercise through ExerciseContainerUI in
 * onCreate and answers ComposedDataSource queries by forwarding them to delegate. While delegate
 * is null the queries return null, an empty string, 0 or do nothing, and getState2 falls back to a
 * BridgeExerciseViewModel. Subclasses override createExerciseLoader; the default takes the loader
 * from the intent extras.
 */
package com.vallenix.android.split.exercise.objective.exercise

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.R
import com.vallenix.android.split.exercise.ExerciseContainerUI
import com.vallenix.android.split.exercise.ExerciseLoader
import unnamed.BridgeExerciseDataSource
import unnamed.ComposedDataSource
import unnamed.ExerciseQuestionHost
import unnamed.IntentExtras

open class ObjectiveExerciseContainer : BaseActivity(), ComposedDataSource {

    var delegate: BridgeExerciseDataSource? = null

    override fun getState2(): ExerciseQuestionHost? {
        // The view model is also used when a delegate exists but returns null.
        return delegate?.getState2() ?: ViewModelProvider(this).get(BridgeExerciseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loader = createExerciseLoader()
        val ui = ExerciseContainerUI(loader)
        // savedInstanceState is handed on so loading can restore earlier state after recreation.
        ui.loadExercise(this, savedInstanceState)
    }

    open fun createExerciseLoader(): ExerciseLoader {
        return IntentExtras.get(intent.extras)
    }

    override fun getQuestionIds(): List<Long>? {
        return delegate?.getQuestionIds()
    }

    override fun getTiCourse(): String {
        return delegate?.getTiCourse() ?: ""
    }

    override fun getCurrentIndex(): Int {
        return delegate?.getCurrentIndex() ?: 0
    }

    override fun setCurrentIndex(position: Int) {
        delegate?.setCurrentIndex(position)
    }

    override fun getBackgroundResId() = R.color.content_bg

    override fun isFontScaleEnabled() = true

    override fun isNightThemeEnabled() = true
}
