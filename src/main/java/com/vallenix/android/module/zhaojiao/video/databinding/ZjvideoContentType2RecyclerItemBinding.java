/*
 * Wraps one inflated recycler item layout and gives typed access to its ConstraintLayout root and
 * seven required child views: a column-all label and a text view plus container for each of today,
 * tomorrow and yesterday. Both inflate overloads end in bind, and callers holding an existing view
 * may call bind directly. bind resolves every child by ID before it builds the instance, so a
 * binding made by bind holds no null view. A missing ID ends in an exception that names it.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoContentType2RecyclerItemBinding implements RootViewProvider {

    /**
     * The same object as the view passed to bind; getRoot returns it already typed as
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView columnAllView;

    @NonNull
    public final TextView todayView;

    /**
     * The container and the todayView inside it are looked up by separate IDs, so the layout must
     * define both.
     */
    @NonNull
    public final RelativeLayout todayGroup;

    @NonNull
    public final TextView tomorrowView;

    @NonNull
    public final RelativeLayout tomorrowGroup;

    @NonNull
    public final TextView yesterdayView;

    @NonNull
    public final RelativeLayout yesterdayGroup;

    /**
     * Stores the given references as they are and checks nothing; callers other than bind must
     * make sure every view is present.
     */
    public ZjvideoContentType2RecyclerItemBinding(@NonNull ConstraintLayout rootLayout,
                                                 @NonNull TextView columnAllView,
                                                 @NonNull TextView todayView,
                                                 @NonNull RelativeLayout todayGroup,
                                                 @NonNull TextView tomorrowView,
                                                 @NonNull RelativeLayout tomorrowGroup,
                                                 @NonNull TextView yesterdayView,
                                                 @NonNull RelativeLayout yesterdayGroup) {
        this.rootLayout = rootLayout;
        this.columnAllView = columnAllView;
        this.todayView = todayView;
        this.todayGroup = todayGroup;
        this.tomorrowView = tomorrowView;
        this.tomorrowGroup = tomorrowGroup;
        this.yesterdayView = yesterdayView;
        this.yesterdayGroup = yesterdayGroup;
    }

    /**
     * Fulfils RootViewProvider with the narrower ConstraintLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZjvideoContentType2RecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater does not turn the root's XML layout parameters into
        // LayoutParams, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoContentType2RecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters that suit it, while false stops
        // it from attaching; the attach step below runs only when asked.
        View root = inflater.inflate(R.layout.zjvideo_content_type2_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so the same missing-view check applies whether the layout
        // was inflated or supplied.
        return bind(root);
    }

    @NonNull
    public static ZjvideoContentType2RecyclerItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the
        // failing ID; a layout lacking viewTodayGroup falls through with id equal to
        // R.id.viewTodayGroup.
        int id = R.id.viewColumnAll;
        TextView columnAllView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (columnAllView != null) {
            id = R.id.viewToday;
            TextView todayView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (todayView != null) {
                id = R.id.viewTodayGroup;
                RelativeLayout todayGroup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (todayGroup != null) {
                    id = R.id.viewTommorow;
                    TextView tomorrowView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tomorrowView != null) {
                        id = R.id.viewTommorowGroup;
                        RelativeLayout tomorrowGroup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (tomorrowGroup != null) {
                            id = R.id.viewYestoday;
                            TextView yesterdayView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (yesterdayView != null) {
                                id = R.id.viewYestodayGroup;
                                RelativeLayout yesterdayGroup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (yesterdayGroup != null) {
                                    // Reached only when all seven lookups succeeded. The cast
                                    // requires the layout's root element to be a ConstraintLayout,
                                    // otherwise a ClassCastException is thrown here.
                                    return new ZjvideoContentType2RecyclerItemBinding((ConstraintLayout) rootView, columnAllView, todayView, todayGroup, tomorrowView, tomorrowGroup, yesterdayView, yesterdayGroup);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package-qualified name, one ending in ":id/viewTodayGroup"
        // in the example above, so the message identifies the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
