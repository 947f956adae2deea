/*
 * Finds the toast's message text under its root when built and exposes it, so callers set the
 * warning themselves. setVariable accepts no variable id and executeBindings is empty.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout layout_toast_warning, the TalkFun screens' network warning toast: its message. */
public class LayoutToastWarningBinding extends ViewDataBinding {
    @NonNull
    public final TextView message;

    public LayoutToastWarningBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        message = root.findViewById(R.id.message);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // False for every id: the message is never bound from data.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
