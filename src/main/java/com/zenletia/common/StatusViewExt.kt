package com.zenletia.common

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.galtabex.library.base.kc.R
import com.galtabex.library.base.kc.ui.AbsActivity
import com.galtabex.library.base.util.ViewUtils

/**
 * A status page in this view group: with [clickCallback] the error page whose button retries,
 * without it the empty page showing [text]; [titleStr] is the line above the text.
 */
fun ViewGroup.createStatusView(
    titleStr: String?,
    text: String? = null,
    @DrawableRes imageId: Int = R.drawable.img_homepage_error,
    clickCallback: (() -> Unit)? = null
): View {
    val messages = if (text == null) arrayListOf() else arrayListOf(text)
    val view = if (clickCallback != null) {
        AbsActivity.inflateErrorView(this, View.OnClickListener { clickCallback() }, messages, imageId)
    } else {
        AbsActivity.inflateEmptyView(this, messages, imageId)
    }
    view.findViewById<TextView>(R.id.bank_empty_up_txt)?.let {
        it.text = titleStr ?: ""
        ViewUtils.setVisible(it, !titleStr.isNullOrEmpty())
    }
    return view
}
