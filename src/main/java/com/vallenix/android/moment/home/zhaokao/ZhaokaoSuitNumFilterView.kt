/*
 * Custom linear layout that inflates its own view binding and exposes the filter banner inside it.
 * `init` attaches the inflated layout to this view. `bindData` then passes the activity, the type
 * and the tag listener through to the banner, so it should be called after construction.
 */
package com.vallenix.android.moment.home.zhaokao

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentZhaokaoSuitNumFilterViewBinding
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView
import unnamed.ArticleTagListener

class ZhaokaoSuitNumFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: MomentZhaokaoSuitNumFilterViewBinding

    /**
     * Assigns `binding`, which every other member reads.
     */
    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.init(context, inflater, attrs)
        binding = MomentZhaokaoSuitNumFilterViewBinding.inflate(inflater, this, true)
    }

    /**
     * Read once during construction, so `binding` must already be assigned when this initializer
     * runs. Reading an unassigned lateinit property throws.
     */
    val filterBanner: ZhaokaoFilterBannerView = binding.filterBanner

    fun bindData(
        fbActivity: FbActivity,
        type: Int,
        listener: ArticleTagListener?,
    ) {
        // Performs no work of its own. The banner receives all three arguments unchanged, and a
        // null listener is passed through as null.
        binding.filterBanner.init(fbActivity, type, listener)
    }
}
