package com.vallenix.android.module.jingpinban.task.tasklist

import android.view.View
import androidx.core.view.updateLayoutParams
import com.vallenix.android.ui.shadow.ShadowFrameLayout

/**
 * The header background reaches down to the middle of the summary card, following the card as it
 * is laid out.
 */
fun ShadowFrameLayout.bindBackground(background: View) {
    addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
        val height = (top + bottom) / 2
        if (background.layoutParams != null && background.layoutParams.height != height) {
            background.updateLayoutParams { this.height = height }
        }
    }
}
