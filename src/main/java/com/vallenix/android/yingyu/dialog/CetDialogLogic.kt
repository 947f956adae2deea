/*
 * Positions and restyles dialogs for a host activity. attachTo stores the context and, when the
 * context is a FragmentActivity or LifecycleOwner, fills the lateinit activity and lifecycleOwner;
 * with an FbActivity host it also registers this object through removeItem then addItem.
 * onConfigurationChanged forwards each configuration to a replaceable listener. layoutAtBottom
 * sets the dialog window to full width at the bottom, then in a deferred task lifts the dialog
 * view so it ends where the activity's content area ends. attachTo must run first, since
 * layoutAtBottom reads both lateinit fields.
 */
package com.vallenix.android.yingyu.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.common.activity.FbActivity
import unnamed.ActivityUtil2
import unnamed.ConfigurationChangeListener
import unnamed.ScreenUtils as DisplayUtils
import unnamed.ViewUtils3
import androidx.lifecycle.LifecycleOwner as w09

open class CetDialogLogic : ConfigurationChangeListener {

    lateinit var lifecycleOwner: w09
    lateinit var activity: FragmentActivity
    /**
     * Resolved on first access and then cached, so it needs activity to be set already and keeps
     * pointing at the first activity's content view.
     */
    val activityContentView: View by lazy { activity.findViewById<View>(android.R.id.content)!! }
    /**
     * Starts as a no-op, so configuration changes arriving before setConfigurationChangeListener
     * are silently ignored.
     */
    private var configurationChangeListener: (Configuration) -> Unit = {}
    @JvmField var context: Context? = null


    fun layoutAtBottom(dialog: Dialog?, dialogView: View?) {
        if (dialog == null) {
            return
        }

        // Reading activity here throws if attachTo never received a FragmentActivity, because the
        // field is lateinit.
        if (ActivityUtil2.isInvalid(activity)) {
            return
        }

        if (dialogView == null) {
            return
        }

        // Gravity and width are set both on the attributes and through setGravity/setLayout; the
        // height is left to wrap the content.
        dialog.window?.takeIf { it.attributes != null }?.let {
            val params = it.attributes
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = params
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // The margin is computed inside a task handed to ViewUtils3.postIfValid with the lifecycle
        // owner, not during this call.
        ViewUtils3.postIfValid(lifecycleOwner, dialogView) {
            val contentHeight = getContentHeight(activity)
            val displayHeight = DisplayUtils.getScreenHeight()
            val layoutParams = dialogView.layoutParams

            // Only MarginLayoutParams can carry a bottom margin; any other params leave the view
            // where it is. E.g. screen height 2400 and content bottom 2280 give a 120 px margin.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                //把对话框底部抬到内容区域的底部
                layoutParams.bottomMargin = displayHeight - contentHeight
                dialogView.layoutParams = layoutParams
            }
        }

    }



    fun makeWindowTransparent(dialog: Dialog) {
        dialog.run {
            window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setDimAmount(0f)
            }
        }
    }

    /**
     * A null or non-activity context only updates the context field and leaves activity and
     * lifecycleOwner as they were.
     */
    fun attachTo(context: Context?) {
        this.context = context
        (context as? FragmentActivity)?.let {
            activity = it
        }

        (context as? w09)?.let {
            lifecycleOwner = it
        }

        if (context is FbActivity) {
            (activity as FbActivity).apply {
                // Removing before adding keeps repeated attachTo calls from registering this
                // object twice.
                removeItem(this@CetDialogLogic)
                addItem(this@CetDialogLogic)
            }
        }

    }

    fun setConfigurationChangeListener(listener: (Configuration) -> Unit) {
        configurationChangeListener = listener
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        configurationChangeListener(configuration)
    }

    companion object {

        @JvmStatic
        fun getContentHeight(activity: Activity?): Int {
            if (activity == null) {
                return 0
            }

            val contentView = activity.window.findViewById<View?>(android.R.id.content) ?: return 0

            val location = IntArray(2)
            contentView.getLocationInWindow(location)

            return contentView.height + location[1]
        }

        @JvmStatic
        fun getContentWidth(activity: Activity?): Int {
            if (activity == null) {
                return 0
            }

            val contentView = activity.window.findViewById<View?>(android.R.id.content) ?: return 0
            return contentView.width
        }
    }

}
