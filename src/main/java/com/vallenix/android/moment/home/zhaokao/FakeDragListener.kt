/*
 * Brackets an animation with a fake drag: the drag begins on the pager when the animation starts
 * and ends when the animation finishes.
 */
package com.vallenix.android.moment.home.zhaokao

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import androidx.viewpager2.widget.ViewPager2

class FakeDragListener(private val pager: ViewPager2) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        pager.endFakeDrag()
    }

    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
        pager.beginFakeDrag()
    }

}
