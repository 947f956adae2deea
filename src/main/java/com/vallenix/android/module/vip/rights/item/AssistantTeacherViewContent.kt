/*
 * Shows the assistant teacher picture of a rights item and forwards taps on it to the listener the
 * holder supplied. Inflation attaches the layout to this view; each bind reloads the picture and
 * re-applies the stored listener.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsAssistantTeacherBinding
import com.vallenix.android.module.vip.rights.data.Rights

/**
 * The assistant teacher module (type 11): the module's picture; a click goes to the listener the
 * holder sets (it opens the rights).
 */
class AssistantTeacherViewContent : BaseView {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    private lateinit var binding: VipRightsAssistantTeacherBinding
    /**
     * Null until setListener; binding with null leaves the image without a click handler.
     */
    private var clickListener: View.OnClickListener? = null

    override fun inflateContent(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.inflateContent(context, inflater, attrs)
        binding = VipRightsAssistantTeacherBinding.inflate(inflater, this, true)
    }

    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        val assistantTeacher = rights.getContentData(Rights.AssistantTeacher::class.java)
        Glide.with(binding.bgImage)
            .load(assistantTeacher.imageUrl)
            .into(binding.bgImage)
        // The listener is read at bind time, so setListener must come before bindRights; a later
        // call reaches the image only on the next bind.
        binding.bgImage.setOnClickListener(clickListener)
    }

    fun setListener(listener: View.OnClickListener) {
        clickListener = listener
    }
}
