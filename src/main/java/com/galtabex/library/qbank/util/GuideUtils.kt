/*
 * Shows a one-time guide overlay and formats elapsed time. Whether a guide was seen is kept per
 * key in LoginGuard's preferences.
 */
package com.galtabex.library.qbank.util

import android.view.View
import android.view.ViewGroup
import java.util.Locale

/**
 * 做题页的引导。
 */
object GuideUtils {

    object BootGuide {

        /**
         * 用时文字：秒数写成 分:秒（65 → 01:05）。
         */
        fun formatTime(seconds: Long): String {
            // Minutes are not wrapped into hours, so 3725 gives 62:05.
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }

        /**
         * 引导页只显示一次：未看过时把 guideView 盖在 root 上，点一下即关闭、记下已看过并调用 onDismiss。
         * keyPattern 中的 %s 为引导版本。返回这次是否显示了引导。
         */
        fun showOnce(root: ViewGroup, guideView: ViewGroup, keyPattern: String, onDismiss: () -> Unit): Boolean {
            val context = root.context
            // The key is keyPattern with "2" put in place of %s.
            val key = String.format(keyPattern, "2")
            // If the guide was already seen, it is detached when still attached, and nothing is
            // shown.
            if (LoginGuard.getBoolean(context, key)) {
                (guideView.parent as? ViewGroup)?.removeView(guideView)
                return false
            }
            // Adding a view that already has a parent throws, so the guide is added only when
            // detached.
            if (guideView.parent == null) {
                root.addView(guideView)
            }
            guideView.visibility = View.VISIBLE
            guideView.setOnClickListener {
                LoginGuard.putBoolean(context, key, true)
                root.removeView(guideView)
                onDismiss()
            }
            return true
        }
    }
}
