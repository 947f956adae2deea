/*
 * Static view helpers, each marked JvmStatic so Java can call them on ViewUtils directly; the
 * view-taking ones mostly accept null and then do nothing. showLoading builds a spinner dialog and
 * records it for its activity in loadingDialogs, and dismissLoading removes that record and closes
 * the dialog. A second showLoading while the recorded dialog is still showing is ignored, so each
 * activity has at most one loading dialog at a time.
 */
package com.galtabex.library.base.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * View helpers of the kc app: visibility, colours, inflating, clicks, and one loading dialog per
 * activity.
 */
object ViewUtils {

    /**
     * The WeakHashMap holds activities weakly, and the dialog sits behind a WeakReference because
     * a dialog keeps its activity as context; a strong value would keep the key alive.
     */
    private val loadingDialogs = WeakHashMap<Activity, WeakReference<Dialog>>()

    @JvmStatic
    fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

    /**
     * Adding 0.5 rounds to the nearest pixel for positive sizes: 16dp at density 2.75 gives 44.0 +
     * 0.5, which becomes 44.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun visible(view: View?) = setVisible(view, true)

    @JvmStatic
    fun show(view: View?) = setVisible(view, true)

    @JvmStatic
    fun gone(view: View?) = setVisible(view, false)

    /** Hides the view: GONE, or INVISIBLE (keeping its space) when [gone] is false. */
    @JvmStatic
    @JvmOverloads
    fun hide(view: View?, gone: Boolean = true) {
        view?.visibility = if (gone) View.GONE else View.INVISIBLE
    }

    /**
     * By default the view is attached whenever a parent is given, and in that case LayoutInflater
     * returns the parent, not the inflated view.
     */
    @JvmStatic
    @JvmOverloads
    fun inflate(context: Context, @LayoutRes layoutId: Int, parent: ViewGroup?, attach: Boolean = parent != null): View =
        LayoutInflater.from(context).inflate(layoutId, parent, attach)

    @JvmStatic
    fun onClick(view: View?, listener: View.OnClickListener?) {
        view?.setOnClickListener(listener)
    }

    @JvmStatic
    fun setOnClick(view: View?, action: (View) -> Unit) {
        view?.setOnClickListener { action(it) }
    }

    @JvmStatic
    fun setClickListener(view: View?, action: (View) -> Unit) = setOnClick(view, action)

    /** Calls [action] with the whole text after each change of [editText]. */
    @JvmStatic
    fun onTextChanged(editText: EditText, action: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after each edit, including setText; a null Editable is passed on as "". Each
            // call adds another watcher, so calling it twice runs both actions.
            override fun afterTextChanged(s: Editable?) {
                action(s?.toString() ?: "")
            }
        })
    }

    /** Appends [text] to the text view's text in [color] and at [textSize] pixels. */
    @JvmStatic
    fun appendColoredText(textView: TextView, @ColorInt color: Int, textSize: Float, text: CharSequence) {
        val span = SpannableString(text)
        span.setSpan(ForegroundColorSpan(color), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The int constructor of AbsoluteSizeSpan takes pixels, and the float is truncated, so
        // 15.9f becomes 15px.
        span.setSpan(AbsoluteSizeSpan(textSize.toInt()), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.append(span)
    }

    /** Puts the icon left of the text (or removes it with 0). */
    @JvmStatic
    fun setDrawables(textView: TextView, @DrawableRes icon: Int = 0) {
        // The top, right and bottom drawables are always cleared, so any drawables already in
        // those places are removed.
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    @JvmStatic
    @JvmOverloads
    fun showLoading(activity: Activity, @StringRes messageRes: Int = 0) {
        // No dialog is shown for an activity that is finishing, or while the dialog recorded for
        // that activity is still showing.
        if (activity.isFinishing || loadingDialogs[activity]?.get()?.isShowing == true) {
            return
        }
        val content = LinearLayout(activity)
        content.orientation = LinearLayout.HORIZONTAL
        content.gravity = Gravity.CENTER_VERTICAL
        val padding = dp2px(activity, 16f)
        content.setPadding(padding, padding, padding, padding)
        content.addView(ProgressBar(activity))
        // A messageRes of 0 means no text, only the spinner.
        if (messageRes != 0) {
            val message = TextView(activity)
            message.setPadding(padding, 0, 0, 0)
            message.setText(messageRes)
            content.addView(message)
        }
        val dialog = Dialog(activity)
        dialog.setContentView(content)
        // Back presses and taps outside do not close it, so only dismissLoading does.
        dialog.setCancelable(false)
        // The dialog is recorded before show, so a dismissLoading that comes right after still
        // finds it.
        loadingDialogs[activity] = WeakReference(dialog)
        dialog.show()
    }

    @JvmStatic
    fun showLoadingDialog(activity: Activity, @StringRes messageRes: Int) = showLoading(activity, messageRes)

    @JvmStatic
    fun dismissLoading(activity: Activity) {
        // The entry is removed in every case; if the dialog has already been collected or closed,
        // nothing more happens.
        loadingDialogs.remove(activity)?.get()?.takeIf { it.isShowing }?.dismiss()
    }
}
