/*
 * A dialog that puts its content inside a FrameLayout container and slides, fades or zooms that
 * content in and out according to popFrom. Content comes from view binding first, and from
 * contentLayoutId only when binding yields nothing. setContentView is called only when some
 * content exists. Attaching to and dismissing from the activity play the enter and exit animations
 * on the content view and on the window dim. When the exit finishes, the callback passes on to
 * closeSignal. The window's own animation is replaced before show, so only these view animations
 * appear.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.app.ui.R
import com.vallenix.android.app.ui.ani.ViewAniManager
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

open class PopupDialog(
    activity: FragmentActivity,
    dialogManager: DialogManager,
    containerFitsSystemWindows: Boolean = true,
    dialogListener: BaseDialog.Listener? = null,
    private val popFrom: Int = Gravity.BOTTOM,
    @StyleRes themeId: Int = R.style.Fb_Dialog,
    @LayoutRes private val contentLayoutId: Int = 0
) : BaseDialog(activity, dialogManager, dialogListener, themeId) {

    /**
     * The container is the view registered with setContentView. A click that reaches it can cancel
     * the dialog; see setCanceledOnTouchOutside.
     */
    private val container: FrameLayout = FrameLayout(activity)

    init {
        // This runs after container is created, because property initializers and init blocks run
        // in declaration order.
        container.fitsSystemWindows = containerFitsSystemWindows
    }

    /**
     * This stays null until inflateContent finds content. While it is null, both animation hooks
     * do nothing.
     */
    private var contentView: View? = null

    override fun onAttachActivity(context: AppCompatActivity) {
        window?.let { currentWindow -> contentView?.let { playEnterExitAnimation(it, context, currentWindow, true) } }
    }

    override fun onDismissActivity(context: AppCompatActivity) {
        window?.let { currentWindow -> contentView?.let { playEnterExitAnimation(it, context, currentWindow, false) } }
    }

    override fun inflateContent() {
        // A non-null result is taken as the content view, and the layout fallback below is
        // skipped.
        contentView = ViewBindingUtils.inflateRootView(
            this,
            BaseDialog::class.java,
            layoutInflater,
            container,
            true
        )
        // The fallback inflates the layout into container and takes its first child as the
        // content. contentLayoutId 0, the default, disables this fallback.
        if (contentView == null && contentLayoutId > 0) {
            layoutInflater.inflate(contentLayoutId, container, true)
            contentView = container.getChildAt(0)
        }
        // With no content, the container is never set, so the dialog shows none of this view tree.
        contentView?.let { setContentView(container) }
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        if (cancel) {
            // Closing goes through onBackPressed, the same path as the back key. The click is then
            // reported to Sensors analytics.
            container.setOnClickListener {
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            container.setOnClickListener(null)
        }
    }

    override fun show() {
        // The window's default animation is switched off, so only playEnterExitAnimation shapes
        // the transition.
        window?.setWindowAnimations(R.style.Fb_NoAnimation_Dialog_Transparent)
        super.show()
    }

    private fun playEnterExitAnimation(
        contentView: View,
        activity: AppCompatActivity,
        window: Window,
        enter: Boolean
    ) {
        // callback run once the animation has finished
        val cb: ValueConsumer<Void> = if (enter) ValueConsumer<Void> { onAnimationEnd(it) } else ValueConsumer<Void> { closeSignal.accept(it) }
        // LEFT and RIGHT slide the content by its own width, from -100% or 100% respectively, with
        // no vertical offset, and dim the window. For these two, cb is handed to the dim call
        // rather than to the slide. TOP fades the content. BOTTOM, the default, and any other
        // value zoom it.
        when (popFrom) {
            Gravity.LEFT -> {
                val a = if (enter) {
                    ViewAniManager.createTranslateAnimation(
                        arrayOf("-100%", "0%"),
                        arrayOf("0%", "0%")
                    )
                } else {
                    ViewAniManager.createTranslateAnimation(
                        arrayOf("0%", "-100%"),
                        arrayOf("0%", "0%")
                    )
                }

                contentView.startAnimation(a)
                ViewAniManager.animateWindowDim(
                    enter,
                    activity,
                    window,
                    cb
                )
            }
            Gravity.RIGHT -> {
                val a = if (enter) {
                    ViewAniManager.createTranslateAnimation(
                        arrayOf("100%", "0%"),
                        arrayOf("0%", "0%")
                    )
                } else {
                    ViewAniManager.createTranslateAnimation(
                        arrayOf("0%", "100%"),
                        arrayOf("0%", "0%")
                    )
                }

                contentView.startAnimation(a)
                ViewAniManager.animateWindowDim(
                    enter,
                    activity,
                    window,
                    cb
                )
            }
            Gravity.TOP -> {
                ViewAniManager.fade(
                    enter,
                    contentView,
                    window,
                    activity,
                    cb
                )
            }
            else -> {
                ViewAniManager.zoom(
                    enter,
                    contentView,
                    window,
                    activity,
                    cb
                )
            }
        }
    }

    /**
     * Receives the end of the enter animation and does nothing with it.
     */
    private fun onAnimationEnd(v: Void?) {}
}
