/*
 * Retrofit declarations for membership endpoints, each returning an RxJava Observable of a BaseRsp
 * wrapper. They cover member states and trial details as maps keyed by integer, one trial-count
 * use, trial info, drawing a trial member, the static member config, a list of member ids, and one
 * member's detail. Multi-type lookups take their types as a single string query value.
 */
package unnamed;

import com.vallenix.android.business.vip.data.FreeTrialInfo;
import com.vallenix.android.business.vip.data.MemberInfo;
import com.vallenix.android.business.vip.data.TrailMember;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import java.util.Map;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;
import io.reactivex.Observable;

public interface UserMemberApi {

    // 获取用户的会员状态
    @GET("members/details")
    Observable<BaseRsp<Map<Integer, UserMemberState>>> getUserMemberStates(@Query("types") String types);

    // 使用免费练习次数
    @POST("user_member/use_trial_count")
    Observable<BaseRsp<String>> useTrialCount(@Query("member_type") int memberType, @Query("trial_type") int trialType);

    // 获取免费的信息
    @GET("user_member/trial_info")
    Observable<BaseRsp<FreeTrialInfo>> getTrialInfo(@Query("member_type") int memberType);

    // 抽取会员
    @POST("user_member/draw_trail_member")
    Observable<BaseRsp<Boolean>> drawTrailMember(@Query("content_id") int contentId, @Query("content_type") int contentType);

    // 拉取会员静态配置
    @GET("members/member_static_config")
    Observable<BaseRsp<List<MemberInfo>>> getMemberStaticConfig();

    /**
     * Takes no parameters and returns a list of integer ids.
     */
    @GET("members/my")
    Observable<BaseRsp<List<Integer>>> getMyMembers();

    /**
     * Unlike members/details, this takes one tiku_prefix and returns a single UserMemberState
     * rather than a map.
     */
    @GET("members/detail")
    Observable<BaseRsp<UserMemberState>> getMemberDetail(@Query("tiku_prefix") String tikuPrefix);

    // 获取试用信息
    @GET("members/trial_details")
    Observable<BaseRsp<Map<Integer, TrailMember>>> getTrialDetails(@Query("types") String types);
}
