/*
 * Declares a Retrofit service that POSTs a raw request body to "entry" and returns an RxJava
 * Single of a wrapped AiTeacherEntry.
 */
package unnamed

import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntry
import com.vallenix.android.retrofit.data.BaseRsp
import okhttp3.RequestBody
import io.reactivex.Single as Observable2
import retrofit2.http.POST as e0c
import retrofit2.http.Body as or0

interface AiTeacherApi {

    @e0c("entry")
    fun fetchEntry(
        @or0 request: RequestBody
    ): Observable2<BaseRsp<AiTeacherEntry>>

    companion object {
        @JvmStatic
        fun create(): AiTeacherApi {
            // Takes service instance 0; the relative "entry" path resolves under this base, which
            // ends with a slash.
            return ServiceProvider.getInstance(0).getService(
                ServerUrls.getApiBaseUrl() + "/ai/android/",
                AiTeacherApi::class.java
            )
        }
    }
}
