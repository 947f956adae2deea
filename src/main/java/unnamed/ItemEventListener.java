/*
 * Callback for changes to an item view's position index and its scroll offset.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public interface ItemEventListener {
    void onItemIndexChanged(@NonNull View itemView, int position);
    void onOffsetChanged(@NonNull View itemView, float offset);
}
