/*
 * Fills ShenlunPapersActivity's four view fields by looking each one up by id in the given root
 * view. findRequiredViewAsType throws, naming the field in its message, when a view is missing or
 * has a different type. This must run before the activity's onCreate code touches these fields.
 */
package com.vallenix.android.module.shenlun.papers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import butterknife.internal.Utils;


public class ShenlunPapersActivity_ViewBinding implements Unbinder {

    public ShenlunPapersActivity activity;

    @UiThread
    public ShenlunPapersActivity_ViewBinding(ShenlunPapersActivity activity, View view) {
        this.activity = activity;
        activity.backView = Utils.findRequiredViewAsType(view, R.id.back_arrow, "field 'backView'", ImageView.class);
        activity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        activity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        activity.downloadBtn = Utils.findRequiredViewAsType(view, R.id.download_btn, "field 'downloadBtn'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
