package com.galtabex.library.base.ext

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.galtabex.library.base.util.ViewUtils

/**
 * View helpers of the kc base library, as extensions (see [ViewUtils]).
 */
fun getColor(context: Context?, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context!!, colorRes)

fun View.setOnClick(action: (View) -> Unit) = ViewUtils.setOnClick(this, action)

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
