/*
 * Connects KpDetailActivity's view fields to views under the given root and sends back-icon clicks
 * to onBackClicked. The constructor looks up each required id, casts it to the field's type and
 * keeps the back view so its listener can be removed later. unbind clears the target, every bound
 * field and that listener. A second call finds target already null and throws
 * IllegalStateException.
 */
package com.vallenix.android.gwy.mkjxk.report.objective.kpdetail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class KpDetailActivity_ViewBinding implements Unbinder {
    public KpDetailActivity target;
    public View backView;

    @UiThread
    public KpDetailActivity_ViewBinding(final KpDetailActivity kpDetailActivity, View view) {
        this.target = kpDetailActivity;
        // findRequiredView fails if the id is absent, and its message is built from the
        // description string.
        View backButton = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'onBackClicked'");
        kpDetailActivity.back = Utils.castView(backButton, R.id.back, "field 'back'", ImageView.class);
        this.backView = backButton;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onBackClicked.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                kpDetailActivity.onBackClicked();
            }
        });
        kpDetailActivity.tabContainer = Utils.findRequiredView(view, R.id.tab_container, "field 'tabContainer'");
        kpDetailActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        kpDetailActivity.reportContentPager = Utils.findRequiredViewAsType(view, R.id.report_content, "field 'reportContentPager'", FbViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KpDetailActivity kpDetailActivity = this.target;
        if (kpDetailActivity != null) {
            this.target = null;
            kpDetailActivity.back = null;
            kpDetailActivity.tabContainer = null;
            kpDetailActivity.tabLayout = null;
            kpDetailActivity.reportContentPager = null;
            // Removing the listener releases the anonymous listener, which holds a reference to
            // the activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
