/*
 * Shows the goods for a video as a vertical list, because LinearLayoutManager defaults to
 * vertical, backed by PortraitGoodsAdapter. Taps and updateGoods both record the selected index,
 * pass it to the adapter, refresh every row and post a scroll to that item 10 ms later. Only taps
 * call the item click listener. The @JvmOverloads constructor provides the (Context, AttributeSet)
 * form, so the view can be inflated from XML.
 */
package com.vallenix.android.module.zhaojiao.video.mp4.goods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.module.zhaojiao.video.ZJVideoUtil
import com.vallenix.android.module.zhaojiao.video.databinding.ZjvideoLayoutGoodsBinding
import com.vallenix.android.module.zhaojiao.video.mp4.goods.bean.VideoGoodsBean
import unnamed.PortraitGoodsAdapter
import unnamed.VideoGoodsPresenter

class VideoGoodsPortraitView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attr, defStyleAttr){

    private var binding: ZjvideoLayoutGoodsBinding
    private var onItemClickListener: VideoGoodsPresenter.OnItemClickListener? = null
    /**
     * Starts at -1 so the first updateGoods call with a real index is never skipped.
     */
    private var position = -1
    private val layoutManager: LinearLayoutManager
    private val adapter: PortraitGoodsAdapter

    init {
        binding = ZjvideoLayoutGoodsBinding.inflate(LayoutInflater.from(context), this, true)
        layoutManager = LinearLayoutManager(context)
        adapter = PortraitGoodsAdapter()
        binding.goodsContent.layoutManager = layoutManager
        binding.goodsContent.adapter = adapter
        // Taps arrive here with the adapter position and go through onPositionSelected.
        adapter.itemClickConsumer = androidx.core.util.Consumer { position -> onPositionSelected(position) }
    }

    private fun onPositionSelected(position: Int) {
        this.position = position
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        postDelayed({ this.scrollToSelected() }, 10)
        onItemClickListener?.onItemClick(position)
    }

    fun updateGoods(position: Int, videoGoodsList: List<VideoGoodsBean>) {
        // Only a change of index triggers a refresh, so a new list passed with the same index is
        // dropped.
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
