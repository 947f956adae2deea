/*
 * Shows one rights item's big picture; the layout is inflated once through inflateContent, and
 * each bind only starts a new image load.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsBigImageBinding
import com.vallenix.android.module.vip.rights.data.Rights

/**
 * The big image module (type 9): one picture, loaded from the module's imageUrl.
 */
class BigImageViewContent : BaseView {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    private lateinit var binding: VipRightsBigImageBinding

    override fun inflateContent(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.inflateContent(context, inflater, attrs)
        // Attached to this view, so the image becomes a child of the card's content.
        binding = VipRightsBigImageBinding.inflate(inflater, this, true)
    }

    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        val bigImage = rights.getContentData(Rights.BigImage::class.java)
        // Glide ties the load to the image view, and a new into on the same view replaces a load
        // still running from an earlier bind.
        Glide.with(binding.rightsItemImage)
            .load(bigImage.imageUrl)
            .into(binding.rightsItemImage)
    }
}
