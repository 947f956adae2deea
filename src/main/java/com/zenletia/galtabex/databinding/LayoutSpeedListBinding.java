/*
 * Finds the ListView of speeds under the popup's root once and keeps it for callers to fill. No
 * variable id is accepted and executeBindings writes nothing.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout layout_speed_list, the play speed popup: its list of speeds. */
public class LayoutSpeedListBinding extends ViewDataBinding {
    @NonNull
    public final ListView speedList;

    public LayoutSpeedListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // This uses the same id as the RecyclerView in the replay's speed popup binding, but here
        // the field is typed as ListView.
        speedList = root.findViewById(R.id.speed_list);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
