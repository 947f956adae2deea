/*
 * Adds one extra accessibility action to the host view's node info. The action uses the
 * ACTION_CLICK id, and its label is read from the string resource once, when the delegate is
 * built.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityActionDelegate extends AccessibilityDelegateBase {
    public final AccessibilityNodeInfoWrapper.ActionWrapper customAction;

    public AccessibilityActionDelegate(Context context, int stringResId) {
        customAction = new AccessibilityNodeInfoWrapper.ActionWrapper(AccessibilityNodeInfo.ACTION_CLICK, context.getString(stringResId));
    }

    @Override
    public void onInitializeNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        // The base initialization runs before the action is added.
        super.onInitializeNodeInfo(host, info);
        info.addAction(customAction);
    }
}
