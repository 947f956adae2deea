/*
 * Lets the user pay for a member product inside a dialog. onCreate builds an
 * InstalmentPayViewModel, loads the order for the given product, and hands that view model to the
 * coupon, pay-channel and price controllers, each bound to its own part of the layout. Discount
 * info from the view model decides whether the channel divider shows. Tapping pay launches an
 * order through PayOrderLauncher, and a callback result of 1 closes the dialog. Activity results
 * reach the coupon controller because the dialog registers itself as a listener.
 */
package com.vallenix.android.module.vip.rights.item.header

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.pay.data.DiscountInfo
import com.vallenix.android.module.vip.data.MemberConfig
import com.vallenix.android.module.vip.databinding.VipRightsPayDialogBinding
import com.vallenix.android.module.vip.pay.MemberProductInfo
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.CollectionUtils
import unnamed.CouponController as CouponRender
import unnamed.InstalmentPayViewModel
import unnamed.MemberRepository
import unnamed.PayChannelController as PayChannelRender
import unnamed.PayOrderLauncher
import unnamed.PayDiscountController
import unnamed.ProductItem

class RightsPayDialog(
    private val activity: FbActivity,
    listener: BaseDialog.Listener?,
    private val memberProductInfo: MemberProductInfo,
    private val memberConfig: MemberConfig,
    private val userMemberState: UserMemberState,
    private val source: String?
) :
    BaseDialog(activity, activity.dialogManager, listener),
    FbActivity.ActivityResultListener {

    private val pageName = "gwy"

    @ViewBinding
    lateinit var binding: VipRightsPayDialogBinding
    lateinit var payViewModel: InstalmentPayViewModel
    private lateinit var couponRender: CouponRender
    private lateinit var discountObserver: Observer<DiscountInfo>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here so that onActivityResult can pass results on to couponRender.
        activity.addActivityResultListener(this)
        // A click on the root view itself dismisses the dialog.
        binding.root.setOnClickListener {
            dismiss()
        }
        payViewModel = InstalmentPayViewModel()
        // The view model is loaded with the product, wrapped in ProductItem, before any controller
        // is attached to it.
        payViewModel.refreshOrder(ProductItem(memberProductInfo))
        // The activity is the lifecycle owner; the observer is removed when the dialog stops and
        // added again when it starts.
        discountObserver = Observer { priceInfo: DiscountInfo ->
            // 没有可用支付渠道时隐藏支付渠道分割线
            if (!CollectionUtils.isEmpty(priceInfo.tradeChannels)) {
                binding.payChannelDivider.visibility = View.VISIBLE
            } else {
                binding.payChannelDivider.visibility = View.GONE
            }
        }
        payViewModel.discountInfoLiveData.observe(this.activity, discountObserver)
        couponRender = CouponRender(activity, pageName, payViewModel, binding.coupon)
        // No reference to this controller is kept; the selected channel is read at click time from
        // binding.payChannel.payChannel.
        PayChannelRender(activity, payViewModel, binding.payChannel)
        var priceHelper = PayDiscountController(activity, payViewModel, binding.payBar)
        priceHelper.disableAgreement()
        priceHelper.bindPayClick {
            // The order takes the current channel, this dialog's page name and the caller's
            // source, plus the config title and a text description of the user's member state from
            // MemberRepository.
            PayOrderLauncher().launch(
                activity,
                payViewModel,
                binding.payChannel.payChannel,
                pageName,
                source,
                memberConfig.title,
                MemberRepository.getInstance().describeMemberState(userMemberState)
            ) {
                // Only a result of 1 dismisses the dialog; any other value leaves it open.
                if (it == 1) {
                    dismiss()
                }
            }
        }
        binding.payBar.setPayBtnText("确认协议并支付")
    }

    override fun onStart() {
        super.onStart()
        payViewModel.discountInfoLiveData.observe(this.activity, discountObserver)
    }

    override fun onStop() {
        super.onStop()
        // While the dialog is stopped, discount updates no longer change the divider.
        payViewModel.discountInfoLiveData.removeObserver(discountObserver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Every result is forwarded whatever its request code, so any filtering by request code is
        // left to the coupon controller.
        couponRender.onActivityResult(requestCode, resultCode, data)
        return false
    }

}
