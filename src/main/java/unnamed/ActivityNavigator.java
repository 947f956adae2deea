/*
 * Starts activities for a result and can mark them as animated. The boolean flag is written into
 * the intent extras, and when it is true a slide animation is applied after the launch. pickImage
 * uses this to open an image chooser.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

public class ActivityNavigator {

    public static void startActivityAnimated(Activity activity, Intent intent, int requestCode, boolean isAnimated) {

        intent.putExtra("anim_left_right", isAnimated);


        activity.startActivityForResult(intent, requestCode);

        if (isAnimated) {
            ActivityHelper.applySlideAnimation(activity);
        }
    }

    public static void pickImage(Activity activity, int requestCode) {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");

        // If no installed app handles the pick action, the exception is swallowed, so nothing
        // opens and no result comes back for requestCode.
        try {
            startActivityAnimated(activity, intent, requestCode, true);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
