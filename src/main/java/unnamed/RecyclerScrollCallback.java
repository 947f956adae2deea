/*
 * A callback for RecyclerView scrolls that receives only the dy offset.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerScrollCallback {

    void onScrolled(@NonNull RecyclerView recyclerView, int dy);

}
