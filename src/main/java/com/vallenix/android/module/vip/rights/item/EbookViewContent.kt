/*
 * Shows e-book rights as a horizontal, side-padded list under an optional hint, and opens a book's
 * detail page when one is tapped. bindRights stores the latest rights and member state in lateinit
 * fields, then builds or refreshes the single EbookAdapter. The click callback reads those fields,
 * so a bind must happen before any tap can reach openEbookDetail.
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
import com.vallenix.android.module.vip.ebook.data.EBookItemBean
import com.vallenix.android.module.vip.rights.data.Rights
import unnamed.AnalyticsTracker
import unnamed.DensityUtils
import unnamed.EbookAdapter
import unnamed.Router
import unnamed.ApiRequest

class EbookViewContent : BaseView {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    private lateinit var binding: VipRightsGalleryBinding
    private var adapter: EbookAdapter? = null
    private lateinit var boundRights: Rights
    private lateinit var boundMemberState: UserMemberState

    override fun inflateContent(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.inflateContent(context, inflater, attrs)
        binding = VipRightsGalleryBinding.inflate(inflater, this, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Only the left and right padding become 12dp; the top and bottom keep whatever the layout
        // set.
        binding.recyclerView.setPadding(DensityUtils.dp2px(12f), binding.recyclerView.paddingTop, DensityUtils.dp2px(12f), binding.recyclerView.paddingBottom)
    }

    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        val hint = rights.hint
        binding.flash.visibility = if (TextUtils.isEmpty(hint)) View.GONE else View.VISIBLE
        binding.flash.text = hint
        // These fields are set before the adapter is created, so the click callback never reads an
        // uninitialized lateinit field.
        boundRights = rights
        boundMemberState = userMemberState

        if (adapter == null) {
            // The click lambda reads the member state and rights from the latest bind.
            // Later binds just replace the books through setData, so detail links and tracking
            // use those latest values.
            adapter = EbookAdapter(rights.getContentData(Rights.EBook::class.java)) {
                openEbookDetail(boundMemberState, this, boundRights, it)
            }.also {
                binding.recyclerView.adapter = it
            }
        } else {
            // Refreshing the data keeps the existing adapter and its click callback.
            adapter?.setData(rights.getContentData(Rights.EBook::class.java))
        }
    }

    companion object {
        private fun openEbookDetail(
            userMemberState: UserMemberState,
            viewContent: EbookViewContent,
            rights: Rights,
            eBookItemBean: EBookItemBean
        ) {
            // The detail URL carries the viewer's member type as fromMemberType and the tapped
            // book's id as ebookId. The router then opens it from the view's context.
            val url = ApiRequest.Builder().setUrl("/member/ebook/detail")
                .putParam("fromMemberType", userMemberState.memberType)
                .putParam("ebookId", eBookItemBean.eBookContentId)
                .build()
            Router.getInstance().route(viewContent.context, url)
            // The tracking arguments are key/value pairs spread into trackById; here there is only
            // memberType, set to the rights' member type name.
            val paramPairs: Array<Any> = arrayOf("memberType", rights.getMemberTypeName())
            AnalyticsTracker.trackById(40011505, *paramPairs)
        }
    }
}
