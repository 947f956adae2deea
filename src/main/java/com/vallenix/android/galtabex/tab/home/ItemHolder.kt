/*
 * Holds one lecture item: it inflates kc_home_lecture_item without attaching it to the parent, and
 * bind fills in the cover image, the purchase count text and a click that opens the item's
 * urlRoute.
 */
package com.vallenix.android.galtabex.tab.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.utils.CetImageLoader
import com.vallenix.android.galtabex.R
import com.vallenix.android.galtabex.data.HomeBanner
import com.vallenix.android.galtabex.databinding.KcHomeLectureItemBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.BrowserRouter

class ItemHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.kc_home_lecture_item, parent, false)
) {

    /**
     * The binding is created from itemView on first use and reused on every later bind of this
     * holder.
     */
    private val binding by lazy { KcHomeLectureItemBinding.bind(itemView) }
    private val context: Context by lazy { itemView.context }

    fun bind(data: HomeBanner) {
        bindingAdapterPosition
        // The listener is replaced on each bind, so a recycled holder opens the route of its
        // current item.
        itemView.setOnClickListener {
            BrowserRouter.openUrl(context, data.urlRoute)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        CetImageLoader.load(binding.coverView, data.imgUrl)
        // For example, a peopleCnt of 120 shows as "120人已购买".
        binding.peopleCntView.text = "${data.peopleCnt}人已购买"
    }
}
