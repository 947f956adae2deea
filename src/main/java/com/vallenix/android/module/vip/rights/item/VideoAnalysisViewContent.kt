/*
 * Renders a video-analysis rights entry as an optional hint line above a horizontally scrolling
 * list, whose items come from the rights' VideoAnalysis content. inflateContent must run first,
 * because it creates the lateinit binding and sets the list's layout manager, padding and spacing;
 * bindRights then fills them. The adapter is created on the first bind and kept, so later binds
 * push new data and member state into the same adapter instead of attaching another.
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
import unnamed.VideoAnalysisAdapter2

class VideoAnalysisViewContent : BaseView {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    lateinit var binding: VipRightsGalleryBinding
    /**
     * Null until the first bindRights call; after that it holds the adapter attached to the list,
     * which later binds update in place.
     */
    var adapter: VideoAnalysisAdapter2? = null
    override fun inflateContent(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.inflateContent(context, inflater, attrs)
        binding = VipRightsGalleryBinding.inflate(inflater, this, true)
        // Horizontal and not reversed, so position 0 sits at the left edge, where
        // ItemSpacingDecoration puts its wider inset.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Only vertical padding is set here; the horizontal gaps between items come from the item
        // decoration.
        binding.recyclerView.setPadding(0, DensityUtils.dp2px(12f), 0, DensityUtils.dp2px(12f))
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())
    }

    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        val flashDesc = rights.hint
        // A null or empty hint hides the label with GONE, so it takes no layout space.
        binding.flash.visibility = if (TextUtils.isEmpty(flashDesc)) View.GONE else View.VISIBLE
        binding.flash.text = flashDesc
        if (adapter == null) {
            adapter = VideoAnalysisAdapter2(rights.getContentData(Rights.VideoAnalysis::class.java), userMemberState)
            binding.recyclerView.adapter = adapter
        } else {
            adapter!!.updateData(rights.getContentData(Rights.VideoAnalysis::class.java), userMemberState)
        }
    }

    // The first item gets a wider left inset than the rest.
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // For example, position 0 gets a 20dp left inset and every later item gets 10dp, so
            // the list starts 20dp from the edge with 10dp gaps. A view with no adapter position
            // reports -1 and takes the 10dp branch; the right, top and bottom offsets stay 0.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = DensityUtils.dp2px(20f)
            } else {
                outRect.left = DensityUtils.dp2px(10f)
            }
        }
    }
}
