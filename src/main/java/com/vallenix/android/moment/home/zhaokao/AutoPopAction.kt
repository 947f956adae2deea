/*
 * When invoked, it registers a listener that removes the float view, reverses the animator and
 * returns true.
 */
package com.vallenix.android.moment.home.zhaokao

import android.animation.ValueAnimator

class AutoPopAction(private val animator: ValueAnimator, private val ui: ZhaoKaoFloatUI) : () -> Boolean {
    override fun invoke(): Boolean {
        animator.addListener(AutoPopEndListener(ui))
        animator.reverse()
        return true
    }
}
