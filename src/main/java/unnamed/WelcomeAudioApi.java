/*
 * Retrofit interface for the teacher-audio activity endpoints: whether the feature is available,
 * its configuration, the audio list of an activity, a check of one audio within an activity, and a
 * POST that records a stat with the activity, origin audio and current audio ids.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.setting.base.welcome.WelcomeAudioConfig;
import com.vallenix.android.setting.base.welcome.WelcomeAudioGroup;

import java.util.List;

import org.json.JSONObject;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WelcomeAudioApi {

    /**
     * Builds the service on ApiUrls.getBaseUrlWithPort() plus a trailing slash; because every
     * endpoint path starts with /, Retrofit resolves it from the host root rather than from any
     * path in the base URL.
     */
    static WelcomeAudioApi getInstance() {
        return ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort() + "/", WelcomeAudioApi.class);
    }


    /**
     * Every call returns an Observable of a BaseRsp wrapper, and every id travels as a query
     * parameter.
     */
    @GET("/activity/teacherAudio/available")
    Observable<BaseRsp<Integer>> getAvailable();


    @GET("/activity/teacherAudio")
    Observable<BaseRsp<WelcomeAudioConfig>> getConfig();

    @GET("/activity/teacherAudio/audioList")
    Observable<BaseRsp<List<WelcomeAudioGroup>>> getAudioList(@Query("activityId") long activityId);

    @GET("/activity/teacherAudio/check")
    Observable<BaseRsp<Boolean>> checkAudio(@Query("activityId") long activityId, @Query("audioId") long audioId);

    /**
     * Although this is a POST, the three ids go in the query string and no request body is sent;
     * the response data is read as a JSONObject.
     */
    @POST("/activity/teacherAudio/stat")
    Observable<BaseRsp<JSONObject>> recordStat(@Query("activityId") long activityId,
                                               @Query("originAudioId") long originAudioId, @Query("currentAudioId") long currentAudioId);
}
