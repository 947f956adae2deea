/*
 * Tracks paging state for a touch-driven pager: the current, previous and pressed positions, a
 * length, and a page size kept as a fraction of that length. beginTouch seeds the last touch
 * point, then each moveTo reports the delta since the previous point to onDrag and stores the new
 * point. Subclasses override onPositionChanged and onDrag, and the boolean helpers compare
 * positions with 0, the length, the page size or a saved snap position.
 */
package unnamed;

import android.graphics.PointF;

public class PagerState {

    public int position = 0;
    public int previousPosition = 0;
    public int pressPosition = 0;
    /**
     * Default page size is fraction times length, for example 1.2 times 1000 gives 1200.
     */
    public int length;

    public float touchX;
    public float touchY;

    public int pageSize = 0;
    public PointF lastTouch = new PointF();

    public float fraction = 1.2f;

    public float dampingFactor = 1.7f;

    public boolean touching = false;

    /**
     * A value below zero means getEffectiveLength uses length.
     */
    public int customLength = -1;

    public int snapPosition = 0;

    public final void setPosition(int pos) {
        previousPosition = this.position;
        this.position = pos;
        onPositionChanged(position, previousPosition);
    }

    public void setLength(int length) {
        this.length = length;
        updatePageSize();
    }

    public void setTouchCoordinates(float x, float y) {
        touchX = x;
        touchY = y;
    }

    public void setPageSize(int pageSize) {
        // Derives fraction from the new size, for example 600 over a length of 1000 gives 0.6.
        // With length 0 the float division gives an infinite or NaN fraction.
        fraction = pageSize * 1f / length;
        this.pageSize = pageSize;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
        pageSize = (int) (length * fraction);
    }

    /**
     * Copies only position, previous position and length; page size, fraction, touch and snap
     * state stay as they were.
     */
    public void copyFrom(PagerState state) {
        position = state.position;
        previousPosition = state.previousPosition;
        length = state.length;
    }

    /**
     * beginTouch should run first, or the first delta is measured from the last stored point,
     * which starts at (0, 0).
     */
    public final void moveTo(float x, float y) {
        float xDelta = x - lastTouch.x;
        float yDelta = y - lastTouch.y;
        onDrag(x, y, xDelta, yDelta);
        lastTouch.set(x, y);
    }

    public void beginTouch(float x, float y) {
        touching = true;
        pressPosition = position;
        lastTouch.set(x, y);
    }

    // region 可覆写

    public void onPositionChanged(int pos, int lastPos) {}

    /**
     * The default stores the deltas, not the coordinates, in touchX/touchY and damps vertical
     * movement. For example, dy 17 with factor 1.7 stores 10.
     */
    public void onDrag(float touchX, float touchY, float dx, float dy) {
        setTouchCoordinates(dx, dy / dampingFactor);
    }

    // endregion

    public void setCustomLength(int customLength) {
        this.customLength = customLength;
    }

    public void setDampingFactor(float dampingFactor) {
        this.dampingFactor = dampingFactor;
    }

    public void updatePageSize() {
        pageSize = (int) (fraction * length);
    }

    // region 工具

    public boolean isNegative(int pos) {
        return pos < 0;
    }

    public boolean hasJustReachedEnd() {
        // True only on the change that moves position from below the page size to at or above it.
        return previousPosition < getPageSizeValue() && position >= getPageSizeValue();
    }

    public float getProgress() {
        return length == 0 ? 0f : (position * 1f / length);
    }

    public int getPosition() {
        return position;
    }

    public int getPreviousPosition() {
        return previousPosition;
    }

    public int getEffectiveLength() {
        return customLength < 0 ? length : customLength;
    }

    public int getPageSizeValue() {
        return pageSize;
    }

    public float getTouchX() {
        return touchX;
    }

    public float getTouchY() {
        return touchY;
    }

    public float getFraction() {
        return fraction;
    }

    public float getDampingFactor() {
        return dampingFactor;
    }

    public boolean hasReachedSnap() {
        return position >= snapPosition;
    }

    public boolean isEnteringStart() {
        return previousPosition != 0 && isAtStart();
    }

    public boolean isLeavingStart() {
        return previousPosition == 0 && isAfterStart();
    }

    public boolean crossedEndBoundary() {
        // Same crossing test as hasJustReachedEnd, but measured against length instead of page
        // size.
        return previousPosition < length && position >= length;
    }

    public boolean isAfterStart() {
        return position > 0;
    }

    public boolean hasMoved() {
        // Compares with the position saved by beginTouch.
        return position != pressPosition;
    }

    public boolean isAt(int pos) {
        return position == pos;
    }

    public boolean isAtStart() {
        return position == 0;
    }

    public boolean isBeyondLength() {
        return position > getEffectiveLength();
    }

    public boolean isAtEnd() {
        return position >= getPageSizeValue();
    }

    public boolean isTouching() {
        return touching;
    }

    public void endTouch() {
        touching = false;
    }

    public void saveSnapPosition() {
        snapPosition = position;
    }

    // endregion
}
