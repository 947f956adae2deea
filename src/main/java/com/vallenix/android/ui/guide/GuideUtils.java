package com.vallenix.android.ui.guide;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Geometry for the guide overlays: where a view is on screen, and the mask that darkens the screen
 * except for a rounded hole over the highlighted rect.
 */
public class GuideUtils {

    /** The view's rect in screen coordinates, grown by padding pixels on each side. */
    public static RectF getViewRect(View view, int padding) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0] - padding, location[1] - padding,
                location[0] + view.getWidth() + padding, location[1] + view.getHeight() + padding);
    }

    public static RectF getViewBounds(View view, int padding) {
        return getViewRect(view, padding);
    }

    public static RectF getHighlightRect(View view, int padding) {
        return getViewRect(view, padding);
    }

    /** The outer rect with the hole rect cut out of it, the hole's corners rounded by radius. */
    public static Path createHighlightPath(RectF outer, RectF hole, float radius) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(outer, Path.Direction.CW);
        path.addRoundRect(hole, radius, radius, Path.Direction.CW);
        return path;
    }

    public static Path createMask(RectF outer, RectF hole, float radius) {
        return createHighlightPath(outer, hole, radius);
    }

    public static Path createHighlightShape(RectF outer, RectF hole, float radius) {
        return createHighlightPath(outer, hole, radius);
    }

    public static Path createHighlightArea(RectF outer, RectF hole, float radius) {
        return createHighlightPath(outer, hole, radius);
    }

    public static Path buildMask(RectF outer, RectF hole, float radius) {
        return createHighlightPath(outer, hole, radius);
    }

    public static Path buildHighlight(RectF outer, RectF hole, float radius) {
        return createHighlightPath(outer, hole, radius);
    }

    public static Path createHighlight(RectF outer, RectF hole, float radius) {
        return createHighlightPath(outer, hole, radius);
    }

    public static Path createMaskPath(RectF outer, RectF hole, float radius) {
        return createHighlightPath(outer, hole, radius);
    }
}
