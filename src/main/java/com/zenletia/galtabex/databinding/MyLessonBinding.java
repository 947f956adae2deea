/*
 * Keeps references to the lesson screen's views and sets two visibilities from state the screen
 * pushes in: whether a report exists and what status message to show. setReport and
 * setStatusMessage store their value and ask for pending bindings to run at once. executeBindings
 * then sets the report area and the status line from both fields together. The presenter,
 * course-type and live setters only store their values and request no rebind.
 */
package com.zenletia.galtabex.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.widget.RoundProgressBarWidthNumber;
import com.zenletia.galtabex.lesson.mylesson.bean.LessonInfoEntity;
import com.zenletia.galtabex.lesson.mylesson.presenter.MyLessonPresenter;

/**
 * Binding of layout acty_mylesson_new_layout, a bought course's lesson screen: the learning report
 * (shown once the course has one), the status message, and the tabs over their pager.
 */
public class MyLessonBinding extends ViewDataBinding {
    @NonNull
    public final View reportLayout;

    @NonNull
    public final RoundProgressBarWidthNumber taughtProgressBar;

    @NonNull
    public final RoundProgressBarWidthNumber learnedProgressBar;

    @NonNull
    public final RoundProgressBarWidthNumber classAvgProgressBar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @Nullable
    private MyLessonPresenter presenter;
    private boolean courseTypeFlag;
    private boolean isLive;
    @Nullable
    private LessonInfoEntity.Report report;
    @Nullable
    private String statusMessage;

    /**
     * Each view is looked up once from the root; 0 local fields means no observable fields are
     * watched.
     */
    public MyLessonBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        reportLayout = root.findViewById(R.id.report_layout);
        taughtProgressBar = root.findViewById(R.id.taught_progress_bar);
        learnedProgressBar = root.findViewById(R.id.learned_progress_bar);
        classAvgProgressBar = root.findViewById(R.id.class_avg_progress_bar);
        statusText = root.findViewById(R.id.status_text);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }

    public void setPresenter(@Nullable MyLessonPresenter presenter) {
        this.presenter = presenter;
    }

    public void setCourseTypeFlag(boolean courseTypeFlag) {
        this.courseTypeFlag = courseTypeFlag;
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    /**
     * Runs pending bindings right away, so the report area's visibility follows the new value
     * without waiting for the next frame.
     */
    public void setReport(@Nullable LessonInfoEntity.Report report) {
        this.report = report;
        executePendingBindings();
    }

    public void setStatusMessage(@Nullable String statusMessage) {
        this.statusMessage = statusMessage;
        executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only presence matters here: any non-null report shows the area, and null removes it from
        // layout with GONE.
        reportLayout.setVisibility(report != null ? View.VISIBLE : View.GONE);
        statusText.setText(statusMessage);
        // Hidden for both null and an empty string; the text is still set first, so a null message
        // also clears the old text.
        statusText.setVisibility(TextUtils.isEmpty(statusMessage) ? View.GONE : View.VISIBLE);
    }
}
