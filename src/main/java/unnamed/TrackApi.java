package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.zhaojiao.common.studytrack.data.HeartBeatBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * StudyTrackManager's study heartbeat: the answer carries the next report interval (nTime) and the
 * foreground window (inTime), both in seconds.
 */
public interface TrackApi {
    /**
     * path guessed
     */
    @GET("zj/study/heartbeat")
    Observable<BaseRsp<HeartBeatBean>> heartBeat(@Query("type") int type, @Query("sourceId") long sourceId);
}
