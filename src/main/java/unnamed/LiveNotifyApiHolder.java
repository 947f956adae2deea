package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.setting.livenotify.LiveNotifySetting;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The live-remind setting on the push host, beside SettingMenuApi's menu config (the paths are
 * this project's; the program's own ones are not known).
 */
public final class LiveNotifyApiHolder {

    public interface LiveNotifyApi {
        @GET("/push/android/app/setting/live_notify")
        Observable<BaseRsp<LiveNotifySetting>> getSetting();

        @POST("/push/android/app/setting/live_notify")
        Observable<BaseRsp<Boolean>> updateSetting(@Body LiveNotifySetting setting);
    }

    public static LiveNotifyApi getApi() {
        // Resolved on every call, against the same host as SettingMenuApi.
        return ServiceProvider.getDefault().getService(
                ApiHostProvider.getUrlPrefix() + ServerUrls.getApiHost(),
                LiveNotifyApi.class
        );
    }
}
