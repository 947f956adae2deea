/*
 * Looks up the state action text once under the skeleton's root and exposes it. setVariable
 * refuses every variable id, so callers set the text and its clicks themselves.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenletia.galtabex.R;

/** Binding of layout layout_kc_page_state, the page-state skeleton over a kc screen's content. */
public class LayoutKcPageStateBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;

    public LayoutKcPageStateBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 0 passed up means no observable fields are tracked.
        super(component, root, 0);
        actionView = root.findViewById(R.id.state_action_view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
