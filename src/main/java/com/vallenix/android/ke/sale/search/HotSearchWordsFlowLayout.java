/*
 * Specializes the generic FlowLayout for string items: createAdapter wraps the given array in a
 * WordAdapter, and that adapter uses each string as its own label.
 */
package com.vallenix.android.ke.sale.search;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.ui.FlowLayout;

public class HotSearchWordsFlowLayout extends FlowLayout<String> {

    public HotSearchWordsFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HotSearchWordsFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotSearchWordsFlowLayout(Context context) {
        super(context);
    }

    public class WordAdapter extends FlowLayout<String>.Adapter {

        public WordAdapter(String[] models) {
            super(models);
        }

        /**
         * Strings need no mapping, so the model itself is returned as the item text.
         */
        @Override
        public CharSequence getItemText(String o) {
            return o;
        }
    }

    @Override
    public FlowLayout<String>.Adapter createAdapter(String[] allTexts) {
        return new WordAdapter(allTexts);
    }
}
