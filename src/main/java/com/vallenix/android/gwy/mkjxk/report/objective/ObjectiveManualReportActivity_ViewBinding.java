/*
 * Wires the report activity's views and its two back buttons from the inflated layout in the
 * Butter Knife binding form. The constructor looks up each view by id, and Butter Knife throws
 * with the quoted field or method description when a view is missing or has the wrong type. It
 * also attaches debouncing click listeners that call the activity's two back handlers. unbind
 * clears the view fields and may run only once.
 */
package com.vallenix.android.gwy.mkjxk.report.objective;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ObjectiveManualReportActivity_ViewBinding implements Unbinder {
    public ObjectiveManualReportActivity target;

    /**
     * References to the two back buttons that received click listeners; unbind does not touch
     * these fields.
     */
    public View viewBack;
    public View viewBackInTab;

    @UiThread
    public ObjectiveManualReportActivity_ViewBinding(final ObjectiveManualReportActivity target, View source) {
        this.target = target;
        // One local variable is reused for both button lookups.
        View view;
        target.collapseToolbar = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapseToolbar'", CollapsingToolbarLayout.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ViewGroup.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.reportContentPager = Utils.findRequiredViewAsType(source, R.id.report_content, "field 'reportContentPager'", FbViewPager.class);

        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
        viewBack = view;
        // DebouncingOnClickListener ignores a click that arrives right after an accepted one, so a
        // quick double tap calls onBackClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_in_tab, "method 'onBackInTabClicked'");
        viewBackInTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackInTabClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ObjectiveManualReportActivity target = this.target;
        // Clearing target before clearing the fields is what makes a second unbind call hit this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collapseToolbar = null;
        target.appbarLayout = null;
        target.titleBar = null;
        target.title = null;
        target.tabLayout = null;
        target.reportContentPager = null;
    }
}
