/*
 * Runs the microphone step of a device test. On the first resume it asks for RECORD_AUDIO; once
 * granted, it starts the engine's mic test and polls the input level every 100 ms, pushing each
 * level into the volume view. The engine comes from the DeviceTestViewModel shared with the
 * activity, so that ViewModel has to be fetched in onViewCreated before any engine call.
 * micTesting and testDisposable together track a live test, and stopTest clears both and stops the
 * engine mic. A denied permission or a negative tap shows a dialog that cannot be cancelled:
 * retrying there requests the permission again, and exiting finishes the activity.
 */
package com.vallenix.android.module.video.live.devicetest

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.common.fragment.FbFragment
import com.vallenix.android.module.video.live.databinding.DeviceTestMicrophoneFragmentBinding
import com.vallenix.android.truman.engine.LiveEngine
import java.util.concurrent.TimeUnit
import unnamed.DeviceTestViewModel
import unnamed.PermissionRequest
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.disposables.Disposable as i24
import io.reactivex.Observable as kib

class DeviceTestMicrophoneFragment : FbFragment() {
    private lateinit var deviceTestViewModel: DeviceTestViewModel
    private lateinit var binding: DeviceTestMicrophoneFragmentBinding

    /**
     * Set before the request is made, so a resume that comes after the permission prompt closes
     * does not ask again.
     */
    private var permissionRequested = false

    private var testDisposable: i24? = null

    /**
     * This flag gates drawing in the poll callback, and stopTest uses it to return early when no
     * test is running.
     */
    private var micTesting = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DeviceTestMicrophoneFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            step1Button.text = ""
            step1Button.isActivated = true
            step2Button.isActivated = true
            step1Text.setTextColor(Color.parseColor("#8A9095"))
            step2Text.setTextColor(Color.parseColor("#3C7CFC"))
            step1Ok.isVisible = true
            stepDivider.setBackgroundColor(Color.parseColor("#3C7CFC"))
        }
        // Scoped to the activity, so the engine and failure titles come from the same ViewModel
        // instance the host activity holds.
        deviceTestViewModel = ViewModelProvider(fbActivity).get(DeviceTestViewModel::class.java)
        // Stops a running test before the dialog appears, so the mic is released while the user
        // decides.
        binding.bottomBarNegative.setOnClickListener {
            if (micTesting) {
                stopTest()
            }
            showFailureDialog(deviceTestViewModel.getMicrophoneTestFailureTitle())
        }
        binding.bottomBarPositive.setOnClickListener {
            deviceTestViewModel.retryDeviceTest()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!permissionRequested) {
            requestRecordPermission()
        }
    }

    private fun startTest() {
        getEngine().startTestMic()
        // If an earlier poll is still subscribed, drawing is simply switched back on rather than
        // starting a second interval.
        if (testDisposable?.isDisposed == false) {
            micTesting = true
            return
        }
        // Poll the microphone input level every 100 ms while the test runs.
        testDisposable =
            kib.interval(100, TimeUnit.MILLISECONDS)
                .subscribeOn(d6f.io())
                .subscribe {
                    // Levels arrive through a callback, and one that lands after stopTest is
                    // dropped by the micTesting check.
                    getEngine().getTestSpeechInputLevel { inputLevel ->
                        if (micTesting) {
                            binding.volumeView.setVolumeLevel(inputLevel)
                        }
                    }
                }
        micTesting = true
    }

    private fun stopTest() {
        if (!micTesting) {
            return
        }
        // The non-null assertion relies on micTesting only becoming true after startTest has
        // assigned a subscription.
        testDisposable!!.run {
            if (!isDisposed) {
                dispose()
                testDisposable = null
            }
        }
        getEngine().stopTestMic()
        micTesting = false
    }

    /**
     * Throws if the ViewModel holds no engine yet, or holds one of another type.
     */
    fun getEngine(): LiveEngine = deviceTestViewModel
            .engineLiveData
            .value!! as LiveEngine

    private fun showFailureDialog(title: String) {
        // The title is fixed and the message is the title passed in by the caller.
        AlertDialog2.AlertDialogBuilder(requireActivity())
            .setTitle("麦克风测试失败")
            .setMessage(title)
            .setNegativeText("退出测试")
            .setPositiveText("重新测试")
            .setCancelable2(false)
            .setManager(dialogManager)
            .setListener(DeviceTestMicrophoneAlertListener(this))
            .build()
            .show()
    }

    private fun requestRecordPermission() {
        permissionRequested = true
        PermissionRequest.withFragment(this)
            .addPermissions(Manifest.permission.RECORD_AUDIO)
            .start { granted ->
                if (granted) {
                    startTest()
                } else {
                    showFailureDialog(deviceTestViewModel.getMicrophonePermissionFailureTitle())
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // If no test is running, stopTest returns at once, so destroying the fragment before
        // permission is granted stops nothing.
        stopTest()
    }

    private class DeviceTestMicrophoneAlertListener(
        private val fragment: DeviceTestMicrophoneFragment,
    ) : AlertDialog2.AlertListener {
        override fun onPositive() {
            fragment.requestRecordPermission()
        }

        override fun onNegative() {
            fragment.fbActivity.run {
                // The activity's result code is set before finishing, so whatever launched the
                // activity can see that the test was exited.
                setResult(-100)
                finish()
            }
        }
    }
}
