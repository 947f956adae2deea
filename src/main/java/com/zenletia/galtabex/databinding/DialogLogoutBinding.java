/*
 * Looks up the logout dialog's cancel and confirm buttons once from the root view and keeps them
 * as plain View fields for wiring clicks; the layout has no variables, so setVariable always
 * returns false and executeBindings has nothing to apply.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout dialog_logout_layout, the logout confirmation: its cancel and confirm buttons. */
public class DialogLogoutBinding extends ViewDataBinding {
    @NonNull
    public final View cancelButton;

    @NonNull
    public final View confirmButton;

    public DialogLogoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        cancelButton = root.findViewById(R.id.cancel_button);
        confirmButton = root.findViewById(R.id.confirm_button);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
