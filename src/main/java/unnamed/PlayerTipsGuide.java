package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-time guide of the live page's landscape controls: the chat tab, the live type switch,
 * the orientation button and the right area expand button, one step each. Views that are missing
 * (the switch exists only for small classes) give no step. Shown at most once: the flag is stored
 * when it is shown. The replay page also passes onDone, run once the guide is gone or when it
 * does not show.
 */
public class PlayerTipsGuide {

    public final Activity activity;
    public final View chatTabView;
    public final View switchButton;
    public final View orientationButton;
    public final View expandButton;
    public final Runnable onDone;

    public PlayerTipsGuide(Activity activity, View chatTabView, View switchButton,
                           View orientationButton, View expandButton) {
        this(activity, chatTabView, switchButton, orientationButton, expandButton, null);
    }

    public PlayerTipsGuide(Activity activity, View chatTabView, View switchButton,
                           View orientationButton, View expandButton, Runnable onDone) {
        this.onDone = onDone;
        this.activity = activity;
        this.chatTabView = chatTabView;
        this.switchButton = switchButton;
        this.orientationButton = orientationButton;
        this.expandButton = expandButton;
    }

    /** False once the guide has been shown. */
    public static boolean shouldShow() {
        return !SpCache.getValue("video", "guide.live.player.tips", Boolean.FALSE);
    }

    public void show() {
        if (activity.isFinishing() || !shouldShow()) {
            done();
            return;
        }
        List<GuideStep> steps = new ArrayList<>();
        addStep(steps, chatTabView, "聊天和互动在这里", Gravity.LEFT);
        addStep(steps, switchButton, "点击切换视频或音频", Gravity.RIGHT);
        addStep(steps, orientationButton, "点击切换横竖屏", Gravity.RIGHT);
        addStep(steps, expandButton, "点击展开或收起右侧区域", Gravity.RIGHT);
        if (steps.isEmpty()) {
            done();
            return;
        }
        SpCache.put("video", "guide.live.player.tips", Boolean.TRUE);
        ActivityHelper3 guide = new ActivityHelper3(activity);
        guide.setListener(new ActivityHelper3.GuideStepListener() {
            @Override
            public void onDismiss() {
                done();
            }
        });
        guide.show(steps);
    }

    private void done() {
        if (onDone != null) {
            onDone.run();
        }
    }

    private static void addStep(List<GuideStep> steps, View anchor, String hint, int gravity) {
        if (anchor == null || anchor.getVisibility() != View.VISIBLE) {
            return;
        }
        GuideStep step = MyLectureGuides.createGuide(anchor, hint, gravity);
        if (step != null) {
            steps.add(step);
        }
    }
}
