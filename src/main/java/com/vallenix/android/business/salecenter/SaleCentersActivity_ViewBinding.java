package com.vallenix.android.business.salecenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.ViewFinder;

public class SaleCentersActivity_ViewBinding implements Unbinder {
    public SaleCentersActivity target;

    @UiThread
    public SaleCentersActivity_ViewBinding(SaleCentersActivity target, View source) {
        this.target = target;
        target.titleBar = ViewFinder.findView(source, R.id.title_bar, "field 'titleBar'");
        target.viewPager = ViewFinder.findViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = ViewFinder.findViewAsType(source, R.id.title_bar_tab_layout, "field 'tabLayout'", TabLayout.class);
        target.switcherText = ViewFinder.findViewAsType(source, R.id.switcher_text, "field 'switcherText'", TextView.class);
    }
}
