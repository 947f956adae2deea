/*
 * Runs an audio and video device check. On create it builds a live engine and enters a test room
 * with a locally built ticket. On success it publishes the engine through the view model, which
 * triggers setup of the pager. The view model's state then drives the flow: states 0 and 1 select
 * pages, and state 2 shows a success toast, sets result 100 and finishes. A failure in engine
 * creation or room entry shows a toast and finishes, back presses ask for confirmation, and the
 * view model is released on destroy.
 */
package com.vallenix.android.module.video.live.devicetest

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.module.video.live.databinding.DeviceTestActivityBinding
import com.vallenix.android.module.video.truman.MediaConfigCenter
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.truman.common.data.Ticket
import com.vallenix.android.truman.engine.LiveEngine
import unnamed.Acceptor
import unnamed.DeviceTestPagerAdapter
import unnamed.DeviceTestViewModel
import unnamed.JsonUtil2
import unnamed.EngineManager
import unnamed.UserSession

@Route("/device/test")
class DeviceTestActivity : BaseActivity(){
    @RequestParam
    private var virtualBackgroundEnable = false

    @RequestParam
    private val cameraTestFailedMsg = ""

    @RequestParam
    private val microphoneTestFailedMsg = ""
    private lateinit var binding: DeviceTestActivityBinding
    private lateinit var deviceTestViewModel: DeviceTestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on for as long as the test activity is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = DeviceTestActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initViewModel has to run before connectEngine, because the engine callback writes into
        // deviceTestViewModel, which is lateinit.
        initViewModel()

        connectEngine()
    }

    override fun onDestroy() {
        super.onDestroy()
        deviceTestViewModel.release()
    }

    /**
     * A null engine and a negative enterRoom result both end in onEnterFailed; a result of zero or
     * more counts as success.
     */
    private fun connectEngine() {
        EngineManager.getInstance().createEngine(
            this@DeviceTestActivity,
            FbAppConfig.getInstance().appName,
            FbAppConfig.getInstance().isLogEnabled,
            0,
            JsonUtil2.toJsonString(MediaConfigCenter.getConfig(0)),
        ) { engine: LiveEngine? ->
            if (engine != null) {
                enterRoom(engine) { result: Int ->
                    if (result >= 0) {
                        // Assigning value directly uses LiveData.setValue, which must be called on
                        // the main thread.
                        deviceTestViewModel.getEngineLiveData().value = engine
                    } else {
                        onEnterFailed()
                    }
                }
            } else {
                onEnterFailed()
            }
        }
    }

    private fun enterRoom(liveEngine: LiveEngine, callback: Acceptor<Int>) {
        // Apart from the app version and the current user id, every ticket field is a fixed value.
        val ticket = Ticket(appVersion)
        ticket.setId(UserSession.getInstance().getCurrentUser().id)
        ticket.setType(7)
        ticket.setUserType(2)
        ticket.setHost("127.0.0.1")
        ticket.setTcpPort(1024)
        ticket.setRtpPort(1025)
        ticket.setRtcpPort(1026)
        ticket.setSignature("test")
        ticket.setSess("test")
        liveEngine.enterRoom(JsonUtil2.toJsonString(ticket), callback)
    }

    /**
     * If the package lookup fails, this returns an empty string. The versionName!! still throws
     * when the package has no version name.
     */
    private val appVersion: String
        private get() {
            val packageManager = packageManager
            val info: PackageInfo
            return try {
                info = packageManager.getPackageInfo(packageName, 0)
                info.versionName!!
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        }

    private fun initViewModel() {
        val factory = DeviceTestViewModel.Factory(
            cameraTestFailedMsg,
            microphoneTestFailedMsg,
            virtualBackgroundEnable
        )
        val vmp = ViewModelProvider(this, factory)
        deviceTestViewModel = vmp.get(DeviceTestViewModel::class.java)
        // The pages are switched without animation, and any other state, including null, is
        // ignored.
        deviceTestViewModel.getStateLiveData().observe(this) { state: Int? ->
            if (state == 0) {
                setFirstPage()
            } else if (state == 1) {
                setSecondPage()
            } else if (state == 2) {
                ToastUtils.showShort("音视频设备检测成功")
                // Result 100 is only set here; leaving through the back dialog finishes without
                // setting it.
                this@DeviceTestActivity.setResult(100)
                this@DeviceTestActivity.finish()
            }
        }

        // Each new engine value rebuilds the adapter without reading the engine. Swiping is
        // disabled, so pages change only through the state observer.
        deviceTestViewModel.getEngineLiveData().observe(this) { engine: LiveEngine? ->
            binding.viewPager.isUserInputEnabled = false
            binding.viewPager.offscreenPageLimit = 1
            binding.viewPager.adapter = DeviceTestPagerAdapter(this)
        }
    }

    private fun onEnterFailed() {
        ToastUtils.showShort("进入测试房间失败，请重试～")
        finish()
    }

    private fun setFirstPage(){
        binding.viewPager.setCurrentItem(0, false)
    }

    private fun setSecondPage(){
        binding.viewPager.setCurrentItem(1, false)
    }

    /**
     * Only the positive choice runs the default back handling, which finishes the activity;
     * otherwise the activity stays open.
     */
    override fun onBackPressed() {
        AlertDialog2.AlertDialogBuilder(this)
            .setTitle("测试未完成确认退出？")
            .setNegativeText("取消")
            .setPositiveText("确定")
            .setCancelable2(false)
            .setManager(getDialogManager3())
            .setListener(object : AlertDialog2.AlertListener {
                override fun onPositive() {
                    super@DeviceTestActivity.onBackPressed()
                }
            })
            .build()
            .show()
    }

    companion object
}
