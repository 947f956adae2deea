/*
 * Binds the answer card activity's title bar, tab layout and view pager from its root view, and
 * clears those fields and its own target reference again on unbind.
 */
package com.vallenix.android.module.jingpinban.yard.answercard;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import butterknife.internal.Utils;


public class AnswerCardActivity_ViewBinding implements Unbinder {
    public AnswerCardActivity tbr;

    @UiThread
    public AnswerCardActivity_ViewBinding(AnswerCardActivity activity, View view) {
        super();
        this.tbr = activity;
        // Each lookup throws if the id is missing or the view is not of the given type, and the
        // quoted field name appears in that error.
        activity.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        activity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        activity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AnswerCardActivity activity = this.tbr;

        // Because the target reference is cleared first, a second unbind call throws instead of
        // passing silently.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.tbr = null;
        activity.titleBar = null;
        activity.tabLayout = null;
        activity.viewPager = null;
    }
}
