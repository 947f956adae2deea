/*
 * Finds the row's text view under its root once, so the caller can set each row's speed text. No
 * variable id is accepted and executeBindings writes nothing.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout layout_speed_spinner_item, one row of the play speed popup: its text. */
public class LayoutSpeedSpinnerItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    public LayoutSpeedSpinnerItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // The lookup runs once per row view, so reusing this binding for a row avoids repeated
        // lookups.
        text = root.findViewById(R.id.text);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
