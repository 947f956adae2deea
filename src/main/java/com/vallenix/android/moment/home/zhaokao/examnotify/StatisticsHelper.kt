/*
 * Reports exam-notice page views to analytics and tags each one with whether the user's resume
 * completion score is zero. The first report fetches the score through the API, caches it in
 * completionScore and sends once the response arrives; later reports use the cached value at once.
 */
package com.vallenix.android.moment.home.zhaokao.examnotify

import com.vallenix.android.moment.home.zhaokao.data.ResumeInfo
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.AnalyticsEventBuilder
import unnamed.ApiClient
import androidx.core.util.Consumer as Consumer3

class StatisticsHelper {

    var completionScore: Int? = null

    /**
     * 简历完整度
     */
    private fun requestUserType(e: Consumer3<Int?>) {
        // The cache is filled only inside the callback, so calls made before the first response
        // each start their own request.
        if (completionScore == null) {
            ApiClient.getApi().getResumeInfo(0).subscribe(object : BaseRspObserver<ResumeInfo>() {
                override fun onRspData(resumeInfo: ResumeInfo) {
                    completionScore = resumeInfo.completionScore
                    e.accept(completionScore)
                }
            })
        } else {
            e.accept(completionScore)
        }
    }

    fun recordPageView(pageName: String) {
        requestUserType {
            reportExamNotice(pageName, it)
        }
    }

    companion object {
        /**
         * A score of 0 maps user_type to 否; any other value, null included, maps to 是. For
         * example, 45 and null both give 是.
         */
        private fun reportExamNotice(pageName: String, integer: Int?) {
            AnalyticsEventBuilder.obtain().putCourseList()
                .putString("current_page", pageName)
                .putString("user_type", if (integer == 0) "否" else "是")
                .submitRaw("fb_exam_notice")
        }
    }
}
