package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout activity_main, the kc app's main screen: its bottom tab bar (b), the title bar (e) and the tab content frame. */
public class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout tabFragmentContent;

    @NonNull
    public final MainActivityBottomBinding b;

    @NonNull
    public final MainActivityHeadBinding e;

    public MainActivityBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        tabFragmentContent = root.findViewById(R.id.tab_fragment_content);
        b = new MainActivityBottomBinding(component, root.findViewById(R.id.main_bottom));
        e = new MainActivityHeadBinding(component, root.findViewById(R.id.main_head));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
