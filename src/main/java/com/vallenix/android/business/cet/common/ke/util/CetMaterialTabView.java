/*
 * Renders a tab whose text style follows selection: the selected tab gets bold 16 sp text in a
 * theme color, and other tabs get plain 14 sp text in a fixed grey.
 */
package com.vallenix.android.business.cet.common.ke.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.vallenix.android.business.cet.common.ke.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.ui.tablayout.TabView;

class CetMaterialTabView extends TabView {

    private final Context context;

    CetMaterialTabView(TabLayout tabLayout, Context context) {
        super(tabLayout, null);
        this.context = context;
    }

    @Override
    public void setSelected(boolean sel) {
        super.setSelected(sel);
        // Falls back to defaultTextView when no custom text view is set, so the styling still
        // applies.
        if (this.textView == null) {
            this.textView = defaultTextView;
        }
        TextView iv = this.textView;
        if (iv != null) {
            iv.setTypeface(sel ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            iv.setTextSize(sel ? 16 : 14);
            iv.setTextColor(sel ? context.getResources().getColor(R.color.fb_dark) : 0xFFA6AAAD);
        }
    }
}
