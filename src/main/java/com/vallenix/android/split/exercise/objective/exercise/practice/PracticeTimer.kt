/*
 * Restarts the elapsed timer from zero whenever the current page emits, so it times only the page
 * being viewed.
 */
package com.vallenix.android.split.exercise.objective.exercise.practice

import com.vallenix.android.base.activity.BaseActivity
import unnamed.ElapsedTimer
import unnamed.ViewPagerSync

class PracticeTimer(positionState: ViewPagerSync, baseActivity: BaseActivity): ElapsedTimer() {

    init {
        positionState.currentPageLive.observe(baseActivity) {
            reset(0L, 0L)
            start()
        }
    }
}
