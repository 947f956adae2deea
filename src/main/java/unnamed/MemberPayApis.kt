/*
 * Retrofit service whose calls return RxJava Observables of BaseRsp. It covers member-center
 * detail, sale-center product groups and rights, each selected by query parameters. getMemberApi
 * asks the default ServiceProvider for an implementation. The host it uses is rebuilt on every
 * access from the ServerUrls scheme and host, plus a trailing slash.
 */
package unnamed

import com.vallenix.android.module.vip.data.MemberConfig
import com.vallenix.android.module.vip.pay.MemberProductGroupInfo
import com.vallenix.android.module.vip.rights.data.MemberRights
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Observable as Observable3

interface MemberPayApis {

    @GET("/android/v3/member_centers/detail")
    fun getMemberDetail(
        @Query("type") memberType: Int
    ): Observable3<BaseRsp<MemberConfig>>

    @GET("/android/v3/member_centers/sale_center")
    fun getMemberProducts(
        @Query("member_sale_center_id") memberSaleCenterId: Int,
        @Query("source_type") sourceType: Int = 0,
    ): Observable3<BaseRsp<List<MemberProductGroupInfo>>>

    /**
     * The rights page of one member type: its config, the user's member state and the rights
     * modules (MemberRightsFragment).
     */
    @GET("/android/v3/member_centers/rights")
    fun getMemberRights(
        @Query("type") memberType: Int
    ): Observable3<BaseRsp<MemberRights>>

    companion object {
        val host: String
            get() = ServerUrls.getSchemeHost() + "/"

        fun getMemberApi(): MemberPayApis =
            ServiceProvider.getDefault().getService(host, MemberPayApis::class.java)
    }
}
