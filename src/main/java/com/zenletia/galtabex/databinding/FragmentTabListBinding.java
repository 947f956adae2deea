package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout frag_tab_list_layout, one tab of a kc tab list screen: the container that takes the list. */
public class FragmentTabListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    public FragmentTabListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        container = root.findViewById(R.id.container);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
