/*
 * Publishes the page shown by a bound ViewPager, ViewPager2 or RecyclerView as the selected
 * position, next to a separate target position, through two LiveData holders. Each bind method
 * stores its view and installs a listener that reports the settled position. postScrollTo and
 * setCurrentPosition drive the bound views, and the listeners then report the movement. With
 * nothing bound, postScrollTo publishes the requested position at once.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

class PagePositionController {
    private var viewPager: ViewPager? = null
        private set
    private var viewPager2: ViewPager2? = null
        private set
    private var recyclerView: RecyclerView? = null

    val selectedLiveData = AppLiveData<Int>()
    val targetLiveData = AppLiveData<Int>()

    fun bindViewPager(vp: ViewPager) {
        viewPager = vp
        ViewPagerSyncHelper { position, _ ->
            selectedLiveData.update(position)
            // A pushed target lasts only until the next reported page, when it is replaced by the
            // item count. With no target pushed, getTargetPosition already equals the item count,
            // so nothing is pushed.
            if (getItemCount() != getTargetPosition()) {
                pushTargetPosition(getItemCount())
            }
        }.attachViewPager(vp)
    }

    fun bindViewPager2(vp2: ViewPager2) {
        viewPager2 = vp2
        ViewPagerSyncHelper { position, _ ->
            selectedLiveData.update(position)
            if (getItemCount() != getTargetPosition()) {
                pushTargetPosition(getItemCount())
            }
        }.attachViewPager2(vp2)
    }

    fun bindRecyclerView(rv: RecyclerView) {
        recyclerView = rv
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // Only the idle state is handled, so one settled position is published per scroll
                // rather than one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = rv.findFirstFullyVisiblePosition()
                    selectedLiveData.update(position)
                    if (getItemCount() != getTargetPosition()) {
                        pushTargetPosition(getItemCount())
                    }
                }
            }
        })
    }

    fun postScrollTo(position: Int) {
        viewPager?.let { vp ->
            vp.post {
                // When the page is already current, setCurrentItem reports no change, so the
                // position is republished directly to keep observers notified.
                if (vp.currentItem == position) {
                    selectedLiveData.update(position)
                } else {
                    vp.setCurrentItem(position)
                }
            }
        }
        viewPager2?.let { vp2 ->
            vp2.post {
                if (vp2.currentItem == position) {
                    selectedLiveData.update(position)
                } else {
                    vp2.setCurrentItem(position)
                }
            }
        }
        recyclerView?.let { rv ->
            rv.post {
                if (rv.findFirstFullyVisiblePosition() == position) {
                    selectedLiveData.update(position)
                } else {
                    smoothScrollTo(rv, position)
                }
            }
        }
        if (viewPager == null && viewPager2 == null && recyclerView == null) {
            selectedLiveData.update(position)
        }
    }

    fun setCurrentPosition(position: Int, smoothScroll: Boolean) {
        viewPager?.setCurrentItem(position, smoothScroll)
        viewPager2?.setCurrentItem(position, smoothScroll)
        recyclerView?.let {
            // A smooth scroll is published by the idle listener once it settles. An instant jump
            // publishes itself, even if the layout manager is not linear and nothing moved.
            if (smoothScroll) {
                it.smoothScrollToPosition(position)
            } else {
                (it.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    position,
                    0
                )
                selectedLiveData.update(position)
            }
        }
    }

    fun getItemCount(): Int {
        // ViewPager2 takes priority over ViewPager, which takes priority over the RecyclerView;
        // with no adapter the count is 0.
        viewPager2?.let {
            return it.adapter?.itemCount ?: 0
        }
        viewPager?.let {
            return it.adapter?.count ?: 0
        }
        return recyclerView?.adapter?.itemCount ?: 0
    }

    val selectedPosition: Int
        get() = selectedLiveData.currentValue()?:0


    fun getTargetPosition(): Int {
        return targetLiveData.currentValue() ?: getItemCount()
    }



    fun pushTargetPosition(i: Int) {
        targetLiveData.update(i)
    }

    fun getTargetPositionLiveData(): LiveData<Int> {
        return targetLiveData
    }

    fun getSelectedPositionLiveData(): LiveData<Int> {
        return selectedLiveData
    }

    fun smoothScrollTo(view: RecyclerView, position: Int) {
        view.smoothScrollToPosition(position)
    }

}
