/*
 * Fetches a member-guide popup for the user's cached target config and shows it as a dialog whose
 * confirm button either opens a route or posts a deal to the server. showMemberGuide reads the
 * config from SpCache, shows a loading dialog, and calls getMemberGuide on the io scheduler. It
 * passes the result to showGuideDialog on the main thread. GuideDialog's confirm button may call
 * requestDeal, which on success sends a local member-status broadcast. Both requests use the
 * activity's dialogManager3 for their loading indicator.
 */
package com.vallenix.android.zhaojiao.common.member

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.business.vip.databinding.VipKnowMemberBinding
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.zhaojiao.common.R
import com.vallenix.android.zhaojiao.common.member.bean.MemberGuideBean
import com.vallenix.android.zhaojiao.common.observer.ApiObserverCommon
import com.vallenix.android.zhaojiao.common.user.UserTargetConfig
import unnamed.AnalyticsEventBuilder
import androidx.core.util.Consumer as zw2
import androidx.lifecycle.LifecycleOwner as w09
import androidx.localbroadcastmanager.content.LocalBroadcastManager as bd9
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import unnamed.Router
import io.reactivex.schedulers.Schedulers as d6f
import unnamed.ServiceLocator3
import unnamed.SpCache
import unnamed.ViewTracker

/**
 * Holds no state; each call works only through its arguments and the services it looks up.
 */
object MemberGuideManger {

    @JvmStatic
    fun showMemberGuide(lifecycleOwner: w09, context: FbActivity, guideType: Int) {
        val userConfig = SpCache.getJson(
            "sp_name_zhaojiao",
            "sp_zj_key_user_config",
            UserTargetConfig::class.java
        )
        // Returning before show2 means a missing config never leaves a loading dialog open.
        userConfig ?: return
        context.dialogManager3.show2(context, "")
        // The request runs on the io scheduler and the callbacks run on the main thread, because
        // they touch the dialog manager and build a dialog; the observer is bound to
        // lifecycleOwner.
        ServiceLocator3.getUserService().getMemberGuide(userConfig.examDirect, guideType)
            .subscribeOn(d6f.io())
            .observeOn(cj.mainThread())
            .subscribe(object : ApiObserverCommon<BaseRsp<MemberGuideBean>>(lifecycleOwner) {
                override fun onSuccess(rsp: BaseRsp<MemberGuideBean>?) {
                    // A response without data shows nothing. The examDirect from the cached config
                    // is what the dialog later forwards as courseId to requestDeal.
                    rsp?.data?.apply {
                        showGuideDialog(context, this, userConfig.examDirect, guideType)
                    }
                }

                // The loading dialog is closed here rather than in onSuccess, so it is cleared
                // whether or not data arrived.
                override fun onRequestFinished() {
                    super.onRequestFinished()
                    context.dialogManager3.dismissCurrent()
                }
            })
    }

    /**
     * Posts the user's choice for a guide through submitDeal under a loading dialog. On success it
     * sends the local broadcast sync.member.status for any local receiver, then calls callback
     * with true; nothing here ever calls it with false.
     */
    fun requestDeal(
        context: FbActivity,
        courseId: Long,
        type: String,
        guideType: Int,
        callback: zw2<Boolean>? = null
    ) {
        context.dialogManager3.show2(context, "")
        ServiceLocator3.getUserService().submitDeal(courseId, guideType, type)
            .subscribeOn(d6f.io())
            .observeOn(cj.mainThread())
            .subscribe(object: ApiObserverCommon<BaseRsp<Any>>(context) {
                override fun onSuccess(rsp: BaseRsp<Any>?) {
                    bd9.getInstance(context)
                        .sendBroadcast(Intent("sync.member.status"))
                    callback?.accept(true)
                }

                override fun onRequestFinished() {
                    super.onRequestFinished()
                    context.dialogManager3.dismissCurrent()
                }
            })
    }


    /**
     * Popup built from a MemberGuideBean; courseId and guideType are kept only to forward to
     * requestDeal when confirming posts a deal.
     */
    private class GuideDialog(
        private val activity: FbActivity,
        private val bean: MemberGuideBean,
        private val courseId: Long,
        private val guideType: Int,
        dialogManager: DialogManager
    ) : BaseDialog(activity, dialogManager, null) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            val binding = VipKnowMemberBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.topImg.setImageResource(R.drawable.vip_know_member)
            binding.title.setText(bean.title)
            // Constraining the description to both parent edges with width 0 makes it fill the
            // space between them, so Gravity.CENTER centres the text across the dialog.
            val params = binding.desc.layoutParams as ConstraintLayout.LayoutParams
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            params.width = 0
            binding.desc.gravity = Gravity.CENTER
            binding.desc.layoutParams = params
            binding.desc.setText(bean.desc)
            binding.know.setText(bean.submitText)

            // Closing records a click named tc_click_no_ plus bean.track; for example, track pay
            // gives tc_click_no_pay.
            binding.close.setOnClickListener {
                ViewTracker.trackClick(it, "tc_click_no_${bean.track}")
                dismiss()
            }
            binding.know.setOnClickListener {
                // submitType 1 opens submitUrl as a route, and an empty URL opens nothing. Any
                // other value sends submitUrl as the deal type to requestDeal, with no callback.
                // In every case the click is tracked and the dialog closed.
                if (bean.submitType == 1) { // 跳转
                    if (!TextUtils.isEmpty(bean.submitUrl)) {
                        Router.getInstance().open(activity, bean.submitUrl)
                    }
                }
                else {
                    requestDeal(activity, courseId, bean.submitUrl, guideType)
                }
                ViewTracker.trackClick(it, "tc_click_ok_${bean.track}")
                dismiss()
            }
        }


    }

    /**
     * Shows the dialog, then submits the floating-layer analytics event with bean.track as
     * floating_type, once for each dialog shown.
     */
    private fun showGuideDialog(
        activity: FbActivity,
        bean: MemberGuideBean,
        courseId: Long,
        guideType: Int
    ) {
        GuideDialog(
            activity, bean, courseId, guideType, activity.dialogManager3).show()
        AnalyticsEventBuilder.obtain()
            .putString("floating_type", bean.track)
            .submitRaw("tc_freecourse_member_floating_layer")
    }

}
