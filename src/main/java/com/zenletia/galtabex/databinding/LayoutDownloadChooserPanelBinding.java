/*
 * Holds the one chooser panel found under the layout's root, so callers reach it without their own
 * lookup. Nothing is bound from data: setVariable refuses every variable and executeBindings does
 * nothing.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.widget.AdapterChooserPanel;

/** Binding of layout layout_download_chooser_panel, the chooser bar under a download manager's list. */
public class LayoutDownloadChooserPanelBinding extends ViewDataBinding {
    @NonNull
    public final AdapterChooserPanel chooserPanel;

    public LayoutDownloadChooserPanelBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        chooserPanel = root.findViewById(R.id.chooser_panel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returning false tells callers that no variable id is taken here.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
