package unnamed;

import android.content.Context;

import com.vallenix.android.retrofit.data.BaseRsp;

/**
 * Member pages of a tiku course: a member response's data, and the course's member center.
 */
public final class MemberHelper {

    /** The data of a successful response; a failed one goes on as an error with its code and message. */
    public static <T> T handleResponse(BaseRsp<T> rsp) throws Exception {
        return rsp.getDataWhenSuccess();
    }

    /** Opens "/{tiCourse}/member/center", with fbSource as the page's fb_source. */
    public static void openMemberPage(Context context, String tiCourse, String fbSource) {
        ApiRequest request = new ApiRequest.Builder()
                .setUrl(String.format("/%s/member/center", tiCourse))
                .putParam("fb_source", fbSource)
                .build();
        Router.getInstance().open(context, request);
    }
}
