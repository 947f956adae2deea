/*
 * Queues tip views and shows one at a time in a ConstraintLayout, offset from the parent's
 * top-left corner by each tip's margins. addTip only enqueues, so nothing appears until
 * showNextTip detaches the current tip and attaches the head of the queue. The queue and
 * currentTip are shared by every method. When the owner is destroyed, a lifecycle observer clears
 * both and then unregisters itself.
 */
package com.vallenix.android.module.video.live.common.utils

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.log.logback.ExternalMarker
import unnamed.CollectionUtils3
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.Logs
import java.util.LinkedList

class TipsManager(
    private val lifecycleOwner: LifecycleProvider,
    private val rootContainer: ConstraintLayout
) {
    private var currentTip: Tip? = null
    private val tips = LinkedList<Tip>()

    init {
        lifecycleOwner.getLifecycle().addObserver(object : LifecycleListener {
            override fun onDestroy(owner: LifecycleProvider) {
                clearTips()
                lifecycleOwner.getLifecycle().removeObserver(this)
            }
        })
    }

    /**
     * Tip has no equals override, so duplicates are judged by identity: the same instance is
     * queued once, but two tips with equal fields are both kept.
     */
    fun addTip(tips: Tip) {
        if (!this.tips.contains(tips)) {
            this.tips.add(tips)
        }
    }

    fun clearTips() {
        currentTip?.let {
            rootContainer.removeView(it.view)
            currentTip = null
        }
        tips.clear()
    }

    /**
     * pop takes from the head, so tips appear in the order they were added. Any exception, such as
     * adding a view that already has a parent, is logged under the video_tips marker instead of
     * being thrown.
     */
    fun showNextTip() {
        try {
            currentTip?.let{
                removeTip(it)
                currentTip = null
            }

            if (CollectionUtils3.isEmpty(tips)) {
                return
            }

            currentTip = tips.pop()
            currentTip?.let {tip ->
                val view = tip.view
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.topMargin = tip.topMargin
                layoutParams.leftMargin = tip.leftMargin
                rootContainer.addView(view, layoutParams)
            }
        } catch (e: Exception) {
            Logs.logger.error(ExternalMarker.create("video_tips"), e.message)
        }
    }

    fun removeTip(tips: Tip) {
        // A showing tip has its view detached, a queued tip is only dropped from the queue, and an
        // unknown tip changes nothing.
        if (currentTip == tips) {
            currentTip?.let {
                rootContainer.removeView(it.view)
            }
            currentTip = null
        }
        if (this.tips.contains(tips)) {
            this.tips.remove(tips)
        }
    }

    fun hasTip(): Boolean{
        return currentTip != null
    }

    class Tip(val leftMargin: Int, val topMargin: Int, var view: View)
}
