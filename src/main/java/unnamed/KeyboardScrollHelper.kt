/*
 * Animates a keyboard view together with its container's bottom padding, and smoothly scrolls a
 * container so a rectangle lands inside a viewport. showKeyboard slides keyboardView down by its
 * measured height while easing the padding to contentHorizontalPadding, then runs the caller's
 * callback. hideKeyboard first scrolls the focused rectangle into the area above the keyboard,
 * then slides keyboardView back to zero offset while growing the padding. All three animations run
 * for 250 ms, and each reads keyboardView.measuredHeight, so the view must already be measured.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

class KeyboardScrollHelper {
    private val animDuration: Long = 250

    private class AnimatorEndListener(private val onAnimatorEnd: () -> Unit): AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            onAnimatorEnd()
        }
    }

    fun showKeyboard(container: ViewGroup, keyboardView: View, contentHorizontalPadding: Int, onAnimatorEnd: () -> Unit) {
        val originalPaddingBottom = container.paddingBottom
        val animator = ValueAnimator.ofInt(
            0,
            keyboardView.measuredHeight
        )
        animator.addUpdateListener { value ->
            keyboardView.visibility = View.VISIBLE
            keyboardView.translationY = value.animatedValue as Int * 1f
            // Padding eases from its original value down to contentHorizontalPadding; with
            // original 300 and target 20, the halfway fraction 0.5 gives 20 + 280 * 0.5 = 160.
            val fraction = 1 - value.animatedFraction
            container.setPadding(
                container.paddingLeft,
                container.paddingTop,
                container.paddingRight,
                contentHorizontalPadding + ((originalPaddingBottom - contentHorizontalPadding) * fraction).toInt()
            )
        }
        animator.addListener(AnimatorEndListener(onAnimatorEnd))
        animator.duration = animDuration
        animator.start()
    }

    fun hideKeyboard(container: ViewGroup, focusedViewRect: Rect, keyboardView: View) {
        val keyboardHeight = keyboardView.measuredHeight
        // The viewport excludes the keyboard height as well as the current padding, so the scroll
        // target keeps the focused rectangle above the keyboard.
        val bottomPadding = container.paddingBottom + keyboardHeight
        scrollToRect(
            focusedViewRect,
            Rect(
                container.scrollX + container.paddingLeft,
                container.scrollY + container.paddingTop,
                container.scrollX + container.width - container.paddingRight,
                container.scrollY + container.height - bottomPadding
            ),
            container
        )

        val hideAnimator = ValueAnimator.ofInt(
            keyboardHeight,
            0
        )
        hideAnimator.addUpdateListener { value ->
            keyboardView.visibility = View.VISIBLE
            keyboardView.translationY = value.animatedValue as Int * 1f
            container.setPadding(
                container.paddingLeft,
                container.paddingTop,
                container.paddingRight,
                (bottomPadding * value.animatedFraction).toInt()
            )
        }
        hideAnimator.duration = animDuration
        hideAnimator.start()
    }

    fun scrollToRect(elemRect: Rect, viewPortRect: Rect, container: ViewGroup) {
        val originalScrollY = container.scrollY
        val top = elemRect.top
        val bottom = elemRect.bottom
        // An element taller than the viewport on both sides stays where it is
        val newScrollY = if (top < viewPortRect.top && bottom > viewPortRect.bottom) {
            originalScrollY
        } else {
            // Viewport bottom 600 with height 500 and an element spanning 400 to 700 gives 700 -
            // 500 = 200, which aligns the element's bottom with the viewport bottom.
            if (top >= container.scrollY) {
                if (bottom > viewPortRect.bottom) bottom - viewPortRect.height() else originalScrollY
            } else {
                // An element starting above the current scroll offset scrolls so that its top
                // becomes the new scrollY.
                top
            }
        }

        val scrollAnimator = ValueAnimator.ofInt(originalScrollY, newScrollY)
        scrollAnimator.addUpdateListener { value ->
            container.scrollTo(container.scrollX, value.animatedValue as Int)
        }
        scrollAnimator.duration = animDuration
        scrollAnimator.start()
    }
}
