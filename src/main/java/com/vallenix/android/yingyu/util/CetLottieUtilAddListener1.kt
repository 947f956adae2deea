/*
 * An (Animator) -> Unit whose invoke ignores the animator it receives.
 */
package com.vallenix.android.yingyu.util

import android.animation.Animator

object CetLottieUtilAddListener1 : (Animator) -> Unit{
    override fun invoke(it: Animator) {
        ///nothing
    }

}
