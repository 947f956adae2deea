/*
 * A full-screen dialog that shows the cover image, starts playback only for a non-blank url, and
 * turns each action code the caller passes into a visible button. onCreate wires the back button,
 * the video and the three action buttons; bindAction maps each button to one Callback method. The
 * window is set full screen when attached; on detach the player is released and the system bars
 * are hidden.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.im.databinding.ImVideoDialogBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Full-screen preview of one video (a favourite's video): the thumbnail until playback starts, with
 * download, forward and send buttons shown by the action codes in enableAction (the codes of
 * ImageViewerDialog: 1997 download, 1998 forward, 1999 send).
 */
class VideoPreviewDialog @JvmOverloads constructor(
    context: Context,
    dialogManager: DialogManager,
    private val thumbUrl: String?,
    private val videoUrl: String?,
    private val callback: Callback,
    private val enableAction: List<Int> = listOf(DOWNLOAD, FORWARD)
) : BaseDialog(context, dialogManager, null) {

    @ViewBinding
    private lateinit var binding: ImVideoDialogBinding

    interface Callback {
        /**
         * Only onDownload must be implemented; the send and forward methods default to doing
         * nothing, so a caller that hides those buttons need not handle them.
         */
        fun onDownload(data: Context)

        /** The send button. */
        fun onContentClick(context: Context) {}

        /** The forward button. */
        fun onOpen(context: Context) {}
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        StatusBarUtils.configureFullscreenLayout(window)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener { v ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.video.setCoverImage(thumbUrl, ImageView.ScaleType.FIT_CENTER)
        if (!videoUrl.isNullOrBlank()) {
            // A null or blank url starts nothing, so only the cover image is shown.
            binding.video.setMedia(null, videoUrl).startPlayback()
        }
        bindAction(binding.actionDownload, DOWNLOAD) { callback.onDownload(it) }
        bindAction(binding.actionForward, FORWARD) { callback.onOpen(it) }
        bindAction(binding.actionSend, SEND) { callback.onContentClick(it) }
    }

    private fun bindAction(button: View, code: Int, action: (Context) -> Unit) {
        // With the default list [1997, 1998], download and forward are VISIBLE and send is GONE; a
        // code missing from the list hides its button but still leaves its click listener set.
        button.visibility = if (enableAction.contains(code)) View.VISIBLE else View.GONE
        button.setOnClickListener { v ->
            action(v.context)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.video.release()
        StatusBarUtils.hideSystemBars(window)
    }

    companion object {
        const val DOWNLOAD = 1997
        const val FORWARD = 1998
        const val SEND = 1999
    }
}
