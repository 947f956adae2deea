/*
 * A paging adapter for lecture goods with two row types: goods with guide content get
 * GoodsGuideViewHolder, and all others get LectureItemHolder. Plain rows send clicks to owner-set
 * callbacks. Guide rows receive the session key and guide source each time they are bound. Pending
 * work is stopped when a row leaves the window.
 */
package com.vallenix.android.galtabex.tab.lecture

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.ke.data.Goods
import com.vallenix.android.business.salecenter.data.SaleGuide
import unnamed.FastClickChecker
import unnamed.Function2
import unnamed.NotifyingPagingAdapter
import io.reactivex.Observable as Observable3
import unnamed.isGuideContent

class KcLectureAdapter() : NotifyingPagingAdapter<Goods, RecyclerView.ViewHolder>() {

    /**
     * This is copied into guide holders at bind time, so a change only reaches holders bound after
     * it.
     */
    var sessionKey = ""

    var saleGuideSource: Function2<Long, Observable3<List<SaleGuide>>>? = null

    /**
     * The no-op default means clicks made before the owner assigns a callback do nothing.
     */
    var openGoodsCallback: (Goods) -> Unit = {}

    var openAuditionCallback: (Goods) -> Unit = {}

    fun onGoodsClick(holder: RecyclerView.ViewHolder) {
        // Only goods clicks are throttled; audition clicks skip this check.
        if (FastClickChecker.Companion.isFastClick()) {
            return
        }
        // The item is looked up from the holder's current position when the click happens, so the
        // right item still opens if the list shifted after binding. A null item ends the click.
        val item = getItem(holder.bindingAdapterPosition) ?: return
        openGoodsCallback.invoke(item)
    }

    fun onAuditionClick(holder: RecyclerView.ViewHolder) {
        val item = getItem(holder.bindingAdapterPosition) ?: return
        openAuditionCallback(item)
    }

    // 10101: goods with guide content, 10100: plain goods
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isGuideContent) {
            10101
        } else {
            10100
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A missing item is replaced with an empty Goods, so the holder still binds.
        val goods = getItem(position) ?: Goods()
        (holder as? LectureItemHolder)?.apply {
            onBindViewHolder(goods)
            // Listeners are set again on every bind and take the holder rather than the position,
            // so they never hold a stale index.
            itemView.setOnClickListener {
                onGoodsClick(holder)
            }
            binding.audition.setOnClickListener {
                onAuditionClick(holder)
            }
        }
        (holder as? GoodsGuideViewHolder)?.apply {
            // The qualified name picks the adapter's key over the holder's own sessionKey.
            sessionKey = this@KcLectureAdapter.sessionKey

            val showGoods = goods

            bind(showGoods, saleGuideSource)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than 10101 falls through to LectureItemHolder.
            10101 -> {
                GoodsGuideViewHolder(parent)
            }
            else -> {
                LectureItemHolder(parent = parent)
            }
        }
    }

    /**
     * Pending delayed binds and guide subscriptions are stopped before the view detaches, so they
     * don't run against a recycled row.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? LectureItemHolder)?.cancelDelayedBind()
        (holder as? GoodsGuideViewHolder)?.dispose2()
        super.onViewDetachedFromWindow(holder)
    }
}
