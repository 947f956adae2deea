/*
 * Wraps the express screen's content root with no view fields and no variables; constructing it is
 * all it does, and its rebind pass writes nothing.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout acty_express_manager_layout, the content of the express screen (ExpressManagerActivity). */
public class ActyExpressManagerLayoutBinding extends ViewDataBinding {

    public ActyExpressManagerLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is refused, since the layout declares no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
