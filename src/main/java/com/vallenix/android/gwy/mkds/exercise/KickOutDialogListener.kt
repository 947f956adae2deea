/*
 * Handles the positive button of the kick-out dialog built by MkdsStatusUI.handleKickOut, ending
 * either the whole process or only the hosting activity, depending on the config.
 */
package com.vallenix.android.gwy.mkds.exercise

import android.os.Process
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.gwy.mkds.data.MkdsKickOutConfig

class KickOutDialogListener(
    private val config: MkdsKickOutConfig,
    private val ui: MkdsStatusUI
) : AlertDialog2.AlertListener {

    override fun onPositive() {
        // 踢出类型为 1 时结束整个进程，否则只关闭当前页面
        if (config.kickOutType == 1) {
            Process.killProcess(Process.myPid())
        } else {
            ui.baseActivity.finish()
        }
    }
}
