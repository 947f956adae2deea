/*
 * Image view whose source and solid color come from skin resource ids declared in XML. The
 * constructor first runs the logic's general attribute pass. It then stores the cet_solidColor and
 * cet_src ids, calls refresh, and calls obtainEditModeParams last. Attaching to a window routes to
 * the logic's edit-mode hook in the layout preview and to its runtime hook otherwise.
 */
package com.vallenix.android.business.cet.common.exercise.common.skin

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.vallenix.android.business.cet.common.exercise.R

/**
 * @see R.styleable.SkinImageView
 */
class SkinImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): AppCompatImageView(context, attrs, defStyle) {

    val logic = CetParamsLogic()

    init {
        logic.context = context
        logic.obtainStyledAttributes(context, attrs, defStyle)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SkinImageView, defStyle, 0)
            // getResourceId returns 0 when the attribute is absent, so 0 here means no id was
            // declared for that slot.
            logic.soldColorId = typedArray.getResourceId(R.styleable.SkinImageView_cet_solidColor, 0)
            logic.srcId = typedArray.getResourceId(R.styleable.SkinImageView_cet_src, 0)
            logic.refresh(this)
            if (isInEditMode) {
                setImageResource(typedArray.getResourceId(R.styleable.SkinImageView_cet_src, 0))
                setBackgroundResource(typedArray.getResourceId(R.styleable.SkinImageView_cet_background, 0))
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
