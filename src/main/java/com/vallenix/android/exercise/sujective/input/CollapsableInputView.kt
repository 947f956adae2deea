/*
 * Holds an input area whose height changes when a handle view is dragged. setupCollapse shows the
 * view, builds a drag handler on the handle that turns each vertical drag step into a height
 * change on the attached CollapsableInputViewUIState, and tells the caller whether this is the
 * first setup. dispatchTouchEvent offers every touch to that handler before normal dispatch, so a
 * touch it consumes never reaches child views.
 */
package com.vallenix.android.exercise.sujective.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.vallenix.android.common.ui.container.FbConstraintLayout
import com.vallenix.android.question.common.view.QuestionCollapseView

class CollapsableInputView: FbConstraintLayout {
    constructor(context: Context): super(context)
    constructor(context: Context, attr: AttributeSet?): super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int):
            super(context, attr, defStyleAttr)


    /**
     * Drags only change the height once this is set; while it is null, drag steps are dropped but
     * still reported as handled.
     */
    var collapsableInputViewUIState: CollapsableInputViewUIState? = null

    private var firstShow = true

    private var collapseHandler: QuestionCollapseView.DragHandler? = null

    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        fitsSystemWindows = true
        // Returning the insets unchanged replaces the default inset handling, so fitsSystemWindows
        // does not turn the insets into padding on this view.
        setOnApplyWindowInsetsListener { _, insets -> insets }
    }

    fun setupCollapse(
        collapseHandle: View,
        callback: ((Boolean) -> Unit)
    ) {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }

        val dragListener = object : QuestionCollapseView.DragListener {
            override fun onDrag(deltaY: Int, actionUp: Boolean): Boolean {
                // The step is negated, so a negative deltaY grows the target height and a positive
                // one shrinks it.
                collapsableInputViewUIState?.adjustVoiceHeight(-deltaY)
                return true
            }

            override fun onTap() {
            }
        }
        collapseHandler = QuestionCollapseView.DragHandler(
            collapseHandle,
            1,
            dragListener
        )
        // True only on the first call for this instance; every later call passes false.
        callback.invoke(firstShow)
        firstShow = false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 拖动手柄优先处理触摸事件
        if (collapseHandler?.handleTouch(ev) == true) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }
}
