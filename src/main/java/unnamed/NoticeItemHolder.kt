/*
 * A list view holder that shows a notice with an optional label badge, pinned marker, summary,
 * time and coloured status text. A row click routes to the notice's jump URL. When the router
 * reports it opened, the notice is marked read, its status is set to 1 and the same holder rebinds
 * itself.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.module.notification_center.R
import com.vallenix.android.module.notification_center.databinding.NcNoticeListItemBinding
import com.vallenix.android.module.notification_center.list.Notice
import com.vallenix.android.module.notification_center.list.NoticeComment

class NoticeItemHolder(parent: ViewGroup) :
        BindingViewHolder<NcNoticeListItemBinding>(parent, NcNoticeListItemBinding::class.java) {

    fun bind(notice: Notice, noticeApi: NoticeApi?) {
        val titleSpan = SpanUtils()
        // A label becomes a rounded badge with white text and 5dp by 2dp padding at 10sp, followed
        // by a space before the title.
        notice.label?.apply {
            val labelLeftRightPadding = DensityUtils.dp2px(5f)
            val labelTopBottomPadding = DensityUtils.dp2px(2f)
            titleSpan.append(notice.label.name)
                    .setSpans(RoundedBackground(Color.parseColor("#3C7CFC"), Color.WHITE, DensityUtils.dp2px(4f))
                            .setPadding(labelLeftRightPadding, labelTopBottomPadding, labelLeftRightPadding, labelTopBottomPadding)
                            .setTextSize(DensityUtils.sp2px(10f)))
            titleSpan.append(" ")
        }
        titleSpan.append(notice.title)
        binding.topLabel.visibility = if (notice.isTop) View.VISIBLE else View.GONE
        binding.noticeTitle.text = titleSpan.create()

        // The summary row is removed when brief is null or empty.
        if (notice.brief.isNullOrEmpty()) {
            binding.noticeSummary.visibility = View.GONE
        } else {
            binding.noticeSummary.visibility = View.VISIBLE
            binding.noticeSummary.text = notice.brief
        }
        binding.noticeTime.text = TimeFormatter.formatTime(notice.createdTime)

        // The finished colour is used when required feedback has been given or the status is
        // non-zero; for example, status 0 on a notice that needs no feedback gets the ongoing
        // colour.
        val statusTextColor = if ((notice.isNeedFeedback && notice.alreadyFeedback()) || notice.status != 0) {
            ColorUtils3.getColor(R.color.notification_action_text_finished)
        } else {
            ColorUtils3.getColor(R.color.notification_action_text_ongoing)
        }
        binding.noticeStatus.setTextColor(statusTextColor)
        binding.noticeStatus.text = notice.statusStr

        binding.root.setOnClickListener {
            // The value passed to openForResult is 1000 for notices that need feedback and 0
            // otherwise.
            val actionName = if (notice.isNeedFeedback) {
                1000
            } else {
                0
            }
            // The notice is marked read only when the router reports that it opened the URL.
            if (Router.getInstance().openForResult(it.context, notice.jumpUrl, actionName)) {
                // Here it is the success flag of markRead, not the clicked view; on success,
                // status 1 and a rebind switch the status to the finished colour.
                NoticeComment.markRead(noticeApi, notice) {
                    if (it) {
                        notice.status = 1
                        bind(notice, noticeApi)
                    }
                }
            }
        }
    }
}
