/*
 * FeedbackCallback that ties a permission request to a Runnable. onResult forwards the Runnable
 * and the boolean result to BaseInputFragment.InputController.onPermissionResult. interceptResult
 * leaves the decision to DenyAllChecker.isAllowed, based on the requested groups and their states.
 */
package unnamed;

import com.vallenix.android.permission.PermissionState;
import com.vallenix.android.question.common.fragment.BaseInputFragment;

import java.util.List;
import java.util.Map;

public final class InputFocusRunnableWrapper implements FeedbackCallback {

    public final Runnable runnable;

    public InputFocusRunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onResult(boolean flag) {
        BaseInputFragment.InputController.onPermissionResult(runnable, flag);
    }

    @Override
    public boolean interceptResult(List<PermissionGroup> list, Map<String, PermissionState> map) {
        return DenyAllChecker.isAllowed(this, list, map);
    }
}
