/*
 * Draws a set of vector paths, parsed from strings, as a Drawable that resizes by rescaling the
 * paths. setPaths parses the strings into originalPaths and calls updateBounds, which measures the
 * union of the path bounds and sets the drawable's size to it. The first measurement after
 * setPaths becomes the base size. A later setBounds with a different size rescales originalPaths
 * by new size over base size. An opaque paint draws the paths directly. A translucent paint
 * renders them once into a cached bitmap, which is then drawn with the paint's alpha; bitmapDirty
 * marks when that cache must be redrawn.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ScalablePathDrawable extends Drawable {
    /**
     * Shared by every instance, and setPath overwrites it; it serves only as scratch space for
     * measuring one path at a time in updateBounds.
     */
    public static final Region emptyRegion = new Region();
    /**
     * Clip covering the whole int range, so Region.setPath keeps every part of a path.
     */
    public static final Region maxRegion = new Region(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer
            .MAX_VALUE, Integer.MAX_VALUE);
    /**
     * The paths that are drawn; the same list as originalPaths until a resize replaces it with
     * scaled copies.
     */
    public List<Path> paths;
    public List<Path> originalPaths;
    /**
     * Keeps the source string of each path, in the same order, and is passed along to
     * PathUtils2.scalePaths.
     */
    public List<String> pathNames;
    public List<Integer> colors;
    /**
     * Size of the unscaled paths; 0 means not yet measured, and the next updateBounds fills it in.
     */
    public int baseWidth;
    public int baseHeight;
    /**
     * Size and top-left corner of the current paths' union bounds, as set by updateBounds.
     */
    public int width = 1;
    public int height = 1;
    public int offsetX = 0;
    public int offsetY = 0;
    public Paint paint;

    public Bitmap cachedBitmap;
    /**
     * True when cachedBitmap is new or no longer matches the paths, colors or bounds.
     */
    public boolean bitmapDirty;

    public ScalablePathDrawable() {
        paint = new Paint();
        paint.setColor(0xff11bbff);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    /**
     * Needs cachedBitmap to be non-null; ensureBitmap checks for null before calling it.
     */
    public boolean sizeMatches(final int w, final int h) {
        return w == cachedBitmap.getWidth() && h == cachedBitmap.getHeight();
    }

    /**
     * A new bitmap is created only when the size changes, and then it is marked dirty so draw
     * renders into it.
     */
    public void ensureBitmap(final int w, final int h) {
        if (cachedBitmap == null || !sizeMatches(w, h)) {
            cachedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapDirty = true;
        }
    }

    /**
     * Shifting by the negative offset puts the top-left of the paths' bounds at the canvas origin.
     * A path whose index has no entry in colors is drawn with whatever color the paint last had.
     */
    public final void drawPaths(final Canvas canvas) {
        canvas.translate(-this.offsetX, -this.offsetY);
        if (this.paths != null) {
            for (int index = 0; index < this.paths.size(); index++) {
                if (this.colors != null && index < this.colors.size()) {
                    paint.setColor(this.colors.get(index));
                }
                canvas.drawPath(this.paths.get(index), this.paint);
            }
        }
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        Rect bounds = getBounds();
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();

        // Full alpha lets the paths be drawn straight onto the target canvas, so no cached bitmap
        // is involved.
        if (paint.getAlpha() == 255) {
            canvas.save();
            canvas.translate(bounds.left - offsetX, bounds.top - offsetY);
            if (this.paths != null) {
                for (int index = 0; index < this.paths.size(); index++) {
                    if (this.colors != null && index < this.colors.size()) {
                        paint.setColor(this.colors.get(index));
                    }
                    canvas.drawPath(this.paths.get(index), this.paint);
                }
                // setColor replaces the alpha as well, so a color with alpha below 0xff would
                // leave the paint translucent and send the next draw into the bitmap branch; this
                // puts full alpha back.
                paint.setAlpha(255);
            }
            canvas.restore();
        } else {
            // Translucent drawing goes through an offscreen bitmap so the alpha applies to the whole image
            ensureBitmap(boundsWidth, boundsHeight);
            // Re-rendering happens only when the bitmap is new or its content has changed.
            // Otherwise the earlier render is reused.
            if (!isBitmapCurrent()) {
                renderToBitmap(boundsWidth, boundsHeight);
                markBitmapValid();
            }
            // The paint's alpha is applied here, once, to the whole cached image.
            canvas.drawBitmap(this.cachedBitmap, bounds.left, bounds.top, this.paint);
        }
    }

    // Fits the bounds to the union of all path bounds
    public void updateBounds() {
        // Null means no path has been measured yet, so the first path's edges seed the union.
        Integer left = null;
        Integer top = null;
        Integer right = null;
        Integer bottom = null;
        if (paths != null) {
            for (Path path : paths) {
                // The region turns the path into integer pixel bounds.
                emptyRegion.setPath(path, maxRegion);
                Rect newBounds = emptyRegion.getBounds();
                top = Math.min(top == null ? newBounds.top : top, newBounds.top);
                left = Math.min(left == null ? newBounds.left : left, newBounds.left);
                right = Math.max(right == null ? newBounds.right : right, newBounds.right);
                bottom = Math.max(bottom == null ? newBounds.bottom : bottom, newBounds.bottom);
            }
        }
        // Example: paths spanning x 10 to 110 give offsetX 10 and width 100. With no paths, offset
        // and size all become 0.
        offsetX = left == null ? 0 : left;
        offsetY = top == null ? 0 : top;
        width = right == null ? 0 : right - offsetX;
        height = bottom == null ? 0 : bottom - offsetY;
        // setPaths resets the base size to 0, so only the first measurement of a new path set
        // becomes the reference for scaling.
        if (baseWidth == 0) {
            baseWidth = width;
        }
        if (baseHeight == 0) {
            baseHeight = height;
        }
        Rect bounds = getBounds();
        int left1 = bounds.left;
        int top1 = bounds.top;
        int right1 = left1 + width;
        int bottom1 = top1 + height;
        // Calls the superclass directly, because this class's setBounds would rescale again. Left
        // and top stay as they were, and the size becomes the measured path size.
        super.setBounds(left1, top1, right1, bottom1);
        bitmapDirty = true;
    }

    /**
     * Colors are matched to paths by index.
     */
    public void setColors(final int... colors) {
        this.colors = new ArrayList<>();
        for (final int color : colors) {
            this.colors.add(color);
        }
        bitmapDirty = true;
    }

    /**
     * Each string goes through PathUtils2.parsePath. The new paths then set both the base size and
     * the drawable's bounds.
     */
    public void setPaths(final String... pathData) {
        this.baseWidth = this.baseHeight = 0;
        this.pathNames = new ArrayList<>();
        this.originalPaths = new ArrayList<>();
        this.paths = this.originalPaths;
        for (final String data : pathData) {
            this.pathNames.add(data);
            this.originalPaths.add(PathUtils2.parsePath(data));
        }
        updateBounds();
    }

    public void renderToBitmap(final int w, final int h) {
        // Clears the bitmap to transparent and renders at full alpha, so translucency comes only
        // from the alpha used when draw paints the bitmap.
        cachedBitmap.eraseColor(0);
        int alpha = paint.getAlpha();
        paint.setAlpha(255);
        drawPaths(new Canvas(cachedBitmap));
        paint.setAlpha(alpha);
    }


    @Override
    public void setBounds(final int left, final int top, final int right, final int bottom) {
        int newWidth = right - left;
        int newHeight = bottom - top;
        // Scaling always starts from originalPaths, so repeated resizes do not compound. Example:
        // base 100x50 with new bounds 200x100 gives factors 2.0 and 2.0. In this branch the
        // requested left and top are applied first.
        if (this.originalPaths != null && this.originalPaths.size() > 0 &&
                (newWidth != this.width || newHeight != this.height)) {
            // The size is compared with the current path size, not the old bounds. Because
            // updateBounds below sets the size to the measured bounds of the scaled paths, the
            // final bounds can differ slightly from the ones requested.
            super.setBounds(left, top, right, bottom);
            this.paths = PathUtils2.scalePaths(1.0f * newWidth / this.baseWidth, 1.0f * newHeight / this.baseHeight,
                    this.originalPaths, this.pathNames);
            updateBounds();
        } else {
            // Same size or no paths: only the bounds are stored, with no rescale and no cache
            // invalidation.
            super.setBounds(left, top, right, bottom);
        }
    }

    /**
     * Sends the Rect form through the same scaling logic.
     */
    @Override
    public void setBounds(@NonNull final Rect bounds) {
        this.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Pairs with markBitmapValid; draw checks this before deciding whether to re-render.
     */
    public boolean isBitmapCurrent() {
        return !bitmapDirty;
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, since the paths need not cover the bounds.
        return PixelFormat.TRANSLUCENT;
    }

    public void markBitmapValid() {
        bitmapDirty = false;
    }

    /**
     * The alpha set here decides which branch draw takes.
     */
    @Override
    public void setAlpha(final int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable final ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public int getBoundsWidth(){
        return getBounds().width();
    }
    public int getBoundsHeight(){
        return getBounds().height();
    }
}
