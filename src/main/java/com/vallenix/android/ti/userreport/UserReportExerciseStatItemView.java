/*
 * A relative layout showing one statistic as a number with a label and a unit. initView inflates
 * the item layout into this view, binds the three children, then fills label and unit from the
 * ReportStatItem attributes given in XML. The number view is handed out as an ExpandableItem,
 * alone or in a one-element array, so a parent can gather it with others.
 */
package com.vallenix.android.ti.userreport;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbRelativeLayout;
import com.vallenix.android.magic.MagicIntView;
import com.vallenix.android.ti.R;

import unnamed.ExpandableItem;

public class UserReportExerciseStatItemView extends FbRelativeLayout {
    @BindView(R.id.text_content)
    public MagicIntView contentView;
    @BindView(R.id.text_label)
    public TextView labelView;
    @BindView(R.id.text_unit)
    public TextView unitView;

    public UserReportExerciseStatItemView(Context context) {
        super(context);
    }

    public UserReportExerciseStatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserReportExerciseStatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // the bind call below needs to find them by id.
        inflater.inflate(R.layout.ti_user_report_exercise_stat_item, this, true);
        // Must follow the inflate: binding looks the ids up inside this view and fails if they are
        // not there yet.
        ButterKnife.bind(this, this);
        // An attribute left out of the XML comes back as null, and setText(null) leaves that text
        // empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ReportStatItem, 0, 0);
        labelView.setText(a.getString(R.styleable.ReportStatItem_statItemTitle));
        unitView.setText(a.getString(R.styleable.ReportStatItem_statItemUnit));
        // Recycled only after both strings are read; the TypedArray must not be touched after
        // this.
        a.recycle();
    }

    /**
     * Returns the same view as getMagics; UserReportForecastView uses this form to put the number
     * into its own array.
     */
    public ExpandableItem getMagic() {
        return contentView;
    }

    public ExpandableItem[] getMagics() {
        return new ExpandableItem[] {contentView};
    }

}
