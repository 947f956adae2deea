/*
 * Hooks for drawing an item view during a touch interaction in a RecyclerView. onSelected is
 * called at the start and onClear at the end, and both drawing methods receive offsets f and f2,
 * an int state and a flag.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchUi {
    @SuppressLint({"UnknownNullness"})
    void onClear(View view);

    @SuppressLint({"UnknownNullness"})
    void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float f, float f2, int i, boolean z);

    @SuppressLint({"UnknownNullness"})
    void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float f, float f2, int i, boolean z);

    @SuppressLint({"UnknownNullness"})
    void onSelected(View view);
}
