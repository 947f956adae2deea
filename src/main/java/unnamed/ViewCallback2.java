package unnamed;

import android.view.View;

/**
 * Single-method click callback that receives the clicked view.
 */
public interface ViewCallback2 {
    void onClick(View view);
}
