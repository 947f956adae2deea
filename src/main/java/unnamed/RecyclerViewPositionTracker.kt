/*
 * Tracks scrolling of a RecyclerView that uses a LinearLayoutManager and reports two values: a
 * ratio for how far the first item has scrolled out of view, and the adapter position of the first
 * visible item. attach installs a ScrollObserver whose callback drives onScrolled. Each listener
 * fires only when its value actually changes, and detach releases the observer and drops both
 * listeners.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import unnamed.OnPositionChangedListener as PositionChangeListener

class RecyclerViewPositionTracker {
    private var recyclerView: RecyclerView? = null
    private var anchorView: View? = null

    private var positionListener: PositionChangeListener? = null
    private var ratioListener: FloatListener? = null


    private var progress = 0f
    private val scrollHelper = ScrollObserver()
    private var currentPosition = RecyclerView.NO_POSITION

    fun attach(recyclerView: RecyclerView?, anchorView: View?) {
        this.recyclerView = recyclerView
        this.anchorView = anchorView

        scrollHelper.setOnScrollListener { view, dx, dy -> onScrolled(view, dx, dy) }
        scrollHelper.attachTo(recyclerView)
    }

    /**
     * Returns NO_POSITION when nothing is attached or when the layout manager is not a
     * LinearLayoutManager.
     */
    val firstVisiblePosition: Int get() {
        val recycler = recyclerView ?: return RecyclerView.NO_POSITION
        val manager = (recycler.layoutManager as? LinearLayoutManager) ?: return RecyclerView.NO_POSITION
        return manager.findFirstVisibleItemPosition()
    }

    // -2 when there is no item at that position, -1 when the adapter provides no ids
    val firstVisibleItemId: Long
        get() = if (firstVisiblePosition < 0) -2L else (recyclerView?.adapter as? ItemIdProvider)?.getItemId2(
            firstVisiblePosition
        ) ?: -1L

    val firstVisibleViewHolder: RecyclerView.ViewHolder? get() = recyclerView?.findViewHolderForAdapterPosition(firstVisiblePosition)

    /**
     * With 5 items and first visible position 4, the check 4 + 1 >= 5 gives -2. A missing adapter
     * counts as zero items.
     */
    val nextItemId: Long
        get() = if (firstVisiblePosition + 1 >= (recyclerView?.adapter?.itemCount ?: 0)) -2L else (recyclerView?.adapter as? ItemIdProvider)?.getItemId2(
            firstVisiblePosition + 1
        ) ?: -1L

    /**
     * Gives -2 when the first visible position is 0 or none. Otherwise it gives the previous
     * item's id, or -1 when the adapter provides no ids.
     */
    val previousItemId: Long
        get() = if (firstVisiblePosition - 1 < 0) -2L else (recyclerView?.adapter as? ItemIdProvider)?.getItemId2(
            firstVisiblePosition - 1
        ) ?: -1L

    fun setProgress(progress: Float) {
        if (this.progress != progress) {
            this.progress = progress
            ratioListener?.onValueChanged(progress)
        }
    }

    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        //记录RecyclerView当前位置
        val firstVisibleViewHolder = firstVisibleViewHolder
        val itemHeight = firstVisibleViewHolder?.itemView?.height ?: 0
        val firstVisiblePosition = firstVisiblePosition
        // A partial ratio is computed only while position 0 is first visible and has a measured
        // height. Otherwise the ratio is 1.
        if (firstVisiblePosition <= 0 && itemHeight > 0) {
            val coordinate = intArrayOf(0, 0)
            firstVisibleViewHolder?.itemView?.let {
                ViewUtils3.getLocationOffset(
                    it,
                    recyclerView
                )
            }?.copyInto(coordinate)
            //获取可见view的位置高度信息
            val top = coordinate[1]
            //得到要隐藏的视图的高度
            val dis = abs(top).toFloat()
            // Example: an item 200 px tall with a vertical offset of -60 gives 60 / 200 = 0.3.
            setProgress(dis / itemHeight)
        } else {
            setProgress(1f)
        }


        val firstID = firstVisibleItemId
        val nextID = nextItemId
        val prevID = previousItemId
        // Whatever the scroll direction, any position reported here is the first visible one.
        // setCurrentPosition filters out repeats and negative values.
        if (dy < 0) {
            if (firstID == prevID) {
                setCurrentPosition(firstVisiblePosition)
            } else if (firstID == nextID) {
                setCurrentPosition(firstVisiblePosition)
            }
        } else if (dy > 0) {
            //下滑
            if (firstID == prevID) {
                setCurrentPosition(firstVisiblePosition)
            } else if (firstID == nextID) {
                setCurrentPosition(firstVisiblePosition)
            }
        } else {
            setCurrentPosition(firstVisiblePosition)
        }
    }

    fun setCurrentPosition(position: Int) {
        // Negative positions such as NO_POSITION are ignored, and an unchanged position does not
        // notify the listener.
        if (currentPosition != position && position >= 0) {
            currentPosition = position
            positionListener?.onPositionChanged(position)
        }
    }

    fun detach() {
        // Only the listeners are cleared here. The RecyclerView and anchor references stay until
        // the next attach.
        scrollHelper.release()
        positionListener = null
        ratioListener = null
    }

    fun setRatioListener(ratioListener: FloatListener?) {
        this.ratioListener = ratioListener
    }

    fun setPositionListener(positionListener: PositionChangeListener?) {
        this.positionListener = positionListener
    }
}
