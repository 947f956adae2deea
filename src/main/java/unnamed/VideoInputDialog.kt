/*
 * Shows a text input dialog that keeps its draft between showings, caps input length and hands
 * sent text to a consumer. Builder-style setters configure it before show(). show() restores the
 * draft into the edit field, refreshes the remaining-character counter, lays out the bar for the
 * current orientation and opens the soft keyboard. A text watcher keeps the draft and counter in
 * sync while typing. Sending clears the draft, dismisses the dialog and passes the text on, and
 * dismiss hides the keyboard first.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat as ResourcesHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.module.video.common.R
import com.vallenix.android.module.video.common.databinding.VideoInputDialogBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class VideoInputDialog(
    context: Context,
    dialogManager: DialogManager
) : BaseDialog(
    context, dialogManager, null,
    R.style.Input_Dialog
), BarStateListener {
    private lateinit var binding: VideoInputDialogBinding
    /**
     * Draft text kept across show() calls; it is null until preset or typed, and reset to empty
     * after a send.
     */
    private var content: String? = null
    private var maxLength = 0
    /**
     * One-slot filter array filled by setMaxLength. It reaches the edit field only through
     * updateCounter, so the limit takes effect once the dialog is shown or the text changes.
     */
    private var inputFilters: Array<InputFilter?>? = null
    private var sendConsumer: Acceptor<String>? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resize mode lets the window shrink above the soft keyboard.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = VideoInputDialogBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setCancelable(true)
        bindListeners()
    }

    private fun bindListeners() {
        binding!!.root.setOnClickListener { onRootClick(it) }
        binding!!.inputBarLayout.setOnClickListener { onInputBarClick(it) }
        binding!!.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                content = binding!!.inputEdit.text.toString()
                updateCounter(maxLength, content)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding!!.inputSend.setOnClickListener { onSendClick(it) }
    }

    override fun show() {
        super.show()
        binding!!.inputEdit.setText(content)
        binding!!.inputEdit.setSelection(content?.length ?: 0)
        updateCounter(maxLength, content)
        onOrientationChanged(context.resources.configuration.orientation)
        KeyboardUtils.showSoftInput(binding!!.inputEdit)
    }

    /**
     * Reads maxLength, so setMaxLength must be called first for the length check to use the
     * intended limit; an initContent that StringUtils5.isEmpty reports as empty leaves the draft
     * as it was.
     */
    fun presetContent(initContent: String): VideoInputDialog {
        var initContent = initContent
        if (!StringUtils5.isEmpty(initContent)) {
            if (initContent.length > maxLength) {
                initContent = initContent.substring(0, maxLength - 1)
            }
            content = initContent
        }
        return this
    }

    fun setMaxLength(maxLength: Int): VideoInputDialog {
        this.maxLength = maxLength
        // Allocates the array only when none exists yet, so repeated calls replace the single
        // length filter instead of adding more.
        if (ArrayUtils2.isEmpty(inputFilters)) {
            inputFilters = arrayOfNulls(1)
        }
        inputFilters!![0] = InputFilter.LengthFilter(maxLength)
        return this
    }

    override fun dismiss() {
        // The keyboard is hidden while the edit field is still attached, before the dialog is torn
        // down.
        KeyboardUtils.hideSoftInput(binding!!.inputEdit)
        super.dismiss()
    }

    @SensorsDataInstrumented
    private fun onRootClick(view: View) {
        // Tapping the dialog background dismisses it; the input bar has its own click listener, so
        // taps on the bar do not reach this handler.
        this.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onInputBarClick(view: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSendClick(view: View) {
        val input = binding!!.inputEdit.text.toString()
        // When the input is judged empty, a toast is shown and the dialog stays open with nothing
        // sent.
        if (StringUtils5.isEmpty(input)) {
            ToastUtils.showShort("请输入内容")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        // The draft is cleared before dismissing so the next show() starts with an empty field;
        // the consumer, if set, receives the text after the dialog closes.
        binding!!.inputEdit.setText("")
        content = ""
        this.dismiss()
        if (sendConsumer != null) {
            sendConsumer!!.accept(input)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun updateCounter(maxLength: Int, content: String?) {
        // Shows the characters left: maxLength 50 with a 12-character draft shows 38, and a null
        // draft shows the full limit.
        binding!!.inputLimitCount.text = (maxLength - (content?.length ?: 0)).toString()
        if (!ArrayUtils2.isEmpty(inputFilters)) {
            binding!!.inputEdit.filters = inputFilters
        }
    }

    override fun onOrientationChanged(orientation: Int) {
        // Landscape gives a fixed 52dp bar with a one-line field, wider margins and a send button
        // with a background drawable and white text; portrait wraps content, allows three lines
        // and leaves the send button without a background.
        val isLandscape = OrientationUtils.isLandscape(orientation)
        val actionBarParams = binding!!.inputBarLayout.layoutParams as ConstraintLayout.LayoutParams
        actionBarParams.height = if (isLandscape) DensityUtils.dp2px(52f) else ViewGroup.LayoutParams.WRAP_CONTENT
        val editBgParams = binding!!.inputEditBg.layoutParams as ConstraintLayout.LayoutParams
        editBgParams.leftMargin = DensityUtils.dp2px(if (isLandscape) 70f else 15f)
        editBgParams.height = if (isLandscape) ViewGroup.LayoutParams.MATCH_PARENT else DensityUtils.dp2px(40f)
        val editParams = binding!!.inputEdit.layoutParams as ConstraintLayout.LayoutParams
        editParams.leftMargin = DensityUtils.dp2px(if (isLandscape) 25f else 15f)
        editParams.rightMargin = DensityUtils.dp2px(if (isLandscape) 28f else 17f)
        binding!!.inputEdit.setMaxLines(if (isLandscape) 1 else 3)
        val limitCountParams = binding!!.inputLimitCount.layoutParams as ConstraintLayout.LayoutParams
        limitCountParams.bottomMargin = DensityUtils.dp2px(if (isLandscape) 0f else 12f)
        limitCountParams.bottomToBottom = if (isLandscape) binding!!.inputSend
            .id else binding!!.inputEditBg.id
        val sendParams = binding!!.inputSend.layoutParams as ConstraintLayout.LayoutParams
        sendParams.width = if (isLandscape) DensityUtils.dp2px(70f) else ViewGroup.LayoutParams.WRAP_CONTENT
        sendParams.height = if (isLandscape) DensityUtils.dp2px(34f) else ViewGroup.LayoutParams.WRAP_CONTENT
        sendParams.rightMargin = DensityUtils.dp2px(if (isLandscape) 70f else 15f)
        sendParams.bottomMargin = if (isLandscape) -1 else DensityUtils.dp2px(
            17f
        )
        // 0 is ConstraintLayout's parent id, pinning the send button to the parent's top in
        // landscape, and -1 is the unset value, which removes that constraint in portrait.
        sendParams.topToTop = if (isLandscape) 0 else -1
        binding!!.inputSend.background = if (isLandscape) ResourcesHelper.getDrawable(
            context.resources, R.drawable.video_input_send_bg, null
        ) else null
        binding!!.inputSend.setTextColor(
            ResourcesHelper.getColor(
                context.resources, if (isLandscape) R.color.white_default else R.color.fb_blue, null
            )
        )
    }

    fun setSendConsumer(sendConsumer: Acceptor<String>?): VideoInputDialog {
        this.sendConsumer = sendConsumer
        return this
    }

    companion object
}
