/*
 * Shows a horizontally scrolling row of goods for a video and keeps one item marked as selected. A
 * selection arrives in two ways: from updateGoods, which also replaces the list, or from a tap
 * that GoodsAdapter reports through its click consumer. Both paths store the index in position,
 * pass it to the adapter, redraw every row and post a scroll to that item. Only taps notify the
 * registered listener.
 */
package com.vallenix.android.module.zhaojiao.video.mp4.goods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.module.zhaojiao.video.ZJVideoUtil
import com.vallenix.android.module.zhaojiao.video.databinding.ZjvideoLayoutGoodsLandscapeBinding
import com.vallenix.android.module.zhaojiao.video.mp4.goods.bean.VideoGoodsBean
import unnamed.GoodsAdapter
import unnamed.VideoGoodsPresenter

class VideoGoodsLandscapeView(
    val contentView: View,
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {
    private var binding: ZjvideoLayoutGoodsLandscapeBinding
    private var onItemClickListener: VideoGoodsPresenter.OnItemClickListener? = null
    /**
     * -1 matches no real index, so the first updateGoods call with an index of 0 or more always
     * applies.
     */
    private var position = -1
    private val layoutManager: LinearLayoutManager
    private val adapter: GoodsAdapter

    init {
        binding = ZjvideoLayoutGoodsLandscapeBinding.inflate(LayoutInflater.from(context), this, true)
        layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.goodsContent.layoutManager = layoutManager
        adapter = GoodsAdapter(contentView)
        binding.goodsContent.adapter = adapter
        adapter.itemClickConsumer = androidx.core.util.Consumer { position -> onPositionSelected(position) }
    }

    private fun onPositionSelected(position: Int) {
        this.position = position
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        // The scroll is posted to run 10 ms later rather than now, so it happens after this method
        // and the redraw request have returned.
        postDelayed({ this.scrollToSelected() }, 10)
        onItemClickListener?.onItemClick(position)
    }

    fun updateGoods(position: Int, videoGoodsList: List<VideoGoodsBean>) {
        // A call that repeats the current index, including one just set by a tap, is ignored
        // entirely, so a new list passed with that same index is not applied.
        if (position != this.position) {
            this.position = position
            adapter.selectedPosition = position
            adapter.goodsList = videoGoodsList
            adapter.notifyDataSetChanged()
            postDelayed({ scrollToSelectedLater() }, 10)
        }
    }

    private fun scrollToSelected() {
        ZJVideoUtil.scrollToItem(position, layoutManager, binding.goodsContent)
    }

    private fun scrollToSelectedLater() {
        ZJVideoUtil.scrollToItem(position, layoutManager, binding.goodsContent)
    }

    fun setOnItemClickEvent(onItemClickListener: VideoGoodsPresenter.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
}
