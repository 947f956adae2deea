/*
 * Shows a video's goods list in a portrait or a landscape bottom view and keeps both on the same
 * selected item. Each view is created on its first show and added to its area, filling it;
 * onOrientationChanged picks which one to show, and the other is made invisible rather than
 * removed. selectedIndex is the shared state: updateSelectedIndex and clicks in either view write
 * it, and each show call applies it, so an index set before a view exists still takes effect.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.module.zhaojiao.video.mp4.goods.bean.VideoGoodsBean
import com.vallenix.android.module.zhaojiao.video.mp4.goods.widget.VideoGoodsLandscapeView
import com.vallenix.android.module.zhaojiao.video.mp4.goods.widget.VideoGoodsPortraitView

class VideoGoodsPresenter(
    private val portBottomArea: ViewGroup,
    private val landscapeBottomArea: ViewGroup,
    private val context: Context,
    private val videoGoodsList: List<VideoGoodsBean>,
    private val contentView: View,
) : BarStateListener {
    private var portraitView: VideoGoodsPortraitView? = null
    private var landscapeView: VideoGoodsLandscapeView? = null
    private var landscape: Boolean = false
    private var selectedIndex: Int = 0
    private var itemClickListener: OnItemClickListener? = null

    /**
     * Updates only the views that already exist; a view not yet created gets the index on its next
     * show call.
     */
    fun updateSelectedIndex(index: Int) {
        selectedIndex = index
        landscapeView?.updateGoods(index, videoGoodsList)
        portraitView?.updateGoods(index, videoGoodsList)
    }

    fun showLandscape() {
        if (landscapeView == null) {
            landscapeView = VideoGoodsLandscapeView(contentView, this.context)
            landscapeBottomArea.addView(landscapeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // A click in the landscape view syncs the portrait view, stores the index and forwards
            // it to the outer listener.
            landscapeView?.setOnItemClickEvent(object : OnItemClickListener {
                override fun onItemClick(index: Int) {
                    portraitView?.updateGoods(index, videoGoodsList)
                    selectedIndex = index
                    itemClickListener?.onItemClick(selectedIndex)
                }
            })
        }
        // Hides the portrait view without removing it, then refreshes the landscape view from
        // selectedIndex, which may have changed while it was hidden.
        portraitView?.visibility = View.INVISIBLE
        landscapeView?.visibility = View.VISIBLE
        landscapeView?.updateGoods(selectedIndex, videoGoodsList)
    }

    fun showPortrait() {
        if (portraitView == null) {
            portraitView = VideoGoodsPortraitView(this.context)
            portBottomArea.addView(portraitView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            portraitView?.setOnItemClickEvent(object : OnItemClickListener {
                override fun onItemClick(index: Int) {
                    landscapeView?.updateGoods(index, videoGoodsList)
                    selectedIndex = index
                    itemClickListener?.onItemClick(selectedIndex)
                }
            })
        }
        portraitView?.visibility = View.VISIBLE
        landscapeView?.visibility = View.INVISIBLE
        portraitView?.updateGoods(selectedIndex, videoGoodsList)
    }

    /**
     * Touches only the landscape view and does nothing before showLandscape has created it.
     */
    fun setLandscapeVisible(visible: Boolean) {
        landscapeView?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun hideLandscape() {
        landscapeView?.visibility = View.INVISIBLE
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * Routes the orientation to the matching show call, which also creates that view the first
     * time it is needed.
     */
    override fun onOrientationChanged(orientation: Int) {
        landscape = ViewUtils5.isLandscape(orientation)
        if (landscape) {
            showLandscape()
        } else {
            showPortrait()
        }
    }

    interface OnItemClickListener {

        fun onItemClick(index: Int)
    }

}
