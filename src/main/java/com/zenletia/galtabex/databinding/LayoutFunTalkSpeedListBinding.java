/*
 * Finds the speed list under the popup's root when built and keeps it in a final field for the
 * caller to fill. No variable is accepted and executeBindings writes nothing, so the list's
 * contents come only from outside code.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenletia.galtabex.R;

/** Binding of layout layout_funtalk_speed_list, the replay's speed popup: its list of speeds. */
public class LayoutFunTalkSpeedListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView speedList;

    public LayoutFunTalkSpeedListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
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
