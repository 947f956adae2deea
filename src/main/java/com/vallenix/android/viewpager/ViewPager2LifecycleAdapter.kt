/*
 * Keeps a Lifecycle for each ViewPager2 page holder and moves it with page selection. attach hooks
 * a ViewPagerSyncHelper whose callback feeds onPageSelected. onHolderBound starts a holder, and
 * resumes it if it is already the current page. On each selection change, the new attached page is
 * resumed and the previous page is paused. The caller must call stopHolder and removeHolder itself
 * as holders leave.
 */
package com.vallenix.android.viewpager

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import unnamed.ViewHolderLifecycles
import unnamed.ViewPagerSyncHelper

class ViewPager2LifecycleAdapter {
    private val holderLifecycles = ViewHolderLifecycles()

    private var viewPager: ViewPager2? = null

    fun attach(viewPager: ViewPager2) {
        // Attaching the same pager again returns early, so a second sync helper is not hooked to
        // it; a different pager replaces the stored reference.
        if (viewPager == this.viewPager) return
        this.viewPager = viewPager
        ViewPagerSyncHelper { position, oldPosition ->
            onPageSelected(position, oldPosition)
        }.attachViewPager2(viewPager)
    }

    fun onHolderBound(holder: RecyclerView.ViewHolder) {
        holderLifecycles.start(holder)
        val viewPager = viewPager
        // With no attached pager the comparison is against null, so nothing is resumed until
        // attach has run.
        if (viewPager?.currentItem == holder.bindingAdapterPosition) {
            holderLifecycles.dispatchEvent(holder, Lifecycle.Event.ON_RESUME)
        }
    }

    fun getHolderState(holder: RecyclerView.ViewHolder, position: Int) =
        holderLifecycles.getOrCreateLifecycle(holder, position)

    fun stopHolder(holder: RecyclerView.ViewHolder) {
        holderLifecycles.dispatchEvent(holder, Lifecycle.Event.ON_STOP)
    }

    fun removeHolder(holder: RecyclerView.ViewHolder) {
        holderLifecycles.remove(holder)
    }

    private fun onPageSelected(position: Int, oldPosition: Int) {
        holderLifecycles.forEachLifecycle {
            val state = it.value
            // Example: moving from page 2 to page 3 resumes the attached holder at 3 and pauses
            // the one at 2; if both positions are equal, only the resume branch can fire.
            if (state.holder.bindingAdapterPosition == position &&
                state.holder.itemView.isAttachedToWindow
            ) {
                state.handleEvent(Lifecycle.Event.ON_RESUME)
            } else if (oldPosition != position &&
                state.holder.bindingAdapterPosition == oldPosition
            ) {
                state.handleEvent(Lifecycle.Event.ON_PAUSE)
            }
        }
    }
}
