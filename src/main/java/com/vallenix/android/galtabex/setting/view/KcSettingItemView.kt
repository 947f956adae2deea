/*
 * A ConstraintLayout row that inflates its bound layout into itself. When XML attributes are
 * present, it sets the title text from the cet_title styleable attribute.
 */
package com.vallenix.android.galtabex.setting.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.galtabex.R
import com.vallenix.android.galtabex.databinding.KcSettingItemViewBinding

class KcSettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflating with this view as the parent attaches the layout's children here at construction.
     * Because this property is declared above init, binding is ready before applyTitle runs.
     */
    val binding: KcSettingItemViewBinding = KcSettingItemViewBinding.inflate(LayoutInflater.from(context), this)

    val bottomLine: View by lazy { binding.bottomLine }

    init {
        // A view created in code has no attrs, so the title keeps whatever text the layout gives
        // it.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.KcSettingItemView)
            applyTitle(a)
            // The TypedArray is recycled only after applyTitle has finished reading it, since it
            // must not be used once recycled.
            a.recycle()
        }
    }

    fun applyTitle(a: TypedArray) {
        // getString returns null when cet_title is not set, which leaves the title empty.
        binding.titleView.text = a.getString(R.styleable.KcSettingItemView_cet_title)
    }
}
