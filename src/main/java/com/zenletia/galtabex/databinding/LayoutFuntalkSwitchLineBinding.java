/*
 * Finds the line list and the close view under the dialog's root once, and keeps a selected-line
 * string beside them. The string is only stored and read back; no view shows it, and no variable
 * id is accepted.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenletia.galtabex.R;

/** Binding of layout layout_funtalk_switch_line, the replay's switch-line dialog: the list of lines and close. */
public class LayoutFuntalkSwitchLineBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View close;

    public LayoutFuntalkSwitchLineBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        close = root.findViewById(R.id.close);
    }

    /**
     * Null until setSelectedLine is first called.
     */
    private String selectedLine;

    public String getSelectedLine() {
        return selectedLine;
    }

    /**
     * Only records the value; nothing on screen changes, since executeBindings is empty.
     */
    public void setSelectedLine(String selectedLine) {
        this.selectedLine = selectedLine;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
