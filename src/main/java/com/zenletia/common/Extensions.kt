package com.zenletia.common

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.zenletia.galtabex.common.ui.WebViewActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Sends an analytics event from a page (see [Analytics]); null parameter values are left out.
 */
fun Any.trackEvent(eventId: String, params: Map<String, *>) = Analytics.onEvent(this, eventId, params)

fun Fragment.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(requireContext(), drawableRes)

/** The value, or [default] when it is null. */
fun <T> T?.orDefault(default: T): T = this ?: default

fun <T> Collection<T>?.isEmptyOrNull(): Boolean = this == null || this.isEmpty()

/** Calls [action] with the new text after each change. */
fun TextView.onTextChanged(action: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = action(s?.toString() ?: "")
})

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * A full copy made by serializing and reading back, so no field is shared with the original.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Serializable> T.deepClone(): T {
    val bytes = ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { it.writeObject(this) } }.toByteArray()
    return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as T
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Shows [text] after the icon [iconRes] drawn at the start of the view. */
fun setIconText(textView: TextView, @DrawableRes iconRes: Int, text: String) {
    textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
    textView.text = text
}

/** Shows the icon [iconRes] inline, then [text]; more text can be appended after it. */
fun setIconPrefixText(textView: TextView, @DrawableRes iconRes: Int, text: String) {
    val builder = SpannableStringBuilder(" ").append(text)
    ContextCompat.getDrawable(textView.context, iconRes)?.let {
        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        builder.setSpan(ImageSpan(it), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    textView.text = builder
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))

/** Opens the address in the kc web page. */
fun String.navigateTo(activity: Activity) = WebViewActivity.start(activity, this, "", false)

/** This object as JSON (Gson). */
fun Any.toJson(): String = Gson().toJson(this)
