package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.setting.base.welcome.WelcomeAudioConfig;
import com.vallenix.android.setting.base.welcome.WelcomeAudioGroup;

import java.util.List;

import org.json.JSONObject;

public interface TeacherAudioApi {


    /**
     * Every call returns an Observable3 of a BaseRsp wrapper, and every id travels as a query
     * parameter.
     */
    @HttpGet("/activity/teacherAudio/available")
    Observable3<BaseRsp<Integer>> getAvailable();


    @HttpGet("/activity/teacherAudio")
    Observable3<BaseRsp<WelcomeAudioConfig>> getConfig();

    @HttpGet("/activity/teacherAudio/audioList")
    Observable3<BaseRsp<List<WelcomeAudioGroup>>> getAudioList(@QueryParam("activityId") long activityId);

    @HttpGet("/activity/teacherAudio/check")
    Observable3<BaseRsp<Boolean>> checkAudio(@QueryParam("activityId") long activityId, @QueryParam("audioId") long audioId);

    /**
     * This POST also sends its ids as query parameters and has no body. It takes the activity, the
     * original audio and the current audio ids.
     */
    @HttpPost("/activity/teacherAudio/stat")
    Observable3<BaseRsp<JSONObject>> recordStat(@QueryParam("activityId") long activityId,
                                               @QueryParam("originAudioId") long originAudioId, @QueryParam("currentAudioId") long currentAudioId);
}
