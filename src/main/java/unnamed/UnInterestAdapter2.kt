/*
 * Shows a paged list of PositionInfo items, each in an UnInterestViewHolder; every view type gets
 * that same holder. Binding gives the holder the activity, its item and the shared not-interested
 * listener.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.moment.bean.PositionInfo
import com.vallenix.android.common.activity.FbActivity
import androidx.core.util.Consumer as Consumer3

class UnInterestAdapter2(private val fbActivity: FbActivity, loadNextPageCallback: LoadMoreAdapter.OnLoadMoreListener?, private val unInterestListener: Consumer3<PositionInfo>): LoadMoreAdapter<PositionInfo, UnInterestViewHolder>(loadNextPageCallback) {
    override fun createItemViewHolder(viewGroup: ViewGroup, viewType: Int): UnInterestViewHolder {
        return UnInterestViewHolder(viewGroup)
    }

    override fun bindItem(viewHolder: UnInterestViewHolder, position: Int) {
        // The single listener is shared by all rows and receives the PositionInfo of whichever row
        // triggers it.
        viewHolder.bind(fbActivity, getItem(position), unInterestListener)
    }
}
