package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.sundries.jpserverlist.data.PrimeEntranceV2;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.Observable;

/**
 * Service built by ApiServiceProvider3 against the api host root.
 */
public interface ApiService3 {

    /**
     * 获取学习资料下载链接 (the primelecture service's study material download url)
     */
    @GET("primelecture/android/user_prime_lectures/study_materials/download_url")
    Observable<BaseRsp<String>> getStudyMaterialDownloadUrl(@Query("user_study_material_id") String userStudyMaterialId);

    /** The prime-service entrance of a course (provinces, history). Path guessed: not in the code. */
    @GET("primelecture/android/prime_service/entrance/v2")
    Observable<BaseRsp<PrimeEntranceV2>> getPrimeEntrance(@Query("tiCourse") String tiCourse, @Query("entranceId") int entranceId);
}
