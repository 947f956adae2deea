/*
 * Wraps the AndroidX activity-result registry for one-off launches from an activity or a fragment.
 * Each launch registers a uniquely keyed StartActivityForResult entry on the host activity and
 * starts the intent. When the result arrives, it unregisters the entry and then forwards the
 * result to the callback. The route overloads give the Router a starter lambda, so any intent it
 * resolves goes through that same launch. The other methods are aliases of these two paths.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts an intent, or a route, of a page (activity or fragment) and hands the started screen's
 * result to a callback. Each start registers its own one-time entry in the activity's result
 * registry, so it may be called at any point of the page's life.
 */
public class ResultLauncher {

    /**
     * The counter is static and shared by all instances, so keys stay distinct across launchers:
     * "result_launcher#0", "result_launcher#1", and so on.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();

    private final ComponentActivity activity;
    private final Fragment fragment;

    public ResultLauncher(ComponentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public ResultLauncher(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * In the fragment case the activity is looked up on each call, so the fragment must be
     * attached when launching; requireActivity throws otherwise.
     */
    private ComponentActivity host() {
        return activity != null ? activity : fragment.requireActivity();
    }

    public void launch(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        // The one-element array lets the result lambda reach the launcher, which exists only after
        // register returns.
        final ActivityResultLauncher<?>[] registered = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<Intent> launcher = host().getActivityResultRegistry().register(
                "result_launcher#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Unregistering first frees this key's registry entry before the caller's code
                    // runs. With a null callback the result is simply discarded.
                    registered[0].unregister();
                    if (callback != null) {
                        callback.onActivityResult(result);
                    }
                });
        // The slot is filled before launch, so it is set by the time a result is delivered.
        registered[0] = launcher;
        launcher.launch(intent);
    }

    /** Opens the request's route; its screen's result goes to the callback. False: no route. */
    public boolean launch(Context context, ApiRequest request, ActivityResultCallback<ActivityResult> callback) {
        // The starter lambda ignores the requestCode and options the router passes and uses only
        // the intent. The return value is the router's.
        return Router.getInstance().open(context, (intent, requestCode, options) -> launch(intent, callback), request);
    }

    public boolean launch(Context context, String url, ActivityResultCallback<ActivityResult> callback) {
        return launch(context, new ApiRequest.Builder().setUrl(url).build(), callback);
    }

    public void launchForResult(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        launch(intent, callback);
    }

    public boolean launchForResult(Context context, ApiRequest request, ActivityResultCallback<ActivityResult> callback) {
        return launch(context, request, callback);
    }

    public void startForResult(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        launch(intent, callback);
    }

    public boolean startForResult(Context context, ApiRequest request, ActivityResultCallback<ActivityResult> callback) {
        return launch(context, request, callback);
    }

    public boolean open(Context context, ApiRequest request, ActivityResultCallback<ActivityResult> callback) {
        return launch(context, request, callback);
    }

    /** As open, with the route's outcome also told to routerCallback. */
    public boolean open(Context context, ApiRequest request, RouterCallback routerCallback,
                        ActivityResultCallback<ActivityResult> callback) {
        // The same as the three-argument route launch, but the router also reports the route's
        // outcome to routerCallback.
        return Router.getInstance().open(context, (intent, requestCode, options) -> launch(intent, callback),
                request, routerCallback);
    }

    public boolean route(Context context, ApiRequest request, ActivityResultCallback<ActivityResult> callback) {
        return launch(context, request, callback);
    }

    public boolean routeForResult(Context context, ApiRequest request, ActivityResultCallback<ActivityResult> callback) {
        return launch(context, request, callback);
    }

    public boolean launchRequest(Context context, ApiRequest request, ActivityResultCallback<ActivityResult> callback) {
        return launch(context, request, callback);
    }
}
