/*
 * Connects KpDetailFragment's back icon, tab container, tab layout and pager to views under the
 * given root, and sends back-icon clicks to onBackClicked. The back view is kept so unbind can
 * detach its click listener. unbind then clears the fragment reference and every bound field.
 * Calling unbind again throws IllegalStateException because the reference is already null.
 */
package com.vallenix.android.gwy.mkjxk.report.objective.kpdetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class KpDetailFragment_ViewBinding implements Unbinder {
    public KpDetailFragment fragment;
    public View backView;

    @UiThread
    public KpDetailFragment_ViewBinding(final KpDetailFragment kpDetailFragment, View view) {
        this.fragment = kpDetailFragment;
        // A single lookup serves both the field and the click binding; it fails if the id is
        // absent.
        View backButton = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'onBackClicked'");
        kpDetailFragment.back = Utils.castView(backButton, R.id.back, "field 'back'", ImageView.class);
        this.backView = backButton;
        // DebouncingOnClickListener ignores quick repeat clicks, so one burst triggers at most one
        // back action.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                kpDetailFragment.onBackClicked();
            }
        });
        // Bound as a ViewGroup, while KpDetailFragment.showReport also expects its layout params
        // to be LinearLayout params.
        kpDetailFragment.tabContainer = Utils.findRequiredViewAsType(view, R.id.tab_container, "field 'tabContainer'", ViewGroup.class);
        kpDetailFragment.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        kpDetailFragment.pager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'pager'", FbViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KpDetailFragment kpDetailFragment = this.fragment;
        if (kpDetailFragment != null) {
            this.fragment = null;
            kpDetailFragment.back = null;
            kpDetailFragment.tabContainer = null;
            kpDetailFragment.tabLayout = null;
            kpDetailFragment.pager = null;
            // Detaching the listener drops the anonymous class's reference to the fragment.
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
