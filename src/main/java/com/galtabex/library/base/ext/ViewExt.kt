package com.galtabex.library.base.ext

import com.galtabex.library.base.utils.clickChecked
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.galtabex.library.base.util.ViewUtils

/**
 * View helpers of the kc base library, as extensions (see [ViewUtils]).
 */
fun getColor(context: Context?, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context!!, colorRes)

fun Context.loadDrawable(@DrawableRes drawableRes: Int): Drawable? = ViewUtils.getDrawable(this, drawableRes)

fun View.setOnClick(action: (View) -> Unit) = ViewUtils.setOnClick(this, action)

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun Context.inflate(layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): View =
        ViewUtils.inflate(this, layoutId, parent, attachToParent)

/** Shown when [visible], otherwise gone. */
fun View.visibleIf(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.visible(visible: Boolean = true) = ViewUtils.setVisible(this, visible)

fun View.gone() = ViewUtils.setVisible(this, false)

/** Runs [action] on taps, dropping a second tap within half a second. */
fun View.onceClick(action: (View) -> Unit) = clickChecked(this, action)

/**
 * The template tab style: tabs draw their own selected marks (custom views), so the tab gets no
 * press ripple of its own.
 */
fun TabLayout.initTabStyle() {
    tabRippleColor = null
}
