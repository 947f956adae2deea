/*
 * RecyclerView adapter that shows at most one row, for the current service account entry, using
 * the conversation item layout. Assigning serviceAccount does not refresh the list by itself, so
 * callers must notify the adapter. Tapping the row passes the bound entry to clickCallback.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.im.conversation.serviceaccount.ServiceAccountEntry
import com.vallenix.android.im.databinding.ImConversationItemViewBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class ServiceAccountAdapter(private val clickCallback: (ServiceAccountEntry) -> Unit) : RecyclerView.Adapter<BindingViewHolder<ImConversationItemViewBinding>>() {

    var serviceAccount: ServiceAccountEntry? = null

    companion object {
        /**
         * Labels a time relative to now. If DateUtils.isSameDay matches now, the label is 今天. If
         * it matches the moment 24 hours ago, the label is 昨天. Otherwise the label shows month and
         * day. Example: a message at 09:05 yesterday shows 昨天 09:05.
         */
        private fun formatTime(time: Long): String {
            val nowMillis = System.currentTimeMillis()
            val yesterdayMillis = nowMillis - TimeUnit.DAYS.toMillis(1)
            val locale = Locale.getDefault()
            return when {
                DateUtils.isSameDay(time, nowMillis) -> {
                    SimpleDateFormat("今天 HH:mm", locale).format(time)
                }
                DateUtils.isSameDay(time, yesterdayMillis) -> {
                    SimpleDateFormat("昨天 HH:mm", locale).format(time)
                }
                else -> {
                    SimpleDateFormat("MM月dd日 HH:mm", locale).format(time)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ImConversationItemViewBinding>, position: Int) {
        // Takes a local snapshot so the click listener below keeps the entry bound at this moment,
        // even if serviceAccount changes later.
        val serviceAccount = this.serviceAccount
            ?: return


        holder.binding.apply {
            name.text = serviceAccount.name
            message.text = serviceAccount.latestMsg
            // Unread state shows only as a red dot. The numeric count and the text avatar are
            // always hidden, and the image avatar is always shown.
            redDot.isVisible = serviceAccount.unreadCount > 0
            unreadCount.isGone = true
            textAvatar.isGone = true
            avatar.isVisible = true
            ImageLoader.load(avatar, serviceAccount.avatar)
            time.text = formatTime(serviceAccount.latestMsgTime)

            // 关闭侧滑
            swipeLayout.setSwipeEnabled(false)

            holder.binding.root.setOnClickListener {
                clickCallback(serviceAccount)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ImConversationItemViewBinding> {
        return BindingViewHolder(parent, ImConversationItemViewBinding::class.java)
    }

    override fun getItemCount(): Int {
        // The count follows serviceAccount, which is why binding never reads position: the only
        // row is row 0.
        return if (serviceAccount != null) 1 else 0
    }
}
