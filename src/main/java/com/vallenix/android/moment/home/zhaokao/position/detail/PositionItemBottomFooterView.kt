/*
 * Single-line footer view: init inflates its binding into this layout, and setFooterText writes
 * the given text, which may be null, into the desc view.
 */
package com.vallenix.android.moment.home.zhaokao.position.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentPositionItemBottomFooterBinding

class PositionItemBottomFooterView : FbLinearLayout{
    private lateinit var binding: MomentPositionItemBottomFooterBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        super.init(context, inflater, attrs)

        // Attaches the inflated layout to this view; setFooterText relies on this binding having
        // been assigned.
        binding = MomentPositionItemBottomFooterBinding.inflate(inflater, this, true)
    }

    fun setFooterText(text: String?) {
        binding.desc.text = text
    }
}
