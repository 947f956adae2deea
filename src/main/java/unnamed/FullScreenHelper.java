/*
 * A single shared instance moves one video view between its inline panel and a full-screen
 * landscape overlay. enter stores the panel, the view and the activity's requested orientation in
 * instance fields. exit reads those fields to undo each step and then clears them, so each enter
 * should be paired with an exit on the same activity. The mute, speed and progress setters only
 * pass calls on to the overlay and do nothing while none is shown.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vallenix.android.business.cet.common.video.CetLandVideoView;
import com.vallenix.android.videoplayer.FbVideoView;

/**
 * Plays a CetVideoView's video full screen: enter moves the player out of its panel into a
 * CetLandVideoView laid over the container (the activity's content when none is given), turns the
 * screen to landscape and hides the system bars; exit puts everything back. One video at a time.
 */
public final class FullScreenHelper {

    /**
     * Created eagerly and shared by every caller, so at most one overlay exists at a time.
     */
    private static final FullScreenHelper INSTANCE = new FullScreenHelper();

    /**
     * Non-null exactly while full screen is on; exit and the setters check it before doing
     * anything.
     */
    private CetLandVideoView landView;
    private ViewGroup videoPanel;
    private FbVideoView videoView;
    /**
     * The orientation the activity asked for before enter, which exit asks for again.
     */
    private int savedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    private FullScreenHelper() {
    }

    public static FullScreenHelper getInstance() {
        return INSTANCE;
    }

    public void enter(Activity activity, ViewGroup container, ViewGroup videoPanel, FbVideoView videoView,
                      View.OnClickListener exitListener, View.OnClickListener backListener) {
        // A second enter first undoes the current one, so the earlier video goes back to its panel
        // before this one moves.
        if (landView != null) {
            exit(activity);
        }
        ViewGroup root = container != null ? container : activity.findViewById(android.R.id.content);
        // Returns before any field is set, so a failed enter leaves the helper inactive.
        if (root == null || videoView == null) {
            return;
        }
        this.videoPanel = videoPanel;
        this.videoView = videoView;
        // A view can have only one parent, so it must leave its panel before the overlay can take
        // it.
        if (videoPanel != null) {
            videoPanel.removeView(videoView);
        }
        landView = new CetLandVideoView(activity);
        landView.setVideoView(videoView);
        landView.setOnClickExitLandListener(exitListener);
        landView.setOnClickBackListener(backListener);
        root.addView(landView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Read before the landscape request below overwrites it.
        savedOrientation = activity.getRequestedOrientation();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        StatusBarUtils.hideSystemBars(activity.getWindow());
    }

    public void exit(Activity activity) {
        if (landView == null) {
            return;
        }
        landView.removeVideoView(videoView);
        if (landView.getParent() instanceof ViewGroup) {
            ((ViewGroup) landView.getParent()).removeView(landView);
        }
        if (videoPanel != null && videoView != null) {
            // Put back at index 0, filling the panel, so it sits under the panel's other children.
            videoPanel.addView(videoView, 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        landView = null;
        videoPanel = null;
        videoView = null;
        // With a null activity the fields are still cleared, but orientation and system bars stay
        // as they are.
        if (activity != null) {
            activity.setRequestedOrientation(savedOrientation);
            StatusBarUtils.showSystemBars(activity.getWindow());
        }
    }

    public void setMute(boolean mute) {
        if (landView != null) {
            landView.setMute(mute);
        }
    }

    public void setMuteViewEnable(boolean enable) {
        if (landView != null) {
            landView.setMuteViewEnable(enable);
        }
    }

    public void setSpeedViewEnable(boolean enable) {
        if (landView != null) {
            landView.setSpeedViewEnable(enable);
        }
    }

    public void updateProgress(int duration, int position) {
        // Reports without a positive duration are dropped.
        if (landView != null && duration > 0) {
            landView.updateProgress(duration, position);
        }
    }
}
