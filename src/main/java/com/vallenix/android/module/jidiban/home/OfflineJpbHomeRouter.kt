/*
 * Route interceptor that sends a request either to a purchase page or to an offline lecture home
 * page. The router fills the annotated fields from the request, and then dispatchWithExtras
 * chooses the target. A nonzero saleGuideId opens the buy page. Otherwise a nonzero lectureId
 * opens that lecture's home. With neither, it fetches the lecture list for tiCourse and keCourse,
 * picks one lecture and opens its home once the fetch finishes.
 */
package com.vallenix.android.module.jidiban.home

import android.content.Context
import android.os.Bundle
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.jingpinban.common.PrimeLectureItem
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.blankj.utilcode.util.ToastUtils
import unnamed.ActivityUtils
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.disposables.Disposable as i24
import unnamed.ActionInterceptor
import unnamed.Router
import unnamed.ApiRequest
import unnamed.RouteLauncher
import unnamed.RouterCallback
import unnamed.ShareUrls

class OfflineJpbHomeRouter: ActionInterceptor {

    @RequestParam
    private var lectureId = 0L //非空且saleGuideId为空时，跳转离线首页

    @RequestParam
    private var saleGuideId = 0L //非空时，跳转购买页

    /**
     * Only forwarded to the buy page.
     */
    @RequestParam
    private var selectedGuideId = 0L //选中商品id,跳转购买页用

    @RequestParam
    private var slideGravity = 0

    @PathVariable
    private var tiCourse: String? = null
    @PathVariable
    private var keCourse: String? = null
    /**
     * Also filled from the "fb_source" key.
     */
    @RequestParam(alternate = ["fb_source"])
    private var source: String? = null

    override fun dispatchWithExtras(
        context: Context,
        launcher: RouteLauncher?,
        page: ApiRequest?,
        bundle: Bundle?,
        callback: RouterCallback?
    ): Boolean {
        // saleGuideId is checked first, so a request carrying both ids goes to the buy page.
        when {
            saleGuideId != 0L -> openBuyPage(context, saleGuideId)
            lectureId != 0L -> openOfflineHome(context, lectureId)
            else -> loadLectureAndRoute(context) { openOfflineHome(context, it) }
        }
        // Reports the route as handled even when routing is still pending or is abandoned in
        // loadLectureAndRoute.
        return true
    }

    private fun loadLectureAndRoute(context: Context, callback: (Long) -> Unit) {
        // An FbActivity is needed for the dialog and the observer; any other context ends here
        // without routing.
        val activity = ActivityUtils.getActivity(context) as? FbActivity ?: return
        // Sentinel returned for an empty list, so onData can tell that no lecture was found.
        val defaultLecture = PrimeLectureItem()
        ShareUrls.getShareConfig()
            .getPrimeLecturesByMode(tiCourse, keCourse, 0, 20, -1)
            .map { rsp: BaseRsp<List<PrimeLectureItem>> ->
                val data: List<PrimeLectureItem> = rsp.dataWhenSuccess
                var result: PrimeLectureItem? = null
                var firstOnline: PrimeLectureItem? = null
                // Only items whose isOnline is false are considered: the first one is kept as a
                // fallback, and the first one with isSelected wins and ends the loop.
                for (item in data) {
                    if (!item.isOnline) {
                        if (firstOnline == null) {
                            firstOnline = item
                        }
                        if (item.isSelected) {
                            result = item
                            break
                        }
                    }
                }
                // Example: for [A online, B not online, C not online and selected] the result is
                // C; if all items are online it is A; for an empty list it is the sentinel.
                result ?: (firstOnline ?: (data.firstOrNull() ?: defaultLecture))
            }
            .subscribeOn(d6f.io())
            .observeOn(cj.mainThread())
            .subscribe(object : BaseObserver<PrimeLectureItem>(activity) {
                override fun onSubscribe(d: i24) {
                    super.onSubscribe(d)
                    // A loading dialog covers the request from subscription until onFinish
                    // dismisses it.
                    activity.dialogManager.show2(activity, "")
                }

                override fun onFinish() {
                    super.onFinish()
                    activity.dialogManager.dismissCurrent()
                }

                override fun onData(t: PrimeLectureItem) {
                    // The sentinel means nothing was found, so a toast is shown instead of
                    // routing.
                    if (t != defaultLecture) {
                        callback(t.id)
                    } else {
                        ToastUtils.showShort("没有课程")
                    }
                }
            })
    }

    private fun openBuyPage(context: Context, saleGuideId: Long) {
        // Forwards the route fields to the buy page; keCourse is not passed here.
        val request = ApiRequest.Builder()
            .setUrl("/jingpinban/buy")
            .putParam("saleGuideId", saleGuideId)
            .putParam("selectedGuideId", selectedGuideId)
            .putParam("source", source)
            .putParam("tiCourse", tiCourse)
            .putParam("slideGravity", slideGravity)
            .build()
        Router.getInstance().open(context, request)
    }

    private fun openOfflineHome(context: Context, lectureId: Long) {
        // The lecture id becomes part of the path, and the course, source and slide values go
        // along as parameters for the home activity.
        val request = ApiRequest.Builder()
            .setUrl("/offline/jingpinban/home/$lectureId")
            .putParam("tiCourse", tiCourse)
            .putParam("keCourse", keCourse)
            .putParam("source", source)
            .putParam("slideGravity", slideGravity)
            .build()
        Router.getInstance().open(context, request)
    }
}
