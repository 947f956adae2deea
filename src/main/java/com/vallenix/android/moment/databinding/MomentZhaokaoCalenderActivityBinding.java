/*
 * Wraps the inflated calendar screen layout in an object whose fields hold its required child
 * views, so callers reach them without repeated lookups. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and always passes the root to bind. bind looks
 * up each child by id in a fixed order and builds the object only when every one is found.
 * Otherwise it throws a NullPointerException naming the first id that was missing. getRoot hands
 * back the same ConstraintLayout that bind received.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.haibin.calendarview.CalendarView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.google.android.material.appbar.AppBarLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoCalenderActivityBinding implements RootViewProvider {

    /**
     * The inflated root itself, not one of its children; bind fills it by casting the view it was
     * given.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final TextView curMonth;

    @NonNull
    public final TextView hint;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ImageView nextMonth;

    @NonNull
    public final CheckBox onlyFocusProvince;

    @NonNull
    public final ImageView preMonth;

    @NonNull
    public final PtrFrameLayout pullRefreshContainer;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShadowButton topShadow;

    /**
     * Stores the views without checking them; bind is the path that checks that each one exists
     * before calling this.
     */
    public MomentZhaokaoCalenderActivityBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppBarLayout appBarLayout,
            @NonNull CalendarView calendarView,
            @NonNull TextView curMonth,
            @NonNull TextView hint,
            @NonNull RecyclerView listView,
            @NonNull ImageView nextMonth,
            @NonNull CheckBox onlyFocusProvince,
            @NonNull ImageView preMonth,
            @NonNull PtrFrameLayout pullRefreshContainer,
            @NonNull TitleBar titleBar,
            @NonNull ShadowButton topShadow
    ) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.calendarView = calendarView;
        this.curMonth = curMonth;
        this.hint = hint;
        this.listView = listView;
        this.nextMonth = nextMonth;
        this.onlyFocusProvince = onlyFocusProvince;
        this.preMonth = preMonth;
        this.pullRefreshContainer = pullRefreshContainer;
        this.titleBar = titleBar;
        this.topShadow = topShadow;
    }

    @NonNull
    public static MomentZhaokaoCalenderActivityBinding bind(@NonNull View view) {
        
        // Always holds the id of the latest lookup, so when a lookup fails it names the view that
        // was not found and the error message reports it.
        int id;
        // Any failed lookup falls out of this labeled block to the throw below; only full success
        // returns from inside it.
        missingId: {
            // Lookups run in this order and stop at the first miss. For example, if appbar_layout
            // is found but calendar_view is not, id is still R.id.calendar_view when the exception
            // is built, and the later ids are never tried.
            id = R.id.appbar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
            if (appBarLayout != null) {
                id = R.id.calendar_view;
                CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(view, id);
                if (calendarView != null) {
                    id = R.id.cur_month;
                    TextView curMonth = (TextView) ViewBindings.findChildViewById(view, id);
                    if (curMonth != null) {
                        id = R.id.hint;
                        TextView hint = (TextView) ViewBindings.findChildViewById(view, id);
                        if (hint != null) {
                            id = R.id.list_view;
                            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (listView != null) {
                                id = R.id.next_month;
                                ImageView nextMonth = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (nextMonth != null) {
                                    id = R.id.only_focus_province;
                                    CheckBox onlyFocusProvince = (CheckBox) ViewBindings.findChildViewById(view, id);
                                    if (onlyFocusProvince != null) {
                                        id = R.id.pre_month;
                                        ImageView preMonth = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (preMonth != null) {
                                            id = R.id.pull_refresh_container;
                                            PtrFrameLayout pullRefreshContainer = (PtrFrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (pullRefreshContainer != null) {
                                                id = R.id.title_bar;
                                                TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
                                                if (titleBar != null) {
                                                    id = R.id.top_shadow;
                                                    ShadowButton topShadow = (ShadowButton) ViewBindings.findChildViewById(view, id);
                                                    if (topShadow != null) {
                                                        // Casting the passed view to ConstraintLayout means
                                                        // the layout's root element must be a
                                                        // ConstraintLayout, or a ClassCastException is
                                                        // thrown here.
                                                        return new MomentZhaokaoCalenderActivityBinding(
                                                                (ConstraintLayout) view, 
                                                                appBarLayout, 
                                                                calendarView, 
                                                                curMonth, 
                                                                hint, 
                                                                listView, 
                                                                nextMonth, 
                                                                onlyFocusProvince, 
                                                                preMonth, 
                                                                pullRefreshContainer, 
                                                                titleBar, 
                                                                topShadow);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nested null checks failed.
            break missingId;
        }
        // Turns the numeric id into its resource name, so the message names the view instead of
        // showing a bare integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentZhaokaoCalenderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
        // view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoCalenderActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false still uses parent to build the root's LayoutParams.
        // With true, inflate would return the parent rather than the new root, and bind would then
        // search the wrong view.
        View root = inflater.inflate(R.layout.moment_zhaokao_calender_activity, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated tree goes through bind, so a layout lacking any required id fails here
        // rather than later at a field access.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // The same object as the rootLayout field, typed as ConstraintLayout so callers need no
        // cast.
        return rootLayout;
    }
}
