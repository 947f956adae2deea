/*
 * Declares Retrofit GET endpoints for listening materials, both returning RxJava Observables. The
 * companion builds a service instance whose base URL is chosen by the dev-server flag and includes
 * the course segment.
 */
package unnamed

import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.module.yingyu.listen.data.ListenMaterial
import com.vallenix.android.module.yingyu.listen.data.MaterialGroup
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.Query as rfd
import retrofit2.http.GET as sg6
import io.reactivex.Observable as kib

interface ListenMaterialApi {
    /**
     * 资料列表
     */
    @sg6("materials?format=json")
    fun listMaterials(@rfd("ids") ids: String): kib<List<ListenMaterial>>

    /**
     * 查询子资料列表
     *
     * 根据父资料id查询子资料列表
     */
    @sg6("subMaterials")
    fun listSubMaterials(@rfd("id") materialId: Long): kib<BaseRsp<List<MaterialGroup>>>

    companion object ApiHolder {
        fun createApi(tiCourse: String?): ListenMaterialApi {
            val debugTag = if (FbAppConfig.getInstance().isDevServer()) "test-api.example/tiku" else "api.example/tiku"
            // A null tiCourse becomes the text "null" in the URL through string concatenation; the
            // trailing slash lets Retrofit resolve the relative endpoint paths.
            val baseUrl = ApiHostProvider.getProtocol() + debugTag + "/android/" + tiCourse + "/"
            return ApiClient.getDefault().getService(baseUrl, ListenMaterialApi::class.java)
        }
    }
}
