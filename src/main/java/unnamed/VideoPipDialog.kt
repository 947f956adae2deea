/*
 * Shows a view owned elsewhere inside a transparent, non-cancelable dialog, with an optional seek
 * bar for progress. onCreate moves the view from its current parent into the dialog's container.
 * dismiss takes it back out so it can be attached elsewhere. show is delayed by 100 ms on the main
 * looper.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.module.video.common.R
import com.vallenix.android.module.video.common.databinding.VideoPipDialogBinding

class VideoPipDialog constructor(context: Context,
                                 dialogManager: DialogManager?,
                                 dialogListener: BaseDialog.Listener?,
                                 private val contentView: View,
                                 private val progressBarVisible: Boolean
) : BaseDialog(context, dialogManager, dialogListener, R.style.Dialog_Transparent) {

    /**
     * Set only in onCreate, so setProgress before the dialog is created throws.
     */
    private lateinit var binding: VideoPipDialogBinding


    override fun dismiss() {
        super.dismiss()
        // dismiss can run before onCreate has ever run, and reading an uninitialized binding would
        // throw.
        if (::binding.isInitialized) {
            binding.container.removeView(contentView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoPipDialogBinding.inflate(layoutInflater)
        val lp = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val parent = contentView.parent
        // A view can have only one parent; adding it while it is still attached would throw an
        // IllegalStateException.
        if (parent is ViewGroup) {
            parent.removeView(contentView)
        }
        binding.container.addView(contentView, 0, lp)
        binding.seekBar.visibility = if (progressBarVisible) View.VISIBLE else View.GONE
        setContentView(binding.getRoot())
        setCancelable(false)
    }

    override fun show() {
        Handler(context.getMainLooper()).postDelayed({ super.show() }, 100)
    }

    fun setProgress(progress: Int, max: Int) {
        // max is set before progress so the new progress is not clamped to the old max.
        binding.seekBar.max = max
        binding.seekBar.progress = progress
    }
}
