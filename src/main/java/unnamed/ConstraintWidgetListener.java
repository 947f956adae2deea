/*
 * Callbacks for a widget being added, for a reset and for a change of the constraint widget
 * container.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

public interface ConstraintWidgetListener {
    void onWidgetAdded(ConstraintWidget widget);

    void onReset();

    void onContainerChanged(ConstraintWidgetContainer container);
}
