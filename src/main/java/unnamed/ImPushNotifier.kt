/*
 * Turns each received IM message into an Android system notification while enabled and not
 * suppressed, titled with the sender's display name and showing the message summary. The sender's
 * hash code is both the notification id and the PendingIntent request code, so a later message
 * from the same sender replaces the earlier notification.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * IM 消息系统通知监听器。
 *
 * 职责：
 * - 接收 IM 消息回调，判断是否需要弹系统通知
 * - 在 [suppressed] 为 true 时，跳过系统通知
 * - 通过 [intentFactory] 构建点击通知后跳转的目标 Intent
 */
object ImPushNotifier : ImMessageListener {

    /** 是否启用推送通知。 */
    var enabled = false

    /** 是否暂时屏蔽系统通知。 */
    var suppressed = false

    /**
     * 点击系统通知时跳转的目标意图创建函数。
     * 参数为收到的 [FbIMMessage]，返回 Intent 或 null（为 null 时点击不触发跳转）。
     */
    var intentFactory: ((FbIMMessage) -> Intent?)? = null

    /** 传给通知 builder 的值，为 null 时不设置。 */
    var notificationId: Int? = 0

    override fun onMessageReceived(message: FbIMMessage) {
        if (!enabled || suppressed) return

        com.blankj.utilcode.util.NotificationUtils.notify(message.sender.hashCode()) { builder ->
            notificationId?.let { builder.setSmallIcon(it) }

            builder.setAutoCancel(true)
                .setContentTitle(message.getDisplayName())
                .setContentText(message.summary)

            // A click action is set only when a factory exists and returns an Intent;
            // FLAG_UPDATE_CURRENT lets a newer message from the same sender swap in its extras,
            // and FLAG_IMMUTABLE is added on API 23 and up.
            intentFactory?.invoke(message)?.let { intent ->
                var flags = PendingIntent.FLAG_UPDATE_CURRENT
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    flags = flags or PendingIntent.FLAG_IMMUTABLE
                }
                val context = com.blankj.utilcode.util.Utils.getApp()
                val sender = message.sender.hashCode()
                PushAutoTrackHelper.hookIntentGetActivity(context, sender, intent, flags)
                val pendingIntent = PendingIntent.getActivity(context, sender, intent, flags)
                PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, sender, intent, flags)
                builder.setContentIntent(pendingIntent)
            }
        }
    }
}
