/*
 * Sends HTTP requests to arbitrary URLs through a Retrofit service on the www host and parses the
 * raw body with Moshi. Both get and post pass through request. It flattens the form into a string
 * map and hands it with the URL to a call factory. It then runs the call synchronously and rejects
 * non-2xx answers. post chooses between a form-encoded body and a JSON body.
 */
package com.vallenix.android.network.request

import com.vallenix.android.network.exception.HttpStatusException
import com.vallenix.android.network.form.BaseForm
import com.vallenix.android.retrofit.data.BaseRsp
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import java.lang.reflect.Type
import retrofit2.Call as ApiCall2
import unnamed.ServiceProvider as ApiClient
import retrofit2.http.Body as BodyParam
import unnamed.CollectionUtils
import unnamed.ApiHosts
import retrofit2.http.FormUrlEncoded as FormEncoded
import retrofit2.http.GET as GetRequest
import retrofit2.http.Url as ParameterMarker
import retrofit2.http.POST as PostRequest2
import retrofit2.http.QueryMap as QueryMap2
import retrofit2.http.FieldMap
import com.squareup.moshi.Types as TypeUtils
import retrofit2.http.QueryMap as dgd

object RetrofitRequestUtils {
    interface RequestApi {
        @PostRequest2
        @FormEncoded
        fun postForm(
            @ParameterMarker url: String,
            @dgd queries: Map<String, String?>,
            @FieldMap fields: Map<String, String?>
        ): ApiCall2<ResponseBody>

        @PostRequest2
        fun postJson(
            @ParameterMarker url: String,
            @dgd queries: Map<String, String?>,
            @BodyParam body: RequestBody
        ): ApiCall2<ResponseBody>

        @GetRequest
        fun get(
            @ParameterMarker url: String,
            @dgd queries: Map<String, String?>
        ): ApiCall2<ResponseBody>
    }

    /**
     * This is a custom getter, so the service is fetched from ApiClient on every access instead of
     * being kept in this object.
     */
    private val api: RequestApi get() = ApiClient.getInstance(0).getService(
        ApiHosts.wwwHost,
        RequestApi::class.java
    )

    fun <T> get(
        baseUrl: String,
        form: BaseForm?,
        type: Type,
        wrapped: Boolean
    ) = request<T>(baseUrl, form, type, wrapped)

    /**
     * An empty json string takes the form branch, the same as null.
     */
    fun <T> post(url: String, form: BaseForm?, json:String?,type: Type, wrapped: Boolean) =
        request<T>(url, form, type, wrapped) { url, queries ->
            if (json.isNullOrEmpty()) {
                // without a JSON body the parameters are also sent as form fields
                api.postForm(url, queries, queries)
            } else {
                api.postJson(
                    url, queries,
                    json.toRequestBody("application/json".toMediaType())
                )
            }
        }

    /**
     * A refused answer (a status other than 2xx) throws HttpStatusException with its status, which
     * the observers hand to the app's error handler (a 401 signs out). Otherwise returns null if the
     * call, its body or the parsed value is null; with wrap, the JSON is parsed as BaseRsp<T> and
     * only its data is returned.
     */
    fun <T> request(
        url: String,
        form: BaseForm?,
        type: Type,
        wrap: Boolean,
        creator: (url: String, queries: Map<String, String?>) -> ApiCall2<ResponseBody>? = { url, queries ->
            api.get(url, queries)
        }
    ): T? {
        // A later parameter with the same name overwrites an earlier one. A null form or an empty
        // parameter list gives an empty map, so no parameters are sent.
        val h = HashMap<String, String>()
        if (form != null && CollectionUtils.isNotEmpty(form.listParams())) {
            form.listParams().forEach {
                h[it.name] = it.value
            }
        }
        // execute() blocks the calling thread until the response arrives. use closes the body
        // after parsing, whichever branch runs.
        return creator(url, h)?.execute()?.also { if (!it.isSuccessful) throw HttpStatusException(it.code(), it.raw()) }
            ?.body()?.use {
            if (wrap) {
                val rsp =
                    moshi.adapter<BaseRsp<T>>(TypeUtils.newParameterizedType(BaseRsp::class.java, type)).fromJson(it.source())
                rsp?.data
            } else {
                moshi.adapter<T>(type).fromJson(it.source())
            }
        }
    }

    /**
     * Built with no custom adapters or factories added.
     */
    private var moshi: Moshi = Moshi.Builder().build()
}
