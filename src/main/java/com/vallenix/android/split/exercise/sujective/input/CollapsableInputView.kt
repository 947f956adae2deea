/*
 * Hosts an input panel whose height the user can drag, passing each drag distance to a
 * CollapsableInputViewUIState that is set from outside. setupCollapse must be called before
 * dragging works, because it builds the drag helper on a handle view. Until then,
 * dispatchTouchEvent falls straight through to the normal dispatch.
 */
package com.vallenix.android.split.exercise.sujective.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.vallenix.android.common.ui.container.FbConstraintLayout
import com.vallenix.android.split.question.common.view.QuestionCollapseView

class CollapsableInputView : FbConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var collapsableInputViewUIState: CollapsableInputViewUIState? = null
    private var collapseGesture: QuestionCollapseView.DragHelper? = null

    private var firstShow: Boolean = true

    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        fitsSystemWindows = true
        // The listener returns the insets untouched, so the view's own inset handling does not run
        // and applies no padding here.
        setOnApplyWindowInsetsListener { _, insets -> insets }
    }

    fun setupCollapse(collapseHandle: View, callback: (Boolean) -> Unit) {
        // 显示输入区，高度由 collapseHandle 控制
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }

        collapseGesture = QuestionCollapseView.DragHelper(
                collapseHandle,
                1,
                object : QuestionCollapseView.DragCallback {

                    override fun onDragMove(deltaY: Int, actionUp: Boolean): Boolean {
                        // The drag delta is negated, so dragging the handle up by 40 px grows the
                        // panel by 40 px. Nothing changes while no UI state is set.
                        collapsableInputViewUIState?.adjustHeight(-deltaY)
                        return true
                    }

                    override fun onTap() {
                    }

                }
        )

        // 仅首次调用时传入 true
        callback(firstShow)
        firstShow = false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Elvis binds tighter than ||, so when the helper reports the event as handled, the normal
        // dispatch to children is skipped.
        return collapseGesture?.dispatchTouch(ev) ?: false || super.dispatchTouchEvent(ev)
    }
}
