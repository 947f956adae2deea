/*
 * Adapts a ViewGroup's overlay (API 18+) to OverlayHelper. Drawables and views added here are
 * drawn above the group's children and take no part in its layout.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(18)
public class ViewGroupOverlayHelper implements OverlayHelper {
    public final ViewGroupOverlay overlay;

    public ViewGroupOverlayHelper(@NonNull ViewGroup parent) {
        // The overlay is fetched once and belongs to this parent for as long as the helper lives.
        overlay = parent.getOverlay();
    }

    @Override
    public void addDrawable(@NonNull Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void removeDrawable(@NonNull Drawable drawable) {
        overlay.remove(drawable);
    }

    @Override
    public void addView(@NonNull View view) {
        // Adding a view to a ViewGroupOverlay removes it from any parent it currently has.
        overlay.add(view);
    }

    @Override
    public void removeView(@NonNull View view) {
        overlay.remove(view);
    }
}
