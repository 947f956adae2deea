/*
 * EditText whose text and hint colors, background and margins follow skin resources through its
 * own CetParamsLogic. The constructor reads the shared CetSkinView ids plus its own text and hint
 * color ids and applies them through refresh. It then captures designer margins and makes the
 * field focusable in touch mode. On attach, margins come from skin dimensions, or from literal
 * values in the layout editor.
 */
package com.vallenix.android.business.cet.common.exercise.common.skin

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.vallenix.android.business.cet.common.exercise.R

class SkinEditText : AppCompatEditText {

    val logic = CetParamsLogic()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        logic.context = context
        logic.obtainStyledAttributes(context, attrs, defStyleAttr)
        attrs?.also {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SkinEditText, defStyleAttr, 0)
            // Both color ids must be set before refresh so that the TextView overload applies
            // them.
            logic.textColorId = typedArray.getResourceId(R.styleable.SkinEditText_cet_textColor, 0)
            logic.textColorHintId = typedArray.getResourceId(R.styleable.SkinEditText_cet_textColorHint, 0)
            logic.refresh(this)
            if (isInEditMode) {
                // In the editor, the hint attribute is read as a plain color; when it is absent,
                // the default of 0 is fully transparent.
                setHintTextColor(typedArray.getColor(R.styleable.SkinEditText_cet_textColorHint, 0))
            }
            typedArray.recycle()
        }
        logic.obtainEditModeParams(context, attrs, defStyleAttr, this)
        isFocusableInTouchMode = true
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
