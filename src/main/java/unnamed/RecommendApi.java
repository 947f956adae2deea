package unnamed;

import com.vallenix.android.business.advert.RecLectureWrapper;
import com.vallenix.android.retrofit.data.TiRsp;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The recommendation service: the form names the service (serviceName), what to recommend for
 * (objectType, objectId, coursePrefix) and how many (count).
 */
public interface RecommendApi {

    @FormUrlEncoded
    @POST("recommend")
    Observable<TiRsp<RecLectureWrapper>> postMap(@FieldMap Map<String, String> form);
}
