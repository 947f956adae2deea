package com.galtabex.library.base.util

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import androidx.annotation.ColorRes

/**
 * View and text helpers in extension form, handing on to ViewUtils.
 */
fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.setVisible(visible: Boolean = true) = ViewUtils.setVisible(this, visible)

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ViewUtils.getColor(this, colorRes)

/**
 * The question bank's texts come as HTML (line breaks, sub/superscripts); this gives the styled text.
 */
fun String.formatText(): CharSequence =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(this)
