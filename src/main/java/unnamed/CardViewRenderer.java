/*
 * Declares what a card-view renderer must support, with the te1 view passed to every call except
 * releaseResources: setup through initStatic and initialize, reading and changing background
 * color, corner radius and both elevation values, minimum width and height for measuring, and
 * padding and redraw refreshes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.Nullable;

public interface CardViewRenderer {
    void initStatic(te1 cardView);

    void updatePadding(te1 cardView);

    float getMinWidth(te1 cardView);

    void invalidate(te1 cardView);

    float getElevation2(te1 cardView);

    void initialize(te1 cardView, Context context, ColorStateList backgroundColor,
                    float radius, float elevation, float maxElevation);

    void setBackgroundColor(te1 cardView, @Nullable ColorStateList color);

    void setRadius(te1 cardView, float radius);

    void setElevation2(te1 cardView, float elevation);

    float getRadius(te1 cardView);

    float getMaxElevation(te1 cardView);

    ColorStateList getBackgroundColor(te1 cardView);

    void setMaxElevation(te1 cardView, float maxElevation);

    float getMinHeight(te1 cardView);

    void releaseResources();
}
