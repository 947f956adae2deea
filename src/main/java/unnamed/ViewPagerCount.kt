package unnamed

import androidx.viewpager.widget.ViewPager

/** The pager's page count; 0 without an adapter. */
val ViewPager.pagerCount: Int
    get() = adapter?.count ?: 0
