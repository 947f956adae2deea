/*
 * Implements ViewEventListener with attach and detach callbacks that do nothing.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public class NoOpViewListener implements ViewEventListener {

    @Override
    public void onViewAttached(@NonNull View view) {}

    @Override
    public void onViewDetached(@NonNull View view) {}
}
