package unnamed;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Client messages (download failure reports of ClientReporter) sent to the live host, as the
 * replay downloads of ApiService2 are.
 */
public interface ClientMessageApi {

    static ClientMessageApi getInstance() {
        return ServiceProvider.getDefault().getService(ApiService2.liveReplayHost(), ClientMessageApi.class);
    }

    /**
     * path guessed
     */
    @POST("/android/client/messages")
    Observable<ResponseBody> postClientMessage(@Body RequestBody body);

    /**
     * json is the already serialized {"clientMessage": ...} object.
     */
    default Observable<ResponseBody> sendClientMessage(String json) {
        return postClientMessage(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }
}
