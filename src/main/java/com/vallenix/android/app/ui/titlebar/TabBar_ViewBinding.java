/*
 * ButterKnife binder for TabBar, found by ButterKnife.bind through the _ViewBinding name. The
 * constructor assigns the six bound views by id from the source hierarchy. unbind nulls those
 * fields along with the binder's own reference to the bar.
 */
package com.vallenix.android.app.ui.titlebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import butterknife.internal.Utils;


public class TabBar_ViewBinding implements Unbinder {
    public TabBar target;

    @UiThread
    public TabBar_ViewBinding(TabBar target, View source) {
        this.target = target;

        // The typed lookups also cast, so a view with the right id but another class fails here
        // rather than at first use.
        target.backBtn = Utils.findRequiredView(source, R.id.title_bar_back_btn, "field 'backBtn'");
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleView'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_tab_layout, "field 'tabLayout'", TabLayout.class);
        target.rightTextView = Utils.findRequiredViewAsType(source, R.id.title_bar_right_text, "field 'rightTextView'", TextView.class);
        target.rightImageView = Utils.findRequiredViewAsType(source, R.id.title_bar_right_img, "field 'rightImageView'", ImageView.class);
        target.dividerView = Utils.findRequiredView(source, R.id.title_bar_divider, "field 'dividerView'");
    }

    @Override
    public void unbind() {
        final TabBar t = this.target;
        // Clearing target first drops the binder's link to the bar; the field resets that follow
        // release the views TabBar held.
        this.target = null;

        t.backBtn = null;
        t.titleView = null;
        t.tabLayout = null;
        t.rightTextView = null;
        t.rightImageView = null;
        t.dividerView = null;
    }
}
