/*
 * Retrofit interface that fetches the settings menu configuration as an RxJava Observable of
 * BaseRsp<SettingEntry>; createApi builds it against the URL prefix joined with the server API
 * host.
 */
package unnamed

import retrofit2.http.GET as ApiGet
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.setting.base.entry.SettingEntry
import io.reactivex.Observable as kib

interface SettingMenuApi {
    @ApiGet("/push/android/app/setting/menu_config")
    fun getMenuConfig(): kib<BaseRsp<SettingEntry>>

    companion object {
        @JvmStatic
        fun createApi(): SettingMenuApi {
            val pushHost = ApiHostProvider.getUrlPrefix() + ServerUrls.getApiHost()
            return ServiceProvider.getDefault().getService(pushHost, SettingMenuApi::class.java)
        }
    }
}
