/*
 * Fetches the detail record of one dynamic resource by identifier, using a blocking HTTP GET, and
 * parses the JSON body into its data field.
 */
package unnamed

import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.base.data.DynamicDetail
import com.vallenix.android.lib.dynamic.res.base.data.DynamicDetailRsp
import okhttp3.OkHttpClient
import okhttp3.Request

object DynamicResourceFetcher {
    /**
     * Built once, when the object is first used. The identifier is appended unescaped to the end
     * of this query string.
     */
    private val DETAIL_URL: String = ApiHostProvider.getScheme() + ApiHostProvider.host("resources.", ApiHosts.prodDomain) + "/apps-server/api/app_resources/detail?resource_group=common_android&url_type=https&app=gwy&resource_identifier="

    fun fetchDetail(okHttpClient: OkHttpClient, name: String, identifier: String): DynamicDetail? {
        try {
            val request = Request.Builder()
                .url(DETAIL_URL + identifier)
                .get()
                .build()
            // execute() blocks the calling thread until the response arrives.
            val response = okHttpClient.newCall(request).execute()
            val body = response.body
            return if (body != null) {
                val bodyStr = body.string()
                if (bodyStr != null) {
                    val rsp = JsonUtils.fromJson<DynamicDetailRsp>(bodyStr, DynamicDetailRsp::class.java)
                    rsp?.data
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DynamicResLogger.instance.logFetchDetailFailed(name, DETAIL_URL + identifier, e)
            return null
        }
    }
}
