/*
 * Finds the head control panel under the title bar's root once and keeps it in field a. No
 * variable id is accepted and nothing is bound from data.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.widget.HeadControlPanel;

/** Binding of the title bar of layout activity_main (view main_head): the tab title panel. */
public class MainActivityHeadBinding extends ViewDataBinding {
    @NonNull
    public final HeadControlPanel a;

    /**
     * MainActivityBinding builds this on its main_head view and keeps it there as e.
     */
    public MainActivityHeadBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        a = root.findViewById(R.id.tab_head_panel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
