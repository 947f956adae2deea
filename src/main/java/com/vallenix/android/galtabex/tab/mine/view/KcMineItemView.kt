/*
 * A settings-style row that inflates its layout into itself and, when XML attributes are present,
 * sets the left icon and title from them. The binding is a property initializer declared above the
 * init block, so it already exists when applyAttributes runs.
 */
package com.vallenix.android.galtabex.tab.mine.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallenix.android.galtabex.R
import com.vallenix.android.galtabex.databinding.KcMineItemViewBinding

class KcMineItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding = KcMineItemViewBinding.inflate(LayoutInflater.from(getContext()), this)
    val bottomLine: View by lazy { binding.bottomLine }

    init {
        if (attrs != null){
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KcMineItemView)
            applyAttributes(typedArray)
            typedArray.recycle()
        }
    }

    fun applyAttributes(typedArray: TypedArray){
        val leftImage = typedArray.getResourceId(R.styleable.KcMineItemView_cet_leftImage, 0)
        // The default 0 means the attribute was absent, so the layout's own icon is kept.
        if (leftImage > 0){
            binding.icon.setImageResource(leftImage)
        }

        // A missing title gives null, which clears the text.
        val title = typedArray.getString(R.styleable.KcMineItemView_cet_title)
        binding.titleView.text = title
    }


}
