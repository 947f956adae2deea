/*
 * UbbView whose text color comes from a skin resource id in XML. The constructor runs the logic's
 * general attribute pass, stores the id (0 when absent), recycles the array, refreshes, and then
 * calls obtainEditModeParams. Attaching forwards to the logic's edit-mode or runtime hook.
 */
package com.vallenix.android.business.cet.common.exercise.common.skin

import android.content.Context
import android.util.AttributeSet
import com.vallenix.android.business.cet.common.exercise.R
import com.vallenix.android.ubb.UbbView

/**
 * @see R.styleable.SkinUbbView
 */
class SkinUbbView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): UbbView(context, attrs, defStyle) {

    val logic = CetParamsLogic()

    init {
        logic.context = context
        logic.obtainStyledAttributes(context, attrs, defStyle)
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.SkinUbbView, defStyle, 0)
            logic.textColorId = typedArray.getResourceId(R.styleable.SkinUbbView_cet_textColor, 0)
            typedArray.recycle()
            // Reached only when attributes were supplied, so a view built in code skips this
            // refresh.
            logic.refresh(this)
        }
        logic.obtainEditModeParams(context, attrs, defStyle, view = this)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) logic.onAttachedToEditWindow(this)
        else logic.onAttachedToWindow(this)
    }
}
