/*
 * Shows exam-analysis rights as a horizontal list under an optional hint. The first bindRights
 * creates a MemberEpisodeAdapter from the member state and rights and attaches it. Later binds
 * pass both values to that same adapter through updateData. bindRights depends on the binding
 * created in inflateContent.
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
import unnamed.MemberEpisodeAdapter

// 题目解析
class ExamAnalysisViewContent : BaseView {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    private lateinit var binding: VipRightsGalleryBinding
    private var adapter: MemberEpisodeAdapter? = null

    override fun inflateContent(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.inflateContent(context, inflater, attrs)
        binding = VipRightsGalleryBinding.inflate(inflater, this, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
    }

    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        val hint = rights.hint
        // A null or empty hint hides the flash row; otherwise the row is shown with the hint text.
        binding.flash.visibility = if (TextUtils.isEmpty(hint)) View.GONE else View.VISIBLE
        binding.flash.text = hint

        // A null adapter marks the first bind. After that, the RecyclerView keeps this one adapter
        // for the view's lifetime.
        if (adapter == null) {
            adapter = MemberEpisodeAdapter(userMemberState, rights).also {
                binding.recyclerView.adapter = it
            }
        } else {
            adapter?.updateData(userMemberState, rights)
        }
    }
}
