/*
 * Header layout that inflates its own view binding inside init, which runs during FbLinearLayout
 * construction. It exposes that binding and its filter banner, and RenderNumObserver drives the
 * binding's number view.
 */
package com.vallenix.android.moment.home.zhaokao

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentZhaokaoHeaderFilterViewBinding
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView

class ZhaokaoHeaderFilterView : FbLinearLayout {
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
    }

    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.init(context, inflater, attrs)
        // Passing true attaches the inflated layout to this view as its child.
        binding = MomentZhaokaoHeaderFilterViewBinding.inflate(inflater, this, true)
    }

    // binding is inflated in onInit, which runs during the super constructor
    val filterBanner: ZhaokaoFilterBannerView = binding.filterBanner

    /**
     * This property has no initializer on purpose. An initializer would run after the super
     * constructor and overwrite the binding that init already set.
     */
    lateinit var binding: MomentZhaokaoHeaderFilterViewBinding

}
