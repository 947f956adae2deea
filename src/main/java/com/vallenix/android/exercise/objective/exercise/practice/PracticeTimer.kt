/*
 * Restarts an elapsed timer from zero each time the selected page changes, so it measures time on
 * the current question only.
 */
package com.vallenix.android.exercise.objective.exercise.practice

import com.vallenix.android.base.activity.BaseActivity
import unnamed.ElapsedTimer
import unnamed.PagePositionController

class PracticeTimer(
    positionState: PagePositionController,
    baseActivity: BaseActivity,
) : ElapsedTimer() {
    init {
        positionState.selectedLiveData.observe(baseActivity) {
            reset(0L, 0L)
            start()
        }
    }
}
