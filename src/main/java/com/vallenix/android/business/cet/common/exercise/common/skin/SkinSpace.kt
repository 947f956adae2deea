/*
 * Image view used as a spacer whose height can come from a skin dimension. The constructor
 * resolves that dimension into params, and attaching to a window copies it onto the real layout
 * params.
 */
package com.vallenix.android.business.cet.common.exercise.common.skin

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.vallenix.android.business.cet.common.exercise.R
import unnamed.SkinResources

/**
 * @see R.styleable.SkinSpace
 */
class SkinSpace @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): AppCompatImageView(context, attrs, defStyle) {

    val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.SkinSpace, defStyle, 0).apply {
                val heightId = getResourceId(R.styleable.SkinSpace_cet_height, 0)
                recycle()
                // An id of 0 means the attribute was absent. The resolved dimension is truncated,
                // so 12.7 becomes 12.
                if (heightId > 0) {
                    params.height = SkinResources.getSkinDimension(context, heightId).toInt()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Requires MarginLayoutParams from the parent. params.height stays WRAP_CONTENT (-2)
        // unless a skin height was found, so in that case the layout keeps its own height.
        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
            if(params.height >= 0) {
                this.height = params.height
            }
        }
    }
}
