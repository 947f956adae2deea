/*
 * While an item is actively dragged or swiped, lifts its elevation to one above the highest
 * sibling in the RecyclerView and moves it by the given offsets. The original elevation is stored
 * as a view tag, so it is saved only once per gesture. Selecting or clearing the view restores
 * that elevation and zeroes the translation.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item touch UI that lifts the active item above its siblings by elevation
 * and moves it by translation.
 */
public class ElevatedItemTouchUi implements ItemTouchUi {

    public static final ItemTouchUi INSTANCE = new ElevatedItemTouchUi();

    /**
     * Skips itemView so its own raised elevation is not counted. Returns 0 when there are no other
     * children; siblings at 2 and 5 give 5.
     */
    public static float findMaxElevation(RecyclerView recyclerView, View itemView) {
        final int childCount = recyclerView.getChildCount();
        float max = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            if (child == itemView) {
                continue;
            }
            final float elevation = ViewHelper.getElevation(child);
            if (elevation > max) {
                max = elevation;
            }
        }
        return max;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                       @NonNull View view, float dX, float dY, int actionState,
                       boolean isCurrentlyActive) {
        if (isCurrentlyActive) {
            Object originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
            // A null tag means this gesture has not raised the view yet; the check stops repeated
            // draws from adding 1 each frame and from overwriting the saved original.
            if (originalElevation == null) {
                originalElevation = ViewHelper.getElevation(view);
                float newElevation = findMaxElevation(recyclerView, view) + 1;
                ViewHelper.setElevation(view, newElevation);
                view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
            }
        }
        // The offsets are applied on every draw, active or not.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                           @NonNull View view, float dX, float dY, int actionState,
                           boolean isCurrentlyActive) {
    }

    @Override
    public void onSelected(@NonNull View view) {
        final Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        // Only a Float tag is restored. The tag is always cleared, so the next gesture saves the
        // elevation afresh.
        if (tag != null && tag instanceof Float) {
            ViewHelper.setElevation(view, (Float) tag);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    @Override
    public void onClear(@NonNull View view) {
        // Clearing resets the view exactly as selection does.
        onSelected(view);
    }
}
