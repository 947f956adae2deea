/*
 * Builds, in code, a dimmed column that holds a white list of centred text rows, one for each
 * string resource that itemsOf picks for the category. Each row's click hands the category and
 * that row's resource to the listener. Taps before a listener is set do nothing. The rows are
 * fixed when the view is constructed.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.constant.CourseCategoryType;

/**
 * The choices of one course category filter, one row each; a tap hands the category and the chosen
 * label's string resource to the listener.
 */
public class CourseCategoryPupView extends LinearLayout {

    public interface OnPupItemClickListener {
        void onClickPupItem(CourseCategoryType.CategoryType categoryType, int resId);
    }

    private final CourseCategoryType.CategoryType categoryType;
    private OnPupItemClickListener listener;

    public CourseCategoryPupView(Context context, CourseCategoryType.CategoryType categoryType) {
        super(context);
        this.categoryType = categoryType;
        setOrientation(VERTICAL);
        // Half-transparent black ARGB backdrop; only the inner list is opaque white.
        setBackgroundColor(0x80000000);
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(VERTICAL);
        items.setBackgroundColor(0xFFFFFFFF);
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (final int resId : itemsOf(categoryType)) {
            TextView item = new TextView(context);
            item.setText(resId);
            item.setGravity(Gravity.CENTER);
            // 12 dp converted to pixels and truncated by the cast: density 2.0 gives 24 px and
            // 2.75 gives 33 px on each side.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reads the field, so every row reports the category given to the
                        // constructor.
                        listener.onClickPupItem(CourseCategoryPupView.this.categoryType, resId);
                    }
                }
            });
            items.addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * COURSE yields three rows and STATUS five, each starting with the "all" entry.
     */
    private static int[] itemsOf(CourseCategoryType.CategoryType categoryType) {
        switch (categoryType) {
            case COURSE:
                return new int[]{R.string.mycourse_category_all, R.string.mycourse_course_type_live, R.string.mycourse_course_type_record};
            case STATUS:
                return new int[]{R.string.mycourse_category_all, R.string.mycourse_status_not_started, R.string.mycourse_status_learning,
                        R.string.mycourse_status_finished, R.string.mycourse_status_deleted};
            // EXAM and any other type get only the "all" entry.
            case EXAM:
            default:
                return new int[]{R.string.mycourse_category_all};
        }
    }

    public void setOnPupItemClickListener(OnPupItemClickListener listener) {
        this.listener = listener;
    }
}
