/*
 * Android screen where a user asks for a refund on one order. The order id comes from the
 * launching intent. The view model loads refund data, and its observer fills in the amount, goods
 * rows and button handlers, then reveals the content page. Choosing a reason in a reusable chooser
 * dialog stores it in currentOption and enables submit. Confirming posts the commit data to the
 * view model and watches the switch status. On success it waits for a RefundResultProvider result,
 * then returns RESULT_OK with the status and finishes.
 */
package com.zenletia.galtabex.order.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.galtabex.library.base.utils.clickChecked
import com.zenletia.common.setTextColorRes
import com.galtabex.classroom.common.NetworkUtil
import com.zenletia.galtabex.R
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.ActivityStack
import com.zenletia.galtabex.common.ChooseItemDialogFragment
import com.zenletia.galtabex.common.ui.widget.dialog.CommonConfirmTipDialog
import com.zenletia.galtabex.module.refund.RefundViewModel
import com.zenletia.galtabex.order.bean.OrderDetail
import com.zenletia.galtabex.order.bean.RefundCommitData
import com.zenletia.galtabex.order.bean.RefundData
import com.zenletia.galtabex.order.bean.RefundReason
import com.zenletia.galtabex.order.bean.SwitchOrderStatus
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.PageTrackerHelper
import com.zenletia.galtabex.usercenter.UserCenterNavigator

class RefundActivity : AbsGaltaBexActivity<RefundViewModel>(), PageInfoProvider {

    /**
     * Shared tracking object; pageInfo() fills in its id and name, and every trackEvent call in
     * this screen passes it.
     */
    var pageInfo: PageInfo = PageInfo()
    /**
     * Refund reason chosen in the chooser dialog. An empty value means nothing is chosen yet, and
     * the submit click ignores it.
     */
    var currentOption = ""
    /**
     * Lazy, so every reason click reuses one fragment instance, and its LiveData keeps observers
     * until they are removed.
     */
    private val chooseItemDialogFragment: ChooseItemDialogFragment? by lazy { ChooseItemDialogFragment() }

    private fun createDetailItemView(orderDetail: OrderDetail): View {
        val itemView = View.inflate(this, R.layout.item_refund_detail_layout, null)
        val titleTv = itemView.findViewById<TextView>(R.id.order_title)!!
        titleTv.text = orderDetail.goodsName
        val orderCountTv = itemView.findViewById<TextView>(R.id.order_count)!!
        // Quantity is shown with an X prefix, e.g. sellCount 3 becomes "X3".
        orderCountTv.text = "X${orderDetail.sellCount}"
        return itemView
    }

    private fun getOrderId(): String {
        // A missing extra becomes an empty string, which is then used for loading, tracking and
        // the commit data.
        return intent.getStringExtra("order_id") ?: ""
    }

    private fun bindActionButtons(refundData: RefundData) {
        val reasonLayout = findViewById<RelativeLayout>(R.id.refund_detail_reason)!!
        clickChecked(reasonLayout) {
            showReasonChooserDialog(refundData)
            EventTracker.trackEvent(pageInfo, AppEvent.refundReasonClick, mapOf("orderid" to getOrderId()))
        }

        val cancelRefund = findViewById<TextView>(R.id.cancel_refund_tv)!!
        clickChecked(cancelRefund) {
            // Finishes without setResult, so the launching activity receives RESULT_CANCELED.
            finish()
            EventTracker.trackEvent(pageInfo, AppEvent.cancelApplicationClick, mapOf("orderid" to getOrderId()))
        }
        val confirmRefund = findViewById<TextView>(R.id.commit_refund_tv)!!
        clickChecked(confirmRefund) {
            // Submit does nothing until a reason has been picked in showReasonChooserDialog.
            if (currentOption.isEmpty()) {
                return@clickChecked
            }
            showConfirmDialog()
        }
        val connectService = findViewById<TextView>(R.id.refund_connect_tv)!!
        clickChecked(connectService) {
            UserCenterNavigator.openCustomerService(this)
            EventTracker.trackEvent(pageInfo, AppEvent.connectServerClick, mapOf("orderid" to getOrderId()))
        }
    }
    private fun bindRefundReasons(refundReason: List<RefundReason>) {
    }

    private fun addDetailItems(details: List<OrderDetail>) {
        // map is used only for its side effect: each detail is inflated and appended to the goods
        // container in list order.
        details.map {
            val itemView = createDetailItemView(it)
            val contentLayout = findViewById<LinearLayout>(R.id.refund_detail_goods_ll)!!
            contentLayout.addView(itemView)
        }
    }

    private fun bindRefundInfo(refundData: RefundData) {
        // refundAmount is divided by 100 as a Float, e.g. 1999 becomes 19.99 and 500 becomes 5.0.
        val refundAmount = (refundData.refundAmount / 100.0f)
        findViewById<TextView>(R.id.refund_amount)!!.text = "退款总金额:$refundAmount"
        addDetailItems(refundData.details)
        bindRefundReasons(refundData.refundReason)
    }

    private fun populateRefundData(refundData: RefundData) {
        bindRefundInfo(refundData)
        // Static info is bound first, then handlers, which capture refundData so the reason
        // chooser can build its options from it.
        bindActionButtons(refundData)
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        viewModel.refundDataLiveData().observe(this, Observer {
            // Null emissions are ignored, so the content page stays hidden until real data
            // arrives.
            if (null != it) {
                populateRefundData(it)
                showContentPage()
            }
        })

        // The load is requested after the observer is attached, so the loaded value reaches
        // populateRefundData.
        viewModel.loadRefundData(getOrderId())
    }

    override fun getContentId(): Int {
        return R.layout.activity_refund_detail_layout
    }

    override fun getViewModelClazz(): Class<RefundViewModel> {
        return RefundViewModel::class.java
    }

    override fun getTitleStr(): String? {
        return "申请退款"
    }

    override fun onStart() {
        super.onStart()
        // Page-view timing starts here and is closed in onStop with the same event, so each
        // visible period is tracked once.
        EventTracker.onPageStart(this, AppEvent.requestRefundPageView)
    }

    override fun onStop() {
        super.onStop()
        EventTracker.onPageEnd(this, AppEvent.requestRefundPageView)
    }

    private fun showConfirmDialog() {
        val confirmDialog = CommonConfirmTipDialog(this)
        confirmDialog.show()
        confirmDialog.setTitle(R.color.black, R.string.refund_money_content)
        confirmDialog.setConfirmTxt(R.color.dialog_cancle_bule, R.string.sure)
        confirmDialog.setCancleTxt(R.color.dialog_cancle_bule, R.string.cancel)
        confirmDialog.setClickListener(object : CommonConfirmTipDialog.OnDialogClickListener {
            override fun confirmClick() {
                // The click is tracked before the network check, so offline attempts are counted
                // too.
                EventTracker.trackEvent(pageInfo, AppEvent.submitApplicationClick, mapOf("orderid" to getOrderId()))
                // With no network the handler returns silently and nothing is submitted.
                if (!NetworkUtil.isNetworkAvailable(this@RefundActivity)) {
                    return
                }
                // Submission is requested by assigning the commit data to the view model's
                // LiveData, not by a method call.
                viewModel.commitLiveData().value = RefundCommitData(getOrderId(), currentOption)
                // Clearing earlier observers keeps repeated confirms from stacking several status
                // handlers that would each react.
                viewModel.switchStatusLiveData().removeObservers(this@RefundActivity)
                viewModel.switchStatusLiveData().observe(this@RefundActivity, Observer<SwitchOrderStatus> { status ->
                    if (null != status && status.code == 1) {
                        val resultProvider = RefundResultProvider()
                        // The activity finishes only when this new provider's LiveData emits, not
                        // as soon as the status succeeds.
                        resultProvider.resultLiveData().observe(this@RefundActivity, Observer {
                            val data = Intent()
                            val budler = Bundle()
                            // The status object goes back under the "extra" key, so the launching
                            // activity can read it in onActivityResult.
                            budler.putSerializable("extra", status)
                            data.putExtras(budler)
                            this@RefundActivity.setResult(Activity.RESULT_OK, data)
                            finish()
                        })
                    }
                })
            }

            override fun cancleClick() {
                //do nothing
            }
        })
    }

    private fun showReasonChooserDialog(refundData: RefundData) {
        val bundle = Bundle()
        bundle.putStringArrayList("options", viewModel.reasonOptions(refundData.refundReason))
        bundle.putString("currentOption", currentOption)
        chooseItemDialogFragment?.arguments = bundle
        // The fragment is reused, so old observers are removed before one is added; otherwise each
        // earlier open would fire again on selection.
        chooseItemDialogFragment?.selectedOptionLiveData()?.removeObservers(this)
        chooseItemDialogFragment?.selectedOptionLiveData()?.observe(this, Observer<String> {
            this.currentOption = it.toString()
            val reasonTv = findViewById<TextView>(R.id.refund_detail_reason_tv)!!
            reasonTv.text = it
            val confirmRefund = findViewById<TextView>(R.id.commit_refund_tv)!!
            // A chosen reason enables submit and switches it to the active background and text
            // color.
            confirmRefund.isEnabled = true
            confirmRefund.setBackgroundResource(R.drawable.rectangle_ffffff_30)
            confirmRefund.setTextColorRes(R.color.black_323232)
            // Tracked with the newly chosen reason and the order id.
            EventTracker.trackEvent(pageInfo, AppEvent.confirmClick, mapOf("content" to currentOption, "orderid" to getOrderId()))
        })
        chooseItemDialogFragment?.show(supportFragmentManager, ChooseItemDialogFragment::class.java.name)
    }

    override fun pageInfo(): PageInfo? {
        // Fills the shared pageInfo field each time it is asked for, instead of building a new
        // object.
        pageInfo.pageId = PageTrackerHelper.getPageId(RefundActivity::class.java)
        pageInfo.pageName = "申请退款页"
        return pageInfo
    }

    companion object {
        /**
         * Request code passed to startActivityForResult in launch; callers match it in
         * onActivityResult.
         */
        const val REQUEST_CODE_REFUND_ORDER = 8559

        fun launch(orderId: String) {
            // Starts from whatever activity is on top of ActivityStack, and that activity receives
            // the result. If no activity is on top, nothing is launched.
            ActivityStack.topActivity()?.let { activity ->
                activity.startActivityForResult(
                    Intent(activity, RefundActivity::class.java).putExtra(
                        "order_id",
                        orderId
                    ), REQUEST_CODE_REFUND_ORDER
                )
            }
        }
    }
}
