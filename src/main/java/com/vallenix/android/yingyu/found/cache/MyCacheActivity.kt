/*
 * Shows a screen with a test paper entry and a course entry; tapping either one opens a download
 * page for the activity's current tiCourse. Click listeners go through companion helpers, which
 * call back into the activity to navigate and then report the click to the Sensors Data tracker.
 */
package com.vallenix.android.yingyu.found.cache

import android.os.Bundle
import android.view.View
import com.vallenix.android.business.cet.common.page.CetActivity
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.yingyu.databinding.YingyuMyCacheActivityBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ApiRequest
import unnamed.Router
import unnamed.TiCourseUrls

@Route("/{tiCourse}/user/cache")
class MyCacheActivity : CetActivity() {
    @ViewBinding lateinit var binding: YingyuMyCacheActivityBinding

    /**
     * Builds a router request for the lecture download path, passing tiCourse as a named parameter
     * instead of putting it in a URL.
     */
    fun openLectureDownload() {

        val request = ApiRequest.Builder().path("/download/lecture")
            .putParam("tiCourse", tiCourse)
            .build()
        Router.instance().open(this, request)
    }

    fun openPdfDownload() {
        // The path template and the current tiCourse go to TiCourseUrls.buildCourseUrl, and the
        // resulting URL is opened directly rather than through a request.
        Router.instance().openUrl(this, TiCourseUrls.buildCourseUrl("/{tiCourse}/download/pdf", tiCourse))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is read only after super.onCreate; reading a lateinit field before it is
        // assigned throws.
        binding.testPaper.setOnClickListener {
            onPdfDownloadClick(this, it)
        }

        binding.course.setOnClickListener {
            onLectureDownloadClick(this, it)
        }
    }

    companion object {
        /**
         * Navigation runs before tracking, so if the open call throws, the click is never
         * recorded.
         */
        @JvmStatic
        @SensorsDataInstrumented
        fun onPdfDownloadClick(activity: MyCacheActivity, view: View) {
            activity.openPdfDownload()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        @SensorsDataInstrumented
        fun onLectureDownloadClick(activity: MyCacheActivity, view: View) {
            activity.openLectureDownload()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

}
