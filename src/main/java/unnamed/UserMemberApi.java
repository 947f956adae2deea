package unnamed;

import com.vallenix.android.business.vip.data.FreeTrialInfo;
import com.vallenix.android.business.vip.data.MemberInfo;
import com.vallenix.android.business.vip.data.TrailMember;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import java.util.Map;

/**
 * Each method binds one relative endpoint path; every response is wrapped in BaseRsp inside kib.
 */
public interface UserMemberApi {

    // 获取用户的会员状态
    @sg6("members/details")
    kib<BaseRsp<Map<Integer, UserMemberState>>> getUserMemberStates(@rfd("types") String types);

    // 使用免费练习次数
    @e0c("user_member/use_trial_count")
    kib<BaseRsp<String>> useTrialCount(@rfd("member_type") int memberType, @rfd("trial_type") int trialType);

    // 获取免费的信息
    @sg6("user_member/trial_info")
    kib<BaseRsp<FreeTrialInfo>> getTrialInfo(@rfd("member_type") int memberType);

    // 抽取会员
    @e0c("user_member/draw_trail_member")
    kib<BaseRsp<Boolean>> drawTrailMember(@rfd("content_id") int contentId, @rfd("content_type") int contentType);

    // 拉取会员静态配置
    @sg6("members/member_static_config")
    kib<BaseRsp<List<MemberInfo>>> getMemberStaticConfig();

    /**
     * Takes no parameters; the response is a plain list of Integer values.
     */
    @sg6("members/my")
    kib<BaseRsp<List<Integer>>> getMyMembers();

    /**
     * Single-state counterpart of members/details, selected by tiku_prefix instead of a types
     * string.
     */
    @sg6("members/detail")
    kib<BaseRsp<UserMemberState>> getMemberDetail(@rfd("tiku_prefix") String tikuPrefix);

    // 获取试用信息
    @sg6("members/trial_details")
    kib<BaseRsp<Map<Integer, TrailMember>>> getTrialDetails(@rfd("types") String types);
}
