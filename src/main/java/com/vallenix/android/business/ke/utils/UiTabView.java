/*
 * Tab view that restyles its label on each selection change: bold, 16 and the selected color when
 * selected, regular, 14 and the unselected color otherwise.
 */
package com.vallenix.android.business.ke.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.vallenix.android.business.ke.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.ui.tablayout.TabView;

class UiTabView extends TabView {
    public final Context context;

    public UiTabView(TabLayout tabLayout, Context context) {
        super(tabLayout, null);
        this.context = context;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Falls back to the inherited defaultTextView when no custom text view is set. If both are
        // null, only the superclass selection state changes.
        if (this.textView == null) {
            this.textView = defaultTextView;
        }
        TextView textView = this.textView;
        if (textView != null) {
            textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // TextView.setTextSize(float) takes scaled pixels, so 16 and 14 are sp values.
            this.textView.setTextSize(selected ? 16.0f : 14.0f);
            this.textView.setTextColor(this.context.getResources().getColor(selected ? R.color.ke_home_tab_content_select : R.color.ke_home_tab_content_unselect));
        }
    }
}
