/*
 * The fragment edits a delivery contact's name, phone, detailed address and region. Each text
 * change goes into an EditAddressViewModel shared with the host activity, and the field warnings
 * come back from it when a field loses focus. Region data waits on a background update tracked by
 * UpdateStateMonitor: onViewCreated registers a listener and starts the update if none is running,
 * and onDestroyView removes the listener. A tap on the area row either opens the region popup at
 * once or waits for that update to end. A failed update shows a tip dialog whose button starts an
 * app version check.
 */
package com.zenletia.galtabex.lesson.order.address

import androidx.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.bigkoo.pickerview.RegionalLinkagePopupWindow
import com.galtabex.library.base.kc.ui.AbsFragment
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.galtabex.R
import com.zenletia.galtabex.account.model.bean.Upgrade
import com.zenletia.galtabex.common.model.UpdateStateMonitor
import com.zenletia.galtabex.common.model.AppUpdater
import com.zenletia.galtabex.common.model.UpgradeChecker
import com.zenletia.galtabex.common.ui.widget.dialog.UpgradeDialog
import com.zenletia.galtabex.lesson.address.AddressSelectListener
import com.zenletia.galtabex.lesson.address.ui.AddressTipDialog
import com.zenletia.galtabex.util.KeyboardUtils
import com.zenletia.galtabex.util.ToastUtils
import kotlinx.android.synthetic.main.frag_edit_address.*

class EditAddressFragment : AbsFragment<EditAddressViewModel>() {

    // Stays true only between a tap on the area row during an update and the next state 2 or 3
    // from the monitor.
    private var areaClicked = false
    // Built on first use with the fragment's context at that moment. Because onDestroyView reads
    // it, it is created there if it was never shown.
    private val mAddressOptionPop by lazy {
        RegionalLinkagePopupWindow(context)
    }

    companion object {
        const val WARN_NAME_IS_NULL = "大侠请留名啦"
        const val WARN_NAME_MAX_TEXT = "最长18个字符哦"
        const val WARN_PHONE_FORMAT = "请输入正确的手机格式"
        const val WARN_PHONE_IS_NULL = "大侠请留下联系暗语吧"
        const val WARN_ADDRESS_IS_NULL = "地址不能为空哦"
        const val WARN_ADDRESS_MAX_TEXT = "详细地址限50个字符哦"
    }

    override fun createViewModel(): EditAddressViewModel {
        // Scoped to the activity, so other fragments of that activity get the same instance. The
        // edits live as long as the activity does. It throws if the fragment is not attached.
        return ViewModelProviders.of(activity!!).get(EditAddressViewModel::class.java)
    }

    override fun getContentId(): Int {
        return R.layout.frag_edit_address
    }


    //判断地址情况
    private val listener = object : UpdateStateMonitor.UpdateStateListener {
        // State 2 closes the loading dialog and opens the region picker only if the user tapped
        // the area row while the update was running. Both states clear that tap so a later state
        // 2 does not open the picker unasked.
        override fun onUpdateStateChanged(state: Int) {
            when (state) {
                2 -> {
                    ViewUtils.dismissLoading(activity!!)
                    if (areaClicked) {
                        areaClicked = false
                        showAddressPop()
                    }
                }
                3 -> {
                    areaClicked = false
                    ViewUtils.dismissLoading(activity!!)
                    showAddressUpgradeFailedDialog()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the update below is started, so a state change from that update
        // reaches this fragment.
        UpdateStateMonitor.addListener(listener)


        // Starts an update only on a fresh creation. After recreation, any update still running is
        // just observed.
        if (savedInstanceState == null) {
            if (!UpdateStateMonitor.isUpdating()) {
                UpdateStateMonitor.startUpdate(view.context, true, false)
            }

        }
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)

        showContentPage()

        // Has to run before initView, which reads viewModel.address and getAddressStr.
        viewModel.initAddress()
        initView()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard, using et_name as the view that supplies the window.
        KeyboardUtils.hide(et_name)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Without this, a later state change would call the listener and reach into a fragment
        // with no view.
        UpdateStateMonitor.removeListener(listener)

        if (mAddressOptionPop != null && mAddressOptionPop.isShowing) {
            mAddressOptionPop.dismiss()
        }
    }

    private fun initView() {
        val address = viewModel.address
        // Fields are filled before the text watchers below are attached, so these setText calls do
        // not echo back into updateName and the other update methods.
        et_name.setText(address.buyerRealName)
        et_phone.setText(address.contactTel)
        et_address.setText(address.address)
        tv_area.text = viewModel.getAddressStr()
        rl_area.setOnClickListener {
            // Set only while an update is running, so that the listener opens the picker once it
            // finishes.
            //先判断下是否在更新中
            if (UpdateStateMonitor.isUpdating()) {
                areaClicked = true
                ViewUtils.showLoadingDialog(activity!!, R.string.dialog_update_in_progress)
            } else {
                showAddressPop()
            }
        }

        iv_name_clear.setOnClickListener {
            et_name.text = null
        }

        iv_phone_clear.setOnClickListener {
            et_phone.text = null
        }

        iv_address_clear.setOnClickListener {
            et_address.text = null
        }

        // The clear button shows only when the field has both text and focus. Each change is
        // written to the view model, whose nameWarn, phoneWarn and addressDetailWarn the focus
        // listeners read.
        ViewUtils.onTextChanged(et_name) {
            ViewUtils.setVisible(iv_name_clear, it.length > 0 && et_name.hasFocus())
            viewModel.updateName(it)
        }

        ViewUtils.onTextChanged(et_phone) {
            ViewUtils.setVisible(iv_phone_clear, it.length > 0 && et_phone.hasFocus())
            viewModel.updatePhone(it)
        }

        ViewUtils.onTextChanged(et_address) {
            ViewUtils.setVisible(iv_address_clear, it.length > 0 && et_address.hasFocus())

            viewModel.updateAddressDetail(it)
        }

        et_name.setOnFocusChangeListener { _, hasFocus ->

            ViewUtils.setVisible(iv_name_clear, hasFocus && et_name.text.length > 0)

            // A warning appears only when the field loses focus and the view model holds a
            // non-empty warning. Gaining focus hides it, so no stale warning stays shown while the
            // user types.
            when {
                hasFocus -> ViewUtils.setVisible(tv_name_warn, false)
                TextUtils.isEmpty(viewModel.nameWarn) -> ViewUtils.setVisible(tv_name_warn, false)
                else -> {
                    tv_name_warn.text = viewModel.nameWarn
                    ViewUtils.setVisible(tv_name_warn, true)
                }
            }
        }

        et_phone.setOnFocusChangeListener { v, hasFocus ->
            ViewUtils.setVisible(iv_phone_clear, hasFocus && et_phone.text.length > 0)

            when {
                hasFocus -> ViewUtils.setVisible(tv_phone_warn, false)
                TextUtils.isEmpty(viewModel.phoneWarn) -> ViewUtils.setVisible(tv_phone_warn, false)
                else -> {
                    ViewUtils.setVisible(tv_phone_warn, true)
                    tv_phone_warn.text = viewModel.phoneWarn
                }
            }
        }

        et_address.setOnFocusChangeListener { v, hasFocus ->
            ViewUtils.setVisible(iv_address_clear, hasFocus && et_address.text.length > 0)

            when {
                hasFocus -> ViewUtils.setVisible(tv_address_warn, false)
                TextUtils.isEmpty(viewModel.addressDetailWarn) -> ViewUtils.setVisible(tv_address_warn, false)
                else -> {
                    ViewUtils.setVisible(tv_address_warn, true)
                    tv_address_warn.text = viewModel.addressDetailWarn
                }
            }
        }
    }

    private fun initAddressPop() {
        // Runs on every showAddressPop, so the callbacks and data below are registered again on
        // the same popup each time.
        KeyboardUtils.hide(et_name)
        mAddressOptionPop.a(object : RegionalLinkagePopupWindow.b_2 {
            override fun a(options1: Int, options2: Int, options3: Int) {
                // The third picked index goes to setProvincesPosition. The label is then refreshed
                // from the view model and the window brightness is set back to full.
                viewModel.setProvincesPosition(options3)
                tv_area.text = viewModel.getAddressStr()
                backgroundAlpha(1f)
            }
        })
        mAddressOptionPop.a(object : RegionalLinkagePopupWindow.a_2 {
            override fun a() {
                // The other way the popup ends also restores the window alpha dimmed in
                // showAddressPop.
                backgroundAlpha(1f)
            }
        })

        // The three data lists are passed in the order area, cities, provinces. The listener keeps
        // the view model positions in step with the picker as the user moves through it.
        mAddressOptionPop.a(viewModel.getArea(),
                viewModel.getCities(),
                viewModel.getProvinces(),
                object : AddressSelectListener {
                    override fun restoreSavedCode() {}

                    override fun setSelectedCode(e: String?) {}

                    override fun onProvinceSelected(position: Int) {
                        // A first-level choice stores its position and passes (position, 0, 0) to
                        // the popup. For example, item 4 gives (4, 0, 0), so the lower levels go
                        // back to their first entries.
                        viewModel.setAreaPosition(position)
                        mAddressOptionPop.a()
                        mAddressOptionPop.a(position, 0, 0)
                    }

                    override fun onCitySelected(position: Int) {
                        viewModel.setCitiesPosition(position)
                        mAddressOptionPop.a()
                        // A second-level choice keeps the first-level index from
                        // getProvincesPosition and resets only the third to 0.
                        mAddressOptionPop.a(viewModel.getProvincesPosition(), position, 0)
                    }

                    override fun onRegionCancel() {}

                    override fun onRegionConfirm() {}
                }, true)
        mAddressOptionPop.a()
        // Passes the three saved indexes from getAddressIndex, so the popup starts at the stored
        // region.
        mAddressOptionPop.a(viewModel.getAddressIndex()[0], viewModel.getAddressIndex()[1], viewModel.getAddressIndex()[2])

    }

    private fun showAddressPop() {
        initAddressPop()

        // A popup that is already showing is closed first, so it can be shown again at the bottom
        // of rl_area.
        if (mAddressOptionPop.isShowing) {
            mAddressOptionPop.dismiss()
        }
        mAddressOptionPop.showAtLocation(rl_area, Gravity.BOTTOM, 0, 0)
        // Dims the activity window while the popup is open. The popup callbacks in initAddressPop
        // set it back to 1.
        backgroundAlpha(0.5f)
    }


    private fun backgroundAlpha(alpha: Float) {
        // The activity's window attributes are changed and written back, because the new alpha
        // only takes effect when the attributes are set again.
        val lp = activity!!.window
                .attributes
        lp.alpha = alpha //0.0-1.0
        activity!!.window.attributes = lp
    }

    private fun showAddressUpgradeFailedDialog() {
        // The tip dialog's click handler runs the app version check.
        AddressTipDialog(activity, View.OnClickListener { onUpgrade() }).show()
    }

    private fun onUpgrade() {
        val context: Context = requireContext()
        // Application context is used for the toasts, so they do not hold the fragment's own
        // context.
        val appContext = context.applicationContext

        ToastUtils.show(appContext, "请稍后，正在检测版本")

        AppUpdater.getInstance().checkUpgrade(object : UpgradeChecker.UpgradeCheckListener {
            override fun onUpgradeFound(upgrade: Upgrade) {
                // The check answers asynchronously. isAdded keeps the callbacks from cancelling
                // toasts or opening a dialog on an activity after the fragment has left it.
                if (isAdded) {
                    ToastUtils.cancel()
                    showUpgradeDialog(upgrade)
                }
            }

            override fun onNoUpgrade() {
                if (isAdded) {
                    ToastUtils.cancel()
                    ToastUtils.show(appContext, "已经是最新版本，无需升级")
                }
            }
        })
    }

    private fun showUpgradeDialog(upgrade: Upgrade) {
        val builder = UpgradeDialog.Builder(activity, upgrade)

        builder.setMessage(upgrade.summary)
                .setOnInstallBtnClickListener(DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        val dialog = builder.create()
        dialog.show()
    }

    override fun showSelfDialog() {
        // Uses the same loading dialog as the update wait, with a general loading message instead
        // of the update one.
        ViewUtils.showLoadingDialog(activity!!, R.string.dialog_loading_message)
    }

    override fun closeSelfDialog() {
        ViewUtils.dismissLoading(activity!!)
    }
}
