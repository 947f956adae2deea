/*
 * Paging adapter for PositionInfo rows. Each row is bound with the hosting FbActivity, its item
 * and a shared listener that receives a PositionInfo; holders are created without view types.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.moment.bean.PositionInfo
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.paging2.PagingAdapter
import androidx.core.util.Consumer as Consumer3

class UnInterestAdapter(val fbActivity: FbActivity, val unInterestListener: Consumer3<PositionInfo>) : PagingAdapter<PositionInfo, UnInterestViewHolder>() {

    override fun onBindViewHolder(holder: UnInterestViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(fbActivity, item, unInterestListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UnInterestViewHolder(parent)
}
