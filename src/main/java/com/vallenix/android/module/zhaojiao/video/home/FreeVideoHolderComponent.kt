/*
 * Handles the actions on free course items: reserving a reminder, opening an episode and showing a
 * material popup. Each network call runs on the io scheduler, is observed on the main thread and
 * is bound to lifecycleOwner through ApiObserverCommon. A reservation first checks the login
 * state, then calls getRemind. On success it marks the item reserved, re-renders it through the
 * caller's consumer and then queries the assistant entrance. That query either shows a join popup
 * or falls back to the reservation toast or WxServeAct popup. memberState is set from outside and
 * passed to ZJVideoUtil.openEpisode.
 */
package com.vallenix.android.module.zhaojiao.video.home

import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.advert.assistant.AssistantEntranceInfo
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.zhaojiao.video.R
import com.vallenix.android.module.zhaojiao.video.WxServeAct
import com.vallenix.android.module.zhaojiao.video.ZJVideoUtil
import com.vallenix.android.module.zhaojiao.video.column.bean.ColumnItemBean
import com.vallenix.android.module.zhaojiao.video.data.EpisodeInfo
import com.vallenix.android.module.zhaojiao.video.data.MaterialInfoBean
import com.vallenix.android.module.zhaojiao.video.data.RemindBean
import com.vallenix.android.module.zhaojiao.video.data.ZJVipBean
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.zhaojiao.common.observer.ApiObserverCommon
import com.google.gson.Gson
import unnamed.ApiRequest
import androidx.core.util.Consumer as Consumer3
import unnamed.CoursePopupApi
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.Router
import unnamed.ServiceLocator4
import unnamed.UserSession
import io.reactivex.schedulers.Schedulers as d6f

class FreeVideoHolderComponent(
    val lifecycleOwner: LifecycleProvider,
    private val context: FbActivity,
    private val viewRoot: ViewGroup,
    private val examDirection: Long) {
    private val wxServeAct: WxServeAct = WxServeAct(lifecycleOwner, context)
    var memberState: UserMemberState? = null
    private val dialogManager = context.dialogManager3

    private fun checkAndRemind(remindBean: RemindBean) {
        loadAssistantEntrance { onRemindSuccess(remindBean, it) }
    }

    /**
     * The Boolean is not read. Both call sites in loadAssistantEntrance pass true.
     */
    private fun onRemindSuccess(remindBean: RemindBean, it: Boolean?) {
        // When no activity payload is present, only the plain success toast is shown, saying a
        // notification will arrive five minutes before class.
        if (TextUtils.isEmpty(remindBean.activity)) {
            ToastUtils.showShort("预约成功! 上课前5分钟将以通知形式提醒您~")
            return
        }
        // The activity field holds a JSON string, which Gson parses into ZJVipBean. Gson throws if
        // that JSON is malformed.
        val bean: ZJVipBean = Gson().fromJson(remindBean.activity, ZJVipBean::class.java)
        // descrip is copied into subscribe.vipActInfo so the popup built from subscribe carries
        // that text.
        if (bean.subscribe != null) {
            bean.subscribe?.vipActInfo = bean.descrip
        }
        // The same popup is used in loadMaterialInfo with 2 in place of 1.
        wxServeAct.showPopup(bean.subscribe, examDirection, viewRoot, 1, 0)
    }

    private fun loadAssistantEntrance(callback : Consumer3<Boolean>?) {
        val map = mutableMapOf<String, String>()
        map["examDirect"] = examDirection.toString()
        val request = CoursePopupApi.getService()
                .getAssistantEntrance("49", map)
                .subscribeOn(d6f.io())
                .observeOn(MainSchedulers.mainThread())

        request.subscribe(object : ApiObserverCommon<BaseRsp<AssistantEntranceInfo>>(lifecycleOwner) {

            override fun onSuccess(rsp: BaseRsp<AssistantEntranceInfo>) {
                // When the entrance is shown, only the assistant popup appears and the callback is
                // not called. In that case the reservation toast or popup from onRemindSuccess is
                // skipped.
                if (rsp.data.isShow) {
                    val link = rsp.data.link
                    showAssistPopup(link)
                } else {
                    callback?.accept(true)
                    return
                }
            }

            // A failed request is treated like a hidden entrance, so the reservation feedback
            // still appears.
            override fun dispatchError(e: Throwable?) {
                callback?.accept(true)
            }

            override fun onRequestFinished() {
                super.onRequestFinished()
                // When the request finishes, this dismisses whatever dialog dialogManager is
                // currently showing.
                dialogManager.dismissCurrent()
            }
        })
    }

    fun onRemindClick(columnItemBean: ColumnItemBean, remindRenderConsumer : Consumer3<ColumnItemBean?>) {
        //登录检测
        if (UserSession.getInstance().isGuest()) {
            Router.getInstance().open(context, ApiRequest.Builder().setUrl("/login/router")
                    .putParam("com.vallenix.android.log.event.original_button", "登录注册").build())
            return
        }
        // Only an item with status 0 and remindStatus 0 is reserved. For example, status 0 with
        // remindStatus 1 goes to loadPlayInfo, which then shows the not-started toast.
        if (columnItemBean.status == 0 && columnItemBean.remindStatus == 0) { //预约
            val request = ServiceLocator4.getService().getRemind(
                    columnItemBean.id,
                    examDirection
            ).subscribeOn(d6f.io()
            ).observeOn(MainSchedulers.mainThread())

            request.subscribe(object : ApiObserverCommon<BaseRsp<RemindBean>>(lifecycleOwner) {

                override fun onSuccess(rsp: BaseRsp<RemindBean>) {
                    if (rsp.data.success) {
                        // The bean is changed in place before the consumer is called, so the
                        // renderer sees the reserved state.
                        columnItemBean.remindStatus = 1
                        remindRenderConsumer.accept(columnItemBean)
                        checkAndRemind(rsp.data)
                    } else {
                        // success false leaves remindStatus unchanged and shows a retry toast.
                        ToastUtils.showShort("系统走神儿啦，请再试一下吧～")
                    }

                }
            })
        } else {
            loadPlayInfo(columnItemBean.id, columnItemBean)
        }
    }

    fun onColumnItemClick(columnItemBean: ColumnItemBean) {
        loadPlayInfo(columnItemBean.id, columnItemBean)
    }

    private fun loadPlayInfo(id: Long, bean: ColumnItemBean) {
        // The loading dialog, shown with an empty message, is dismissed in onRequestFinished.
        dialogManager.show2(context, "")
        val request = ServiceLocator4.getService().getEpisodeInfo(id)
                .subscribeOn(d6f.io())
                .observeOn(MainSchedulers.mainThread())

        request.subscribe(object : ApiObserverCommon<BaseRsp<EpisodeInfo>>(lifecycleOwner) {

            override fun onSuccess(rsp: BaseRsp<EpisodeInfo>) {
                // The server's status wins, and bean.status is used only when data or its status
                // is null. Status 1 or 3 opens the episode and 0 shows the not-started toast. Any
                // other value, such as 2, shows the replay-being-generated toast.
                val status = rsp.data?.status ?: bean.status
                when (status) {
                    1, 3 -> {
                        ZJVideoUtil.openEpisode(context, rsp.data, bean, memberState)
                    }
                    0 -> {
                        ToastUtils.showShort("课程暂未开播，小可爱稍后再来吧～")
                    }
                    else -> {
                        ToastUtils.showShort("课程回放正在生成中，小可爱稍后再来吧～")
                    }
                }
            }

            override fun onRequestFinished() {
                super.onRequestFinished()
                dialogManager.dismissCurrent()
            }
        })
    }

    fun loadMaterialInfo(materialId: Long) {
        dialogManager.show2(context, "")
        val request = ServiceLocator4.getService().getMaterial(materialId)
                .subscribeOn(d6f.io())
                .observeOn(MainSchedulers.mainThread())

        request.subscribe(object : ApiObserverCommon<BaseRsp<MaterialInfoBean>>(lifecycleOwner) {
            override fun onRequestFinished() {
                super.onRequestFinished()
                dialogManager.dismissCurrent()
            }

            override fun onSuccess(rsp: BaseRsp<MaterialInfoBean>) {
                wxServeAct.showPopup(rsp.data, examDirection, viewRoot, 2, 0)
            }


        })
    }

    private fun showAssistPopup(link: String) {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.zjvideo_layout_assist, viewRoot, false)
        // 声明弹窗
        val assistPop = PopupWindow(view, -1, -1, true)

        // A background drawable is set so that touches outside the popup can dismiss it, which
        // works together with isOutsideTouchable.
        assistPop.setBackgroundDrawable(BitmapDrawable())
        assistPop.isOutsideTouchable = true
        // The !! throws if the inflated layout lacks viewClose. The same holds for viewJoin below.
        view.findViewById<View>(R.id.viewClose)!!.setOnClickListener {
            dismissPopup(assistPop, it)
        }
        view.findViewById<View>(R.id.viewJoin)!!.setOnClickListener {
            onJoinClick(link, it)
        }
        if (!assistPop.isShowing) {
            // The popup is placed at the top of the window that holds viewRoot, with no offset.
            assistPop.showAtLocation(viewRoot, Gravity.TOP, 0, 0)
        }

    }

    private fun onJoinClick(link: String, view: View) {
        // An empty link makes the join button do nothing, and the popup stays open.
        if (!TextUtils.isEmpty(link)) {
            Router.getInstance().openUrl(context, link)
        }
    }

    private fun dismissPopup(assistPop: PopupWindow, view: View) {
        assistPop.dismiss()
    }
}
