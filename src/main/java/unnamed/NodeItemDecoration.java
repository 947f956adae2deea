/*
 * Only the left inset changes: each level of depth adds 16dp, so a node at depth 2 gets 32dp and a
 * top-level node gets none.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Indents each row of the episode tree by its node's depth (16dp a level).
 */
public class NodeItemDecoration extends RecyclerView.ItemDecoration {

    public final EpisodeNodeAdapter adapter;

    public NodeItemDecoration(EpisodeNodeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        TreeNode2<?> node = adapter.getNode(parent.getChildAdapterPosition(view));
        // When the adapter has no node for the row, outRect is left as it is.
        if (node != null) {
            outRect.left = DensityUtils.dp2px(16f * node.getDepth());
        }
    }
}
