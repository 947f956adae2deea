/*
 * Pages group notices into a list, binding each one's content, editor and chat-style update time
 * and, for owners or admins only, a coloured read-status line. Taps on a row are passed to the
 * callback given to the adapter.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.im.databinding.ImGroupNoticeListItemBinding
import com.vallenix.android.im.group.notice.Notice
import com.vallenix.android.paging2.PagingAdapter

class NoticeListAdapter(private val isOwnerOrAdmin: Boolean, private val noticeClickCallback: (Notice) -> Unit) :
    PagingAdapter<Notice, NoticeListAdapter.NoticeViewHolder>() {
    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        // A null item leaves the holder showing its previous content and keeping its old click
        // listener.
        val notice = getItem(position) ?: return
        holder.bindNotice(isOwnerOrAdmin, notice)
        // The listener is set on every bind so it captures the notice now at this position, not
        // the one the holder showed before.
        holder.itemView.setOnClickListener (View.OnClickListener{
            noticeClickCallback.invoke(notice)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        return NoticeViewHolder(parent)
    }

    class NoticeViewHolder(parent: ViewGroup) :
        BindingViewHolder<ImGroupNoticeListItemBinding>(
            parent,
            ImGroupNoticeListItemBinding::class.java
        ) {
        fun bindNotice(ownerOrAdmin: Boolean, notice: Notice) {
            binding.noticeContent.text = notice.content
            TextStyles.applyStyle(binding.noticeContent, false)
            binding.noticeInfo.text =
                "${notice.editor}    ${TimeFormatter4.formatChatTime(notice.updatedTime)}"
            binding.readStatus.visibility = if (ownerOrAdmin) View.VISIBLE else View.GONE
            binding.readStatus.text = SpanUtils()
                .run {
                    // Example: 3 unread of 20 gives the unread count in orange followed by /20 in
                    // grey; zero unread gives a single grey all-read line.
                    if (notice.unreadUserCount == 0)
                        append("全部学员已阅读").setForegroundColor(Color.parseColor("#999999"))
                    else
                        append("${notice.unreadUserCount}人未阅读").setForegroundColor(Color.parseColor("#ff6600"))
                            .append("/${notice.totalUserCount}人").setForegroundColor(Color.parseColor("#999999"))
                }
                .create()
        }
    }
}
