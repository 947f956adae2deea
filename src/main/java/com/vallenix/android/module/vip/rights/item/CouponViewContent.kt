/*
 * Shows a coupon right as a horizontal list under an optional hint line. inflateContent creates
 * the binding and gives the list a horizontal layout manager. bindRights needs that binding, so it
 * must run after inflateContent. It fills the hint and passes the coupon data and member type name
 * to a single CouponAdapter, which is kept across binds.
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

class CouponViewContent : BaseView {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    private lateinit var binding: VipRightsGalleryBinding
    private var adapter: CouponAdapter? = null

    override fun inflateContent(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.inflateContent(context, inflater, attrs)
        binding = VipRightsGalleryBinding.inflate(inflater, this, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
    }

    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        val hint = rights.hint
        // TextUtils.isEmpty is true for both null and "", so either one hides the hint row.
        binding.flash.visibility = if (TextUtils.isEmpty(hint)) View.GONE else View.VISIBLE
        binding.flash.text = hint

        // The first bind creates and attaches the adapter. Later binds reuse it through setData
        // instead of attaching a new one, so the list keeps the same adapter.
        if (adapter == null) {
            adapter = CouponAdapter(
                rights.getContentData(Rights.Coupons::class.java),
                rights.memberTypeName
            ).also {
                binding.recyclerView.adapter = it
            }
        } else {
            adapter?.setData(rights.getContentData(Rights.Coupons::class.java), rights.memberTypeName)
        }
    }
}
