package com.galtabex.library.base.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes

/**
 * Inflates the layout with no parent; the view that takes it in sets its size.
 */
fun Context.inflateLayout(@LayoutRes layoutId: Int): View = LayoutInflater.from(this).inflate(layoutId, null)
