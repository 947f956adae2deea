package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.d;

/**
 * Callbacks for widget additions, resets and container changes.
 */
public interface ConstraintWidgetListener {
    void onWidgetAdded(ConstraintWidget widget);

    void onReset();

    void onContainerChanged(d container);
}
