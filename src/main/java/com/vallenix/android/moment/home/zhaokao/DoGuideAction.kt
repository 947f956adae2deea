/*
 * Turns the pager to its second page unless a fake drag is running, and reports whether it did.
 */
package com.vallenix.android.moment.home.zhaokao

import androidx.viewpager2.widget.ViewPager2

class DoGuideAction(private val viewPager: ViewPager2): () -> Boolean {
    override fun invoke(): Boolean {
        return if (!viewPager.isFakeDragging) {
            viewPager.currentItem = 1
            true
        } else {
            false
        }
    }


}
