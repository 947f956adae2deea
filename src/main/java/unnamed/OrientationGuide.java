package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.module.video.common.databinding.VideoGuideKnownBinding;

/**
 * The one-time guide to the orientation button of the play page. It covers the page until its
 * "known" button is tapped, then runs the callback. Shown at most once: the flag is stored when it
 * is shown.
 */
public class OrientationGuide {

    public final Activity activity;
    public final View anchor;
    public final Runnable onDismiss;

    public OrientationGuide(Activity activity, View anchor, Runnable onDismiss) {
        this.activity = activity;
        this.anchor = anchor;
        this.onDismiss = onDismiss;
    }

    public static boolean shouldShow() {
        return !SpCache.getValue("video", "guide.orientation", Boolean.FALSE);
    }

    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        SpCache.put("video", "guide.orientation", Boolean.TRUE);
        ViewGroup content = activity.findViewById(android.R.id.content);
        VideoGuideKnownBinding guide = VideoGuideKnownBinding.inflate(LayoutInflater.from(activity), content, true);
        if (anchor != null) {
            anchor.setSelected(true);
        }
        guide.guideKnown.setOnClickListener(v -> {
            content.removeView(guide.getRoot());
            if (anchor != null) {
                anchor.setSelected(false);
            }
            onDismiss.run();
        });
    }
}
