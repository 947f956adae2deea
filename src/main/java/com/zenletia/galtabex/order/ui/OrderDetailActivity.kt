package com.zenletia.galtabex.order.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.base.adapter.BindingAdapter
import com.zenletia.common.util.DisplayUtils
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.galtabex.util.ToastUtils
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.zenletia.common.setIconPrefixText
import com.zenletia.common.setIconText
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.ActivityStack
import com.zenletia.galtabex.R
import com.zenletia.galtabex.express.ui.ExpressManagerActivity
import com.zenletia.galtabex.myorder.BottomButtonsBinder
import com.zenletia.galtabex.order.vm.MyOrderViewModel
import com.zenletia.galtabex.common.DateUtils
import com.zenletia.galtabex.common.text.TextViewUtils
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.util.AccountUtils
import com.zenletia.galtabex.order.bean.ChangeHistory
import com.zenletia.galtabex.order.bean.OrderItem
import com.zenletia.galtabex.order.bean.SwitchOrderStatus
import com.zenletia.galtabex.order.ui.goods.OrderGoodsBinder
import com.zenletia.galtabex.payment.PaymentActivity
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.PageTrackerHelper
import com.zenletia.galtabex.usercenter.UserCenterNavigator
import com.zenletia.galtabex.common.ui.WebViewActivity
import kotlinx.android.synthetic.main.activity_order_detail_layout.*
import java.io.Serializable
import java.util.Stack

class OrderDetailActivity : AbsGaltaBexActivity<MyOrderViewModel>(), PageInfoProvider {

  companion object Launcher {

    fun start(orderId: String, coldData: String? = null) {
      val activity = (ActivityStack.currentActivity())?.let {
        it
      } ?: return
      Intent(activity, OrderDetailActivity::class.java).apply {
        putExtra("order_id", orderId)
        coldData?.also {
          putExtra("data", it)
        }
      }.let {
        activity.startActivityForResult(it, 1)
      }
    }

  }

  // 页面埋点信息
  private val pageInfo by lazy {
    PageInfo().apply {
      pageName = PageTrackerHelper.getPageName(this@OrderDetailActivity.javaClass)
    }
  }

  private val textSize by lazy {
    DisplayUtils.dp2px(this, 14f)
  }

  private val historyAdapter by lazy {
    BindingAdapter<ChangeHistory>(recyclerView, R.layout.activity_order_detail_change_hostory_item_layout) { holder, itemView, data, position ->
      val viewLine = itemView.findViewById<View>(R.id.view_line)
      ViewUtils.setVisible(viewLine, !data.isLastItem)

      val icon = if (data.isBackCourse) R.drawable.img_money_back else R.drawable.ic_order_huan
      val prefix = if (data.isBackCourse) "" else ""

      if (data.isBackCourse) {
        itemView.findViewById<TextView>(R.id.change_history_item_content_tv)!!.run {
          setTextColor(ViewUtils.getColor(this@OrderDetailActivity, R.color.black_323232))
          setIconText(this, icon, " ${data.courseName}")
        }
      } else {
        itemView.findViewById<TextView>(R.id.change_history_item_content_tv)!!.run {
          setTextColor(ViewUtils.getColor(this@OrderDetailActivity, R.color.light_gray_a8a8a8))
          setIconPrefixText(this, icon, "${data.exCourseName}")
          ViewUtils.appendColoredText(this, ViewUtils.getColor(this@OrderDetailActivity, R.color.black_323232),
              textSize, "${data.courseName}")
        }
      }
      itemView.findViewById<TextView>(R.id.change_history_item_change_time_tv)!!.run {
        text = "$prefix${DateUtils.formatDateTime(data.mtime)}"
      }
    }
  }

  private val recyclerView: RecyclerView
    get() = findViewById<View>(R.id.order_detail_replace_history_ll) as RecyclerView

  private val trashStack by lazy {
    Stack<View>()
  }

  private val orderId: String
    get() {
      return intent.getStringExtra("order_id") ?: ""
    }

  private fun bindBottomButtons(b: OrderItem) {
    val c = mapOf<String, String>("orderid" to (b.orderId))

    BottomButtonsBinder(b, ll_bottom) {
      when (it) {
        "联系客服" -> {
          UserCenterNavigator.contactCustomerService(this)
        }
        "取消订单" -> {
          OrderActionHelper.cancelOrder(viewModel, b)
          trackEvent(AppEvent.cancelOrderClick, c)
        }
        "看看其他" -> {
          goToMall(b)
        }
        "查看快递" -> {
          trackEvent(AppEvent.checkDeliveryClick, c)
          ExpressManagerActivity.start(this, true, b.orderId)
        }
        "修改地址" -> {
          trackEvent(AppEvent.editAddressClick, c)
          ExpressManagerActivity.start(this, true, b.orderId)
        }
        "我要退款" -> {
          if (b.isSupportRefundMoney()) {
            RefundActivity.launch(b.orderId)
            trackEvent(AppEvent.applyRefundClick, c)
          } else {
            UserCenterNavigator.contactCustomerService(this)
          }
        }
        "立即支付" -> {
          PaymentActivity.start(this, b, true)
          EventTracker.markPaySource(this, pageInfo.pageId)
          trackEvent(AppEvent.payClick, c)
        }
        "升级Plus" -> {
          ActivityStack.currentActivity()?.run {
            trackEvent(AppEvent.courseUpgradeClick, c)
            WebViewActivity.start(this, b.plusUrl, null, true)
          }
        }
      }
    }.bind()
  }

  private fun goToMall(item: OrderItem) {
    EventTracker.trackEvent(pageInfo(), AppEvent.seeMoreClick, mapOf(("orderid" to item.orderId)))
    ActivityNavigator.switchTab(this, R.id.mallTab)
  }

  private fun bindOrderItem(item: OrderItem) {
    if (item.isGoodsNeedCountDown()) {
      viewModel.startCountDownTimer()
    }

    findViewById<TextView>(R.id.order_detail_status_tv)!!.apply {
      TextViewUtils.setTitle(this, item.getOrderStatusStr(), true)
    }

    updateExplain(item)

    OrderGoodsBinder.bindGoods(item, order_detail_goods_ll, trashStack, true, false)
    bindDiscounts(item)

    findViewById<TextView>(R.id.order_detail_goods_info_tv)!!
        .apply {
          item.setGoodsRealPrice(this)
        }

    findViewById<TextView>(R.id.order_detail_no_tv)!!.apply {
      text = item.orderId
    }
    findViewById<TextView>(R.id.order_detail_ctime_tv)!!.apply {
      text = DateUtils.formatDateTime(item.ctime)
    }

    findViewById<TextView>(R.id.tv_orderDetailPayTimeTitle)!!.also {
      ViewUtils.setVisible(it, item.isShowPayTime())
    }
    findViewById<TextView>(R.id.order_detail_pay_time_tv)!!.also {
      ViewUtils.setVisible(it, item.isShowPayTime())
      it.text = DateUtils.formatDateTime(item.payTime)

    }

    findViewById<TextView>(R.id.tv_orderDetailPayTypeTitle)!!.also {
      ViewUtils.setVisible(it, item.isShowPayType())
    }
    findViewById<TextView>(R.id.order_detail_pay_type_tv)!!.also {
      ViewUtils.setVisible(it, item.isShowPayType())
      it.text = item.payTypeDesc
    }

    bindBottomButtons(item)
    bindChangeHistory(item)
  }

  private fun observeViewModel() {
    viewModel.apply {
      switchOrderStatusData().observe(this@OrderDetailActivity, object : Observer<SwitchOrderStatus> {

        override fun onChanged(status: SwitchOrderStatus?) {
          if (status != null && true == status.isOrderSwitchSuccess) {
            setResult(Activity.RESULT_OK)
            viewModel.refreshOrderList()
            ToastUtils.show(this@OrderDetailActivity, status.msg)
            status.data?:return
            bindOrder(status.data)
          } else {
            ToastUtils.show(this@OrderDetailActivity, status?.msg ?: "")
          }
        }
      })

      // 倒计时刷新说明文字
      countDownTimerLiveData.observe(this@OrderDetailActivity, object : Observer<Long> {
        override fun onChanged(result: Long?) {
          viewModel.orderData().value?.run { updateExplain(this) }
        }
      })
    }
  }

  private fun updateExplain(item: OrderItem) {
    findViewById<TextView>(R.id.order_detail_goods_explain_tv)!!.also {
      it.text =
          if (item.isNoPay()) {
            "${(DateUtils.formatRemainingTime(item.closeTime))}内完成支付，超时订单将被自动取消~"
          }
          else if (item.isOrderRefunded()) {
            "退款将在7个工作日内退还到原支付账户，请注意查收哦～"
          }
          else if (item.isOrderCompleted()) {
            if (!item.needAddress) {
              "没有资料包哦，快去听老师讲课吧～"
            } else {
              if (item.isEditAddress()) {
                "${(DateUtils.formatRemainingTime(item.cutOffTime))}内核对地址，发货后不可修改哦～"
              } else {
                "任何时候都是学习的一个起点～"
              }

            }
          } else if (item.isCancelOrder()) {
            if (item.isOvertimeCancelOrder()) {
              "啊哦～支付超时了，学习之事可拖延不得～"
            } else {
              "我们的故事就这样结束了啊～"
            }
          } else {
            ""
          }
    }
    findViewById<TextView>(R.id.order_detail_goods_explain_tv)!!.also {
      ViewUtils.setVisible(it, it.text.isNotEmpty())
      it.setTextColor(ViewUtils.getColor(this, if (item.isGoodsNeedCountDown()) R.color.red1 else R.color.light_gray_a8a8a8))
    }
  }

  private fun bindOrder(item: OrderItem) {
    bindOrderItem(item)
  }

  private fun bindChangeHistory(item: OrderItem) {
    item.changeHistory?.run {
      ViewUtils.setVisible(recyclerView, !isEmpty())
      recyclerView.layoutManager = LinearLayoutManager(this@OrderDetailActivity)
      recyclerView.adapter = historyAdapter
      if (size > 0) {
        get(size - 1).isLastItem = true
      }
      historyAdapter.resetBindingDatas(item.changeHistory)
    }
  }

  private fun bindDiscounts(item: OrderItem) {
    discountDetailLayout.removeAllViews()
    for ((index, discount) in item.getAllCouponList().withIndex()) {
      val inflate = layoutInflater.inflate(R.layout.item_order_detail_discount, discountDetailLayout, false)
      val viewName = inflate.findViewById<TextView>(R.id.discountDetailName)!!
      TextViewUtils.setSpanText(viewName, "${discount.shortTypeName}")

      val viewAmount = inflate.findViewById<TextView>(R.id.discountDetailAmount)!!
      TextViewUtils.setSpanText(viewAmount, "${discount.discountAmountStr}")

      // 只有最后一条显示分隔线
      val viewLine = inflate.findViewById<View>(R.id.view_line)
      ViewUtils.setVisible(viewLine, index == item.getAllCouponList().size - 1)

      discountDetailLayout.addView(inflate)
    }
  }

  override fun getViewModelClazz(): Class<MyOrderViewModel> {
    return MyOrderViewModel::class.java
  }

  override fun getContentId(): Int {
    return R.layout.activity_order_detail_layout
  }

  override fun delayInit(savedInstanceState: Bundle?) {
    super.delayInit(savedInstanceState)

    viewModel.also {
      it.orderData().observe(this, Observer { item ->
        item?.run {
          observeViewModel()
          bindOrder(this)
          showContentPage()
        }
      })
    }
    viewModel.loadOrderDetail(orderId)
  }

  override fun getTitleStr(): String? {
    return ""
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 8559) {
      if (resultCode == Activity.RESULT_OK) {
        val serializableExtra: Serializable? = data?.getSerializableExtra("extra")
        val b = (serializableExtra as? SwitchOrderStatus) ?: return
        setResult(Activity.RESULT_OK)
        b.data?.details?.forEach {
          AccountUtils.onGoodsChanged(it.goodsId)
        }
        viewModel.refreshOrderList()
        b.data?.run {
          viewModel.handler.post(object : Runnable {
            override fun run() {
              bindOrder(b.data)
            }
          })
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    EventTracker.onPageStart(this, AppEvent.orderDetailPageView)
  }

  override fun onStop() {
    super.onStop()
    EventTracker.onPageEnd(this, AppEvent.orderDetailPageView)
  }

  fun trackEvent(appEvent: AppEvent, map: Map<String, String>) {
    EventTracker.trackEvent(pageInfo(), appEvent, map)
  }

  override fun showSelfDialog() {
    ViewUtils.showLoadingDialog(this, R.string.dialog_loading_message)
  }

  override fun pageInfo(): PageInfo? {
    return pageInfo
  }
}
