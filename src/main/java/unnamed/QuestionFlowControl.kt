/*
 * Floats a draggable button over the activity content in a PopupWindow; a tap runs the latest
 * callback given to updateSubmitState. show() dismisses this controller's earlier popup, or on
 * first use hooks the content so the popup closes when the content detaches. The content's tag
 * marks the current owner, and a configuration change clears this controller once the tag names
 * another one.
 */
package unnamed

import android.content.res.Configuration
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.QuestionFlowControlViewBinding

class QuestionFlowControl(private val baseActivity: BaseActivity) {
    private var popupWindow: PopupWindow? = null
    private var binding: QuestionFlowControlViewBinding? = null
    private var controlCallback: (() -> Unit)? = null
    fun show() {
        //activity content view
        val content = baseActivity.findViewById<View>(android.R.id.content)!!
        // One listener is added per show() that finds no popup. It removes itself only after the
        // content tag points to another controller.
        val previous = popupWindow
        if (previous != null) {
            previous.dismiss()
        } else {
            addHostListener(content, ConfigChangeDismisser(content, this))
            content.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    popupWindow?.dismiss()
                }
            })
        }

        val binding = QuestionFlowControlViewBinding.inflate(baseActivity.layoutInflater, null, false)
        val window = PopupWindow(binding.root, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        binding.controlText.text = "下一题"
        window.showAtLocation(content, Gravity.BOTTOM or Gravity.END, 0, -300)
        // ConfigChangeDismisser compares against this tag to tell whether this controller is still
        // the owner.
        content.setTag(R.id.control_button, this)
        popupWindow = window

        binding.controlButton.setOnTouchListener(object : View.OnTouchListener {
            private var downRawY = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    // Recorded so ACTION_UP can tell a tap from a drag.
                    MotionEvent.ACTION_DOWN -> downRawY = event.rawY
                    // Follows the finger, with y measured up from the screen bottom because of
                    // BOTTOM gravity; e.g. screen height 2000, rawY 1500 and dp(30f) of 90 give
                    // 410.
                    MotionEvent.ACTION_MOVE -> popupWindow?.update(
                            0,
                            ScreenUtils.getScreenHeight() - event.rawY.toInt() - DensityUtils.dp(30f),
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                    MotionEvent.ACTION_UP -> {
                        // Only an exact match of the raw y counts as a tap, so even a one-pixel
                        // move skips the callback.
                        if (event.rawY == downRawY) {
                            controlCallback?.invoke()
                        }
                    }
                }
                // Consuming every event keeps the button's own click handling from running.
                return true
            }
        })

        this.binding = binding
    }

    fun updateSubmitState(isLastQuestion: Boolean, controlCallback: () -> Unit) {
        // Before show(), binding is null, so only the callback is stored and the label is left
        // unchanged.
        this.controlCallback = controlCallback
        binding?.controlText?.text = if (isLastQuestion) baseActivity.getString(R.string.submit) else "下一题"
    }

    private class ConfigChangeDismisser(private val view: View, private val controller: QuestionFlowControl) : ConfigurationChangeListener {
        override fun onConfigurationChanged(newConfig: Configuration?) {
            // Acts only after a newer controller has tagged this content; it then unhooks itself
            // and drops this controller's popup and references.
            if (view.getTag(R.id.control_button) != controller) {
                removeHostListener(view, this)
                controller.popupWindow?.dismiss()
                controller.controlCallback = null
                controller.binding = null
                controller.popupWindow = null
            }
        }
    }
}
