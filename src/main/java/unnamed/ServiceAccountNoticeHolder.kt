/*
 * Binds one service-account notice row: icon, first product title, title, brief, formatted
 * creation time and a status label, with taps passed to the given callback.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.module.notification.databinding.NoticeServiceAccountDetailNoticeItemBinding
import com.vallenix.android.module.notification.serviceaccount.ServiceAccountListActivity
import com.vallenix.android.module.notification_center.list.Notice

class ServiceAccountNoticeHolder(parent: ViewGroup) :
    BindingViewHolder<NoticeServiceAccountDetailNoticeItemBinding>(parent, NoticeServiceAccountDetailNoticeItemBinding::class.java) {
    fun bind(
        iconUrl: String?,
        notice: Notice,
        itemClickCallback: (Notice) -> Unit
    ) {
        ImageLoader.load(binding.accountIcon, iconUrl)
        // A null or empty bizProductTitles leaves the title null.
        binding.productTitle.text = notice.bizProductTitles?.firstOrNull()
        binding.noticeTitle.text = notice.title
        binding.noticeDesc.text = notice.brief
        binding.noticeTime.text =
            ServiceAccountListActivity.formatTime(notice.createdTime)

        // Notices needing feedback take their state from alreadyFeedback(), the others from
        // status; in both cases grey marks done and blue marks pending.
        if (notice.isNeedFeedback) {
            val readNotice = notice.alreadyFeedback()
            binding.noticeStatus.text = if (readNotice) "已确认" else "待确认"
            binding.noticeStatus.setTextColor(Color.parseColor(if (readNotice) "#AFB2B3" else "#3C7CFC"))
        } else {
            // Any non-zero status counts as read.
            val readNotice = notice.status != 0
            binding.noticeStatus.text = if (readNotice) "已看" else "查看"
            binding.noticeStatus.setTextColor(Color.parseColor(if (readNotice) "#AFB2B3" else "#3C7CFC"))
        }
        binding.root.setOnClickListener (View.OnClickListener { itemClickCallback.invoke(notice) })
    }
}
