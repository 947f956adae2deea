package unnamed;

import android.view.View;

/**
 * Called with the item's view once it is created and placed.
 */
public interface ViewCallback2 {
    void onViewCreated(View view);
}
