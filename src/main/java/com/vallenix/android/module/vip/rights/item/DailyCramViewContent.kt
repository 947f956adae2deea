/*
 * Shows a daily cram right as one background picture, loaded with Glide and made clickable by a
 * listener supplied from outside. setListener only stores the listener, and bindRights reads it,
 * so the listener reaches the picture only if it is set before a bind. Calling setListener after a
 * bind has no effect until the next bind.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsDailyCramBinding
import com.vallenix.android.module.vip.rights.data.Rights

class DailyCramViewContent : BaseView {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    private lateinit var binding: VipRightsDailyCramBinding
    private var clickListener: View.OnClickListener? = null

    override fun inflateContent(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.inflateContent(context, inflater, attrs)
        binding = VipRightsDailyCramBinding.inflate(inflater, this, true)
    }

    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        val dailyCram = rights.getContentData(Rights.DailyCram::class.java)
        val resourceUrl = dailyCram.linkPictureResourceUrl
        // Glide.with(view) ties the request to that view's lifecycle, and into replaces any
        // earlier load for the same ImageView.
        Glide.with(binding.bgImage)
            .load(resourceUrl)
            .into(binding.bgImage)
        // If no listener has been set yet, this passes null and clears any click handler on the
        // picture.
        binding.bgImage.setOnClickListener(clickListener)
    }

    fun setListener(onResourceBgClickListener: View.OnClickListener) {
        clickListener = onResourceBgClickListener
    }
}
