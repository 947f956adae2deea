/*
 * Retrofit service that asks whether interview practice was bought. Its host is picked from the
 * app config: plain HTTP to the test host on the dev server, HTTPS to the production host
 * otherwise.
 */
package unnamed

import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as Observable3
import retrofit2.http.GET as sg6

interface InterviewPracticeApi {

    @sg6("/android/interview/practice/bought")
    fun fetchPracticeBought(): Observable3<BaseRsp<Boolean>>

    companion object {
        private val TEACHER_BASE_URL = "teacherapi." + ApiHosts.testDomain
        private val JIAOSHI_BASE_URL = "jiaoshi." + ApiHosts.prodDomain

        // Evaluated once, when the companion is initialized, so a later change of the dev-server
        // flag does not change this URL.
        val BASE_URL: String = when {
            FbAppConfig.getInstance().isDevServer -> "http://$TEACHER_BASE_URL"
            else -> "https://$JIAOSHI_BASE_URL"
        }

        @JvmStatic
        fun create(): InterviewPracticeApi {
            return ServiceProvider.getInstance(0).getService(
                BASE_URL,
                InterviewPracticeApi::class.java
            )
        }
    }
}
