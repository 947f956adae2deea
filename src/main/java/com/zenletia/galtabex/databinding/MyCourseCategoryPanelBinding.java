/*
 * Holds direct references to the course filter bar's views so callers can read and change them
 * without looking them up again. It declares no bindable variables and runs no bindings, so
 * nothing here sets the filters, their labels or the progress bar.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of the category bar of layout frag_mycourse_layout (view categoryPanel): the exam, course type and status filters with their labels, and the loading mark. */
public class MyCourseCategoryPanelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mycourseExamTypeLl;

    @NonNull
    public final TextView mycourseExamTypeTv;

    @NonNull
    public final LinearLayout mycourseCourseTypeLl;

    @NonNull
    public final TextView mycourseCourseTypeTv;

    @NonNull
    public final LinearLayout mycourseCourseStatusLl;

    @NonNull
    public final TextView mycourseCourseStatusTv;

    @NonNull
    public final ProgressBar loadingView;

    /**
     * Looks up every view once from the root; the 0 passed to super is the local field count, so
     * no observable fields are watched.
     */
    public MyCourseCategoryPanelBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        mycourseExamTypeLl = root.findViewById(R.id.mycourse_exam_type_ll);
        mycourseExamTypeTv = root.findViewById(R.id.mycourse_exam_type_tv);
        mycourseCourseTypeLl = root.findViewById(R.id.mycourse_course_type_ll);
        mycourseCourseTypeTv = root.findViewById(R.id.mycourse_course_type_tv);
        mycourseCourseStatusLl = root.findViewById(R.id.mycourse_course_status_ll);
        mycourseCourseStatusTv = root.findViewById(R.id.mycourse_course_status_tv);
        loadingView = root.findViewById(R.id.loading_view);
    }

    /**
     * Returning false tells a caller that uses variable ids that no variable is accepted here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
