/*
 * Removes the given float UI's view once the animation it listens to ends.
 */
package com.vallenix.android.moment.home.zhaokao

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AutoPopEndListener(private val ui: ZhaoKaoFloatUI): AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator) {
        ui.removeFloatView()
    }
}
