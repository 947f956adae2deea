/*
 * Provides static helpers that start slide-in and slide-out TranslateAnimations on a view, with
 * distances measured against the view's own size. Each helper builds one translation, applies the
 * shared defaults from applySlideDefaults and starts it on the view. The slide-out helpers also
 * attach the caller's listener so it can react when the view leaves. Because fillAfter is set, a
 * view that has slid out stays at its end offset after the animation ends.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.animation.AccelerateDecelerateInterpolator as EaseInterpolator

interface SlideAnimations {

    companion object SlideAnimationHelper {
        /**
         * Sets ease-in-out timing over 300 ms and keeps the final transform, so the view stays
         * where the slide finished.
         */
        fun applySlideDefaults(slideAnimation: Animation) {
            slideAnimation.interpolator = EaseInterpolator()
            slideAnimation.duration = 300
            slideAnimation.fillAfter = true
            slideAnimation.isFillEnabled = true
        }

        /**
         * 向下滑出屏幕底部  逆向操作 slideInFromBottom
         */
        @JvmStatic
        fun slideOutToBottom(view: View, listener: Animation.AnimationListener?) {
            // Y moves from 0 to 1 times the view's height, so the view ends one full height below
            // its laid-out position.
            val slideAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f
            )
            applySlideDefaults(slideAnimation)
            slideAnimation.setAnimationListener(listener)
            view.startAnimation(slideAnimation)
        }

        @JvmStatic
        fun slideInFromRight(view: View) {
            // X starts one view width to the right and ends at 0, the laid-out position.
            val slideAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                1f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f
            )
            applySlideDefaults(slideAnimation)
            view.startAnimation(slideAnimation)
        }

        @JvmStatic
        fun slideOutToRight(view: View, listener: Animation.AnimationListener?) {
            // X moves from 0 to one view width to the right, while Y stays at 0.
            val slideAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f
            )
            applySlideDefaults(slideAnimation)
            slideAnimation.setAnimationListener(listener)
            view.startAnimation(slideAnimation)
        }

        /**
         * 从底部向上滑动进入屏幕
         */
        @JvmStatic
        fun slideInFromBottom(view: View) {
            // Y starts one view height below and ends at 0, the reverse of slideOutToBottom.
            val slideAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f,
                Animation.RELATIVE_TO_SELF,
                0f
            )
            applySlideDefaults(slideAnimation)
            view.startAnimation(slideAnimation)
        }
    }
}
