/*
 * Shows a horizontal list of video-analysis items under an optional hint. initView inflates the
 * gallery layout, sets a horizontal LinearLayoutManager, vertical padding and
 * ItemOffsetDecoration. bindRights creates a VideoAnalysisAdapter on the first call and updates it
 * on later calls. Unlike the other gallery rights, it also passes userMemberState to the adapter.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsGalleryBinding
import com.vallenix.android.module.vip.rights.data.Rights
import unnamed.DensityUtils
import unnamed.VideoAnalysisAdapter

/**
 * 试卷特训-视频解析
 */
class PaperAnalysisViewContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseView(context, attrs, defStyle) {


    private lateinit var binding: VipRightsGalleryBinding

    private var adapter: VideoAnalysisAdapter? = null

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsGalleryBinding.inflate(inflater, this, true)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            // Only the top and bottom padding of the list is set, to DensityUtils.dp(12f) each;
            // the left gap comes from ItemOffsetDecoration.
            setPadding(0, DensityUtils.dp(12f), 0, DensityUtils.dp(12f))
            addItemDecoration(ItemOffsetDecoration())
        }
    }

    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        val hint = rights.hint
        binding.flash.visibility =
            if (TextUtils.isEmpty(hint)) View.GONE else View.VISIBLE
        binding.flash.text = hint
        // The adapter is built once, and later binds call updateData with the new VideoAnalysis
        // content and member state.
        if (this.adapter == null) {
            this.adapter = VideoAnalysisAdapter(
                rights.getContentData(
                    Rights.VideoAnalysis::class.java
                ), userMemberState
            )
            binding.recyclerView.adapter = this.adapter
        } else {
            this.adapter?.let {
                it.updateData(
                    rights.getContentData(Rights.VideoAnalysis::class.java),
                    userMemberState
                )
            }
        }
    }

    /**
     * Gives each item only a left offset, which sets the spacing before the first item and between
     * items.
     */
    class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // RecyclerView's default implementation zeroes outRect, so the top, right and bottom
            // offsets stay 0.
            super.getItemOffsets(outRect, view, parent, state)
            val pos = parent.getChildAdapterPosition(view)
            // The item at adapter position 0 gets DensityUtils.dp(20f) as its left offset. Every
            // other position gets DensityUtils.dp(10f), and that includes RecyclerView.NO_POSITION
            // (-1) for a view that is being removed. For example, position 2 gets the smaller gap.
            if (pos == 0) {
                outRect.left = DensityUtils.dp(20f)
            } else {
                outRect.left = DensityUtils.dp(10f)
            }
        }
    }
}
