/*
 * Runs a camera code scanner: once permission is granted, preview frames go to a YUV decoder, and
 * the first frame that yields results stops the preview and passes a single result to
 * ScanResultHandler2 or shows a picker when there are several. The resultHandled flag limits each
 * scan to one handling until startScan clears it. startScan runs on resume, when the picker is
 * closed and from the handler's callback. A mask darkens everything outside the focus rectangle
 * and is recomputed after layout.
 */
package com.vallenix.android.module.scan.scan

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.camera.view.PreviewView
import androidx.core.view.isVisible
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.scan.camera.ScanCameraX
import com.vallenix.android.module.scan.databinding.ScanQrActivityBinding
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.CameraGestureListener
import unnamed.CameraPreview
import unnamed.DensityUtils
import unnamed.Router
import unnamed.ScanLog
import unnamed.ScanResultHandler2
import unnamed.ScanTouchListener
import unnamed.StatusBarUtils
import unnamed.YuvCodeDecoder

/**
 * 二维码扫描页面
 */
@Route(value = ["/scan"], priority = 2)
open class QRCodeScanActivity: BaseActivity() {

    @ViewBinding
    lateinit var binding: ScanQrActivityBinding

    /**
     * 是否开启缩放
     */
    @RequestParam
    var enableScale: Boolean = false

    /**
     * 是否开启点击聚焦
     */
    @RequestParam
    var enableClickFocus: Boolean = false

    private lateinit var decoder: YuvCodeDecoder

    /**
     * Assigned only in initPreview, after permission, so it can still be uninitialized when
     * startScan runs.
     */
    private lateinit var camera: CameraPreview<PreviewView>

    private lateinit var scanHelper: ScanResultHandler2

    @RequestParam
    private var returnScanResult: Boolean = false

    /**
     * ScanHelpActivity opens this screen with this set to true, so the FAQ button then shows.
     */
    @RequestParam
    private var showScanHelpEntry: Boolean = false

    /**
     * Set on the UI thread once a decoded result has been taken; cleared by startScan.
     */
    private var resultHandled = false

    /**
     * Posts its UI work with runOnUiThread, so it may be called off the UI thread. Frames with no
     * decoded codes are ignored and scanning goes on.
     */
    private val decodeHandler =  {frameData: CameraPreview.Frame ->
        val results = decoder.decode(frameData.data, frameData.width, frameData.height, binding.previewView, binding.focusRect)
        if (results.isNotEmpty()) {
            runOnUiThread {
                // Several frames can decode before stopPreview takes effect, so only the first
                // posted result gets through.
                if (resultHandled) return@runOnUiThread
                resultHandled = true
                camera.stopPreview()
                if (results.size == 1) {
                    scanHelper.handleResult(results[0].originResult)
                } else {
                    binding.multiResultSelectView.visibility = View.VISIBLE
                    // With two or more codes the user picks one, and pressing back in the picker
                    // restarts scanning.
                    binding.multiResultSelectView.showResults(frameData, results) {
                        result ->
                        scanHelper.handleResult(result.originResult)
                    }
                }
            }
        }
    }

    private fun handleException(e: Exception) {
        ScanLog.logScanFailure("handleException", e)
        // The dialog cannot be cancelled and its only button finishes the activity, so a camera
        // error ends the scan.
        AlertDialog2.AlertDialogBuilder(self)
            .setManager(dialogManager3)
            .setMessage("二维码识别发生异常，请重试")
            .setCancelable2(false)
            .setPositiveText("退出")
            .setListener(object : AlertDialog2.AlertListener {
                override fun onPositive() {
                    finish()
                }
            }).build()
            .show()
    }

    private fun initPreview() {
        val scanCameraX = ScanCameraX(this)
        camera = scanCameraX
        scanCameraX.startPreview(binding.previewView, ::handleException)
        decoder = YuvCodeDecoder()
        binding.previewView.post {
            startScan()
        }
        // The touch listener is set only when scaling or tap-to-focus is asked for. currentCamera
        // is passed as a lambda, so it is read when a gesture happens.
        if (enableScale || enableClickFocus) {
            binding.previewView.setOnTouchListener(
                ScanTouchListener(
                    this,
                    CameraGestureListener(
                        { scanCameraX.currentCamera }, binding.previewView, enableScale, enableClickFocus
                    )
                )
            )
        }
    }

    private fun startScan() {
        // Re-arms the one-result guard before frames are listened to again.
        resultHandled = false
        // 相机尚未初始化时不设置帧回调
        if (::camera.isInitialized) {
            camera.setFrameListener(decodeHandler)
        }
    }

    private fun initViews() {
        binding.back.setOnClickListener { onBackPressed() }
        binding.faq.isVisible = showScanHelpEntry
        binding.faq.setOnClickListener {
            // Help is opened with showEnterView=false, so it offers no button into a second
            // scanner.
            Router.getInstance().open(this, "/scan/help?showEnterView=false")
        }
        updateScanMask()
    }

    private fun updateScanMask() {
        binding.focusRect.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Layout can fire before the focus rect is measured, so the listener stays until
                // the width is non-zero. It then removes itself and runs once per updateScanMask
                // call.
                if (binding.focusRect.width != 0) {
                    binding.focusRect.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Each edge of the hole moves inward by this amount: if it is 3 px, a focus
                    // rect of (100, 200, 500, 600) clears (103, 203, 497, 597).
                    val lineHalfWidth = DensityUtils.dpToPx(1.5f)
                    binding.maskView.setMask(
                        Color.parseColor("#B3000000"),
                        Rect(binding.focusRect.left + lineHalfWidth, binding.focusRect.top + lineHalfWidth, binding.focusRect.right - lineHalfWidth, binding.focusRect.bottom - lineHalfWidth),
                    )
                }
            }
        })
    }

    override fun onBackPressed() {
        // Back first closes the picker and resumes scanning, and only the next press leaves.
        if (binding.multiResultSelectView.visibility == View.VISIBLE) {
            binding.multiResultSelectView.visibility = View.GONE
            startScan()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The focus rect can move after a configuration change, so the hole is computed again.
        updateScanMask()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // Created before the permission request because that request is made through it.
        scanHelper = ScanResultHandler2(this, returnScanResult) {
            startScan()
        }
        scanHelper.requestCameraPermission {
            initPreview()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides any open picker and re-arms scanning after 500 ms. On first launch camera may not
        // exist yet, and startScan allows for that.
        binding.multiResultSelectView.visibility = View.GONE
        binding.previewView.postDelayed({
            startScan()
        }, 500)
    }

    override fun applyStatusBarStyle() {
        StatusBarUtils.applyDarkStyle(window)
    }

}
