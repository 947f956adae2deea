package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The home activity's page: bound once it is created, laid out again when its configuration
 * changes.
 */
public class PageLogic {

    private WeakReference<Activity> host = new WeakReference<>(null);

    public void bind(Activity activity) {
        host = new WeakReference<>(activity);
    }

    public void refresh() {
        Activity activity = host.get();
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().getDecorView().requestLayout();
        }
    }
}
