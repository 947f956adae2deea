/*
 * Dispatches requests from web-page JavaScript to native app features and answers them by running
 * JavaScript through the WebViewController. onJsCall URL-decodes a JSON message, switches on its
 * "action" and reads arguments from "extra". The JS function named in "response" gets a status
 * string: 0 for accepted, 2 for missing or bad arguments, or 1 for an unknown action. Actions
 * whose outcome arrives later (sharing, WeChat subscribe and pay, calendar events) report back
 * through LiveData observers or broadcast receivers, which call a JS callback named in the
 * message. Receivers unregister themselves when they fire and again on the host activity's
 * ON_DESTROY.
 */
package com.zenletia.galtabex.webview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.galtabex.library.base.kc.ToastUtil as KcToast
import com.zenletia.common.util.Logger
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.common.pay.PayUtil
import com.zenletia.galtabex.ActivityStack
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.assembleOrder.bean.AssembleToPayment
import com.zenletia.galtabex.common.model.bean.ShareData
import com.zenletia.galtabex.daysign.DaySignMainActivity
import com.zenletia.galtabex.dynamic.send.SendDynamicActivity
import com.zenletia.galtabex.lesson.lessondetail.model.bean.pay.WxPayEntity
import com.zenletia.galtabex.payment.PaymentActivity
import com.zenletia.galtabex.push.PushRouter
import com.zenletia.galtabex.tracker.config.TrackerConfigManager
import com.zenletia.galtabex.usercenter.bean.CalendarEvent
import com.zenletia.galtabex.usercenter.calendar.CalendarHelper
import com.zenletia.galtabex.wxapi.WXEntryActivity
import java.net.URLDecoder

/**
 * Keeps no page state apart from the pending subscribe callback name. Every activity lookup goes
 * through webViewInterface.getActivity(), which may return null; the let-guarded actions then skip
 * their native step.
 */
class JsBridge(
        private val webViewController: WebViewController,
        private val webViewInterface: WebViewInterface
) {

    /**
     * Name of the JS function that receives the WeChat one-time subscribe result. Each
     * "onceWechat" call sets it and wechatReceiver reads it later, so a newer call overwrites the
     * name an earlier pending call would have used.
     */
    private var onceWechatFunName: String? = null

    /**
     * 该 Receiver 只适用于 one-time one-shot 的收发一次。
     * 在收到消息立即去将该对象移除注册
     */
    private val wechatReceiver by lazy {
        // Created once on first use and shared by every "onceWechat" call; registerWechatReceiver
        // registers it for WXEntryActivity.ACTION_SUBSCRIBE_MESSAGE.
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The broadcast's "data" extra is passed as a double-quoted string argument. With
                // no extra the JS callback is not called, but the activity is still brought back
                // and the receiver removed.
                intent?.getStringExtra("data")?.let {
                    webViewController.loadUrl("javascript:${onceWechatFunName}(\"${it}\")")
                }
                val act = webViewInterface.getActivity()
                act?.let {
                    // Starting the host activity's class with SINGLE_TOP from the current top
                    // activity returns the user to this page after the WeChat screen, reusing the
                    // existing instance when it is on top.
                    val intent = Intent(ActivityStack.currentActivity(), act::class.java)
                    intent.action = Intent.ACTION_VIEW
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    ActivityStack.currentActivity()?.startActivity(intent)
                    // Unregistering inside onReceive keeps the receiver one-shot. The later
                    // ON_DESTROY unregister in unregisterOnDestroy then throws
                    // IllegalArgumentException, which that method swallows.
                    act.unregisterReceiver(this)
                }
            }
        }
    }

    /**
     * Entry point for a message from the page. actionJson is URL-encoded JSON, for example
     * {"action":"goBack","response":"cb","extra":{"type":"1"}}, which runs cb("0","goBack") and
     * then goBackTypeOne().
     */
    fun onJsCall(actionJson: String) {
        val encode: String
        try {
            // If decoding fails the call ends with only a log line; no JS callback runs because
            // "response" is not yet known.
            encode = URLDecoder.decode(actionJson, "UTF-8")
        } catch (e: Exception) {
            Logger.d("WebView", "js onCall Exception = $e     actionJson = $actionJson    encode = ")
            return
        }
        // Any exception from parsing or from a branch's synchronous work is caught below and only
        // logged, so the page gets no status in that case.
        try {
            val gson = PushRouter.getGson()
            val jsonNode = gson.fromJson(encode, JsonObject::class.java)
            val action = jsonNode.get("action")?.asString
            val response = jsonNode.get("response")?.asString
            // extra may be absent; every read of it uses safe calls, so missing fields become null
            // instead of throwing.
            val extra = jsonNode.getAsJsonObject("extra")

            when (action) {
                "login" -> {
                    val successUrl = extra?.get("successUrl")?.asString ?: ""
                    val failUrl = extra?.get("failUrl")?.asString ?: ""
                    val bundle = Bundle()
                    // Tells the login screen it was opened from a web action; the success and fail
                    // URLs are stored on webViewInterface before navigating.
                    bundle.putBoolean("fromWapLoginAction", true)
                    webViewInterface.setLoginUrls(successUrl, failUrl)
                    ActivityNavigator.toLogin(webViewInterface.getActivity(), bundle)
                }
                "share" -> {
                    val title = extra?.get("title")?.asString
                    val url = extra?.get("url")?.asString
                    val content = extra?.get("content")?.asString
                    val thumbImg = extra?.get("icon")?.asString ?: ""
                    // All three text fields are required; any null or empty one answers status 2
                    // and nothing is shared.
                    if (title.isNullOrEmpty() || url.isNullOrEmpty() || content.isNullOrEmpty()) {
                        callbackToJs(response, 2, action)
                    } else {
                        callbackToJs(response, 0, action)
                        val callback = extra?.get("callback")?.asString
                        val shareData = ShareData.JSShareBean()
                        shareData.title = title
                        shareData.url = url
                        shareData.thumbImg = thumbImg
                        shareData.content = content
                        shareData.callback = callback
                        val platformList = extra?.getAsJsonArray("platformList")?.map { it.asInt }?.toIntArray()
                        shareData.platformList = platformList

                        val shareLiveData = webViewInterface.share(shareData)
                        // The observer is bound to the host activity's lifecycle and removes
                        // itself on the first value, so the JS callback runs once per share.
                        shareLiveData.observe(webViewInterface.getActivity() as LifecycleOwner, object : Observer<Int> {

                            override fun onChanged(platformType: Int?) {
                                // A platform index above -1 means the share went through:
                                // platformType 2 gives 0, while -1 or null gives 1.
                                val resultValue = if (platformType?.let { it > -1 } == true) 0 else 1
                                shareLiveData.removeObserver(this)
                                webViewController.loadUrl("javascript:$callback($resultValue)")
                            }

                        })

                    }
                }
                "setShareData" -> {
                    val title = extra?.get("title")?.asString
                    val url = extra?.get("url")?.asString
                    val content = extra?.get("content")?.asString
                    val platformList = extra?.getAsJsonArray("platformList")
                    val callback = extra?.get("callback")?.asString
                    val icon = extra?.get("icon")?.asString ?: ""
                    val shareData = ShareData.JSShareBean()
                    shareData.title = title
                    shareData.url = url
                    shareData.thumbImg = icon
                    shareData.content = content
                    shareData.callback = callback
                    shareData.platformList = platformList?.map { it.asInt }?.toIntArray()
                    // Only stores the share content for later; nothing is shared and no status
                    // goes to "response".
                    webViewInterface.setShareData(shareData)
                }
                "shareToPlatform" -> {
                    val title = extra?.get("title")?.asString
                    val url = extra?.get("url")?.asString
                    val content = extra?.get("content")?.asString
                    val bigImage = extra?.get("bigImage")?.asString
                    // A big image alone is enough; without it, title, url and content must all be
                    // non-empty. So a message with no bigImage and no title answers status 2.
                    if (bigImage.isNullOrEmpty() && (title.isNullOrEmpty() || url.isNullOrEmpty() || content.isNullOrEmpty())) {
                        callbackToJs(response, 2, action)
                    } else {
                        callbackToJs(response, 0, action)
                        val shareData = ShareData.JSShareBean()
                        val callback = extra?.get("callback")?.asString
                        val icon = extra?.get("icon")?.asString ?: ""
                        shareData.title = title
                        shareData.url = url
                        shareData.thumbImg = icon
                        shareData.content = content
                        // bigImage is Base64 text whose decoded UTF-8 form is a data URL. The part
                        // after "base64," (the marker's index plus its 7 characters) is decoded
                        // again to image bytes and turned into a Bitmap. A Base64 error throws
                        // into the outer catch after status 0 has already been sent.
                        bigImage?.let { shareData.bitmap = BitmapFactory.decodeByteArray(Base64.decode(Base64.decode(it.toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8).substring(Base64.decode(it.toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8).indexOf("base64,")+7), Base64.DEFAULT), 0,  Base64.decode(Base64.decode(it.toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8).substring(Base64.decode(it.toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8).indexOf("base64,")+7), Base64.DEFAULT).size) }
                        // The target platform defaults to 1 when the page gives none.
                        shareData.platform = extra?.get("platform")?.asInt ?: 1
                        val ret = webViewInterface.shareToPlatform(shareData)
                        webViewController.loadUrl("javascript:+$callback(${if (ret) 0 else 1})")
                    }
                }
                "getAppInfo" -> {
                    val callback = extra?.getAsJsonPrimitive("callback")?.asString
                    val act = webViewInterface.getActivity()
                    // With no callback name there is nowhere to deliver the info, so the call
                    // answers status 2 and returns early.
                    callback ?: return callbackToJs(response, 2, action)
                    act?.let {
                        val info = TrackerConfigManager.getConfig().getAppInfoJson()
                        // The status bar height is converted from pixels to dp before sending.
                        // style is null unless the host is a WebViewActivity.
                        info.addProperty("statusBarHeight", QMUIDisplayHelper.px2dp(act, QMUIStatusBarHelper.getStatusbarHeight(act)))
                        info.addProperty("style", (act as? WebViewActivity<*>)?.getPageStyle())
                        info.addProperty("navigationBarHeight", 0)
                        // The JSON object is inserted as a single-quoted string literal, so the
                        // page receives it as text to parse.
                        webViewController.loadUrl("javascript:$callback('$info')")

                    }
                    // Status 0 is sent even when no activity was available and no info was
                    // delivered.
                    callbackToJs(response, 0, action)
                }
                /*跳转到渠道内容集合页*/
                "wormHoleChannel" -> {
                    val channelId = extra?.get("channelId")?.asString
                    val channelName = extra?.get("channelName")?.asString
                    val act = webViewInterface.getActivity()
                    act?.let {
                        // A missing channelId becomes an empty string.
                        DaySignMainActivity.launchChannel(act, channelId ?: "")
                    }
                }
                "alipay" -> {
                    // failUrl is read from the top level of the message, not from extra, and no
                    // status is sent to "response".
                    val failUrl = jsonNode.get("failUrl")?.asString
                    webViewController.alipay(failUrl)
                }
                "goBack" -> {
                    val type = extra?.get("type")?.asString
                    // Only a type reading as "1" or "2" is accepted; any other value, or a missing
                    // type, answers status 2.
                    when {
                        type == "1" -> {
                            callbackToJs(response, 0, action)
                            webViewController.goBackTypeOne()
                        }
                        type == "2" -> {
                            callbackToJs(response, 0, action)
                            webViewController.goBackTypeTwo()
                        }
                        else -> callbackToJs(response, 2, action)
                    }
                }
                "launchAppStore", "launchEvaluation" -> {
                    // Status 0 is sent whether or not a store app could be opened.
                    launchEvaluationOrStore()
                    callbackToJs(response, 0, action)
                }
                "onceWechat" -> {
                    val api = WXAPIFactory.createWXAPI(webViewInterface.getActivity(), null)
                    // Without WeChat installed, the user sees a toast and the page gets status 2
                    // before any receiver is registered.
                    if (!api.isWXAppInstalled()) {
                        KcToast.show(msg = "没有安装微信哦，请安装后重试")
                        callbackToJs(response, 2, action)
                        return
                    }
                    val templateID = extra?.get("templateID")?.asString
                    val scene = extra?.get("scene")?.asInt
                    onceWechatFunName = extra?.get("callback")?.asString
                    // The callback name is stored and the receiver registered before the request
                    // is sent, so the result broadcast from WXEntryActivity is caught.
                    registerWechatReceiver()
                    subscribeWechatMessage(templateID, scene, response)
                }
                "setCloseCallback" -> {
                    val callback = extra?.get("callback")?.asString ?: ""
                    // A missing callback is stored as an empty string.
                    webViewController.setCloseCallback(callback)
                }
                "showShare" -> {
                    val show = extra?.get("show")?.asBoolean ?: true
                    // Visibility defaults to true when "show" is absent.
                    webViewInterface.showShare(show)
                    callbackToJs(response, 0, action)
                }
                "saveImageToAlbum" -> {
                    val imageStr = extra?.get("imageStr")?.asString
                    ImageSaver.saveToAlbum(ActivityStack.currentActivity(), imageStr)
                }
                "wxpay" -> {
                    val gson: Gson = Gson()
                    // extra is mapped directly onto the pay info bean, whose callback field names
                    // the JS function that gets the result.
                    val payInfo: WxPayEntity.PayInfoBean = gson.fromJson(extra, WxPayEntity.PayInfoBean::class.java)
                    // A fresh receiver is made for each payment, unlike the shared subscribe
                    // receiver, so each payment reports to its own callback.
                    val wechatReceiver: BroadcastReceiver = object : BroadcastReceiver() {

                        override fun onReceive(context: Context, intent: Intent) {
                            val payResult = intent.getSerializableExtra("pay_result") as PayUtil.PAY_STATE?
                                    ?: throw TypeCastException("null cannot be cast to non-null type com.zenletia.common.pay.PayUtil.PAY_STATE")
                            // Only SUCCESS maps to 0; every other state maps to 1.
                            val resultValue = if (payResult == PayUtil.PAY_STATE.SUCCESS) 0 else 1
                            webViewController.loadUrl("javascript:${payInfo.callback}($resultValue)")
                            webViewInterface.getActivity()?.unregisterReceiver(this)
                        }
                    }
                    // The receiver is registered before the payment request so the result
                    // broadcast is caught. unregisterOnDestroy covers the case where no result
                    // ever arrives.
                    webViewInterface.getActivity()?.registerReceiver(wechatReceiver, IntentFilter("com.duozhi.galtabex.ACTION_WEIXIN_PAY"))
                    unregisterOnDestroy(wechatReceiver)
                    PayUtil.payWithWechat(ActivityStack.currentActivity(), payInfo)
                }
                "paymentCenter" -> {
                    val orderId = extra?.get("orderid")?.asString ?: ""
                    val assembleOrderId = extra?.get("assembleOrderId")?.asString ?: ""
                    var assembleActivityId = 0
                    // assembleActivityId stays 0 when the field is absent, just as the string
                    // fields default to empty strings.
                    extra?.get("assembleActivityId")?.let { assembleActivityId = it.asInt }
                    val totalMoney = extra?.get("totalMoney")?.asString ?: ""
                        webViewInterface.getActivity()?.let {
                            PaymentActivity.launch(it, AssembleToPayment(orderId, assembleOrderId, assembleActivityId, totalMoney), true)
                        }
                }
                "selectedTheme" -> {
                    val themeId = extra?.get("themeId")?.asInt
                    val themeTitle = extra?.get("themeTitle")?.asString
                    // The theme goes to the SendDynamicActivity just below this page in the stack.
                    // If the previous activity is of another type the theme is dropped, but the
                    // callback still runs.
                    val activity = ActivityStack.getPreviousActivity() as? SendDynamicActivity
                    activity?.setTheme(themeId, themeTitle)
                    val callback = extra?.get("callback")?.asString
                    webViewController.loadUrl("javascript:$callback('$this')")
                }
                "addCalendarEvent" -> {
                    try {
                        // A parse failure here is caught locally and answered with status 2,
                        // unlike the other actions, whose errors are only logged.
                        val calendarEvent = gson.fromJson(extra, CalendarEvent::class.java)
                        (webViewInterface.getActivity() as? ComponentActivity)?.let {
                            val calendarHelper = CalendarHelper
                            // The observer is attached before addEvent so the result is seen, and
                            // it stays bound to the activity's lifecycle. Here true maps to 1 and
                            // false to 0.
                            calendarHelper.getAddEventResult().observe(it, Observer<Boolean> { result ->
                                val callback = calendarEvent.callback
                                callback?.let {
                                    val resultValue = if (result) 1 else 0
                                    webViewController.loadUrl("javascript:+$it($resultValue)")
                                }
                            })
                            calendarHelper.addEvent(calendarEvent)
                            // Status 0 only means the request was made; the real outcome comes
                            // through the observer above. Nothing is sent when the activity is not
                            // a ComponentActivity.
                            callbackToJs(response, 0, action)
                        }
                    } catch (e: Exception) {
                        callbackToJs(response, 2, action)
                    }
                }
                else -> {
                    // An unknown or missing action answers status 1.
                    callbackToJs(response, 1, action)
                }
            }
        } catch (e: Exception) {
            Logger.d("WebView", "js onCall Exception = $e     actionJson = $actionJson    encode = $encode")
        }
    }

    /**
     * 以 一次性订阅消息 的形式订阅消息
     * @param templateID    在微信公众平台申请得到的模板 id
     * @param scene         订阅场景值
     */
    private fun subscribeWechatMessage(templateID: String?, scene: Int?, respond: String?) {
        // A missing template or scene answers status 2 and sends no request.
        if (templateID == null || scene == null) {
            callbackToJs(respond, 2, "onceWechat")
            return
        }
        val api = WXAPIFactory.createWXAPI(webViewInterface.getActivity(), "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
        val subscribeReq = SubscribeMessage.Req()
        subscribeReq.templateID = templateID
        subscribeReq.scene = scene
        subscribeReq.reserved = "ONCE_PUSH"
        // The result arrives later as a broadcast handled by wechatReceiver, not as a return
        // value.
        api.sendReq(subscribeReq)
    }

    private fun registerWechatReceiver() {
        // When no activity is available nothing is registered, and then no subscribe result
        // reaches the page.
        webViewInterface.getActivity()?.registerReceiver(wechatReceiver, IntentFilter(WXEntryActivity.ACTION_SUBSCRIBE_MESSAGE))
        unregisterOnDestroy(wechatReceiver)
    }

    /**
     * Adds a lifecycle observer that removes the receiver when the host is destroyed, covering
     * receivers whose broadcast never comes.
     */
    private fun unregisterOnDestroy(receiver: BroadcastReceiver) {
        // A host that is not a LifecycleOwner gets no observer, so the receiver stays registered
        // until it fires.
        val act = webViewInterface.getActivity() ?: return
        (act as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    try {
                        // The receiver may already have unregistered itself in onReceive; Android
                        // then throws IllegalArgumentException, which is ignored.
                        act.unregisterReceiver(receiver)
                    } catch (e: IllegalArgumentException) {
                    }
                }
            }
        })
    }


    private fun launchEvaluationOrStore() {
        webViewInterface.getActivity()?.let {
            AppStoreLauncher.openAppStore(it)
        }
    }

    /**
     * Calls the JS function named by respond with the status and the action as two string
     * arguments; for example callbackToJs("cb", 2, "share") runs cb("2","share"). An empty or null
     * name sends nothing.
     */
    fun callbackToJs(respond: String?, result: Int, action: String?) {
        if (respond.isNullOrEmpty()) return
        webViewController.loadUrl("javascript:${respond}(\"${result}\",\"${action}\")")
    }

    /**
     * 使用应用市场进行评价相关操作 或者 打开应用在应用市场的详情页
     * @param context
     */
    companion object AppStoreLauncher {
        /**
         * Defaults to this app's own package, so with no argument it opens the app's own store
         * page.
         */
        fun openAppStore(context: Context, packageName: String = KcApplicationDelegate.sApp.packageName) {
            val uri = Uri.parse("market://details?id=${packageName}")
            val market = Intent(Intent.ACTION_VIEW, uri)
            // Checking for a handler first avoids the exception startActivity would throw when no
            // store app is installed; the user gets a toast instead.
            if (market.resolveActivity(context.packageManager) != null) {
                context.startActivity(market)
            } else {
                KcToast.show(msg = "您未安装应用商店")
            }
        }

    }
}
