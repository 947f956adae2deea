package unnamed;

import android.view.ViewGroup;

/**
 * A view DraggableViewHelper moves by its layout margins; a View subclass implements it with the
 * members it already has.
 */
public interface DraggableView {
    int getWidth();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    void setLayoutParams(ViewGroup.LayoutParams params);
}
