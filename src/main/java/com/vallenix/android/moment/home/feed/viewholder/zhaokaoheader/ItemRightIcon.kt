/*
 * A linear layout that inflates a single text item in init and lets callers set its text.
 */
package com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentItemRightIconBinding

class ItemRightIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FbLinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: MomentItemRightIconBinding

    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.init(context, inflater, attrs)
        binding = MomentItemRightIconBinding.inflate(inflater, this, true)
    }

    /**
     * The inflated root is itself the text view, so this must be called after init has created the
     * binding.
     */
    fun setContent(content: String) {
        binding.root.text = content
    }
}
