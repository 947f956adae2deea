/*
 * Forwards to ViewUtils, and turns server HTML into styled text with the form of Html.fromHtml
 * that matches the running API level.
 */
package com.galtabex.library.base.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * [ViewUtils] as top-level functions and extensions, as the kc pages call them.
 */
fun showLoadingDialog(activity: Activity, @StringRes messageRes: Int) = ViewUtils.showLoading(activity, messageRes)

fun dismissLoadingDialog(activity: Activity) = ViewUtils.dismissLoading(activity)

fun dp2Px(context: Context, dp: Float): Int = ViewUtils.dp2px(context, dp)

fun View.onClick(action: (View) -> Unit) = ViewUtils.setOnClick(this, action)

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.setVisible(visible: Boolean = true) = ViewUtils.setVisible(this, visible)

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ViewUtils.getColor(this, colorRes)

/** The server's rich text (html: line breaks, sub/superscripts) as styled text. */
fun formatText(text: String): CharSequence = text.formatText()

/**
 * Both this extension and the top-level formatText(String) would compile to the same static JVM
 * signature in this file's class, so this JvmName keeps them apart; on N and above the legacy mode
 * flag is passed, and below N the one-argument form is used.
 */
@JvmName("formatHtml")
fun String.formatText(): CharSequence =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(this)
