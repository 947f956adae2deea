/*
 * Forwards each access-state change to the microphone test fragment's static handler. The accepts
 * check is delegated to DenyAllChecker, passing itself, the allowed types and the visited map.
 */
package unnamed;

import com.vallenix.android.module.video.live.devicetest.DeviceTestMicrophoneFragment;

import java.util.List;
import java.util.Map;

public final class MicrophoneTestCallback implements FeedbackCallback {
    public final DeviceTestMicrophoneFragment fragment;

    public MicrophoneTestCallback(DeviceTestMicrophoneFragment deviceTestMicrophoneFragment) {
        this.fragment = deviceTestMicrophoneFragment;
    }

    @Override
    public final void onStateChanged(boolean hasAccess) {
        DeviceTestMicrophoneFragment.handlePermissionResult(fragment, hasAccess);
    }

    @Override
    public boolean accepts(List allowedTypes, Map visited) {
        return DenyAllChecker.isAllowed(this, allowedTypes, visited);
    }
}
