/*
 * Drives the camera step of a device test: it shows the live camera preview and, if the shared
 * view model says it is supported, a virtual-background switch. On first resume it checks for
 * camera hardware and asks for the camera permission. A grant opens the engine preview, and an
 * engine callback renders each YUV frame into the preview view. A denial or a missing camera shows
 * a dialog that cannot be cancelled: its retry runs the whole check again, and its exit finishes
 * the activity. The previewOpen flag pairs each open with one close, so leaving through the bottom
 * bar and then being destroyed closes the engine preview only once.
 */
package com.vallenix.android.module.video.live.devicetest

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.common.fragment.FbFragment
import com.vallenix.android.module.video.live.databinding.DeviceTestCameraFragmentBinding
import com.vallenix.android.truman.common.data.YUVData
import com.vallenix.android.truman.engine.CallbackListener
import com.vallenix.android.truman.engine.LiveEngine
import unnamed.DensityUtils
import unnamed.DeviceTestViewModel
import unnamed.PermissionRequest
import unnamed.VideoLogger

class DeviceTestCameraFragment : FbFragment() {

    lateinit var binding: DeviceTestCameraFragmentBinding
    lateinit var viewModel: DeviceTestViewModel

    /**
     * Set before the request starts, so the onResume that follows the system permission screen
     * does not ask again; the dialog's retry path ignores this flag.
     */
    private var cameraPermissionRequested = false
    /**
     * Kept only in the fragment and flipped on each click, so it tracks the engine setting rather
     * than the switch widget's own state.
     */
    private var selfieSegEnabled = false
    /**
     * True from openVideoPreview until closeVideoPreview; closePreview returns early while it is
     * false.
     */
    private var previewOpen = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DeviceTestCameraFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing if the positive bottom button already closed the preview.
        closePreview()
    }

    override fun onResume() {
        super.onResume()
        if (!cameraPermissionRequested) {
            checkCameraAndRequestPermission()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetUi()
        // Scoped to the activity, so this fragment shares its engine, error message and exit
        // handling with anything else using the same provider.
        viewModel = ViewModelProvider(fbActivity).get(DeviceTestViewModel::class.java)
        if (viewModel.selfieSegSupported) {
            binding.divider.visibility = View.VISIBLE
            binding.virtualBackgroundText.visibility = View.VISIBLE
            binding.virtualBackgroundSwitch.visibility = View.VISIBLE
            // The bottom padding is 10.5dp here and 51.5dp without the switch row.
            binding.cameraContainer.setPadding(
                DensityUtils.dp(15f),
                DensityUtils.dp(15f),
                DensityUtils.dp(15f),
                DensityUtils.dp(10.5f)
            )
            // The engine getter below throws if the view model holds no engine when this is
            // clicked.
            binding.virtualBackgroundSwitch.setOnClickListener {
                selfieSegEnabled = !selfieSegEnabled
                engine.setUpSelfieSeg(selfieSegEnabled)
                VideoLogger.logSelfieSegSetup(DeviceTestCameraFragment::class.java.name, 0L, false)
            }
        } else {
            binding.divider.visibility = View.GONE
            binding.virtualBackgroundText.visibility = View.GONE
            binding.virtualBackgroundSwitch.visibility = View.GONE
            binding.cameraContainer.setPadding(
                DensityUtils.dp(15f),
                DensityUtils.dp(15f),
                DensityUtils.dp(15f),
                DensityUtils.dp(51.5f)
            )
        }
        binding.bottomBarNegative.setOnClickListener {
            showCameraErrorDialog(viewModel.errorMessage)
        }
        binding.bottomBarPositive.setOnClickListener {
            closePreview()
            viewModel.onExit()
        }
        registerEngineCallbacks()
        binding.yuvVideo.setMirror(true)
    }

    private fun resetUi() {
        binding.step1Button.text = "1"
        binding.step1Button.isActivated = true
        binding.step2Button.isActivated = false
        binding.step1Text.setTextColor(Color.parseColor("#3C7CFC"))
        binding.step2Text.setTextColor(Color.parseColor("#8A9095"))
        binding.step1Ok.visibility = View.GONE
        binding.stepDivider.setBackgroundColor(Color.parseColor("#DDE0E5"))
    }

    private fun checkCameraAndRequestPermission(): Boolean {
        // FEATURE_CAMERA_ANY counts a camera facing either way, or an external one.
        return if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            requestCameraPermission()
            true
        } else {
            showCameraErrorDialog("当前设备没有相机")
            false
        }
    }

    private fun requestCameraPermission() {
        cameraPermissionRequested = true
        PermissionRequest.withFragment(this)
            .addPermissions(Manifest.permission.CAMERA)
            .start { granted ->
                if (granted) {
                    // Posting puts openPreview on the view's message queue, so it runs after the
                    // permission callback returns rather than inside it.
                    binding.yuvVideo.post {
                        openPreview()
                    }
                } else {
                    showCameraErrorDialog(viewModel.errorMessage)
                }
            }
    }

    private fun showCameraErrorDialog(message: String) {
        AlertDialog2.AlertDialogBuilder(requireActivity())
            .setTitle("前置摄像头测试失败")
            .setMessage(message)
            .setNegativeText("退出测试")
            .setPositiveText("重新测试")
            .setCancelable2(false)
            .setManager(dialogManager)
            .setListener(object : AlertDialog2.AlertListener {
                override fun onPositive() {
                    // Runs the hardware check and permission request again; when permission is
                    // granted, this reopens the preview through openPreview.
                    checkCameraAndRequestPermission()
                }

                override fun onNegative() {
                    // The negative button hands -100 to whatever started the activity, then
                    // finishes the activity.
                    fbActivity.setResult(-100)
                    fbActivity.finish()
                }
            })
            .build()
            .show()
    }

    private fun openPreview() {
        // openPreview can run again after a retry, so an open preview is closed first, and the
        // engine never gets two opens without a close between them.
        if (previewOpen) {
            engine.closeVideoPreview()
        }
        engine.openVideoPreview()
        previewOpen = true
    }

    private fun closePreview() {
        if (!previewOpen) {
            return
        }
        // Segmentation is switched off in the engine before the preview closes; the local flag is
        // left as it was.
        if (selfieSegEnabled) {
            engine.setUpSelfieSeg(false)
        }
        engine.closeVideoPreview()
        previewOpen = false
    }

    private fun registerEngineCallbacks() {
        engine.addCallbackListener(object : CallbackListener {
            // Each engine frame is passed to the view as it arrives, including a null frame.
            override fun onVideoYUV(videoRx: Int, videoRxFPS: Int, frame: YUVData.Frame?) {
                binding.yuvVideo.renderFrame(frame)
            }
        })
    }

    /**
     * Read fresh from the live data on every use; the non-null assertion throws if no engine has
     * been posted yet.
     */
    private val engine: LiveEngine
        get() = viewModel.engineLiveData.value!!
}
