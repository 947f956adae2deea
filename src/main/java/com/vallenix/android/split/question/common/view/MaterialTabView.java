/*
 * Styles one tab of the material tab strip on each selection change: the label becomes bold at
 * size 16 in one color when selected, and regular at size 14 in another color otherwise.
 */
package com.vallenix.android.split.question.common.view;

import android.content.Context;
import android.graphics.Typeface;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.ui.tablayout.TabView;

class MaterialTabView extends TabView {

    // 用于读取颜色资源的context
    private final Context hostContext;

    public MaterialTabView(Context hostContext, TabLayout tabLayout, Context context) {
        super(tabLayout, null);
        this.hostContext = hostContext;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Falls back to defaultTextView when no custom text view is set, so the styling still
        // reaches the label.
        if (textView == null) {
            textView = defaultTextView;
        }
        if (textView != null) {
            textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            textView.setTextSize(selected ? 16 : 14);
            textView.setTextColor(hostContext.getResources().getColor(selected ? R.color.fb_dark : R.color.option_text));
        }
    }
}
