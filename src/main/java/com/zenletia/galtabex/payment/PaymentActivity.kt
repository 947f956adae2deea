package com.zenletia.galtabex.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenletia.common.pay.PayUtil
import com.zenletia.galtabex.R
import com.zenletia.galtabex.assembleOrder.bean.AssembleToPayment
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.lesson.lessondetail.model.bean.pay.AliPayEntity
import com.zenletia.galtabex.order.bean.OrderItem
import com.zenletia.galtabex.util.ToastUtils
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Pays an order already placed (or a group-buy order a web page sends): shows the amount due, asks the server for the order's Alipay order
 * string and hands it to Alipay through PayUtil. Paid, the page closes with RESULT_OK; otherwise it
 * says so and stays.
 */
class PaymentActivity : AppCompatActivity(), PayUtil.PayListener {

    // The server path is not in the tree: written after the order paths of MyOrderRepository.
    interface PayApi {
        @POST("android/v1/orders/{orderId}/alipay")
        fun aliPay(@Path("orderId") orderId: String): Observable<BaseApi<AliPayEntity>>
    }

    private val order: OrderItem? by lazy { intent.getSerializableExtra(KEY_ORDER) as? OrderItem }
    private val assemble: AssembleToPayment? by lazy { intent.getSerializableExtra(KEY_ASSEMBLE) as? AssembleToPayment }
    private val orderId: String get() = assemble?.orderId ?: order!!.orderId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        findViewById<TextView>(R.id.payment_amount_tv)!!.text = assemble?.let { "¥${it.totalMoney}" }
                ?: "${order!!.descTip} ¥${order!!.getOrderPayPrice()}"
        findViewById<TextView>(R.id.payment_alipay_btn)!!.setOnClickListener { payByAlipay() }
    }

    private fun payByAlipay() {
        val api = SuperRetrofit.getRetrofit().create(PayApi::class.java)
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.aliPay(orderId),
                object : SuperRetrofit.ResultCallback<AliPayEntity> {
                    override fun onSuccess(data: AliPayEntity?) {
                        data ?: return
                        PayUtil.alipay(this@PaymentActivity, data.payInfo, data.orderNo, this@PaymentActivity)
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(this@PaymentActivity, errorMsg ?: "")
                    }
                })
    }

    override fun onPayResult(state: PayUtil.PAY_STATE, orderNo: String?) {
        runOnUiThread {
            if (state == PayUtil.PAY_STATE.SUCCESS) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtils.show(this, "支付未完成")
            }
        }
    }

    companion object {
        const val KEY_ORDER = "order"
        const val KEY_ASSEMBLE = "assemble_order"
        const val REQUEST_CODE_PAY = 8560

        /** Opens the payment of [order]; with [forResult] the caller hears RESULT_OK once it is paid. */
        fun start(activity: Activity, order: OrderItem, forResult: Boolean) {
            val intent = Intent(activity, PaymentActivity::class.java).putExtra(KEY_ORDER, order)
            if (forResult) activity.startActivityForResult(intent, REQUEST_CODE_PAY) else activity.startActivity(intent)
        }

        /** Opens the payment of a group-buy order a web page sends; [forResult] as in [start]. */
        fun launch(activity: Activity, payment: AssembleToPayment, forResult: Boolean) {
            val intent = Intent(activity, PaymentActivity::class.java).putExtra(KEY_ASSEMBLE, payment)
            if (forResult) activity.startActivityForResult(intent, REQUEST_CODE_PAY) else activity.startActivity(intent)
        }
    }
}
