/*
 * Shadow-capable constraint layout that differs from SkinShadowConstraintLayout only in reading
 * its own SkinShadowView styleable. Its background, border color and border width are taken from
 * skin resource ids. The constructor runs the logic's general attribute pass, stores the three
 * ids, applies the literal values in the layout preview, recycles, refreshes, and then calls
 * obtainEditModeParams. Attaching forwards to the logic's edit-mode or runtime hook.
 */
package com.vallenix.android.business.cet.common.exercise.common.skin

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.vallenix.android.business.cet.common.exercise.R
import com.vallenix.android.ui.shadow.ShadowConstraintLayout

/**
 * @see R.styleable.SkinShadowView
 */
class SkinShadowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): ShadowConstraintLayout(context, attrs, defStyle) {

    val logic = CetParamsLogic()

    init {
        logic.context = context
        logic.obtainStyledAttributes(context, attrs, defStyle)
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.SkinShadowView, defStyle, 0)
            logic.bgColorId = typedArray.getResourceId(R.styleable.SkinShadowView_cet_bgColor, 0)
            logic.borderColorId = typedArray.getResourceId(R.styleable.SkinShadowView_cet_borderColor, 0)
            logic.borderWidthId = typedArray.getResourceId(R.styleable.SkinShadowView_cet_borderWidth, 0)
            if (isInEditMode) {
                applyStyledColors(typedArray)
            }
            typedArray.recycle()
            logic.refresh(this)
        }
        logic.obtainEditModeParams(context, attrs, defStyle, view = this)
    }

    /**
     * Needs an unrecycled array from R.styleable.SkinShadowView, which is why the constructor
     * calls it before recycle. Absent attributes yield a transparent color and zero width.
     */
    fun applyStyledColors(typedArray: TypedArray) {
        val bgColor = typedArray.getColor(R.styleable.SkinShadowView_cet_bgColor, 0)
        val borderColor = typedArray.getColor(R.styleable.SkinShadowView_cet_borderColor, 0)
        val borderWidth = typedArray.getDimensionPixelSize(R.styleable.SkinShadowView_cet_borderWidth, 0)

        setBgColor(bgColor)
        setBorderColor(borderColor)
        setBorderWidth(borderWidth)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) logic.onAttachedToEditWindow(this)
        else logic.onAttachedToWindow(this)
    }
}
