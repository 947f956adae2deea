/*
 * FrameLayout whose background and margins follow skin resources through its own CetParamsLogic.
 * The constructor reads ids from XML, applies them once and captures designer margins. On attach,
 * margins are resolved from the skin at runtime, or taken from literal values in the layout
 * editor.
 */
package com.vallenix.android.business.cet.common.exercise.common.skin

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.vallenix.android.business.cet.common.exercise.R

class SkinFrameLayout : FrameLayout {

    val logic = CetParamsLogic()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        logic.context = context
        logic.obtainStyledAttributes(context, attrs, defStyleAttr)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SkinFrameLayout, defStyleAttr, 0)
            typedArray.recycle()
            // Skipped when there are no attributes, because every id would still be 0.
            logic.refresh(this)
        }
        logic.obtainEditModeParams(context, attrs, defStyleAttr, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            logic.onAttachedToEditWindow(this)
        } else {
            logic.onAttachedToWindow(this)
        }
    }
}
