/*
 * Inflates its view-binding layout into itself and keeps the binding in a nullable field, which
 * nothing else here reads. The view therefore acts only as a container for that layout.
 */
package com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentZhaokaoSuitableNumViewBinding
import com.vallenix.android.viewbinding.ViewBinding

class ZhaokaoSuitNumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FbLinearLayout(context, attrs, defStyle) {

    @ViewBinding
    private var binding: MomentZhaokaoSuitableNumViewBinding? = null

    override fun inflateLayout(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        binding = MomentZhaokaoSuitableNumViewBinding.inflate(inflater, this, true)
    }
}
