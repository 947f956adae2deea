/*
 * Cache row view that inflates its own layout and takes its title from the cet_title XML
 * attribute.
 */
package com.vallenix.android.galtabex.cache

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.galtabex.R
import com.vallenix.android.galtabex.databinding.KcCacheItemViewBinding

internal class KcCacheItemView @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet? = null,
    defStyleAttr : Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
{
    /**
     * Inflated at construction, before the init block runs, so applyAttributes can already write
     * to titleView.
     */
    val binding : KcCacheItemViewBinding =
        KcCacheItemViewBinding.inflateInto(LayoutInflater.from(context), this)

    val bottomLine : View by lazy { binding.bottomLine }


    init
    {
        // Views built in code have null attrs and keep the layout's title. The TypedArray is
        // recycled once it has been read.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KcCacheItemView)
            applyAttributes(typedArray)
            typedArray.recycle()
        }
    }

    fun applyAttributes(a : TypedArray)
    {
        binding.titleView.text = a.getString(R.styleable.KcCacheItemView_cet_title)
    }
}
