/*
 * Binds the calendar screen layout jpb_calendar_activity. Its ConstraintLayout root holds an
 * ImageView, a VerticalViewPager, a WeekBarView, a TextView, a Space and two included sections.
 * bind resolves the plain views by id, then finds each section's root view and hands it to that
 * section's own bind. As a result, the activity binding holds two nested binding objects rather
 * than their raw views. A missing view at this level ends in a NullPointerException naming its id;
 * failures inside a section come from that section's bind.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.calendar.view.VerticalViewPager;
import com.vallenix.android.module.jingpinban.calendar.view.WeekBarView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbCalendarActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView back;

    @NonNull
    public final VerticalViewPager calendarViewPager;

    @NonNull
    public final WeekBarView monthWeekBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final Space viewPagerBottom;

    /**
     * Built by JpbCalendarWeekInfoContainerBinding.bind on the view found under
     * week_info_container, so its fields hold that section's children rather than views of this
     * layout.
     */
    @NonNull
    public final JpbCalendarWeekInfoContainerBinding weekInfoContainer;

    /**
     * Built the same way from the view under week_task_list_container, through
     * JpbCalendarWeekTaskListContainerBinding.bind.
     */
    @NonNull
    public final JpbCalendarWeekTaskListContainerBinding weekTaskListContainer;

    public JpbCalendarActivityBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView back,
            @NonNull VerticalViewPager calendarViewPager,
            @NonNull WeekBarView monthWeekBar,
            @NonNull TextView title,
            @NonNull Space viewPagerBottom,
            @NonNull JpbCalendarWeekInfoContainerBinding weekInfoContainer,
            @NonNull JpbCalendarWeekTaskListContainerBinding weekTaskListContainer) {
        this.rootLayout = rootLayout;
        this.back = back;
        this.calendarViewPager = calendarViewPager;
        this.monthWeekBar = monthWeekBar;
        this.title = title;
        this.viewPagerBottom = viewPagerBottom;
        this.weekInfoContainer = weekInfoContainer;
        this.weekTaskListContainer = weekTaskListContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbCalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbCalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only provides layout params. Attaching happens in the
        // addView call below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_calendar_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbCalendarActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.calendar_view_pager;
            VerticalViewPager calendarViewPager = (VerticalViewPager) ViewBindings.findChildViewById(rootView, id);
            if (calendarViewPager == null) {
                break missingId;
            }

            id = R.id.month_week_bar;
            WeekBarView monthWeekBar = (WeekBarView) ViewBindings.findChildViewById(rootView, id);
            if (monthWeekBar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_pager_bottom;
            Space viewPagerBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (viewPagerBottom == null) {
                break missingId;
            }

            id = R.id.week_info_container;
            // Kept as a plain View because only its presence is checked here. Its class and its
            // children are left to the nested bind on the next step.
            View weekInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (weekInfoContainer == null) {
                break missingId;
            }
            // If the section lacks one of its own views, the nested bind throws here, before
            // week_task_list_container is even looked up. That message names the section's inner
            // id, not week_info_container.
            JpbCalendarWeekInfoContainerBinding binding_weekInfoContainer = JpbCalendarWeekInfoContainerBinding.bind(weekInfoContainer);

            id = R.id.week_task_list_container;
            View weekTaskListContainer = ViewBindings.findChildViewById(rootView, id);
            if (weekTaskListContainer == null) {
                break missingId;
            }
            JpbCalendarWeekTaskListContainerBinding binding_weekTaskListContainer = JpbCalendarWeekTaskListContainerBinding.bind(weekTaskListContainer);

            // Reached only after every plain lookup and both nested binds have succeeded. The root
            // cast still throws ClassCastException if the layout root is not a ConstraintLayout.
            return new JpbCalendarActivityBinding((ConstraintLayout) rootView, back, calendarViewPager,
                    monthWeekBar, title, viewPagerBottom, binding_weekInfoContainer, binding_weekTaskListContainer);
        }
        // id still holds the id of the lookup that returned null. Nested-bind failures never reach
        // this line because they throw from inside their own bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
