/*
 * Keeps a current page and a target page as LiveData on top of either a ViewPager or a ViewPager2.
 * bindViewPager and bindViewPager2 store the pager and register a listener whose callbacks publish
 * the reported position and reset the target to the item count. selectPage posts a switch to
 * whichever pagers are bound, and publishes directly only when none is. LiveData values are set
 * with setValue, so callers must be on the main thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

class ViewPagerSync {
    var viewPager: ViewPager? = null
    var viewPager2: ViewPager2? = null

    private val currentPageValue = MutableLiveData<Int>()
    private val targetPage = MutableLiveData<Int>()

    private fun selectPageOnViewPager(viewPager: ViewPager, it: Int) {
        if (viewPager.currentItem == it) {
            // already on this page, so only notify observers
            currentPageValue.value = it
        } else {
            // Here the change is left to the bound listener, which publishes the new position once
            // the pager reports it.
            viewPager.currentItem = it
        }
    }

    private fun selectPageOnViewPager2(viewPager: ViewPager2, it: Int) {
        if (viewPager.currentItem == it) {
            // already on this page, so only notify observers
            currentPageValue.value = it
        } else {
            viewPager.currentItem = it
        }
    }

    private fun onViewPagerScrolled(position: Int, positionOffset: Int) {
        currentPageValue.value = position
        // Any reported page resets the target to the item count, e.g. 5 pages sets the target to 5
        // until setTargetPage is called again.
        if (itemCount != getTargetPage()) {
            setTargetPage(itemCount)
        }
    }

    private fun onViewPager2Scrolled(position: Int, positionOffset: Int) {
        currentPageValue.value = position
        if (itemCount != getTargetPage()) {
            setTargetPage(itemCount)
        }
    }

    fun bindViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        val binder = ViewPagerBinder(ViewPagerBinder.PageChangeListener { position, positionOffset ->
            onViewPagerScrolled(position, positionOffset)
        })
        binder.attachViewPager(viewPager)
    }

    fun bindViewPager2(viewPager: ViewPager2) {
        this.viewPager2 = viewPager
        val binder =
            ViewPagerBinder(ViewPagerBinder.PageChangeListener { position, positionOffset ->
                onViewPager2Scrolled(position, positionOffset)
            })
        binder.attachViewPager2(viewPager)
    }

    val itemCount: Int
        get() {
            // ViewPager2 wins when both are bound; a pager without an adapter counts as 0.
            viewPager2?.let {
                return it.adapter?.itemCount ?: 0
            }
            viewPager?.let {
                return it.adapter?.count ?: 0
            }
            return 0
        }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        viewPager?.let {
            it.setCurrentItem(item, smoothScroll)
        }
        viewPager2?.let {
            it.setCurrentItem(item, smoothScroll)
        }
    }

    fun selectPage(page: Int) {
        val viewPager = viewPager
        if (viewPager != null) {
            viewPager.post {
                selectPageOnViewPager(
                    viewPager,
                    page
                )
            }
        }
        val viewPager2 = viewPager2
        if (viewPager2 != null) {
            viewPager2.post(
                Runnable {
                    selectPageOnViewPager2(viewPager2, page)
                })
        }
        // With no pager bound, the page is published at once rather than posted.
        if (this.viewPager == null && this.viewPager2 == null) {
            currentPageValue.value = page
        }
    }

    fun getTargetPage(): Int {
        // Before any target is set, this falls back to the item count.
        return targetPage.value ?: itemCount
    }

    val targetPageLive: LiveData<Int>
        get() = targetPage

    val currentPage: Int
        // 0 before any page has been reported.
        get() = currentPageValue.value ?: 0

    val currentPageLive: LiveData<Int>
        get() = currentPageValue

    fun setTargetPage(value: Int) {
        targetPage.value = value
    }
}
