package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.sundries.jpserverlist.data.PrimeEntrance;
import com.vallenix.android.sundries.jpserverlist.data.PrimeLectureEntranceV2;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The prime-service entrance page's requests, on the api host root like ApiService3. Both paths
 * are guessed: the code names neither.
 */
public interface PrimeEntranceApi {

    static PrimeEntranceApi getInstance() {
        String format = String.format("%s%s/", ApiHostProvider.getUrlPrefix(), ServerUrls.getApiHost());
        return ServiceProvider.getDefault().getService(format, PrimeEntranceApi.class);
    }

    /** The older single-response entrance of a course: history, sales, lecture, own services. */
    @GET("primelecture/android/prime_service/entrance")
    Observable<BaseRsp<PrimeEntrance>> getPrimeEntrance(@Query("tiCourse") String tiCourse);

    /** The lecture banner of one entrance for one province (0: none chosen). */
    @GET("primelecture/android/prime_service/lecture_entrance")
    Observable<BaseRsp<PrimeLectureEntranceV2>> getLectureEntrance(@Query("entranceId") int entranceId, @Query("provinceId") int provinceId);
}
