package unnamed;

import com.vallenix.android.module.jidiban.services.SchoolEntryConfig;
import com.vallenix.android.module.jidiban.services.SchoolSeat;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The service H5Urls.getHostConfig() builds on the API host: the user's seat in the offline class
 * (OnlineSelectSeatStatusManager), and the school entry config of the offline home (OfflineJpbHomeViewModel).
 */
public interface HostConfig {

    /** path guessed */
    @GET("/primelecture/android/user_prime_lectures/school_seat")
    Observable<BaseRsp<SchoolSeat>> getSchoolSeat(@Query("user_lecture_id") long userLectureId);

    /** path guessed */
    @GET("/primelecture/android/user_prime_lectures/school_entry_config")
    Observable<BaseRsp<SchoolEntryConfig>> userLeavePage(@Query("user_lecture_id") long userLectureId);
}
