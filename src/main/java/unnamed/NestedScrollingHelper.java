/*
 * Tracks one view's nested-scrolling parents, one for each of two input types, and forwards the
 * view's scroll and fling events to them. startNestedScrollForType walks up the ancestors and
 * stores the first one that accepts. The dispatch methods reach only that stored parent and report
 * how far the view moved in its window during the call. stopNestedScrollForType clears the stored
 * parent. Nothing is forwarded while nestedScrollingEnabled is false or no parent is stored, so a
 * start must come before dispatching.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NestedScrollingHelper {

    public final View view;
    /**
     * Set and cleared only through setParentForType. Type 0 uses this field; type 1 uses
     * nonTouchNestedParent.
     */
    public ViewParent touchNestedParent;
    public ViewParent nonTouchNestedParent;
    public boolean nestedScrollingEnabled;
    /**
     * Created lazily and reused across calls when a caller passes no consumed array, so its
     * contents last only until the next dispatch.
     */
    public int[] nestedOffsetBuffer;

    public NestedScrollingHelper(@NonNull View view) {
        this.view = view;
    }

    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        if (isNestedScrollingEnabled()) {
            // Flings always go to the type 0 parent.
            ViewParent parent = getNestedScrollParentForType(0);
            if (parent != null) {
                return ViewParentCompat.a(parent, view, velocityX, velocityY, consumed);
            }
        }
        return false;
    }

    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getNestedScrollParentForType(0);
            if (parent != null) {
                return ViewParentCompat.b(parent, view, velocityX, velocityY);
            }
        }
        return false;
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        return dispatchNestedPreScrollForType(dx, dy, consumed, offsetInWindow, 0);
    }

    public boolean dispatchNestedPreScrollForType(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow, int type) {
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getNestedScrollParentForType(type);
            if (parent == null) {
                return false;
            }
            // With both deltas zero the parent is never called. offsetInWindow is still reset to
            // (0,0), so callers do not read a stale offset.
            if (dx != 0 || dy != 0) {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    // This is the location before the parent runs. Subtracting it afterwards gives
                    // how far the parent's reaction moved this view: (0,300) then (0,260) yields
                    // (0,-40).
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                if (consumed == null) {
                    // A null consumed array is replaced by the shared buffer, so the return value
                    // can still be computed.
                    consumed = getNestedOffsetBuffer();
                }
                // Cleared before the call, so any non-zero value afterwards was written during it.
                consumed[0] = 0;
                consumed[1] = 0;
                ViewParentCompat.c(parent, view, dx, dy, consumed, type);
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] = offsetInWindow[0] - startX;
                    offsetInWindow[1] = offsetInWindow[1] - startY;
                }
                // Returns true if either axis of consumed became non-zero.
                if (consumed[0] != 0 || consumed[1] != 0) {
                    return true;
                }
                return false;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
                return false;
            } else {
                return false;
            }
        }
        return false;
    }

    public void dispatchNestedScrollNoResult(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type, @Nullable int[] consumed) {
        // Same dispatch, with the boolean result dropped.
        dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    public final boolean dispatchNestedScrollInternal(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type, @Nullable int[] consumed) {
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getNestedScrollParentForType(type);
            if (parent == null) {
                return false;
            }
            // Dispatches when any of the four deltas is non-zero.
            if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                // Only the shared buffer is zeroed here. A caller-supplied consumed array is
                // passed on as it is.
                if (consumed == null) {
                    consumed = getNestedOffsetBuffer();
                    consumed[0] = 0;
                    consumed[1] = 0;
                }
                ViewParentCompat.d(parent, view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] = offsetInWindow[0] - startX;
                    offsetInWindow[1] = offsetInWindow[1] - startY;
                }
                // Returns true whenever the call was made, whatever the parent consumed.
                return true;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
                return false;
            } else {
                return false;
            }
        }
        return false;
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow) {
        // Uses type 0 and no consumed array, so the shared buffer is used.
        return dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0, null);
    }

    public boolean dispatchNestedScrollForType(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type) {
        return dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, null);
    }

    public final ViewParent getNestedScrollParentForType(int type) {
        // 0 selects touchNestedParent and 1 selects nonTouchNestedParent. Any other type has no
        // parent, so every dispatch for it returns false.
        if (type != 0) {
            if (type != 1) {
                return null;
            }
            return nonTouchNestedParent;
        }
        return touchNestedParent;
    }

    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParentForType(0);
    }

    public boolean hasNestedScrollingParentForType(int type) {
        return getNestedScrollParentForType(type) != null;
    }

    public boolean isNestedScrollingEnabled() {
        return nestedScrollingEnabled;
    }

    public final int[] getNestedOffsetBuffer() {
        // The buffer is created on first use and then reused.
        if (nestedOffsetBuffer == null) {
            nestedOffsetBuffer = new int[2];
        }
        return nestedOffsetBuffer;
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        // The test reads the old value. If scrolling was enabled, ViewCompat is called on view
        // before the new value is stored, whatever that new value is.
        if (nestedScrollingEnabled) {
            ViewCompat.X0(view);
        }
        nestedScrollingEnabled = enabled;
    }

    public final void setParentForType(int type, ViewParent parent) {
        // Types other than 0 and 1 are ignored.
        if (type != 0) {
            if (type != 1) {
                return;
            }
            nonTouchNestedParent = parent;
            return;
        }
        touchNestedParent = parent;
    }

    public boolean startNestedScroll(int axes) {
        return startNestedScrollForType(axes, 0);
    }

    public boolean startNestedScrollForType(int axes, int type) {
        // A parent already stored for this type counts as success, and no new walk is made.
        if (hasNestedScrollingParentForType(type)) {
            return true;
        }
        if (isNestedScrollingEnabled()) {
            ViewParent parent = view.getParent();
            // view follows the direct child of the current parent on the path up from this.view.
            // this.view stays the target passed to each parent.
            View view = this.view;
            while (parent != null) {
                // The first ancestor whose check returns true is stored before the second call, so
                // hasNestedScrollingParentForType is already true while that call runs.
                if (ViewParentCompat.f(parent, view, this.view, axes, type)) {
                    setParentForType(type, parent);
                    ViewParentCompat.e(parent, view, this.view, axes, type);
                    return true;
                }
                // A parent that is not a View leaves the tracked child unchanged while the walk
                // continues upward.
                if (parent instanceof View) {
                    view = (View) parent;
                }
                parent = parent.getParent();
            }
            // No ancestor accepted, so nothing is stored.
            return false;
        }
        return false;
    }

    public void stopNestedScroll() {
        stopNestedScrollForType(0);
    }

    public void stopNestedScrollForType(int type) {
        ViewParent parent = getNestedScrollParentForType(type);
        if (parent != null) {
            // Only a stored parent is called. The slot is cleared afterwards, so dispatches of
            // this type return false until the next start.
            ViewParentCompat.g(parent, view, type);
            setParentForType(type, null);
        }
    }
}
