/*
 * Binds one row of the downloaded-course list: the check box, title, description, expired badge
 * and divider are looked up once, and a CourseDb variable supplies the data. setCourse stores the
 * course and calls invalidateAll, and executeBindings then writes only the course title, so the
 * other views are set directly.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.lesson.db.CourseDb;

/** Binding of layout frag_download_course_list_item_layout, one downloaded course: its check box (download manager), its title, the lesson counts, the expired badge and the divider; its variable is the course. */
public class FragDownloadCourseListItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final TextView expiredView;

    @NonNull
    public final View divider;

    protected CourseDb mCourse;

    public FragDownloadCourseListItemLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        checkBox = root.findViewById(R.id.check_box);
        titleView = root.findViewById(R.id.title_view);
        descView = root.findViewById(R.id.desc_view);
        expiredView = root.findViewById(R.id.expired_view);
        divider = root.findViewById(R.id.divider);
    }

    public void setCourse(@Nullable CourseDb course) {
        this.mCourse = course;
        invalidateAll();
    }

    @Nullable
    public CourseDb getCourse() {
        return mCourse;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null course gives null text, which TextView shows as empty, so a row cleared with
        // setCourse(null) loses its previous title instead of throwing.
        titleView.setText(mCourse != null ? mCourse.getTitle() : null);
    }
}
