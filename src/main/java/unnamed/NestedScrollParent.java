/*
 * Nested-scroll parent callbacks on top of NestedScrollParentBase, each taking an extra int type
 * argument beside the child, target, axes or deltas.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public interface NestedScrollParent extends NestedScrollParentBase {
    void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type);

    void onStopNestedScroll(@NonNull View target, int type);

    void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type);

    void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    /**
     * Returns whether this parent takes part in the nested scroll started by target.
     */
    boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type);
}
