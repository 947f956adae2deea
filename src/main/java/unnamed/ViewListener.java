/*
 * Callback interface that receives one non-null View.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewListener {

    void onView(@NonNull View view);
}
