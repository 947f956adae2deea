/*
 * Declares a Retrofit GET for the notice aggregation entry, returned as an RxJava Single. Provider
 * computes the base URL from two host parts plus /im/android/. It asks the default ServiceProvider
 * for an implementation each time api3 is read.
 */
package unnamed

import com.vallenix.android.im.conversation.serviceaccount.ServiceAccountEntry
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET
import io.reactivex.Single as Observable2

interface ServiceAccountApi {
    @get:GET("notices/aggregation_entry")
    val aggregationEntry: Observable2<BaseRsp<ServiceAccountEntry?>>

    object Provider {
        val baseUrl: String
            get() = ApiHostProvider.getHost() + ServerUrls.getApiHost() + "/im/android/"

        @JvmStatic
        val api3: ServiceAccountApi
            get() = ServiceProvider.getDefault().getService(
                baseUrl,
                ServiceAccountApi::class.java
            )

    }

    companion object {
        val PROVIDER: Provider = Provider
    }
}
