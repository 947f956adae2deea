/*
 * Like the plain tab screen but with a more view beside the tabs: all three views are looked up
 * once by id under the root, and the binding takes no variables.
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

/** Binding of layout acty_abs_category_tab_list, a category screen: the tab strip, its more view and the pager. */
public class ActivityCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View moreView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The 0 tells the base class there are no observable fields to watch.
     */
    public ActivityCategoryBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        tabLayout = root.findViewById(R.id.tab_layout);
        moreView = root.findViewById(R.id.more_view);
        viewPager = root.findViewById(R.id.view_pager);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // False for every id, as this binding has nothing to set.
        return false;
    }
}
