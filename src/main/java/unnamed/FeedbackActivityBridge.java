/*
 * Adapts a FeedbackActivity to FeedbackCallback. State changes go to
 * FeedbackActivity.requestImagePick with the held activity, and handleEvent returns whatever
 * DenyAllChecker.isAllowed decides for this bridge, the events and the contact map.
 */
package unnamed;

import com.vallenix.android.setting.feedback.FeedbackActivity;

import java.util.List;
import java.util.Map;

/**
 *反馈输出的实现
 */
public final class FeedbackActivityBridge implements FeedbackCallback {

    //反馈界面
    public final FeedbackActivity activity;

    /**
     * 构造器
     */
    public FeedbackActivityBridge(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(boolean state) {
        FeedbackActivity.requestImagePick(activity, state);
    }

    @Override
    public boolean handleEvent(List events, Map contact) {
        return DenyAllChecker.isAllowed(this,events,contact);
    }
}
