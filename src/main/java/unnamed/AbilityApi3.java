/*
 * Declares a Retrofit POST to ability/test that sends the format query parameter and emits the
 * BaseRsp-wrapped Exercise as an RxJava Observable.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AbilityApi3 {
    @POST("ability/test")
    Observable<BaseRsp<Exercise>> fetchAbilityTest(@Query("format") String format);

}
