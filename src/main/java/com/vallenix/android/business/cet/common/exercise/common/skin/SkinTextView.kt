/*
 * Text view whose text color and vertical translation come from skin resource ids in XML. After
 * the logic's general attribute pass, the two ids are stored and refresh is called. The layout
 * preview then also gets the literal text color and the cet_background drawable.
 * obtainEditModeParams runs last, and attaching forwards to the logic's edit-mode or runtime hook.
 */
package com.vallenix.android.business.cet.common.exercise.common.skin

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.vallenix.android.business.cet.common.exercise.R

/**
 * @see R.styleable.SkinTextView
 */
class SkinTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): AppCompatTextView(context, attrs, defStyle) {

    val logic = CetParamsLogic()

    init {
        logic.context = context
        logic.obtainStyledAttributes(context, attrs, defStyle)
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.SkinTextView, defStyle, 0)
            logic.textColorId = typedArray.getResourceId(R.styleable.SkinTextView_cet_textColor, 0)
            logic.translationYId = typedArray.getResourceId(R.styleable.SkinTextView_cet_translationY, 0)
            logic.refresh(this)
            if (isInEditMode) {
                // In the preview an absent color reads as 0, which gives fully transparent text.
                setTextColor(typedArray.getColor(R.styleable.SkinTextView_cet_textColor, 0))
                setBackgroundResource(typedArray.getResourceId(R.styleable.SkinTextView_cet_background, 0))
            }
            typedArray.recycle()
        }
        logic.obtainEditModeParams(context, attrs, defStyle, view = this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) logic.onAttachedToEditWindow(this)
        else logic.onAttachedToWindow(this)
    }
}
