/*
 * Holds the three views of a tab screen, each found once by id under the root in the constructor,
 * so the screen can wire its tabs to its pager through these fields; the binding takes no
 * variables.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.zenletia.galtabex.R;

/** Binding of layout acty_abs_tab_list, a tab screen: the tab strip, the line under it and the pager. */
public class AbsTabListBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The 0 passed to the base class is the count of observable local fields, and there are none
     * to watch here.
     */
    public AbsTabListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        tabLayout = root.findViewById(R.id.tab_layout);
        divider = root.findViewById(R.id.divider);
        viewPager = root.findViewById(R.id.view_pager);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is refused with false, since this layout declares no variables.
        return false;
    }
}
