/*
 * Shadow constraint layout whose background, border color and border width are driven by skin
 * resource ids from XML. The ids are stored on a CetParamsLogic after its general attribute pass.
 * In the layout preview the literal values are applied first, and refresh runs only after the
 * typed array is recycled. obtainEditModeParams is called last whether or not attributes exist,
 * and attaching routes to the logic's edit-mode or runtime hook.
 */
package com.vallenix.android.business.cet.common.exercise.common.skin

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.vallenix.android.business.cet.common.exercise.R
import com.vallenix.android.ui.shadow.ShadowConstraintLayout

/**
 * @see R.styleable.SkinShadowConstraintLayout
 */
class SkinShadowConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ShadowConstraintLayout(context, attrs, defStyle) {

    val logic = CetParamsLogic()

    init {
        logic.context = context
        logic.obtainStyledAttributes(context, attrs, defStyle)
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.SkinShadowConstraintLayout, defStyle, 0)
            logic.bgColorId = typedArray.getResourceId(R.styleable.SkinShadowConstraintLayout_cet_bgColor, 0)
            logic.borderColorId = typedArray.getResourceId(R.styleable.SkinShadowConstraintLayout_cet_borderColor, 0)
            logic.borderWidthId = typedArray.getResourceId(R.styleable.SkinShadowConstraintLayout_cet_borderWidth, 0)
            if (isInEditMode) {
                applyStyledColors(typedArray)
            }
            typedArray.recycle()
            logic.refresh(this)
        }
        logic.obtainEditModeParams(context, attrs, defStyle, view = this)
    }

    /**
     * The caller must pass an unrecycled array obtained for
     * R.styleable.SkinShadowConstraintLayout. Missing colors fall back to 0, which is fully
     * transparent, and a missing width falls back to 0 pixels.
     */
    fun applyStyledColors(typedArray: TypedArray) {
        val bgColor = typedArray.getColor(R.styleable.SkinShadowConstraintLayout_cet_bgColor, 0)
        val borderColor = typedArray.getColor(R.styleable.SkinShadowConstraintLayout_cet_borderColor, 0)
        val borderWidth = typedArray.getDimensionPixelSize(R.styleable.SkinShadowConstraintLayout_cet_borderWidth, 0)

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
