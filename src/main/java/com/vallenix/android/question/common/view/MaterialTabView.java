package com.vallenix.android.question.common.view;

import android.content.Context;
import android.graphics.Typeface;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.tablayout.TabLayout;

class MaterialTabView extends TabLayout.TabView {
    private final Context hostContext;

    /**
     * TabView is an inner class of TabLayout, so it is built through the owning layout instance.
     */
    public MaterialTabView(TabLayout layout, Context context, Context hostContext) {
        layout.super(context);
        this.hostContext = hostContext;
    }

    @Override
    public void setSelected(boolean isSelected) {
        super.setSelected(isSelected);
        // Falls back to the plain text view when no title view is set, then styles selected tabs
        // at 16 bold and others at 14 regular.
        if (this.titleTextView == null) {
            this.titleTextView = this.textView;
        }
        if (this.titleTextView != null) {
            this.titleTextView.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            this.titleTextView.setTextSize(isSelected ? 16 : 14);
            this.titleTextView.setTextColor(hostContext.getResources().getColor(isSelected ? R.color.fb_dark : R.color.option_text));
        }
    }
}
