/*
 * Checks whether the connected smart pen's firmware can be upgraded and opens the upgrade screen
 * when it can. A loading dialog is shown before the version check, and both callbacks of the check
 * dismiss it. The callbacks hold the activity only weakly and act only while it is alive: one
 * launches UpgradeActivity with the caller's result callback, the other shows a failure toast.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback as s8
import androidx.annotation.MainThread
import com.bbb.bpen.blemanager.OtaUpdateManager
import com.bbb.bpen.callback.CheckVersionCallback
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.smartpen.manager.Pen
import com.vallenix.android.smartpen.manager.PenManager
import com.vallenix.android.smartpen.upgrade.UpgradeActivity
import java.lang.ref.WeakReference

public object SmartPenUpgrader {

    /**
     * 检查版本是否需要更新
     * @param activity 当前页面
     * @param pen 必须是当前连接的笔
     * @param upgradeCallback 升级结果回调
     */
    @JvmStatic
    @MainThread
    fun checkFirmwareUpdate(
        activity: FbActivity,
        pen: Pen,
        upgradeCallback: s8<ActivityResult>
    ) {
        // Returns before the dialog is shown, so this path needs no dismiss.
        if (!PenManager.getInstance().isSamePen(pen)) {
            ToastUtils.showShort("请先连接智慧笔")
            return
        }
        activity.dialogManager.show2(activity, "")
        // 回调中仅弱引用 activity
        val weakActivity = WeakReference(activity)
        // Checks the pen held by PenManager, using the application context, rather than the pen
        // argument itself.
        OtaUpdateManager.checkFirmwareVersion(
            com.blankj.utilcode.util.Utils.getApp(), PenManager.getInstance().pen.sdkPen,
            object : CheckVersionCallback {
                override fun onCheckVersionCallback(flag: Int) {
                    val activityInstance: FbActivity? = weakActivity.get()
                    // If the activity is gone or closing, the dialog is left as is and nothing is
                    // launched.
                    if (null == activityInstance || activityInstance.isFinishing || activityInstance.isDestroyed) {
                        return
                    }
                    activityInstance.dialogManager.dismissCurrent()
                    // Any other flag just dismisses the dialog, with no message.
                    if (CheckVersionCallback.FLAG_VERSION_UPGRADEABLE == flag) {
                        UpgradeActivity.startActivityForResult(activityInstance, upgradeCallback)
                    }
                }

                override fun onFail() {
                    val activityInstance: FbActivity? = weakActivity.get()
                    if (null == activityInstance || activityInstance.isFinishing || activityInstance.isDestroyed) {
                        return
                    }
                    activityInstance.dialogManager.dismissCurrent()
                    ToastUtils.showShort("固件版本检查失败，请稍后再试")
                }
            })

    }


}
