/*
 * Firmware-upgrade screen that moves a pen through preparing, downloading, burning and rebooting.
 * On creation it shows a spinning "preparing" view, then either checks the firmware version of the
 * connected pen or, if no pen is connected, scans and waits up to 10 seconds. Other code in the
 * package drives the later phases through the internal step methods and updateProgress, on the
 * main thread. completeUpgrade ends the flow with RESULT_OK carrying the address. onDestroy
 * releases the timers, listeners, animation and scan started here.
 */
package com.vallenix.android.smartpen.upgrade

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bbb.bpen.blemanager.OtaUpdateManager
import com.bbb.bpen.callback.CheckVersionCallback
import com.bbb.bpen.callback.OtaUpdateCallback
import com.bbb.bpen.command.BiBiCommand
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils as i
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.smartpen.databinding.SmartpenUpgradeActivityBinding
import com.vallenix.android.smartpen.manager.PenManager
import com.vallenix.android.smartpen.pair.PairActivity
import com.vallenix.android.viewbinding.ViewBinding
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.disposables.Disposable as Disposable
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable3
import unnamed.PenDataListener
import io.reactivex.schedulers.Schedulers
import unnamed.showMessageDialog
import unnamed.showTitledDialog

@Route("/smartpen/upgrade")
class UpgradeActivity : BaseActivity() {

    private val otaManager = OtaUpdateManager(this, DfuService::class.java, object : OtaUpdateCallback {})

    @ViewBinding
    lateinit var binding: SmartpenUpgradeActivityBinding

    @RequestParam
    private var dfuMacAddress: String? = null

    /**
     * Set only by showPreparing, startDownloadingStep and startBurningStep; the reboot phase
     * leaves it at BURN.
     */
    private var step: Step = Step.PREPARE
    /**
     * Read with a non-null assertion by the reboot handlers, so it must be set before they run.
     */
    internal var deviceAddress: String? = null
    private var upgradeRunning = AtomicBoolean(false)
    /**
     * Rotation on the preparing view; cancelled whenever the progress circle replaces it and in
     * onDestroy.
     */
    private var animator: ObjectAnimator? = null
    /**
     * Each disposable and listener below is released in onDestroy.
     */
    private var scanDisposable: Disposable? = null
    private var scanListener: PenDataListener? = null
    private var rebootDisposable: Disposable? = null
    private var rebootListener: PenDataListener? = null

    /**
     * Progress is not reset here, so the circle continues from where the download left it, e.g.
     * 30%.
     */
    internal fun startBurningStep() {
        step = Step.BURN
        binding.status.text = "固件升级中…"
        showProgressView()
    }

    /**
     * Forces 100% while the pen restarts, without changing step.
     */
    internal fun startRebootStep() {
        updateProgress(100)
        binding.status.text = "智慧笔重启中..."
    }

    /**
     * The activity finishes only from the dialog's action, so the result is returned after the
     * user dismisses it.
     */
    internal fun completeUpgrade(address: String, version: String?) {
        showTitledDialog("升级完成", "当前固件已是最新版本") {
            finishWithResult(address, version)
        }.show()
    }

    private fun finishWithResult(address: String, version: String?) {
        val data = Intent().apply {
            putExtra("address", address)
            // A null version leaves the extra out entirely.
            version?.let { putExtra("version", it) }
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun showProgressView() {
        // The spinner animation is stopped before its view is hidden so it does not keep running
        // invisibly.
        animator?.cancel()
        binding.progressPreparing.visibility = View.GONE
        binding.progressCircle.visibility = View.VISIBLE
    }

    internal fun startDownloadingStep() {
        step = Step.DOWNLOAD
        binding.status.text = "固件下载中…"
        // Only the circle is reset; the percent text keeps its last value until updateProgress
        // runs.
        binding.progressCircle.setProgress(0f)

        showProgressView()
    }

    private fun checkDfu() {
        // Disposing any earlier timer keeps repeated calls from stacking timeout dialogs.
        scanDisposable?.dispose()
        scanDisposable = Observable3
            .just(true)
            .delay(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe {
                // Fires once, 10 seconds after the call, unless onDestroy disposes it first; the
                // dialog's action closes the screen.
                showMessageDialog("无法发现智慧笔, 请确保笔指示灯亮", Runnable { finish() }).show()
            }

        scanListener = object : PenDataListener {}
        scanListener?.also {
            PenManager.getInstance().addListener(it)
        }

        // Scanning is stopped in onDestroy.
        BiBiCommand.startScanWithQueue(applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showPreparing()

        // A connected pen goes straight to the version check; otherwise the screen first has to
        // find one.
        if (PenManager.getInstance().pen != null) {
            checkFirmwareVersion()
        } else {
            checkDfu()
        }
    }

    override fun onDestroy() {
        animator?.cancel()
        scanDisposable?.dispose()
        scanListener?.let {
            PenManager.getInstance().removeListener(it)
        }
        rebootListener?.let {
            PenManager.getInstance().removeListener(it)
        }
        rebootDisposable?.dispose()
        // Called even when no scan was started in this instance.
        BiBiCommand.stopscan(applicationContext)
        super.onDestroy()
    }

    private fun checkFirmwareVersion() {
        // The callback receives both a weak and a strong reference to this activity.
        val reference = WeakReference<Activity>(self)
        val callback = FirmwareCheckCallback(reference, this)
        OtaUpdateManager.checkFirmwareVersion(i.getApp(), PenManager.getInstance().pen.sdkPen, callback)
    }

    private class FirmwareCheckCallback(
        val reference: WeakReference<Activity>,
        val activity: UpgradeActivity
    ) : CheckVersionCallback {}

    private fun showPreparing() {
        step = Step.PREPARE
        binding.status.text = "升级准备中…"
        // Resets the display to 0% before the spinner appears.
        updateProgress(0)
        showPairingAnimation()
    }

    internal fun updateProgress(progress: Int) {
        // Takes a percent from 0 to 100, e.g. 30 becomes a 0.3 circle fraction.
        binding.progressCircle.setProgress(progress / 100f)
        binding.progressText.text = SpanUtils
            .with(binding.progressText)
            .append(progress.toString())
            .append("%")
            .setFontProportion(0.4f)
            .create()
    }

    private fun showPairingAnimation() {
        with(binding.progressCircle) {
            visibility = View.GONE
        }
        with(binding.progressPreparing) {
            visibility = View.VISIBLE

            // Cancelling first prevents two rotation animators on the same view.
            animator?.cancel()
            animator = PairActivity.createRotateAnimator(binding.progressPreparing)
            animator!!.start()
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {}

    /**
     * There is no reboot value; that phase is shown only through the status text and the 100%
     * progress.
     */
    enum class Step {
        PREPARE,
        DOWNLOAD,
        BURN
    }

    companion object {
        @JvmStatic
        fun startActivityForResult(activity: FbActivity, callback: ActivityResultCallback<ActivityResult>) {
            // The callback gets RESULT_OK with an "address" extra and an optional "version" extra
            // when the upgrade completes.
            activity.helper.startForResult(Intent(activity, UpgradeActivity::class.java), callback)
        }
    }
}
