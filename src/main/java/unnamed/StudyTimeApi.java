package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;

public interface StudyTimeApi {

    /**
     * Posts a study-time update of the given type. The response body is untyped.
     */
    @Endpoint("appSign/updateStudyTime")
    Observable<BaseRsp<Object>> updateStudyTime(
            @Param("type") int type,
            @Param("time") long time);
}
