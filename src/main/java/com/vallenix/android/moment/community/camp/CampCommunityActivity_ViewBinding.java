/*
 * Implements ButterKnife's Unbinder for CampCommunityActivity. The constructor finds the tab
 * layout and view pager under the source root and fails naming the field if either is missing or
 * of the wrong class; unbind nulls both fields and the target.
 */
package com.vallenix.android.moment.community.camp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import butterknife.internal.Utils;


public class CampCommunityActivity_ViewBinding implements Unbinder {
    public CampCommunityActivity target;

    @UiThread
    public CampCommunityActivity_ViewBinding(CampCommunityActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CampCommunityActivity target = this.target;
        // unbind can run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
