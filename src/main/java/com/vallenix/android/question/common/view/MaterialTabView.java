/*
 * Tab view for the material tab strip that restyles its label on every selection change: bold at
 * 16 when selected, regular at 14 otherwise, with colors resolved from the host context rather
 * than the tab layout's context.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.graphics.Typeface;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.ui.tablayout.TabView;

class MaterialTabView extends TabView {
    private final Context hostContext;

    public MaterialTabView(TabLayout layout, Context context, Context hostContext) {
        super(layout, null);
        this.hostContext = hostContext;
    }

    @Override
    public void setSelected(boolean isSelected) {
        super.setSelected(isSelected);
        // Falls back to the default label when no custom text view is set, so the styling still
        // applies.
        if (this.textView == null) {
            this.textView = this.defaultTextView;
        }
        if (this.textView != null) {
            this.textView.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            this.textView.setTextSize(isSelected ? 16 : 14);
            this.textView.setTextColor(hostContext.getResources().getColor(isSelected ? R.color.fb_dark : R.color.option_text));
        }
    }
}
