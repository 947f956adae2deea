package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.zhaojiao.common.member.bean.MemberGuideBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The zj user service of ServiceLocator3: the member guide popup and its deal (MemberGuideManger).
 */
public interface UserService {

    /** The member guide for an exam direction and guide type. Path guessed. */
    @GET("/android/user/member/guide")
    Observable<BaseRsp<MemberGuideBean>> getMemberGuide(@Query("exam_direct") long examDirect, @Query("type") int guideType);

    /** Submits the guide's deal (the guide's submitUrl is the deal type). Path guessed. */
    @POST("/android/user/member/deal")
    Observable<BaseRsp<Object>> submitDeal(@Query("course_id") long courseId, @Query("type") int guideType, @Query("deal_type") String dealType);
}
