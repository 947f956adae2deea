/*
 * Adapts an ActivityOptionsCompat to RequestCallback. create builds scene-transition options that
 * pair one view of the activity with a shared-element name, and toBundle hands back their bundle.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

/**
 * Start options of a shared-element transition from one view of the calling activity.
 */
public class TransitionOptions implements RequestCallback {

    private final ActivityOptionsCompat options;

    public TransitionOptions(ActivityOptionsCompat options) {
        this.options = options;
    }

    /**
     * The element animates only if the started activity has a view with the same transition name.
     */
    public static TransitionOptions create(Activity activity, View sharedElement, String sharedElementName) {
        return new TransitionOptions(ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName));
    }

    @Override
    public Bundle toBundle() {
        return options.toBundle();
    }
}
