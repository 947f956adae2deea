package unnamed;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.vip.rights.data.HomePopupBean;
import com.vallenix.android.module.vip.rights.data.MemberEntryBanner;
import com.vallenix.android.module.vip.rights.data.MemberGroup;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.vallenix.android.module.vip.rights.data.TeacherEncourageInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The main app's service on the scheme host (ApiProvider.getApi()).
 */
public interface BaseApi {

    /** The teacher encourage activity: its member types, whether the user is a member, today's activity. */
    @GET("/android/v3/member_centers/teacher_encourage")
    Observable<BaseRsp<TeacherEncourageInfo>> getTeacherEncourageInfo(@Query("activityId") int activityId);

    /** The member groups shown as tabs of the rights page (MemberRightsActivity). Path guessed after the member_centers paths. */
    @GET("/android/v3/member_centers/groups")
    Observable<BaseRsp<List<MemberGroup>>> getMemberGroups();

    /** The rights page's popup for a member type: teacher encouragement or members about to expire. Path guessed likewise. */
    @GET("/android/v3/member_centers/home_popup")
    Observable<BaseRsp<HomePopupBean>> getHomePopup(@Query("type") int memberType);

    /** The coupon offered when a non-member leaves the pay page (PayActivity). Path guessed likewise. */
    @GET("/android/v3/member_centers/coupon")
    Observable<BaseRsp<Coupon>> fetchCoupon(@Query("type") int memberType);

    /** The user's video-analysed questions of the subject, len from start (VideoAnalysisActivity). Path guessed likewise. */
    @GET("/android/v3/member_centers/user_episode_tikus")
    Observable<BaseRsp<List<Rights.UserEpisodeTiku>>> getUserEpisodeTikus(@Query("start") int start, @Query("len") int len, @Query("subject_id") long subjectId,
                                                                           @Query("tiku_course_ids") String tikuCourseIds, @Query("tiku_type") int tikuType);

    /** The member entry banners of the profile page's card. Path guessed after the member_centers paths. */
    @GET("/android/v3/member_centers/user_entry")
    Observable<BaseRsp<MemberEntryBanner.UserMemberEntry>> getMemberEntry();
}
