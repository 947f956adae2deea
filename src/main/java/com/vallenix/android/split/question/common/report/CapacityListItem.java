/*
 * Builds one row of the capacity list: a title, an old and a new progress bar, and an arrow whose
 * image level marks an increase or a decrease. init inflates the row layout and binds its views,
 * which bind and setOldProgress then fill. CapacityListView creates each row and calls bind right
 * after adding it.
 */
package com.vallenix.android.split.question.common.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.split.question.data.report.ExerciseKeypointReport;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;

public class CapacityListItem extends FbLinearLayout {

    /**
     * Resolved once when the class loads, from the application held by AppRuntime, so that
     * application must exist before this class is first used.
     */
    public static final String optionalText = AppRuntime.getInstance().getApplication().getString(R.string.optional);

    @BindView(R.id.text_title)
    public TextView textTitle;

    @BindView(R.id.capacity_old)
    public CapacityProgress progressOld;

    @BindView(R.id.capacity_new)
    public CapacityProgress progressNew;

    @BindView(R.id.image_arrow)
    public ImageView imageArrow;

    public CapacityListItem(Context context) {
        super(context);
    }

    public CapacityListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CapacityListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void appendText(Context context, TextView textView, String text) {
        textView.append(text);
    }

    /**
     * Clears the text before appending, so a repeated bind replaces the title instead of extending
     * it.
     */
    public static void setTitle(Context context, TextView textView, String title) {
        textView.setText("");
        appendText(context, textView, title);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.split_question_capacity_list_item, this);
        ButterKnife.bind(this);
    }

    public void bind(ExerciseKeypointReport report, boolean increased, boolean first, boolean last) {
        setTitle(getContext(), textTitle, report.getName());
        progressOld.setProgress(report.getOldCapacity());
        progressNew.setProgress(report.getCapacity());
        // Uses drawable level 0 for an increase and level 1 otherwise.
        imageArrow.setImageLevel(increased ? 0 : 1);
    }

    /**
     * Sets the old bar to the given level. CapacityPanel's poller steps this through levels 0 to
     * 4.
     */
    public void setOldProgress(int x) {
        progressOld.setProgressLevel(x);
    }

}
