/*
 * Carries one runtime permission request through a fragment without a view. launch stores the
 * list, interceptor and callback in fields and adds the fragment, and onCreate asks the system.
 * onRequestPermissionsResult splits the answer into granted and denied lists for the interceptor.
 * The fragment removes itself before it calls back, and a fragment recreated without its list
 * removes itself without asking.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment without a view that asks the system for the permissions once it is added, hands the
 * answer to the interceptor and removes itself.
 */
@SuppressWarnings("deprecation")
public class PermissionRequestFragment extends Fragment {

    /**
     * onRequestPermissionsResult ignores results that carry any other code.
     */
    public static final int REQUEST_CODE = 1025;

    public List<String> permissions;
    public PermissionCallback3 interceptor;
    public PermissionCallback callback;

    public static void launch(Activity activity, List<String> permissions, PermissionCallback3 interceptor,
                              PermissionCallback callback) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.permissions = permissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        // Retaining the instance keeps the three fields across a configuration change.
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        fragment.setRetainInstance(true);
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // recreated by the system without its request
            detach();
            return;
        }
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // The activity is read before detach, so the callbacks still receive it after the fragment
        // removes itself.
        Activity activity = getActivity();
        detach();
        if (activity == null || interceptor == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // names and results are parallel arrays, index for index.
        for (int i = 0; i < names.length; i++) {
            (results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(names[i]);
        }
        if (denied.isEmpty()) {
            interceptor.requestPermissionsAgain(activity, permissions, granted, true, callback);
        } else {
            // Denied permissions are reported first, with the shouldShowRationale flag saying
            // whether some is denied for good; granted ones follow with all false. For example,
            // CAMERA granted and RECORD_AUDIO denied gives requestPermissions([RECORD_AUDIO]),
            // then requestPermissionsAgain([CAMERA], false).
            interceptor.requestPermissions(activity, permissions, denied,
                    PermissionHelper.shouldShowRationale(activity, denied), callback);
            if (!granted.isEmpty()) {
                interceptor.requestPermissionsAgain(activity, permissions, granted, false, callback);
            }
        }
        // Runs last on every path that gets past the null checks.
        interceptor.notifyPermissionsDenied(activity, permissions, false, callback);
    }

    private void detach() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
