/*
 * Linear layout that inflates its header binding into itself during initView and lets callers set
 * the title text. setTitle reads binding, so calling it before initView runs throws on the
 * uninitialized lateinit property.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.chooseposition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentSelectTargetHeaderBinding

class SelectTargetHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding : MomentSelectTargetHeaderBinding

    override fun initView(
        context: Context,
        inflater: LayoutInflater,
        attrs: AttributeSet?
    ) {
        super.initView(context, inflater, attrs)
        // Passing true attaches the inflated views as children of this layout.
        binding = MomentSelectTargetHeaderBinding.inflate(inflater,this, true)
    }

    fun setTitle(title: String) {
        binding.headerTitle.text = title
    }
}
