/*
 * Recycler adapter for a paged list of Notice items that binds each row with one shared icon URL
 * and a click callback.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.module.notification_center.list.Notice
import com.vallenix.android.paging2.PagingAdapter

class NoticeAdapter(
    private val iconUrl: String?,
    private val itemClickCallback: (Notice) -> Unit
) : PagingAdapter<Notice, ServiceAccountNoticeHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceAccountNoticeHolder {
        return ServiceAccountNoticeHolder(parent)
    }

    override fun onBindViewHolder(holder: ServiceAccountNoticeHolder, position: Int) {
        // bind is skipped when the item at this position is null, so the holder keeps whatever it
        // last showed.
        getItem(position)?.run {
            holder.bind(iconUrl, this, itemClickCallback)
        }
    }
}
