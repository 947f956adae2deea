/*
 * Binds a pinned notice into a list row. The row shows the title with an optional rounded label
 * chip in front, the summary, the formatted time and a status. The status colour shows whether the
 * notice is finished. Tapping the row opens the notice's jump URL, with request code 1000 when
 * feedback is needed. If the route opens, the notice is marked read; on success its status becomes
 * 1 and the row rebinds itself. The show-all button opens the notice list for this location,
 * restricted to pinned items.
 */
package unnamed

import android.graphics.Color
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.module.notification_center.R
import com.vallenix.android.module.notification_center.databinding.NcNoticeStickTopListItemBinding
import com.vallenix.android.module.notification_center.list.Notice
import com.vallenix.android.module.notification_center.list.NoticeComment

class StickTopNoticeViewHolder(parent: ViewGroup)
    : BindingViewHolder<NcNoticeStickTopListItemBinding>(parent, NcNoticeStickTopListItemBinding::class.java) {

    fun bindNotice(position: Int, locationId: String?, notice: Notice, noticeApi: NoticeApi) {
        val spanUtils = SpanUtils()
        notice.label?.let {
            val paddingHorizontal = DensityUtils.dp2px(5f)
            val paddingVertical = DensityUtils.dp2px(2f)
            val background = RoundedBackground(
                Color.parseColor("#3C7CFC"),
                Color.WHITE, DensityUtils.dp2px(4f))
                .setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
                .setTextSize(DensityUtils.sp2px(10f))
             // The chip, a space and the title share one span builder, so they render together in
             // a single TextView.
             spanUtils.append(it.name)
            .setSpans(background)
            spanUtils.append(" ")
        }
        spanUtils.append(notice.title)
        binding.noticeTitle.text = spanUtils.create()
        binding.noticeSummary.text = notice.brief
        binding.noticeTime.text = TimeFormatter.formatTime(notice.createdTime)
        // A notice counts as finished when feedback was required and given, or when status is
        // nonzero. For example, status 1 set after markRead always gives the finished colour.
        val textColor = if ((notice.isNeedFeedback && notice.alreadyFeedback()) || notice.status != 0) {
            ColorUtils3.getColor(R.color.notification_action_text_finished)
        } else {
            ColorUtils3.getColor(R.color.notification_action_text_ongoing)
        }
        binding.noticeStatus.setTextColor(textColor)
        binding.noticeStatus.text = notice.statusStr
        binding.root.setOnClickListener {
            // If openForResult returns false, the notice is not marked read.
            if (Router.getInstance().openForResult(it.context, notice.jumpUrl, if (notice.isNeedFeedback) 1000 else 0)) {
                NoticeComment.markRead(noticeApi, notice) {
                    onFeedbackResult(notice, position, locationId, noticeApi, it)
                }
            }
        }
        binding.topNcShowAllBtn.setOnClickListener {
            Router.getInstance().open(it.context, ApiRequest.Builder()
                .setUrl("/notices")
                .putParam("location", position)
                .putParam("locationId", locationId)
                .putParam("isTop", true)
                .setRequestCode(1001)
                .build())
        }
    }

    private fun onFeedbackResult(notice: Notice, position: Int, locationId: String?, noticeApi: NoticeApi, success: Boolean) {
        if (success) {
            notice.status = 1
            // Rebinding redraws the row with status 1 and sets fresh click listeners.
            bindNotice(position, locationId, notice, noticeApi)
        }
    }
}
