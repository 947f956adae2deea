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
 * when it is shown.
 */
public class PlayerTipsGuide {

    public final Activity activity;
    public final View chatTabView;
    public final View switchButton;
    public final View orientationButton;
    public final View expandButton;

    public PlayerTipsGuide(Activity activity, View chatTabView, View switchButton,
                           View orientationButton, View expandButton) {
        this.activity = activity;
        this.chatTabView = chatTabView;
        this.switchButton = switchButton;
        this.orientationButton = orientationButton;
        this.expandButton = expandButton;
    }

    public void show() {
        if (activity.isFinishing() || SpCache.getValue("video", "guide.live.player.tips", Boolean.FALSE)) {
            return;
        }
        List<GuideStep> steps = new ArrayList<>();
        addStep(steps, chatTabView, "聊天和互动在这里", Gravity.LEFT);
        addStep(steps, switchButton, "点击切换视频或音频", Gravity.RIGHT);
        addStep(steps, orientationButton, "点击切换横竖屏", Gravity.RIGHT);
        addStep(steps, expandButton, "点击展开或收起右侧区域", Gravity.RIGHT);
        if (steps.isEmpty()) {
            return;
        }
        SpCache.put("video", "guide.live.player.tips", Boolean.TRUE);
        new ActivityHelper3(activity).show(steps);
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
