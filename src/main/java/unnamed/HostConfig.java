package unnamed;

import com.vallenix.android.module.jidiban.services.SchoolSeat;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The service H5Urls.getHostConfig() builds on the API host: the user's seat in the offline class
 * (OnlineSelectSeatStatusManager).
 */
public interface HostConfig {

    /** path guessed */
    @GET("/primelecture/android/user_prime_lectures/school_seat")
    Observable<BaseRsp<SchoolSeat>> getSchoolSeat(@Query("user_lecture_id") long userLectureId);
}
