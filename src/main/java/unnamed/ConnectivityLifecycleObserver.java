/*
 * Ties a connectivity listener to a lifecycle. onStart registers the listener with the registry
 * looked up from the application context, onStop removes it, and onDestroy does nothing. Keeping
 * the application context means the registry lookup never holds on to a passed-in activity.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ConnectivityLifecycleObserver implements BooleanCallbackSource {

    public final Context appContext;
    public final BooleanCallbackSource.Callback2 listener;

    public ConnectivityLifecycleObserver(@NonNull Context context, @NonNull BooleanCallbackSource.Callback2 listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    public final void register() {
        ConnectivityListenerRegistry.get(appContext).register(listener);
    }

    public final void unregister() {
        ConnectivityListenerRegistry.get(appContext).unregister(listener);
    }

    @Override
    public void onStart() {
        register();
    }

    @Override
    public void onStop() {
        unregister();
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }
}
