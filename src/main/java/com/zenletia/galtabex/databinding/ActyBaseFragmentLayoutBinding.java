/*
 * Holds no view fields and no variables, so a one-fragment screen's content is inflated through
 * data binding while the rebind pass does nothing.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout acty_base_fragment_layout, the content of a one-fragment screen: the fragment's container. */
public class ActyBaseFragmentLayoutBinding extends ViewDataBinding {

    public ActyBaseFragmentLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Refuses every id with false, because there is nothing to bind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
