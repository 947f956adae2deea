/*
 * Callback that receives a RecyclerView together with its horizontal and vertical scroll deltas.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface OnRecyclerScrollListener {
    void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy);
}
