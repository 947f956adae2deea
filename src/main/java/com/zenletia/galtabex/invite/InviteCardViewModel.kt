/*
 * Builds the data for a course invite card. A CashBackBehaveBean, read from the intent's "extra",
 * supplies the cash-back amount, course id and background image URL, with defaults when the bean
 * is absent. createQRCode builds a platform-tagged share link, encodes it as a QR bitmap on
 * AsyncLoader, and delivers it through a new SingleLiveEvent for each call. getShareBgBitmap loads
 * the card background with Glide into one shared event that onDestroy clears.
 */
package com.zenletia.galtabex.invite

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.galtabex.library.base.SingleLiveEvent
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.umeng.socialize.bean.PlatformName
import com.zenletia.common.util.DisplayUtils
import com.zenletia.common.util.LiveEventBus
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.common.ui.dialog.ShareDialogFactory
import com.zenletia.galtabex.lesson.lessondetail.model.bean.CashBackBehaveBean
import com.zenletia.galtabex.utils.AsyncLoader
import com.zenletia.galtabex.utils.QrCodeUtils

class InviteCardViewModel:BaseViewModel() {

    /**
     * QR code side length: 50 dp converted to pixels through the application context, computed
     * once on first use.
     */
    private val width by lazy { DisplayUtils.dp2px(KcApplicationDelegate.sApp, 50f) }

    /**
     * One instance serves both getShareBgBitmap and getShareBgBitmapLiveDate, so observers of
     * either receive the same background bitmap.
     */
    private val shareBgBitmapLiveData = SingleLiveEvent<Bitmap>()

    companion object {
        fun getDefaultShareBgUrl() =
            "http://cdn.example/web/124-6551416014527307928.jpg"
    }


    private val extraSerializable
        get() = getIntent()?.getSerializableExtra("extra")

    /**
     * Null when the intent has no "extra" or it holds another type, which makes the getters below
     * fall back to their defaults.
     */
    private val cashBackBehaveBean
        get() = extraSerializable.let {
            when (it) {
                is CashBackBehaveBean -> it
                else -> null
            }
        }

    val cashBackMoney
        get() =  cashBackBehaveBean?.returnMoney ?: "0.0"

    val courseId
        get() = cashBackBehaveBean?.courseId ?: ""

    /**
     * With no bean this is the string "null", because Kotlin's toString on a null receiver returns
     * that text.
     */
    private val cashBackActivityId
        get() = cashBackBehaveBean?.id.toString()


    /**
     * Example: for WEIXIN and course 42 the tag becomes app_coursedetail_42_shareweixin, and the
     * result is the course link plus "?inviteReferee=<user id>&c=app_coursedetail_42_shareweixin";
     * platforms other than the two matched keep app_coursedetail_42.
     */
    private fun buildShareUrl(platform: String): String {
        var shareUrl = "app_coursedetail_$courseId"
        var shareOfLessons =
            "${ShareDialogFactory.buildCourseShareUrl(courseId)}?inviteReferee=${LiveEventBus.getUserId()}"
        when (platform) {
            PlatformName.WEIXIN -> {
                if (shareUrl.isNotEmpty()) {
                    shareUrl = "${shareUrl}_shareweixin"
                }
            }
            PlatformName.WEIXIN_CIRCLE -> {
                if (shareUrl.isNotEmpty()) {
                    shareUrl = "${shareUrl}_sharemoments"
                }
            }
        }
        if (shareUrl.isNotEmpty()) {
            // The referee parameter already put a "?" into the link, so this picks "&" and the c
            // parameter joins the existing query.
            val source = if (shareOfLessons.contains("?")) {
                "&"
            } else {
                "?"
            }
            shareOfLessons = "$shareOfLessons${source}c=${shareUrl}"
        }
        return shareOfLessons

    }

    /**
     * The bitmap is built off the main thread and posted in onSuccess; on an error or a null
     * bitmap the returned event never gets a value.
     */
    fun createQRCode(platform: String): SingleLiveEvent<Bitmap> {
        val result = SingleLiveEvent<Bitmap>()
        AsyncLoader.execute(object :AsyncLoader.AsyncCallback<Bitmap>{
            override fun onError(e: Throwable?) {
            }

            override fun doInBackground(): Bitmap? = QrCodeUtils.createQrCode(buildShareUrl(platform),width)

            override fun onSuccess(t: Bitmap?) {
                if (t != null) {
                    result.setValue(t)
                }
            }

        })
        return result
    }

    /**
     * The bean's inviteCardUrl wins; with no bean, or a null URL, the companion default is used.
     */
    private fun getShareBgUrl() = cashBackBehaveBean?.inviteCardUrl ?: getDefaultShareBgUrl()

    fun getShareBgBitmapLiveDate() = shareBgBitmapLiveData

    /**
     * Returns the shared event at once; the bitmap arrives later in onResourceReady, and Glide
     * ties the load to the given context's lifecycle.
     */
    fun getShareBgBitmap(context: Context): SingleLiveEvent<Bitmap> {
        Glide.with(context).asBitmap().load(getShareBgUrl()).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                glideAnimation: Transition<in Bitmap>?
            ) {
                shareBgBitmapLiveData.setValue(resource)
            }
        })
        return shareBgBitmapLiveData
    }

    /**
     * The shared event is cleared before the base teardown runs.
     */
    override fun onDestroy() {
        shareBgBitmapLiveData.clear()
        super.onDestroy()
    }

}
