/*
 * Binds the calendar screen layout under a ConstraintLayout root. The layout holds a month
 * TextView with pre_month and next_month images, a CalendarView, an episode RecyclerView, an
 * empty-state group and three plain views used as background or dividers. inflate creates the tree
 * and passes it to bind. bind requires twelve children, checks them in field order, and throws a
 * NullPointerException naming the first one absent. The holder keeps no state beyond these final
 * references.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.haibin.calendarview.CalendarView;
import com.vallenix.android.ui.shadowlayout.ShadowLayout3;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CalendarActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as the project's CalendarView class, not the framework widget of the same simple name.
     * bind casts the calendar child to it.
     */
    @NonNull
    public final CalendarView calendar;

    /**
     * Typed as ShadowLayout3; bind casts the empty_container child to that class, so another view
     * class there raises ClassCastException.
     */
    @NonNull
    public final ShadowLayout3 emptyContainer;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView episodeList;

    /**
     * A plain View, so bind checks only that something exists under gray_bg, with no cast.
     */
    @NonNull
    public final View grayBg;

    @NonNull
    public final TextView month;

    @NonNull
    public final ImageView nextMonth;

    @NonNull
    public final ImageView preMonth;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Like grayBg, held as a plain View with no cast.
     */
    @NonNull
    public final View titleBarDivider;

    @NonNull
    public final View whiteDivider;

    /**
     * Arguments are matched by position. Same-typed parameters, such as nextMonth and preMonth or
     * the three plain Views, can be swapped without a compile error, so bind's call must keep this
     * order.
     */
    public CalendarActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull CalendarView calendar, @NonNull ShadowLayout3 emptyContainer,
            @NonNull ImageView emptyImage, @NonNull TextView emptyText,
            @NonNull RecyclerView episodeList, @NonNull View grayBg, @NonNull TextView month,
            @NonNull ImageView nextMonth, @NonNull ImageView preMonth, @NonNull TitleBar titleBar,
            @NonNull View titleBarDivider, @NonNull View whiteDivider) {
        this.rootView = rootView;
        this.calendar = calendar;
        this.emptyContainer = emptyContainer;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.episodeList = episodeList;
        this.grayBg = grayBg;
        this.month = month;
        this.nextMonth = nextMonth;
        this.preMonth = preMonth;
        this.titleBar = titleBar;
        this.titleBarDivider = titleBarDivider;
        this.whiteDivider = whiteDivider;
    }

    /**
     * Narrows the RootViewProvider return type to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; the parent only lends layout params. If attachToParent is true,
     * the root is added to parent here, which requires a non-null parent.
     */
    @NonNull
    public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarActivityBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the child that was not found.
        int id;
        missingId: {
            id = R.id.calendar;
            CalendarView calendar = (CalendarView) ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.empty_container;
            ShadowLayout3 emptyContainer = (ShadowLayout3) ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.empty_image;
            ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.episode_list;
            RecyclerView episodeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (episodeList == null) {
                break missingId;
            }

            id = R.id.gray_bg;
            // No cast is done for gray_bg, title_bar_divider or white_divider; only their presence
            // is checked.
            View grayBg = ViewBindings.findChildViewById(rootView, id);
            if (grayBg == null) {
                break missingId;
            }

            id = R.id.month;
            TextView month = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.next_month;
            ImageView nextMonth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nextMonth == null) {
                break missingId;
            }

            id = R.id.pre_month;
            ImageView preMonth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (preMonth == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_bar_divider;
            View titleBarDivider = ViewBindings.findChildViewById(rootView, id);
            if (titleBarDivider == null) {
                break missingId;
            }

            id = R.id.white_divider;
            View whiteDivider = ViewBindings.findChildViewById(rootView, id);
            if (whiteDivider == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all twelve lookups succeed. A root
            // of another type therefore fails with ClassCastException at this point.
            return new CalendarActivityBinding((ConstraintLayout) rootView, calendar,
                    emptyContainer, emptyImage, emptyText, episodeList, grayBg, month, nextMonth,
                    preMonth, titleBar, titleBarDivider, whiteDivider);
        }
        // Example: if calendar and empty_container are found but empty_image is not, id still
        // holds R.id.empty_image. The message names that resource, and the lookups from empty_text
        // onward never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
