package com.vallenix.android.mediaplayer.video.common

import com.vallenix.android.app.ui.dialog.AlertDialog2

/**
 * Listener of the storage permission dialog; the positive button asks for the permission again.
 */
class PermissionDialogListener(
    val activity: com.vallenix.android.common.activity.FbActivity,
    val runnable: java.lang.Runnable
) : AlertDialog2.AlertListener {

    override fun onPositive() {
        // Asks again with the same runnable, so a grant still runs the pending capture.
        ScreenshotUtil.requestStoragePermission(activity, runnable)
    }

    /**
     * Quitting ends the flow and the capture never runs.
     */
    override fun onNegative() {}
}
