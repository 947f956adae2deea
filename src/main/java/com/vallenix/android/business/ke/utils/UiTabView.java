package com.vallenix.android.business.ke.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.vallenix.android.business.ke.R;
import com.vallenix.android.ui.tablayout.TabLayout;

/**
 * Tab whose title turns bold and larger when selected.
 */
class UiTabView extends TabLayout.TabView {
    public final UiTabCreator creator;

    public UiTabView(UiTabCreator uiTabCreator, TabLayout tabLayout, Context context) {
        tabLayout.super(context);
        this.creator = uiTabCreator;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Falls back to the default title view when none was set, so the styling applies either
        // way.
        if (this.titleView == null) {
            this.titleView = defaultTitleView;
        }
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // Sizes are in sp: 16 when selected, 14 otherwise.
            this.titleView.setTextSize(selected ? 16.0f : 14.0f);
            this.titleView.setTextColor(this.creator.context.getResources().getColor(selected ? R.color.ke_home_tab_content_select : R.color.ke_home_tab_content_unselect));
        }
    }
}
