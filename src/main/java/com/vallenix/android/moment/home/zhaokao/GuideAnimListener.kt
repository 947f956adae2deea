/*
 * Drives the guide drag: at animation start it blocks user input and opens a fake drag, and at the
 * end it starts a slide-back animator that returns the pager after a three-second delay.
 */
package com.vallenix.android.moment.home.zhaokao

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.PopupWindow

import androidx.viewpager2.widget.ViewPager2

class GuideAnimListener(private val pager: ViewPager2,
                        private val moveTo: Int,
                        private val ui: ZhaoKaoFloatUI,
                        private val window: PopupWindow): AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
        pager.isUserInputEnabled = false
        pager.beginFakeDrag()
    }
    override fun onAnimationEnd(animation: Animator) {
        ZhaoKaoFloatUI.createSlideBackAnimator(moveTo, pager, ui, window, 3000L).start()
    }
}
