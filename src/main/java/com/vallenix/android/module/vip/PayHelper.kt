/*
 * Drives a membership buy button for one activity: it labels the button as either a free trial
 * claim or a paid purchase and wires its click. A click first blocks tourist logins, then fetches
 * the member name asynchronously before branching. The trial branch posts a claim request, and on
 * success it broadcasts a member sync and shows a success dialog. When that dialog is dismissed,
 * the caller's callback runs, which updates the shared member state and re-renders the button.
 */
package com.vallenix.android.module.vip

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.vallenix.android.business.common.security.verification.SlideVerifyManager
import com.vallenix.android.business.vip.data.TrailMember
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.vip.membercenter.MemberGetFreeFailedDialog
import com.vallenix.android.module.vip.rights.RightsUtils
import com.vallenix.android.module.vip.rights.widget.RightsMemberGetFreeSuccessDialog
import com.vallenix.android.retrofit.observer.ApiObserverNew
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.Locale

import unnamed.AnalyticsEventBuilder
import unnamed.LocalBroadcastHelper
import unnamed.MemberRepository
import unnamed.TouristLoginManager
import unnamed.PathUtils
import androidx.arch.core.util.Function as ValueFunction

class PayHelper(private val activity: FbActivity) {

    /**
     * The trial case is decided once per render and captured by the click listener, so the button
     * must be re-rendered whenever trial availability or membership state changes.
     */
    fun renderBuyButton(buyView:TextView,userMemberState: UserMemberState,trailMember: TrailMember?,title:String?,
                        productListAction : ValueFunction<String, Void>?){
        // A trial is offered only when all three hold: the record exists, the period is positive
        // and it can still be drawn; otherwise the label depends on whether the user has been a
        // member before.
        val isTrail=trailMember!=null && trailMember.period > 0 && trailMember.canDraw()
        if (isTrail){
            buyView.text=String.format(Locale.getDefault(),"免费领取%d天会员",trailMember!!.period)
        }else{
            buyView.text=if (userMemberState.isHasBeenMember) "立即续费" else "立即开通"
        }
        buyView.setOnClickListener {
            onBuyClick(userMemberState,isTrail,trailMember,title,productListAction,buyView,it)
        }
    }

    private fun onBuyClick(userMemberState: UserMemberState,isTrial :Boolean,
                           trailMember: TrailMember?,title: String?,productListAction: ValueFunction<String, Void>?,
                           buyView: TextView,it:View?) {
        // A tourist login is sent to the login screen and the click ends here, with only the click
        // tracked.
        if (ensureLoggedIn()){
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
            return
        }
        // Both branches need the member name, so the decision waits for this request; if it fails,
        // neither the trial claim nor the pay screen opens.
        MemberRepository.getInstance().fetchMemberNameByType(userMemberState.memberType)
            .subscribe(object :ApiObserverNew<String>(activity){
                override fun onData(memberName: String) {
                    if (isTrial){
                        // On a successful claim, the state is marked as a past member and the
                        // trial as no longer drawable before re-rendering. The button then shows
                        // the renewal label and the next click goes to the pay branch.
                        claimTrialMember(trailMember!!,memberName){
                            userMemberState.isHasBeenMember=true
                            trailMember.setCanDraw(false)
                            renderBuyButton(buyView,userMemberState,trailMember,title,productListAction)
                        }
                    }else{
                        RightsUtils.openMemberPay(activity, userMemberState.memberType, title)
                        productListAction?.apply(memberName)
                    }
                }
            })
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    /**
     * Returns true when the user is a tourist and the login screen was shown, meaning the caller
     * should stop; false means the user is logged in.
     */
    fun ensureLoggedIn(): Boolean {
        if (TouristLoginManager.getInstance().isTouristLogin){
            TouristLoginManager.showLogin(activity)
            return true
        }
        return false
    }

    fun claimTrialMember(trailMember: TrailMember, memberTitle: String, callback: Runnable?) {
        // Id and period are read before the request so the dialog title and retries use the values
        // from the time of the call.
        val memberId=trailMember.id
        val period=trailMember.period

        PathUtils.getConfig().drawTrailMember(memberId,8).subscribe(object : BaseRspObserver<Boolean>() {
            override fun onHttpError(errType: Int, error: Throwable?) {
                super.onHttpError(errType, error)
                // Callbacks may arrive after the activity is gone, so no dialog is shown on a dead
                // activity.
                if (!ActivityUtils.isActivityAlive(activity)) {
                    return
                }
                // Errors that the slide verification flow handles get no failure dialog.
                if (SlideVerifyManager.instance.isVerifyCode(errType)) return
                // Retry calls this method again with the same arguments, so each retry sends a new
                // request and installs a new observer.
                MemberGetFreeFailedDialog(activity, activity.dialogManager3, MemberGetFreeFailedDialog.RetryListener {
                    claimTrialMember(trailMember,memberTitle,callback)
                }).show()
            }

            override fun onRspData(data: Boolean) {
                if (!ActivityUtils.isActivityAlive(activity)) {
                    return
                }
                //领取成功后发送同步会员状态广播
                LocalBroadcastHelper.getInstance(activity)
                    .sendBroadcast(Intent("sync.member.status"))
                val dialog: RightsMemberGetFreeSuccessDialog =
                    RightsMemberGetFreeSuccessDialog(activity, activity.dialogManager3)
                dialog.setTitleText(
                    String.format(
                        "%s天%s会员权益",
                        period,
                        memberTitle
                    )
                )
                dialog.show()
                // The listener is attached after show(). The callback is skipped if the activity
                // was destroyed while the dialog was open.
                dialog.setOnDismissListener {
                    if (activity.isDestroyed) return@setOnDismissListener
                    activity.runOnUiThread {
                        callback?.run()
                    }
                }
                AnalyticsEventBuilder.obtain()
                    .putIntentExtras(activity.intent)
                    .putNumber("vip_type", trailMember.memberType)
                    .putNumber("free_day",trailMember.period)
                    .submitRaw("fb_feervip_get")
            }
        })
    }
}
