package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.setting.base.welcome.WelcomeAudioConfig;
import com.vallenix.android.setting.base.welcome.WelcomeAudioGroup;

import java.util.List;

import org.json.JSONObject;
import io.reactivex.Observable;

public interface TeacherAudioApi {


    /**
     * Every call returns an Observable of a BaseRsp wrapper, and every id travels as a query
     * parameter.
     */
    @HttpGet("/activity/teacherAudio/available")
    Observable<BaseRsp<Integer>> getAvailable();


    @HttpGet("/activity/teacherAudio")
    Observable<BaseRsp<WelcomeAudioConfig>> getConfig();

    @HttpGet("/activity/teacherAudio/audioList")
    Observable<BaseRsp<List<WelcomeAudioGroup>>> getAudioList(@QueryParam("activityId") long activityId);

    @HttpGet("/activity/teacherAudio/check")
    Observable<BaseRsp<Boolean>> checkAudio(@QueryParam("activityId") long activityId, @QueryParam("audioId") long audioId);

    /**
     * This POST also sends its ids as query parameters and has no body. It takes the activity, the
     * original audio and the current audio ids.
     */
    @HttpPost("/activity/teacherAudio/stat")
    Observable<BaseRsp<JSONObject>> recordStat(@QueryParam("activityId") long activityId,
                                               @QueryParam("originAudioId") long originAudioId, @QueryParam("currentAudioId") long currentAudioId);
}
