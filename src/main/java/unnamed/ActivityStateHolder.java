/*
 * Keeps one process-wide Bundle of string state that outlives activity recreation. After
 * registerStateSaver, each saved activity state carries the Bundle under a fixed key. Before an
 * activity is recreated from saved state, the Bundle's contents are replaced with that saved copy.
 * With no saved state, the contents stay as they are.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

// activity的生命周期绑定的bundle
public class ActivityStateHolder {

    public static final Bundle stateBundle = new Bundle();


    public static String getStateString(String key, String defValue) {
        return stateBundle.getString(key, defValue);
    }

    public static void putStateString(String key, String value) {
        stateBundle.putString(key, value);
    }

    public static void removeState(String key) {
        stateBundle.remove(key);
    }

    public static Bundle getStateBundle() {
        return stateBundle;
    }

    public static void registerStateSaver(Application application) {
        if (application == null) {
            return;
        }

        application.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityPreCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                if (savedInstanceState != null) {
                    Bundle bundle = savedInstanceState.getBundle("com.vallenix.android.business.cet.common.state.key");
                    // The identity check stops clear() from wiping the source when the saved
                    // Bundle is the shared instance itself. A saved state without the key still
                    // clears everything.
                    if (bundle != ActivityStateHolder.getStateBundle()) {
                        ActivityStateHolder.getStateBundle().clear();
                        if (bundle != null) {
                            ActivityStateHolder.getStateBundle().putAll(bundle);
                        }
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                outState.putBundle("com.vallenix.android.business.cet.common.state.key", ActivityStateHolder.getStateBundle());
            }
        });
    }
}
