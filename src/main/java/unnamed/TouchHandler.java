/*
 * Contract for handling touch: it takes a listener, consumes motion events and reports dragging
 * and scroll ability.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchHandler {

    void setListener(TouchListener2 listener);

    boolean handleTouchEvent(MotionEvent ev);

    boolean isDragging();

    boolean canScroll();
}
