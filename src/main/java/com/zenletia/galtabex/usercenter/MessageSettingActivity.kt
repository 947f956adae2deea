/*
 * Settings screen for course-start reminders with three switches (WeChat service-account notice,
 * system messages and calendar sync), each mirroring LiveData from the view model or
 * CalendarSyncManager and sending user taps back. delayInit seeds the calendar switch, wires the
 * listeners, then starts observing and queries the initial states. WeChat bind events lead either
 * to a guide fragment or to an unbind confirmation, and turning system messages off needs
 * confirmation too. A flag set when the guide opens makes onResume re-query the bind state once.
 */
package com.zenletia.galtabex.usercenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.zenletia.common.orDefault
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.ui.KcSwitchButton
import com.zenletia.galtabex.common.ui.widget.dialog.CommonConfirmTipDialog
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.setting.ui.WechatNotificationDialogFragment
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.usercenter.manager.CalendarSyncManager
import com.zenletia.galtabex.usercenter.viewmodel.MessageSettingViewModel

/**
 * 信息设置界面
 */
class MessageSettingActivity : AbsGaltaBexActivity<MessageSettingViewModel>(), PageInfoProvider {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MessageSettingActivity::class.java))
        }
    }

    /**
     * Kept so that a second request while this dialog is showing is ignored; either dialog button
     * resets it to null.
     */
    private var wechatUnbindDialog: CommonConfirmTipDialog? = null

    private var smsUnbindDialog: CommonConfirmTipDialog? = null

    /**
     * Set by showPermissionGuide and cleared by onResume after one re-query.
     */
    private var callShowWechatBindDialog = false

    /**
     * Created on first use and shared by every tracking call here, including those made through
     * pageInfo().
     */
    private val pageInfoHolder by lazy {
        PageInfo().apply {
            setPageName("courseNoticePage")
            setPageTitle("开课提醒")
        }
    }

    private fun observeViewModel() {
        // 观察微信通知开关数据状态的变化
        viewModel.wechatNotificationState().observe(this, Observer { success ->
            findViewById<KcSwitchButton>(R.id.wechatNotificationSwitch)!!.isChecked = success.orDefault(false)
            //上报点入参只能为string类型
            val hashMap: MutableMap<String, String> = hashMapOf<String, String>().apply {
                // Reports "1" only for true; false and null both give "0".
                this["state"] = if (success.orDefault(false)) "1" else "0"
            }
            EventTracker.trackEvent(pageInfo(), AppEvent.wxRemindUse,hashMap)
        })

        // -------- 微信开关的绑定流程 ---------
        // 观察是否绑定第三方微信账号
        viewModel.wechatBindEvent().observe(this, Observer {
            // A null event carries no decision and is skipped.
            if (null == it) {
                return@Observer
            }
            if (it) {
                //跳转欲绑定微信服务号的界面
                showPermissionGuide()
            } else {
                // 弹窗提示解除微信绑定
                showWechatUnbindDialog()
            }
        })

        // 观察系统消息开关数据状态的变化
        viewModel.smsNotificationState().observe(this, Observer { success ->
            findViewById<KcSwitchButton>(R.id.course_sms_notification)!!.isChecked = success
        })

        // 连接第三方微信账号和界面初始化状态
        viewModel.queryWechatBindState()
        // These queries run after the observers are attached, so their results reach the switches.
        viewModel.querySmsNotificationState()

        //日历同步
        CalendarSyncManager.syncState().observe(this, Observer { state->
            findViewById<KcSwitchButton>(R.id.calendar_sync_notification)!!.isChecked = state
            // Reports 1 for true and 0 for false or null on each emission of the sync state.
            reportCalendarSyncState(if (state ==true) 1 else 0)
        })
    }

    private fun bindSwitchListeners() {
        // 微信服务号通知开关点击事件
        findViewById<KcSwitchButton>(R.id.wechatNotificationSwitch)!!.setOnCheckedChangeListener {
            viewModel.setWechatNotificationEnabled(it)
        }
        // The switch state is read inside the click handler and passed on as the requested sync
        // setting.
        findViewById<KcSwitchButton>(R.id.calendar_sync_notification)!!.setOnClickListener {
            val calendarSwitch = findViewById<KcSwitchButton>(R.id.calendar_sync_notification)!!
            val state = calendarSwitch.isChecked
            viewModel.setCalendarSyncEnabled(state)
            //关闭上报
            if (!state){
                // The value 2 marks a user turning sync off, apart from the 0/1 state reports sent
                // by the observer.
                reportCalendarSyncState(2)
            }
        }
        // 系统通知提示开关点击事件
        findViewById<KcSwitchButton>(R.id.course_sms_notification)!!.setOnClickListener {
            val smsSwitch = findViewById<KcSwitchButton>(R.id.course_sms_notification)!!
            // An unchecked switch after the tap means closing, which first needs confirmation; a
            // checked one opens directly.
            if (smsSwitch.isChecked.not()) {
                showSmsUnbindDialog()
            } else {
                viewModel.openSmsNotification()
            }
        }
    }

    /**
     * 关闭/开启日历
     */
    private fun reportCalendarSyncState(state : Int){
        val hashMap: MutableMap<String, String> = hashMapOf<String, String>().apply {
            this["state"] = state.toString()
        }
        EventTracker.trackEvent(pageInfo(), AppEvent.calendarSyncClick,hashMap)
    }

    /**
     * 显示关闭系统消息的确认弹窗
     */
    private fun showSmsUnbindDialog() {
        // Prevents stacking a second confirmation while one is visible.
        if (null != smsUnbindDialog && smsUnbindDialog!!.isShowing) {
            return
        }
        smsUnbindDialog = CommonConfirmTipDialog(this)
        smsUnbindDialog?.show()
        smsUnbindDialog?.setConfirmTxt(R.string.sure_close)
        smsUnbindDialog?.setCancleTxt(R.color.black, R.string.cancel)
        smsUnbindDialog!!.setTitle(resources.getString(R.string.sms_unbind_content_text))
        smsUnbindDialog!!.setClickListener(object : CommonConfirmTipDialog.OnDialogClickListener {
            override fun confirmClick() {
                // Closing goes through the view model; the switch is updated when
                // smsNotificationState emits.
                smsUnbindDialog = null
                viewModel.closeSmsNotification()

                EventTracker.trackEvent(pageInfoHolder, AppEvent.closeSystemMessagesConfirmClick)
            }

            override fun cancleClick() {
                // Writing true back into the LiveData makes its observer re-check the switch the
                // user had just turned off.
                viewModel.smsNotificationState().value = true
                smsUnbindDialog = null
                //取消关闭系统消息
                EventTracker.trackEvent(pageInfoHolder, AppEvent.closeSystemMessagesCancelClick)
            }
        })

        // Tracked once per new dialog; the early return above skips it when a dialog is already
        // visible.
        EventTracker.trackEvent(pageInfoHolder, AppEvent.closeSystemMessagesWindowShow)
    }

    /**
     * 展示微信解绑定弹窗
     */
    private fun showWechatUnbindDialog() {
        // Same guard as the system-message dialog.
        if (null != wechatUnbindDialog && wechatUnbindDialog!!.isShowing) {
            return
        }
        wechatUnbindDialog = CommonConfirmTipDialog(this)
        wechatUnbindDialog?.show()
        wechatUnbindDialog?.setConfirmTxt(R.string.submit)
        wechatUnbindDialog?.setCancleTxt(R.color.black, R.string.cancel)
        wechatUnbindDialog!!.setTitle(resources.getString(R.string.wechat_unbind_content_text))
        wechatUnbindDialog!!.setClickListener(object : CommonConfirmTipDialog.OnDialogClickListener {
            override fun confirmClick() {
                wechatUnbindDialog = null
                // Unbinding happens only on confirm; cancel just drops the dialog reference and
                // leaves the bind state as it was.
                viewModel.unbindWechat()
            }

            override fun cancleClick() {
                wechatUnbindDialog = null
            }
        })
    }

    /**
     * 展示权限展示介绍界面
     */
    private fun showPermissionGuide() {
        // 记录已跳转绑定微信服务号的界面，回到页面时据此刷新状态
        callShowWechatBindDialog = true
        // The flag is set before showing so that returning to this screen triggers a refresh of
        // the bind state.
        WechatNotificationDialogFragment.show(supportFragmentManager)
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        showContentPage()
        // Seeds the calendar switch synchronously from the manager before its LiveData observer is
        // attached.
        findViewById<KcSwitchButton>(R.id.calendar_sync_notification)!!.isChecked=CalendarSyncManager.isSyncEnabled()
        bindSwitchListeners()
        // Listeners are bound before the observers start and the initial queries run.
        observeViewModel()
    }

    override fun getViewModelClazz(): Class<MessageSettingViewModel> {
        return MessageSettingViewModel::class.java
    }

    override fun getContentId(): Int {
        return R.layout.activity_message_setting_layout
    }


    override fun onResume() {
        super.onResume()
        // 从欲绑定微信服务号回到当前页面时，进行微信绑定状态的查询
        if (callShowWechatBindDialog) {
            // Runs once per return from the guide, since the flag is cleared right after.
            viewModel.queryWechatBindState()

            callShowWechatBindDialog = false
        }
    }


    override fun getTitleStr(): String? {
        return "开课提醒"
    }

    override fun pageInfo(): PageInfo? {
        return pageInfoHolder
    }
}
