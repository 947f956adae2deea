/*
 * A capacity row showing a title, an old and a new progress bar, and an arrow whose drawable level
 * marks whether capacity rose. bind sets all four views at once. animateOldCapacity later changes
 * only the old bar, so it should follow bind.
 */
package com.vallenix.android.question.common.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;

public class CapacityListItem extends FbLinearLayout {
    @BindView(R.id.image_arrow)
    public ImageView imageArrow;
    @BindView(R.id.capacity_new)
    public CapacityProgress progressNew;
    @BindView(R.id.capacity_old)
    public CapacityProgress progressOld;
    @BindView(R.id.text_title)
    public TextView textTitle;

    public CapacityListItem(Context context) {
        super(context);
    }

    public CapacityListItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CapacityListItem(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        super.init(context, layoutInflater, attributeSet);
        // Inflates the row layout into this view before binding, so the four views can be found by
        // id.
        layoutInflater.inflate(R.layout.question_capacity_list_item, this);
        ButterKnife.bind(this);
    }

    /**
     * capacity is the new value and oldCapacity the old one. Arrow level 0 means new > old.
     * Level 1 covers equal or lower.
     */
    public void bind(String name, int capacity, int oldCapacity) {
        // For example, 70 against 65 gives level 0, while 65 against 65 or 60 against 65 gives
        // level 1.
        int arrowLevel = capacity > oldCapacity ? 0 : 1;
        this.textTitle.setText(name);
        this.progressOld.setProgress(oldCapacity);
        this.progressNew.setProgress(capacity);
        this.imageArrow.setImageLevel(arrowLevel);
    }

    public void animateOldCapacity(int i) {
        // Only the old bar is updated. The new bar and the arrow keep the values bind gave them.
        this.progressOld.setProgressLevel(i);
    }
}
