package com.zenletia.common

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Sends an analytics event from a page (see [Analytics]); null parameter values are left out.
 */
fun Any.trackEvent(eventId: String, params: Map<String, *>) = Analytics.onEvent(this, eventId, params)

fun Fragment.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(requireContext(), drawableRes)

fun <T> Collection<T>?.isEmptyOrNull(): Boolean = this == null || this.isEmpty()
