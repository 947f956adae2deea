/*
 * Finds the tip text and confirm button of the subscribe-success dialog once, in the constructor,
 * and keeps them as final fields; with no variables to bind, any text or click handling goes
 * directly on these views, and setVariable returns false for every id.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout dialog_subscribe_success_layout, the subscribed dialog: its tip and its confirm button. */
public class DialogSubscribeSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView confirmButton;

    public DialogSubscribeSuccessBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        tipText = root.findViewById(R.id.tip_text);
        confirmButton = root.findViewById(R.id.confirm_button);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
