/*
 * Fetches the AI-teacher entry for a lecture and, if AiTeacherEntry.showEntry accepts the result,
 * shows a popup whose click opens the entry page. loadEntry runs the request on an IO thread and
 * delivers the result on the main thread. There, HTTP errors, empty responses and data all go
 * through one display path. hidePopup dismisses the same popup instance that loadEntry shows.
 */
package com.vallenix.android.ke.my.detail.utils

import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntry
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntryPopup
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntryRequest
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.AiTeacherApi
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.Router
import unnamed.TouristLoginManager
import unnamed.ApiRequest
import io.reactivex.schedulers.Schedulers as d6f

class KeAiTeacherEntryHelper(private val activity: BaseActivity) {
    /**
     * The popup is built on the first getPopup call, and every later call reuses that one
     * instance.
     */
    private val popup = lazy { AiTeacherEntryPopup(activity) }

    fun loadEntry(kePrefix: String, lectureId: Long) {
        // For tourist logins no request is sent, so no popup can appear.
        if (TouristLoginManager.getInstance().isTouristLogin) return

        AiTeacherApi.create()
            .fetchEntry(AiTeacherEntryRequest.buildLectureBody(lectureId))
            .toObservable()
            .subscribeOn(d6f.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<AiTeacherEntry>(activity) {
                // Errors and empty responses still pass null to showEntryPopup, so
                // AiTeacherEntry.showEntry decides whether anything is shown.
                override fun onHttpError(code: Int, error: Throwable?) {
                    showEntryPopup(null)
                }

                override fun onRspEmpty(rsp: BaseRsp<AiTeacherEntry>) {
                    showEntryPopup(null)
                }

                override fun onRspData(data: AiTeacherEntry) {
                    showEntryPopup(data)
                }


                private fun showEntryPopup(entry: AiTeacherEntry?) {
                    if (!AiTeacherEntry.showEntry(entry)) return
                    // The click callback captures kePrefix from loadEntry, so the opened page
                    // receives the course prefix along with the entry.
                    getPopup().show(entry) { openEntryPage(it, entry, kePrefix) }
                }

                @SensorsDataInstrumented
                private fun openEntryPage(v: View, entry: AiTeacherEntry?, kePrefix: String) {
                    Router.getInstance().open(
                        activity,
                        ApiRequest.Builder().setUrl("/aiteacher/entry")
                            .putParam("aiTeacherEntry", entry)
                            .putParam("keCourse", kePrefix)
                            .build()
                    )
                    // Reports the click to Sensors analytics after routing has been requested.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
    }

    private fun getPopup() = popup.value

    fun hidePopup() {
        getPopup().dismiss()
    }
}
