/*
 * Collects a short text question in a dialog and hands it to a callback from the caller.
 * showWithCallback shows the dialog and sets the hint. It recolors the OK button as text appears,
 * opens the keyboard once the field is in place, and sends both OK clicks and IME actions to
 * submitText. submitText validates the text and, only when it passes, dismisses the dialog before
 * invoking the callback. Tapping the content layout hides the keyboard and cancels.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.video.common.R
import com.vallenix.android.module.video.common.databinding.VideoKeyboardInputDialogBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class VideoKeyboardInputDialog(baseActivity: BaseActivity) : BaseDialog(baseActivity, baseActivity.dialogManager3, null) {

    @ViewBinding
    private lateinit var binding: VideoKeyboardInputDialogBinding

    fun handleImeAction(it: (String) -> Unit, textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var consumed = false
        // Both the video_quick_ask action id and the standard send action submit the text. Any
        // other action returns false and is left unhandled here.
        if (actionId == textView.resources.getInteger(R.integer.video_quick_ask) || actionId == EditorInfo.IME_ACTION_SEND) {
            val editInput = binding.editInput
            consumed = submitText(editInput, it)
        }
        return consumed
    }

    /**
     * Hides the keyboard on every dismissal, including the one made by a successful submit.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftInput(binding.editInput)
        super.dismiss()
    }

    @SensorsDataInstrumented
    fun onCancelClick(view: View?) {
        KeyboardUtils.hideSoftInput(binding.editInput)
        cancel()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.contentLayout.setOnClickListener { view -> onCancelClick(view) }
    }

    @SensorsDataInstrumented
    fun onSubmitClick(editInput: EditText, callback: (String) -> Unit, view: View?) {
        submitText(editInput, callback)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun showWithCallback(callback: (String) -> Unit, hintText: String?) {
        super.show()
        // If the base dialog is not showing after show(), no listeners are attached, so the
        // callback can never fire.
        if (!isShowing()) {
            return
        }
        val editInput = binding.editInput
        editInput.setHint(hintText)
        // The OK button uses fb_blue with fb_white text while the field has any text, and fixed
        // colors when it is empty. This only changes the look; submitText still does its own
        // validation.
        editInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val count = if (s == null) 0 else s.length
                if (count > 0) {
                    val okButton = binding.okButton
                    okButton.setButtonColor(ResourcesCompat.getColor(binding.root.getResources(), R.color.fb_blue, null))
                    val okButton2 = binding.okButton
                    okButton2.setTextColor(ResourcesCompat.getColor(binding.root.getResources(), R.color.fb_white, null))
                    return
                }
                val okButton3 = binding.okButton
                okButton3.setButtonColor(-12566464)
                val okButton4 = binding.okButton
                okButton4.setTextColor(-6710887)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Posting defers the keyboard request until after the current pass, once the shown
        // dialog's field is in place.
        editInput.post(Runnable { showSoftKeyboard(editInput) })
        binding.okButton.setOnClickListener { v -> onSubmitClick(editInput, callback, v) }
        binding.editInput.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            handleImeAction(callback, v, actionId, event)
        })
    }

    /**
     * Empty or whitespace-only text shows a toast and returns false, and so does text longer than
     * 200 characters; in both cases the dialog stays open. For example, 201 characters fail, 200
     * pass, and "   " fails. Accepted text is passed on untrimmed, after dismiss.
     */
    fun submitText(callback: EditText, input: (String) -> Unit): Boolean {
        val content = callback.getText().toString()
        if (!content.isEmpty()) {
            if (!content.isBlank()) {
                if (content.length > 200) {
                    ToastUtils.showShort("最多输入200字")
                    return false
                }
                dismiss()
                input.invoke(content)
                return true
            }
        }
        ToastUtils.showShort("请输入你的问题")
        return false
    }

    fun showSoftKeyboard(editText: EditText) {
        KeyboardUtils.showSoftInput(editText)
    }
}
