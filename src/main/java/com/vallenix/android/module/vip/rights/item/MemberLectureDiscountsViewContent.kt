/*
 * Shows lecture discount offers as a horizontal list under an optional hint, using the same
 * gallery layout and LinearLayoutManager setup as the other gallery rights. bindRights sets the
 * hint, then builds a PromotionLectureAdapter from the whole Rights object on the first call and
 * passes later Rights to updateRights.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsGalleryBinding
import com.vallenix.android.module.vip.rights.data.Rights
import unnamed.PromotionLectureAdapter

class MemberLectureDiscountsViewContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseView(context, attrs, defStyle) {
    private var adapter: PromotionLectureAdapter? = null
    private lateinit var binding: VipRightsGalleryBinding

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsGalleryBinding.inflate(inflater, this, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
    }

    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        val hint = rights.hint
        // A null or empty hint hides the flash view, and any other value shows it.
        binding.flash.visibility = if (TextUtils.isEmpty(hint)) View.GONE else View.VISIBLE
        binding.flash.text = hint

        // The adapter field starts null, so only the first bind creates and attaches an adapter;
        // later binds reuse that same instance.
        adapter.let {
            if (it == null) {
                this.adapter = PromotionLectureAdapter(rights)
                binding.recyclerView.adapter = adapter
            } else {
                it.updateRights(rights)
            }
        }
    }
}
