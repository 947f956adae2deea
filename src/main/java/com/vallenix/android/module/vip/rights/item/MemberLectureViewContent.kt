/*
 * Lays out member lectures as a grid under an optional hint. initView inflates the gallery layout
 * and gives its RecyclerView a RespGridLayoutManager that reads its span from a resource, plus a
 * spacing decoration. bindRights sets the hint and creates a RightsLectureAdapter on the first
 * call, then feeds later Rights to updateRights.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipRightsGalleryBinding
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.ui.responsive.recyclerview.RespGridLayoutManager
import unnamed.DensityUtils
import unnamed.SpacingItemDecoration
import unnamed.RightsLectureAdapter

class MemberLectureViewContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseView(context, attrs, defStyle) {
    private lateinit var binding: VipRightsGalleryBinding

    private var adapter: RightsLectureAdapter? = null

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsGalleryBinding.inflate(inflater, this, true)
        binding.recyclerView.run {
            // The span is given as the resource id R.integer.vip_member_rights_lecture_span, not
            // as a fixed count, so it can differ between resource configurations.
            layoutManager = RespGridLayoutManager(context, R.integer.vip_member_rights_lecture_span)
            // builderFromView receives the RecyclerView itself, because `this` inside run refers
            // to it. The decoration gets DensityUtils.dp(4f) as vertical space and four inset
            // values of 12, 3, 12 and 13, each passed through DensityUtils.dp.
            addItemDecoration(SpacingItemDecoration.builderFromView(this)
                .setVerticalSpace(DensityUtils.dp(4f))
                .setInsets(
                    DensityUtils.dp(12f),
                    DensityUtils.dp(3f),
                    DensityUtils.dp(12f),
                    DensityUtils.dp(13f)
                )
                .build()
            )
        }
    }

    /**
     * Like the other gallery rights, this ignores userMemberState and depends on initView having
     * set the lateinit binding.
     */
    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        val hint = rights.hint
        binding.flash.visibility = if (TextUtils.isEmpty(hint)) View.GONE else View.VISIBLE
        binding.flash.text = hint

        adapter.let {
            if (it == null) {
                this.adapter = RightsLectureAdapter(rights)
                binding.recyclerView.adapter = adapter
            } else {
                it.updateRights(rights)
            }
        }
    }
}
