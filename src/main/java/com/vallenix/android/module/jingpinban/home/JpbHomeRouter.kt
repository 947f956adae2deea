/*
 * Intercepts the home routes and sends the user to a lecture home page, the buy page, or a sale
 * entry picked from server data. dispatchWithExtras goes on only when the context resolves to an
 * FbActivity. It tries saleGuideId first, then lectureId, and otherwise fetches the lecture list.
 * The annotated fields hold the route's parameters, with their defaults when absent, and every
 * open method builds a new request from that shared state. Because the methods are open,
 * subclasses can replace any destination.
 */
package com.vallenix.android.module.jingpinban.home

import android.content.Context
import android.os.Bundle
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.jingpinban.common.PrimeLectureItem
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.ActivityUtils
import unnamed.ActionInterceptor
import unnamed.ApiRequest
import io.reactivex.disposables.Disposable as Disposable
import unnamed.JpbHomeApi
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.RouteLauncher
import unnamed.RouterCallback
import unnamed.RouteHandlerKt
import unnamed.Router

/**
 * 精品班首页路由
 */
@Route(
    value = [
        "/jingpinban/home",
        "/{tiCourse}/offline/jingpinban/home",
        "/{keCourse}/offline/jingpinban/home/local"
    ],
    priority = 10
)
open class JpbHomeRouter : ActionInterceptor {
    @PathVariable
    @RequestParam
    private var tiCourse = "xingce"

    @RequestParam
    private var lectureId = 0L

    @RequestParam
    private var selectedGuideId = 0L

    @RequestParam
    private var saleGuideId = 0L

    @RequestParam
    private var saleCenterId = 0L

    @RequestParam
    private var slideGravity = 0

    @RequestParam(alternate = ["fb_source"])
    private var source: String? = null

    override fun dispatch(context: Context?, page: ApiRequest?, callback: RouterCallback?): Boolean =
        RouteHandlerKt.dispatch(this, context, page, callback)

    override fun dispatchWithExtras(
        context: Context?,
        launcher: RouteLauncher?,
        page: ApiRequest?,
        bundle: Bundle?,
        callback: RouterCallback?
    ): Boolean {
        val activity = ActivityUtils.getActivity(context)
        // Returning false marks the route as not handled; loadAndGoHome needs the activity's
        // dialogManager3.
        if (activity !is FbActivity) {
            return false
        }
        // A nonzero saleGuideId wins over lectureId: with saleGuideId 5 and lectureId 7, the buy
        // page opens with guide 5.
        if (saleGuideId != 0L) {
            return openBuy(activity, saleGuideId)
        }
        if (lectureId != 0L) {
            return openLecture(activity, lectureId)
        }
        // Reports success at once, even though the destination is picked later, when the list
        // request returns.
        loadAndGoHome(activity)
        return true
    }

    /**
     * The lecture id goes into the path, so lectureId 42 gives /jingpinban/home/42; the other
     * route state goes along as parameters.
     */
    open fun openLecture(context: Context, lectureId: Long): Boolean {
        return Router.getInstance().open(context, ApiRequest.Builder()
            .setUrl("/jingpinban/home/$lectureId")
            .putParam("selectedGuideId", selectedGuideId)
            .putParam("saleCenterId", saleCenterId)
            .putParam("source", source)
            .putParam("tiCourse", tiCourse)
            .putParam("slideGravity", slideGravity)
            .build())
    }

    /**
     * The guide id is passed in, not read from saleGuideId, so openSaleCenter can reuse this
     * method with saleCenterId.
     */
    open fun openBuy(context: Context, guideId: Long): Boolean {
        return Router.getInstance().open(context, ApiRequest.Builder()
            .setUrl("/jingpinban/buy")
            .putParam("saleGuideId", guideId)
            .putParam("selectedGuideId", selectedGuideId)
            .putParam("source", source)
            .putParam("tiCourse", tiCourse)
            .putParam("slideGravity", slideGravity)
            .build())
    }

    open fun openPrimeEntrance(context: Context): Boolean {
        return Router.getInstance().open(context, ApiRequest.Builder()
            .setUrl(String.format("/%s/prime/entrance", tiCourse))
            .putParam("source", source)
            .build())
    }

    open fun openSaleCenter(context: Context) {
        // Zero means no sale center was given, so the course's prime entrance opens instead.
        if(saleCenterId != 0L) {
            openBuy(context, saleCenterId)
        } else openPrimeEntrance(context)
    }

    open fun loadAndGoHome(activity: FbActivity) {
        // Results are handled on the main thread because the handlers show and dismiss dialogs and
        // start navigation.
        JpbHomeApi.instance.getLectureList(tiCourse, 0, 10)
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<List<PrimeLectureItem>>() {
                override fun onFinish() {
                    super.onFinish()
                    // Closes the dialog opened in onSubscribe when the observer's finish hook
                    // runs.
                    activity.dialogManager3.dismissCurrent()
                }

                override fun onRspData(lectureList: List<PrimeLectureItem>) {
                    // The first selected lecture picks the target; an empty list, or one with
                    // nothing selected, falls through to the sale center.
                    val selectedItem = lectureList.firstOrNull { it.isSelected }
                    if (selectedItem != null) {
                        openLecture(activity, selectedItem.id)
                    } else {
                        openSaleCenter(activity)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Shows a dialog with an empty message while the request is in flight.
                    activity.dialogManager3.show2(activity, "")
                }

                override fun onHttpError(code: Int, e: Throwable?) {
                    super.onHttpError(code, e)
                }
            })
    }
}
