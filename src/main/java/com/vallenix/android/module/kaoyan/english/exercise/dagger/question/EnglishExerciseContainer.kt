/*
 * Activity that hosts an exercise screen. onCreate builds ExerciseContainerUI around the loader
 * from getExerciseLoader, which reads the intent extras. It hands that UI the saved state and then
 * binds the word picker to the content. Subclasses can replace the loader. The course id is empty,
 * the start index is 0 and the question ids are null. Page changes are ignored, and the exercise
 * id is saved under "key.exercise.id".
 */
package com.vallenix.android.module.kaoyan.english.exercise.dagger.question

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.R
import com.vallenix.android.split.exercise.ExerciseContainerUI
import com.vallenix.android.split.exercise.ExerciseLoader
import unnamed.ExerciseContainerHost
import unnamed.ExerciseLoaderFactory
import unnamed.ExerciseSession
import unnamed.ExerciseViewModel
import unnamed.WordPickerHelper

open class EnglishExerciseContainer : BaseActivity(), ExerciseContainerHost {
    /**
     * ViewModelProvider scoped to this activity returns the same ExerciseSession instance on every
     * call until the activity's ViewModelStore is cleared.
     */
    override fun getExerciseViewModel(): ExerciseViewModel? =
        ViewModelProvider(this).get(ExerciseSession::class.java)
    override fun getBackgroundResId() = R.color.content_bg
    override fun getTiCourse() = ""
    override fun isFontScaleEnabled() = true
    override fun isNightThemeEnabled(): Boolean = true

    override fun onPageChanged(position: Int) {
    }

    override fun getInitialIndex() = 0

    override fun getQuestionIds(): List<Long>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ExerciseContainerUI(getExerciseLoader()).loadExercise(this, savedInstanceState)
        WordPickerHelper.bindWordPickerToContent(this, getTiCourse(), 1, null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("key.exercise.id", getExerciseId())
    }

    open fun getExerciseLoader(): ExerciseLoader {
        val loader = ExerciseLoaderFactory.get(intent.extras)
        return loader
    }
}
