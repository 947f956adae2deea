/*
 * Requests permission groups one after another. start merges the queued groups and calls
 * requestNext, which shows a tip dialog for an ungranted group and requests it with this object as
 * the callback. onAllowed and onDenied record a state for each permission and call requestNext
 * again, so requests never overlap. After the last group, the states are tallied, a
 * permanent-denial flag is set, and the result reaches the FeedbackCallback either at once or
 * after a settings guide. index and states are shared along this chain, so start resets both.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.vallenix.android.permission.PermissionState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PermissionRequest implements PermissionCallback {

    public final Activity activity;

    public final List<PermissionGroup> requests;
    public final Map<String, PermissionState> states;
    /**
     * Position of the next group in requests; it is advanced before each request is sent.
     */
    public int index;

    public FeedbackCallback callback;
    public final PermissionTipDialog dialog;

    public static PermissionRequest with(@NonNull Context context) {
        return new PermissionRequest(ActivityUtils.getActivity(context));
    }

    public static PermissionRequest withFragment(@NonNull Fragment fragment) {
        return new PermissionRequest(ActivityUtils.getFragmentActivity(fragment));
    }

    public PermissionRequest(Activity activity) {
        this.activity = activity;
        this.requests = new ArrayList<>();
        this.states = new HashMap<>();
        this.dialog = new PermissionTipDialog(activity);
    }

    public PermissionRequest addRequest(PermissionGroup request) {
        return addRequests(request);
    }

    /**
     * A null array is ignored; null elements inside a non-null array are added as they are.
     */
    public PermissionRequest addRequests(PermissionGroup... requests) {
        if (requests != null) {
            this.requests.addAll(Arrays.asList(requests));
        }
        return this;
    }

    /**
     * Each permission is wrapped in its own group.
     */
    public PermissionRequest addPermissions(String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                addRequest(PermissionGroup.of(permission));
            }
        }
        return this;
    }

    public PermissionRequest start(FeedbackCallback callback) {
        // With a dead activity, start does nothing: the callback is not stored and will not be
        // called.
        if (!ActivityUtils.isAlive(activity)) {
            return this;
        }
        this.callback = callback;
        this.index = 0;
        this.states.clear();
        PermissionGroupMerger.mergePermissionGroups(requests);
        requestNext();
        return this;
    }

    public final void requestNext() {
        // If the activity dies partway through the chain, requestNext stops here and the callback
        // never receives a result.
        if (!ActivityUtils.isAlive(activity)) {
            return;
        }
        if (index < requests.size()) {
            PermissionGroup request = requests.get(index++);
            // The tip dialog appears only while some permission in the group is missing, and it is
            // dismissed only after all groups are done.
            if (!PermissionRequest2.hasPermissionsInContextArray(activity, request.getPermissions())) {
                dialog.show(request.getTitle(), request.getDescription());
            }
            PermissionRequest2.with(activity)
                    .addPermissionsArray(request.getPermissions())
                    .request(this);
        } else {
            dialog.dismiss();
            if (callback != null) {
                List<String> denied = new ArrayList<>();
                List<String> never = new ArrayList<>();
                List<String> allowed = new ArrayList<>();
                List<PermissionGroup> newRequests = new LinkedList<>();
                for (PermissionGroup request : requests) {
                    if (CollectionUtils.isNotEmpty(request.getPermissions())) {
                        for(String permission : request.getPermissions()) {
                            // Permissions with no recorded state go into no list.
                            PermissionState state = states.get(permission);
                            if (state != null) {
                                switch (state) {
                                    case DENIED:
                                        denied.add(permission);
                                        break;
                                    // NEVER_REQUEST also counts as denied, so it makes the overall
                                    // result false.
                                    case NEVER_REQUEST:
                                        denied.add(permission);
                                        never.add(permission);
                                        newRequests.remove(request);
                                        newRequests.add(request);
                                        break;
                                    case GRANTED:
                                        allowed.add(permission);
                                        break;
                                }
                            }
                        }
                    }
                }
                PermissionManager.getInstance().setPermanentlyDenied(!never.isEmpty());
                // report directly unless the settings guide takes over the result
                if (callback.interceptResult(requests, states) ||
                        !PermissionSettingsGuide.showIfNeeded(activity, requests, states, this::notifyEmpty)) {
                    // True only when no permission was recorded as DENIED or NEVER_REQUEST.
                    callback.onResult(denied.isEmpty());
                }
            }
        }
    }

    /**
     * Passed to the settings guide as its completion: a null or empty list reports success.
     */
    private void notifyEmpty(List list) {
        callback.onResult(list == null || list.isEmpty());
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        for (String permission : permissions) {
            // The state depends on hasPermissionsArray at callback time: true records
            // NEVER_REQUEST, while false or a dead activity records DENIED. A permission repeated
            // across groups keeps the last state written.
            if (ActivityUtils.isAlive(activity) && PermissionRequest2.hasPermissionsArray(activity, permission)) {
                states.put(permission, PermissionState.NEVER_REQUEST);
            } else {
                states.put(permission, PermissionState.DENIED);
            }
        }
        requestNext();
    }

    @Override
    public void onAllowed(List<String> permissions, boolean all) {
        for (String permission : permissions) {
            states.put(permission, PermissionState.GRANTED);
        }
        requestNext();
    }
}
