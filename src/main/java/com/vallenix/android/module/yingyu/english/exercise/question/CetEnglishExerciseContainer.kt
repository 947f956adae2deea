/*
 * Base screen for an English exercise; each subclass supplies the exercise loader. onCreate hands
 * that loader to ExerciseContainerUI, unless shouldSkipExercise says to skip. Most queries and
 * navigation go through the ViewPagerQuestionController in delegate. While delegate is null they
 * fall back to defaults: an empty course, no question ids and index 0. A submit click moves to the
 * next question.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.cet.common.exercise.common.CetExerciseActivity
import com.vallenix.android.common.R
import com.vallenix.android.split.exercise.ExerciseContainerUI
import com.vallenix.android.split.exercise.ExerciseLoader
import com.vallenix.android.split.question.common.ExerciseFeature
import com.vallenix.android.split.question.common.logic.RxExerciseTimer
import unnamed.ActivityHelper
import unnamed.ExerciseHost3
import unnamed.ExerciseSessionBase
import unnamed.ExerciseSupport
import unnamed.IEnglishQuestionOwner
import unnamed.MemoryLogger
import unnamed.QuestionSuiteProvider
import unnamed.SubmitListener
import unnamed.ViewPagerQuestionController

abstract class CetEnglishExerciseContainer : CetExerciseActivity(), IEnglishQuestionOwner, ExerciseHost3, SubmitListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here skips both loading the exercise and ActivityHelper.configure;
        // super.onCreate has still run.
        if (shouldSkipExercise(intent.extras)) {
            return
        }
        ExerciseContainerUI(createExerciseLoader(intent.extras)).loadExercise(this, savedInstanceState)
        ActivityHelper.configure(this, 4)
    }

    override fun onResume() {
        super.onResume()
        MemoryLogger.logMemoryUsage(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The exercise id is stored under "key.exercise.id" in addition to whatever the superclass
        // saves.
        outState.putLong("key.exercise.id", getExerciseId())
    }

    override fun initStudyMode(bundle: Bundle?) {
        super.initStudyMode(bundle)
        // This runs after super, so it overrides any study mode the superclass chose.
        studyMode = 1
    }

    override fun getExerciseViewModel(): QuestionSuiteProvider {
        // Without a delegate, an ExerciseSessionBase is taken from this activity's
        // ViewModelProvider through a factory given the current course. A new RxExerciseTimer is
        // set on it each time this fallback path runs.
        return delegate?.questionSuiteProvider ?: ViewModelProvider(
            this, ExerciseSessionBase.Factory(tiCourse)
        )[ExerciseSessionBase::class.java].also {
            it.setTimer(RxExerciseTimer())
        }
    }

    abstract fun createExerciseLoader(bundle: Bundle?): ExerciseLoader

    open fun shouldSkipExercise(extras: Bundle?): Boolean = false

    override fun getBackgroundResId(): Int {
        return R.color.content_bg
    }

    override fun isFontScaleEnabled(): Boolean = true

    override fun isNightThemeEnabled(): Boolean = true

    override fun getTiCourse(): String {
        // This returns an empty string until delegate is assigned, and the fallback session
        // factory above receives that value.
        return delegate?.tiCourse ?: ""
    }

    override fun setCurrentIndex(index: Int) {
        delegate?.switchQuestion(index)
    }

    override fun getQuestionIds(): List<Long> {
        return delegate?.questionIds ?: emptyList()
    }

    override fun getCurrentIndex(): Int {
        return delegate?.currentIndex ?: 0
    }

    fun getExerciseId(): Long {
        return ExerciseSupport.getExerciseId(this)
    }

    fun advanceToNextQuestion() {
        delegate?.advanceToNextQuestion()
    }

    /** A question page's suite is done (an option chosen, its next button): the next question shows. */
    override fun onSubmitClick() = advanceToNextQuestion()

    fun getExerciseFeature(): ExerciseFeature {
        return ExerciseSupport.getExerciseFeature(this)
    }


    /**
     * This is null until it is assigned elsewhere. Until then, switching, advancing and index
     * queries do nothing or return defaults.
     */
    var delegate: ViewPagerQuestionController? = null
}
