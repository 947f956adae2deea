/*
 * Reports the soft keyboard's height from an invisible popup window laid over the host window. The
 * popup has zero width, full height and adjust-resize input mode, so the keyboard shrinks its
 * visible frame. On each global layout, the frame's bottom is compared with the largest bottom
 * seen so far, and the difference goes to the listener. show posts the popup onto the host decor
 * view. destroy dismisses it and removes the layout listener, and it also runs when the lifecycle
 * owner reaches ON_DESTROY.
 */
package com.vallenix.android.ui

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 键盘吊起的事件监听
 */
class KeyBoardHeightProvider(
    private val lifecycleOwner: LifecycleOwner,
    private val hostWindow: Window
) : PopupWindow(hostWindow.context), ViewTreeObserver.OnGlobalLayoutListener {

    private var listener: HeightListener? = null
    private val contentView: View = View(hostWindow.context)
    /**
     * Largest visible bottom seen so far, used as the baseline with no keyboard showing.
     */
    private var keyboardHeight: Int = 0

    init {
        setContentView(contentView)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Zero width covers no horizontal area, while MATCH_PARENT height lets the visible frame
        // follow the window bottom.
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        softInputMode = WindowManager.LayoutParams
            .SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                onHostDestroy()
            }
        })
    }

    private fun showDelayed(anchor: View) {
        // The posted call can run after the host is destroyed, so the popup is shown only while
        // the owner is not DESTROYED.
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    fun destroy() {
        dismiss()
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    fun show() {
        if (!isShowing) {
            val decorView = hostWindow.decorView
            decorView.post { showDelayed(decorView) }
        }
    }

    override fun onGlobalLayout() {
        val r = Rect()

        contentView.getWindowVisibleDisplayFrame(r)

        val bottom = r.bottom
        // Example: a first bottom of 2000 sets the baseline and reports 0. When the keyboard opens
        // and the bottom drops to 1200, the report is 800.
        if (bottom > keyboardHeight) {
            keyboardHeight = bottom
        }

        listener?.onHeightChanged(keyboardHeight - bottom)
    }

    private fun onHostDestroy() {
        destroy()
    }

    fun resetHeight() {
        // The next layout takes its bottom as the new baseline and reports 0.
        keyboardHeight = 0
    }

    fun setListener(listener: HeightListener) = apply {
        this.listener = listener
    }

    interface HeightListener {
        /**
         * This function is called back when the global layout changes.
         * It passes the difference between the largest visible bottom seen so far
         * and the current visible bottom, which is the height of the keyboard.
         *
         * @param heightDp height of the keyboard
         */
        fun onHeightChanged(heightDp: Int)
    }
}
