/*
 * Keeps a stack of panel views inside sceneRoot that slide in and out with 300 ms Slide
 * transitions. show pushes a panel and turns on a back-press callback, while hideTop pops the
 * newest panel; back presses also call hideTop. When the last panel leaves, the transition end
 * runs onStackEmptyCallback, which by default detaches sceneRoot from its parent, and the back
 * callback is disabled and unregistered.
 */
package com.vallenix.android.module.video.common.utils

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager

class SlideManager(
    private val sceneRoot: ViewGroup,
    private val backPressedDispatcherOwner: OnBackPressedDispatcherOwner,
    private val onStackEmptyCallback: () -> Unit = {
        (sceneRoot.parent as? ViewGroup)?.removeView(sceneRoot)
    }
) {
    // Panels in the order they were shown; the last entry is the one that back presses hide.
    private val shownViews = mutableListOf<View>()

    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            hideTop()
        }
    }

    // One transition hides every panel; it empties the stack and so carries the empty-stack
    // listener.
    fun dismissAll() {
        // With panels [A, B, C], below is [A, B] and the list keeps only C, so hideTop sees an
        // empty stack.
        val below = shownViews.dropLast(1)
        shownViews.subList(0, below.size).clear()
        hideTop()
        // These are set GONE after beginDelayedTransition, so the same transition animates them.
        below.forEach { it.visibility = View.GONE }
    }

    private fun enableBack() {
        if (!backCallback.isEnabled) {
            // Re-adding makes it the most recently added callback, which the dispatcher tries
            // first.
            backCallback.remove()
            backPressedDispatcherOwner.onBackPressedDispatcher.addCallback(backCallback)
            backCallback.isEnabled = true
        }
    }

    fun hideTop(direction: Int = Gravity.RIGHT) {
        val view = shownViews.removeLastOrNull() ?: return
        val topEndTransition = Slide(direction).setDuration(300)
        if (shownViews.isEmpty()) {
            topEndTransition.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionEnd(transition: Transition) {
                    onStackEmptyCallback()
                }

                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })
        }
        TransitionManager.beginDelayedTransition(sceneRoot, topEndTransition)
        view.visibility = View.GONE
        if (shownViews.isEmpty()) {
            backCallback.isEnabled = false
            backCallback.remove()
        }
    }

    fun show(view: View, direction: Int = Gravity.RIGHT) {
        if (view.visibility == View.VISIBLE) {
            // An already visible panel is only recorded, without animation, and at most once.
            if (view !in shownViews) {
                shownViews += view
                enableBack()
            }
            return
        }
        TransitionManager.beginDelayedTransition(sceneRoot, Slide(direction).setDuration(300))
        view.visibility = View.VISIBLE
        shownViews.add(view)
        enableBack()
    }

    init {
        backPressedDispatcherOwner.onBackPressedDispatcher.addCallback(backCallback)
    }
}
