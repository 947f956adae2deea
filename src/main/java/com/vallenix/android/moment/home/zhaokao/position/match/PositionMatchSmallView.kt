/*
 * A linear-layout container that inflates the small match layout into itself during initView and
 * exposes the binding for callers to fill. Reading binding before initView has run throws, since
 * it is lateinit.
 */
package com.vallenix.android.moment.home.zhaokao.position.match

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentPositionMatchViewSmallBinding

class PositionMatchSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FbLinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: MomentPositionMatchViewSmallBinding


    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        // attachToParent is true, so the inflated views become children of this view.
        binding = MomentPositionMatchViewSmallBinding.inflate(inflater, this, true)
    }

}
