/*
 * Lays out an array of IdName items as tags that show each item's name. The singleChoice flag
 * given at construction is passed to each adapter this layout creates, and that adapter reports it
 * as the selectable state for every position.
 */
package com.vallenix.android.split.question.common.view;

import android.content.Context;

import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.ui.FlowLayout;

public class TagFlowLayout extends FlowLayout<IdName> {

    public boolean singleChoice;

    public TagFlowLayout(Context context, boolean singleChoice) {
        super(context);
        this.singleChoice = singleChoice;
    }

    @Override
    public FlowLayout<IdName>.Adapter createAdapter(IdName[] itemArr) {
        // Each new adapter takes the current singleChoice value as its selectable flag.
        return new TagAdapter(itemArr, singleChoice);
    }

    public class TagAdapter extends FlowLayout<IdName>.Adapter {
        public boolean selectable;

        public TagAdapter(IdName[] items, boolean selectable) {
            super(items);
            this.selectable = selectable;
        }

        @Override
        public boolean isSelectable(int position) {
            // The same value is returned for every position, whatever the index.
            return selectable;
        }

        @Override
        public CharSequence getItemText(IdName item) {
            return item.getName();
        }
    }
}
