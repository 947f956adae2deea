package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.vallenix.android.common.R;

/**
 * Page transitions (left-right for pushed pages, bottom-up for sheet-like pages), the screen
 * orientation of pages on large screens (smallest width 600dp and up; phones keep the manifest's
 * orientation) and the activity behind a view.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    // Left-right: a page slides in from the right and out to the right again.

    public static void applyEnterAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
    }

    public static void applyEnterAnim(Context context) {
        if (context instanceof Activity) {
            applyEnterAnim((Activity) context);
        }
    }

    public static void applySlideAnimation(Activity activity) {
        applyEnterAnim(activity);
    }

    public static void applyExitAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_reteener, R.anim.activity_return);
    }

    public static void applyLeftRightAnim(Activity activity) {
        applyExitAnim(activity);
    }

    // Bottom-up: a page rises from the bottom and falls back down on finish.

    public static void applyBottomSlide(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_in_bottom_up, R.anim.hold);
    }

    public static void applyBottomSlideTransition(Activity activity) {
        applyBottomSlide(activity);
    }

    public static void setupSlideFromBottom(Activity activity) {
        applyBottomSlide(activity);
    }

    public static void applyEnterTransition(Activity activity) {
        applyBottomSlide(activity);
    }

    public static void onActivityCreated(Activity activity) {
        applyBottomSlide(activity);
    }

    public static void onCreate(Activity activity) {
        applyBottomSlide(activity);
    }

    public static void applyUpDownAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.hold, R.anim.activity_out_top_down);
    }

    public static void applyExitTransition(Activity activity) {
        applyUpDownAnim(activity);
    }

    public static void onActivityFinished(Activity activity) {
        applyUpDownAnim(activity);
    }

    public static void onFinish(Activity activity) {
        applyUpDownAnim(activity);
    }

    public static void overrideFinishTransition(Activity activity) {
        applyUpDownAnim(activity);
    }

    public static void afterFinish(Activity activity) {
        applyUpDownAnim(activity);
    }

    public static void notifyFinished(Activity activity) {
        applyUpDownAnim(activity);
    }

    // Orientation on large screens.

    public static boolean isLargeScreen(Activity activity) {
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Gives the page the orientation (an ActivityInfo.SCREEN_ORIENTATION_ value) on a large screen. */
    public static void configure(Activity activity, int orientation) {
        if (isLargeScreen(activity)) {
            activity.setRequestedOrientation(orientation);
        }
    }

    /** On a large screen the page follows the device's orientation. */
    public static void configure(Activity activity) {
        configure(activity, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public static void setup(Activity activity) {
        configure(activity);
    }

    public static void attach(Activity activity) {
        configure(activity);
    }

    public static void handleFirstLaunch(Activity activity, int orientation) {
        configure(activity, orientation);
    }

    /** The activity of the view's context, through any context wrappers; null when there is none. */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
