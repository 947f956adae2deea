package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Turning down a question put to the user (RejectActivity), on the moment host as MomentApi.
 */
public interface RejectApi {

    static RejectApi getInstance() {
        return ServiceProvider.getDefault().getService(ApiHosts.heraHost, RejectApi.class);
    }

    /**
     * Rejects the question with a reason code (RejectReason) and the user's words in the body.
     * Path guessed.
     */
    @POST("/android/qa/reject")
    Observable<BaseRsp<Boolean>> submitReject(@Query("questionId") long questionId, @Query("reason") int reason,
            @Body ValueHolder value);
}
