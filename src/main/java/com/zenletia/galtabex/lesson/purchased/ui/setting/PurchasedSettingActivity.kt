/*
 * Settings screen for a purchased course with two switches, class dynamic and team grab. It loads
 * their states from the view model, and user toggles send updates through the view model. Turning
 * a switch on saves at once, while turning it off first asks for confirmation. The team switch
 * cannot be turned on while dynamic is off. kcSwitchButton remembers the switch the user last
 * toggled so a cancel or failed save can flip it back, and ignoreCancelDialog makes the next
 * listener call return without saving when the code itself changes a switch.
 */
package com.zenletia.galtabex.lesson.purchased.ui.setting

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.text.showText
import com.zenletia.galtabex.common.ui.KcSwitchButton
import com.zenletia.galtabex.common.ui.widget.dialog.ConfirmDialog

/**
 * 新开班设置页
 */
class PurchasedSettingActivity : AbsGaltaBexActivity<PurchasedSettingViewModel>() {

    /**
     * Kept in a field so the dialog's own button can dismiss it from inside its click handler.
     */
    private var dialog: AlertDialog? = null

    // Set before a switch is toggled programmatically so the close confirmation is skipped once
    private var ignoreCancelDialog = false

    /**
     * Created on first use and shared by both switches; each close request re-shows it with that
     * switch's texts and actions.
     */
    val closeConfirmDialogBuilder by lazy { ConfirmDialog.Builder(this, false) }

    /**
     * Assigned in each listener before handleSwitchChange runs, and read later by the cancel
     * action and the save callback.
     */
    private lateinit var kcSwitchButton: KcSwitchButton

    override fun delayInit(bundle: Bundle?) {
        super.delayInit(bundle)
        // A status of 1 means on; null or any other value leaves the switch off.
        viewModel.getSetting().observe(this, Observer { purchasedSetting ->
            if (purchasedSetting != null) {
                showContentPage()
                findViewById<KcSwitchButton>(R.id.setting_class_dynamic_btn)!!.isChecked =
                        purchasedSetting.dynamicSwitchStatus?.let {
                            it == 1
                        } ?: false

                findViewById<KcSwitchButton>(R.id.setting_class_team_btn)!!.isChecked =
                        purchasedSetting.grabSwitchStatus?.let {
                            it == 1
                        } ?: false

                // Listeners are attached only after the initial checked states are applied, so
                // loading the page does not send updates.
                bindSwitchListeners()
            }
        })
    }

    private fun bindSwitchListeners() {
        findViewById<KcSwitchButton>(R.id.setting_class_dynamic_btn)!!.setOnCheckedChangeListener { isChecked ->
            kcSwitchButton = findViewById<KcSwitchButton>(R.id.setting_class_dynamic_btn)!!
            handleSwitchChange(
                    isChecked,
                    title = "确定关闭班级动态？",
                    subTitle = "关闭后，将不再展示【战队抢座玩法】 和【班级动态】。如再次开启，已获得的活力值和历史动态均可恢复",
                    url = "/teaching-course/app/mycourse/setting/dynamic/status",
                    data = PurchasedSettingEntity(viewModel.getCourseId(), if (isChecked) 1 else 0)
            )
        }

        findViewById<KcSwitchButton>(R.id.setting_class_team_btn)!!.setOnCheckedChangeListener {
            // Turning team on while dynamic is off shows a notice and sends no request; the
            // notice's dismiss listener flips the switch back.
            if (showDynamicRequiredDialog(it)) return@setOnCheckedChangeListener
            kcSwitchButton = findViewById<KcSwitchButton>(R.id.setting_class_team_btn)!!
            handleSwitchChange(
                    it,
                    title = "确定关闭战队和组队？",
                    subTitle = "关闭后，将不再显示【战队抢座】和【组队任务】。如再次开启，已获得的活力值不受影响。",
                    url = "/teaching-course/app/mycourse/setting/grab/status",
                    data = PurchasedSettingEntity(viewModel.getCourseId(), grabSwitchStatus = if (it) 1 else 0)
            )
        }
    }

    /**
     * Returns true only when the notice was shown. When the notice is dismissed, the team switch
     * is flipped back with ignoreCancelDialog set. Its listener then fires with false, this check
     * returns false, and handleSwitchChange drops that call.
     */
    private fun showDynamicRequiredDialog(isTeamOpen: Boolean): Boolean {
        var willShow = false
        findViewById<KcSwitchButton>(R.id.setting_class_dynamic_btn)!!.let {
            if (isTeamOpen && !it.isChecked) {
                willShow = true
                dialog = (AlertDialog.Builder(this, R.style.common_dialog_display_style)).setView(R.layout.dialog_post_seat_result).show().apply {
                    findViewById<TextView>(R.id.tv_postSeatCommit)?.showText("知道了")
                    findViewById<TextView>(R.id.tv_postSeatTitle)?.showText("无法单独开启战队和组队")
                    findViewById<TextView>(R.id.tv_postSeatDesc)?.showText("请先开启班级动态")
                    findViewById<ImageView>(R.id.iv_postSeat)?.let { ViewUtils.gone(it) }
                    findViewById<TextView>(R.id.tv_postSeatCommit)?.let {
                        ViewUtils.setClickListener(it) {
                            dialog?.dismiss()
                        }
                    }
                }
                dialog?.setOnDismissListener {
                    ignoreCancelDialog = true
                    findViewById<KcSwitchButton>(R.id.setting_class_team_btn)!!.isChecked = !findViewById<KcSwitchButton>(R.id.setting_class_team_btn)!!.isChecked
                }
            }
        }
        return willShow
    }

    private fun handleSwitchChange(isChecked: Boolean, title: String, subTitle: String, url: String, data: PurchasedSettingEntity) {
        // The flag is cleared here, so each flag set skips exactly one listener call.
        if (ignoreCancelDialog) {
            ignoreCancelDialog = false
            return
        }
        // Example: switching dynamic off opens the confirmation. Pressing confirm saves status 0,
        // and pressing cancel flips the switch back.
        if (isChecked) saveSetting(url, data) else {
            closeConfirmDialogBuilder.show()
                    .setTitle(title)
                    .setContent(subTitle)
                    .setCancel("取消", View.OnClickListener {
                        kcSwitchButton.isChecked = !kcSwitchButton.isChecked
                        closeConfirmDialogBuilder.dismiss()
                    })
                    .setConfirm("关闭", View.OnClickListener {
                        saveSetting(url, data)
                        closeConfirmDialogBuilder.dismiss()
                    })
        }
    }

    /**
     * A loading indicator stays up until the request's LiveData emits.
     */
    private fun saveSetting(url: String, data: PurchasedSettingEntity) {
        ViewUtils.showLoading(this)
        viewModel.updateSetting(url, data).observe(this, Observer { success ->
            ViewUtils.dismissLoading(this)
            // Only an explicit false counts as failure. The switch is then reverted and the flag
            // stops that revert from saving again.
            if (success == false) {
                ignoreCancelDialog = true
                kcSwitchButton.isChecked = !kcSwitchButton.isChecked
            }
            // The result is set whatever the outcome, so the caller sees RESULT_OK after any save
            // attempt.
            setResult(Activity.RESULT_OK)
            // When dynamic was just turned off while team is still on, team is switched off here
            // too. The flag keeps this from opening the confirmation or sending its own request.
            if (kcSwitchButton == findViewById<KcSwitchButton>(R.id.setting_class_dynamic_btn)!! &&
                    !kcSwitchButton.isChecked &&
                    findViewById<KcSwitchButton>(R.id.setting_class_team_btn)!!.isChecked) {
                ignoreCancelDialog = true
                findViewById<KcSwitchButton>(R.id.setting_class_team_btn)!!.isChecked = false
            }
        })
    }

    override fun getTitleStr() = "设置"

    override fun getContentId() = R.layout.activity_purchased_setting_layout

    override fun getViewModelClazz() = PurchasedSettingViewModel::class.java

    companion object {
        /**
         * 设置页面
         */
        const val REQUEST_CODE_NEW_CLASS_SETTING = 10000

        /**
         * Puts courseId under "course_id" and starts the page for a result using
         * REQUEST_CODE_NEW_CLASS_SETTING.
         */
        fun start(activity: Activity, courseId: String) {
            val bundle = Bundle()
            bundle.putString("course_id", courseId)
            ActivityNavigator.startForResult(activity, PurchasedSettingActivity::class.java, bundle, REQUEST_CODE_NEW_CLASS_SETTING)
        }
    }

}
