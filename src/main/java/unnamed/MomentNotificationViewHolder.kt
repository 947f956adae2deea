/*
 * Binds one moment notification into a list row. The row has a header with the sender's avatar,
 * name and badges, a timestamp, an optional preview of the target content, and an action line
 * chosen by the notification type. Rows are reused, so each bind first hides the preview and
 * action views, then shows only the ones the current type needs. Tapping the avatar opens the
 * sender's moment home page. Tapping the row passes the notification to the caller's callback.
 * Both taps are reported to the analytics tracker.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.vallenix.android.business.moment.bean.UserInfo
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentNotificationItemBinding
import com.vallenix.android.moment.notifications.data.Notification
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.Locale

class MomentNotificationViewHolder constructor(parent: ViewGroup) :
    BindingViewHolder<MomentNotificationItemBinding>(
        parent, MomentNotificationItemBinding::class.java
    ) {
    fun bindNotification(
        notification: Notification, openNnCallback: ApplyFunction<Notification, Boolean>
    ) {
        // Type 10 gets a fixed feedback icon and a fixed title and hides the VIP and auth views.
        // It also clears the avatar listener, so a listener set by an earlier bind of this reused
        // row no longer fires.
        if (notification.type == 10) {
            Glide.with(binding.avatar.context)
                .load(R.drawable.moment_notify_feedback).into(binding.avatar)
            binding.vipIcon.setVisibility(View.GONE)
            binding.name.setText("通知")
            binding.authListView.setVisibility(View.GONE)
            binding.avatar.setOnClickListener(null)
        } else {
            val userInfo = notification.msgSender
            // With no sender, the header views are not updated in this bind.
            if (userInfo != null) {
                binding.avatar.setOnClickListener(View.OnClickListener { view: View ->
                    onUserClick(
                        userInfo, view
                    )
                })
                AvatarLoader.load(userInfo, binding.avatar)
                ImageViewUtils.setImageFromResource(binding.vipIcon, userInfo.getUserRole())
                binding.name.setText(userInfo.getDisplayName())
                // The name colour switches between the VIP and the plain resource according to
                // isShowVip.
                binding.name.setTextColor(
                    binding.name.context.resources.getColor(
                        if (userInfo.isShowVip) R.color.moment_name_vip else R.color.moment_name_black
                    )
                )
                MomentAuthUtils.bindAuthTypes(userInfo, binding.authListView)
            }
        }
        binding.time.setText(TimeFormatter.format(notification.issueTime))
        // Both previews start hidden. Target content type 1 can show text, type 5 shows an image,
        // and any other type shows neither.
        binding.imageContent.setVisibility(View.GONE)
        binding.textContent.setVisibility(View.GONE)
        when (notification.targetContentType) {
            1 -> {
                // The text preview appears only when targetContent is non-empty. It gets a new
                // rounded background whose 5 dp radius is converted to pixels.
                if (!TextUtils.isEmpty(notification.targetContent)) {
                    val background = GradientDrawable()
                    background.cornerRadius = DensityUtils.dp2px(5f).toFloat()
                    background.setColor(-0xb0b09)
                    binding.textContent.setBackground(background)
                    binding.textContent.setVisibility(View.VISIBLE)
                    binding.textContent.setText(notification.targetContent)
                }
            }
            5 -> {
                binding.imageContent.setVisibility(View.VISIBLE)
                // The image preview treats targetContent as a URL and asks for 360 by 360 through
                // buildImageUrl. An empty URL reaches Glide unchanged.
                Glide.with(itemView.context)
                    .load(buildImageUrl(notification.targetContent, 360, 360)).into(binding.imageContent)
            }
        }
        // All four action views are hidden here, and each branch below turns on only its own. Any
        // type without a branch, such as 3, leaves the action area empty.
        binding.opIcon.setVisibility(View.GONE)
        binding.opSummary.setVisibility(View.GONE)
        binding.opCommentContent.setVisibility(View.GONE)
        binding.commentType.setVisibility(View.GONE)
        when (notification.type) {
            1 -> {
                binding.opSummary.setVisibility(View.VISIBLE)
                binding.opIcon.setVisibility(View.VISIBLE)
                binding.opIcon.setImageResource(R.drawable.moment_like_pressed)
                // With no label the summary is the bare phrase; otherwise the label is appended.
                // For example, targetType 3 gives "赞了你的动态" and targetType 4 gives "赞了你".
                val targetTypeLabel = getTargetTypeLabel(notification.targetType)
                if (TextUtils.isEmpty(targetTypeLabel)) binding.opSummary.setText("赞了你") else binding.opSummary.setText(
                    String.format("%s%s", "赞了你的", targetTypeLabel)
                )
            }
            2 -> {
                // Comments use commentType and the content body instead of the icon and summary.
                // The verb is 回复 for secondary-level notifications and 评论 otherwise, and a present
                // label is prefixed with 的. For example, secondary level with targetType 2 formats
                // to "回复了你的评论"; with no label it becomes "回复了你".
                val prefix =
                    if (notification.isSecondaryLevel()) "回复" else "评论"
                binding.commentType.setText(
                    String.format(
                        "%s了你%s", prefix, getTargetTypeLabel(
                            notification.targetType
                        )?.let { "的$it" } ?: ""
                    )
                )
                binding.commentType.setVisibility(View.VISIBLE)
                binding.opCommentContent.setText(notification.content)
                binding.opCommentContent.setVisibility(View.VISIBLE)
            }
            4 -> {
                binding.opSummary.setVisibility(View.VISIBLE)
                binding.opIcon.setVisibility(View.VISIBLE)
                binding.opIcon.setImageResource(R.drawable.moment_forward_icon)
                val targetType = getTargetTypeLabel(notification.targetType)
                if (TextUtils.isEmpty(targetType)) binding.opSummary.setText("转发了你") else binding.opSummary.setText(
                    String.format("%s%s", "转发了你的", targetType)
                )
            }
            5 -> {
                binding.opSummary.setVisibility(View.VISIBLE)
                binding.opSummary.setText("有问题向你请教")
                binding.opIcon.setVisibility(View.VISIBLE)
                binding.opIcon.setImageResource(R.drawable.moment_question_new)
            }
            6 -> {
                binding.opSummary.setVisibility(View.VISIBLE)
                binding.opSummary.setText("回答了你的提问")
                binding.opIcon.setVisibility(View.VISIBLE)
                binding.opIcon.setImageResource(R.drawable.moment_question_answer)
            }
            7 -> {
                binding.opSummary.setVisibility(View.VISIBLE)
                binding.opSummary.setText("该问题已获得官方加精")
                binding.opIcon.setVisibility(View.VISIBLE)
                binding.opIcon.setImageResource(R.drawable.moment_question_essence)
            }
            // Type 8 shows the notification's own content as the summary rather than a fixed
            // phrase.
            8 -> {
                binding.opSummary.setVisibility(View.VISIBLE)
                binding.opSummary.setText(notification.content)
                binding.opIcon.setVisibility(View.VISIBLE)
                binding.opIcon.setImageResource(R.drawable.moment_question_close)
            }
            9 -> {
                binding.opSummary.setVisibility(View.VISIBLE)
                binding.opIcon.setVisibility(View.VISIBLE)
                binding.opIcon.setImageResource(R.drawable.moment_at_notification)
                // Here the label comes before the phrase, so targetType 1 gives "文章中@了你". With no
                // label the summary is just "@了你".
                val targetTypeLabel = getTargetTypeLabel(notification.targetType)
                if (TextUtils.isEmpty(targetTypeLabel)) binding.opSummary.setText("@了你") else binding.opSummary.setText(
                    String.format("%s%s", targetTypeLabel, "中@了你")
                )
            }
            // Type 10 shows only the content body, with no icon or summary.
            10 -> {
                binding.opCommentContent.setText(notification.content)
                binding.opCommentContent.setVisibility(View.VISIBLE)
            }
        }
        // A row tap hands the notification to openNnCallback, and the Boolean it returns is not
        // used.
        itemView.setOnClickListener(View.OnClickListener { view: View? ->
            onItemClick(openNnCallback, notification, view)
        })
    }

    // Adds width and height query parameters, keeping any existing query.
    private fun buildImageUrl(url: String?, w: Int, h: Int): String? {
        // After this check url is non-null, which the later !! relies on.
        if (TextUtils.isEmpty(url)) {
            return url
        }
        // Split at the first '?' only, so the rest of the query is kept. Example: "a.jpg?x=1" with
        // 360x360 becomes "a.jpg?width=360&height=360&x=1".
        val parts = url!!.split("\\?".toRegex(), 2).toTypedArray()
        val resultUrl: String
        resultUrl = if (parts.size < 2) {
            // Locale.CHINA fixes how %d renders the numbers, whatever the device locale is.
            String.format(Locale.CHINA, "%s?width=%d&height=%d", parts[0], w, h)
        } else {
            String.format(Locale.CHINA, "%s?width=%d&height=%d&%s", parts[0], w, h, parts[1])
        }
        return resultUrl
    }

    /**
     * Target types 1, 2, 3 and 5 map to labels. Any other value, including 4, gives null, which
     * the callers treat as having no label: isEmpty is true, or the let yields "".
     */
    private fun getTargetTypeLabel(targetType: Int): String? {
        return if (targetType == 1) "文章" else if (targetType == 2) "评论" else if (targetType == 3) "动态" else if (targetType == 5) "回答" else null
    }

    companion object {
        @SensorsDataInstrumented
        fun onUserClick(
            userInfo: UserInfo, v: View
        ) {
            // The route is built from the sender's user id, so id 42 opens "/moment/home/42".
            Router.getInstance().open(v.getContext(), "/moment/home/" + userInfo.getUserId())
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        fun onItemClick(
            openNnCallback: ApplyFunction<Notification, Boolean>, notification: Notification,
            view: View?
        ) {
            openNnCallback.apply(notification)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
