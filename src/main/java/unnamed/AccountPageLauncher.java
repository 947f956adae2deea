package unnamed;

import android.content.Context;

import com.vallenix.android.business.cet.common.exercise.account.data.InterestItemGroup;

/** Opens the account pages whose result the yingyu account page waits for, by route. */
public class AccountPageLauncher {

    /** The clip page crops the picture at imageUri and returns it under "clip.avatar". */
    public static void openAvatarClip(Context context, String imageUri, int requestCode) {
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl("/account/avatar/clip")
                .putParam("imageUri", imageUri)
                .setRequestCode(requestCode)
                .build());
    }

    /** The course's examine edit page lets the user pick one item of the interest group. */
    public static void openInterestEdit(Context context, String tiCourse, InterestItemGroup group, int requestCode) {
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl("/" + tiCourse + "/examine/edit")
                .putParam("interest", group)
                .setRequestCode(requestCode)
                .build());
    }
}
