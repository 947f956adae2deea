/*
 * Shadow button whose text color, background, border color and border width come from skin
 * resource ids in XML. The constructor reads general attributes into a CetParamsLogic, stores the
 * four ids and calls refresh. In the layout preview it also applies the literal values through
 * applyStyledColors before recycling the array. obtainEditModeParams runs last, even when no
 * attributes are given. Attaching routes to the logic's edit-mode or runtime hook.
 */
package com.vallenix.android.business.cet.common.exercise.common.skin

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.vallenix.android.business.cet.common.exercise.R
import com.vallenix.android.ui.shadow.ShadowButton

/**
 * @see R.styleable.SkinShadowButton
 */
class SkinShadowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShadowButton(context, attrs, defStyle) {
    val logic = CetParamsLogic()

    init {
        logic.context = context
        logic.obtainStyledAttributes(context, attrs, defStyle)
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.SkinShadowButton, defStyle, 0)

            logic.textColorId = typedArray.getResourceId(R.styleable.SkinShadowButton_cet_textColor, 0)
            logic.bgColorId = typedArray.getResourceId(R.styleable.SkinShadowButton_cet_bgColor, 0)
            logic.borderColorId = typedArray.getResourceId(R.styleable.SkinShadowButton_cet_borderColor, 0)
            logic.borderWidthId = typedArray.getResourceId(R.styleable.SkinShadowButton_cet_borderWidth, 0)

            logic.refresh(this)

            if (isInEditMode) {
                applyStyledColors(typedArray)
            }
            typedArray.recycle()
        }
        logic.obtainEditModeParams(context, attrs, defStyle, view = this)
    }

    /**
     * Reads concrete values from a typed array that was obtained for R.styleable.SkinShadowButton
     * and not yet recycled. Absent colors become 0, which is fully transparent, and an absent
     * width becomes 0 pixels.
     */
    fun applyStyledColors(typedArray: TypedArray) {
        val bgColor = typedArray.getColor(R.styleable.SkinShadowButton_cet_bgColor, 0)
        val borderColor = typedArray.getColor(R.styleable.SkinShadowButton_cet_borderColor, 0)
        val borderWidth = typedArray.getDimensionPixelSize(R.styleable.SkinShadowButton_cet_borderWidth, 0)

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
