/*
 * Looks up the input dialog's title, edit field, confirm and cancel views once from its root and
 * keeps them as final fields. The layout has no variables: setVariable returns false for any id
 * and executeBindings is empty, so the title text, input contents and button clicks are all
 * handled through these fields directly.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout layout_input_dialog, the input dialog: title, input field, confirm and cancel. */
public class InputDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final View confirmButton;
    @NonNull
    public final View cancelButton;

    public InputDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.tv_title);
        inputEdit = root.findViewById(R.id.input_edit);
        confirmButton = root.findViewById(R.id.confirm);
        cancelButton = root.findViewById(R.id.cancel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
