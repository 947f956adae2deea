/*
 * Assigns the activity's three bound fields from the given source view. The back button is taken
 * as a plain View, while the tab layout and pager are cast to their own types. Each lookup is
 * required, so a layout missing any of these ids fails during binding instead of leaving a field
 * null for onCreate to use.
 */
package com.vallenix.android.moment.post.homepage.fansfollow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import butterknife.internal.Utils;


public class FansFollowActivity_ViewBinding implements Unbinder {
    public FansFollowActivity target;

    @UiThread
    public FansFollowActivity_ViewBinding(FansFollowActivity target, View source) {
        this.target = target;
        target.backView = Utils.findRequiredView(source, R.id.back, "field 'backView'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    public void unbind() {
        // No bindings are cleared.
    }
}
