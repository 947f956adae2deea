/*
 * Reuses the notifications list but limits it to message type 10.
 */
package com.vallenix.android.moment.home.zhaokao.examnotify

import com.vallenix.android.moment.notifications.list.NotificationsFragment

internal class SystemNotifyFragment : NotificationsFragment() {
    override fun getMsgTypes(): IntArray {
        return intArrayOf(10)
    }
}
