package unnamed;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.moment.question.replier.data.ReplierTag;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The repliers one can put a question to (the replier lists), on the moment host as MomentApi.
 */
public interface ReplierApi {

    static ReplierApi getInstance() {
        return ServiceProvider.getDefault().getService(ApiHosts.heraHost, ReplierApi.class);
    }

    /**
     * One page of repliers of a type (a tag id, or -1 for the new ones), from the score cursor.
     * Path guessed.
     */
    @GET("/android/qa/replier/list")
    Observable<BaseRsp<List<UserInfo>>> listRepliers(@Query("type") int type, @Query("score") Double score,
            @Query("num") int num);

    /**
     * The replier tags. Path guessed.
     */
    @GET("/android/qa/replier/tag/list")
    Observable<BaseRsp<List<ReplierTag>>> listReplierTags();
}
