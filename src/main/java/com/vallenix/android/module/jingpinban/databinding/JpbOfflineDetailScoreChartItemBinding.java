/*
 * Binds the views of a score-chart item layout: three plain column views, a date label, a
 * selection popup text and a Space, all under a ConstraintLayout root. The inflate overloads
 * produce the view and hand it to bind, which finds each child by ID in a fixed order. bind
 * returns a holder only when every child exists. Otherwise it reports the first missing ID in an
 * exception.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineDetailScoreChartItemBinding implements RootViewProvider {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final View column;
    
    @NonNull
    public final View columnBg;
    
    @NonNull
    public final View columnSelected;
    
    @NonNull
    public final TextView dateText;
    
    @NonNull
    public final TextView selectPop;
    
    /**
     * Bound and checked like the visible children, so a layout without it also fails bind.
     */
    @NonNull
    public final Space space;

    /**
     * Stores references without checking them; only bind ensures none is null.
     */
    public JpbOfflineDetailScoreChartItemBinding(@NonNull ConstraintLayout root, @NonNull View column, @NonNull View columnBg, @NonNull View columnSelected, @NonNull TextView dateText, @NonNull TextView selectPop, @NonNull Space space) {
        this.root = root;
        this.column = column;
        this.columnBg = columnBg;
        this.columnSelected = columnSelected;
        this.dateText = dateText;
        this.selectPop = selectPop;
        this.space = space;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbOfflineDetailScoreChartItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the returned root carries no parent-derived layout params and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineDetailScoreChartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach=false is passed even when attaching is wanted; parent then only supplies layout
        // params, and addView does the adding, which needs a non-null parent.
        View root = inflater.inflate(R.layout.jpb_offline_detail_score_chart_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineDetailScoreChartItemBinding bind(@NonNull View rootView) {
                // Written before each lookup, so when a break leaves the block it holds the ID
                // that was not found.
                int id;
        missingId: {
                id = R.id.column;
                // The three column lookups need no cast, so any view class under these IDs is
                // accepted and only the null check applies.
                View column = ViewBindings.findChildViewById(rootView, id);
                if (column == null) {
                    break missingId;
                }

                id = R.id.column_bg;
                View columnBg = ViewBindings.findChildViewById(rootView, id);
                if (columnBg == null) {
                    break missingId;
                }

                id = R.id.column_selected;
                View columnSelected = ViewBindings.findChildViewById(rootView, id);
                if (columnSelected == null) {
                    break missingId;
                }

                id = R.id.date_text;
                TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dateText == null) {
                    break missingId;
                }

                id = R.id.select_pop;
                TextView selectPop = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (selectPop == null) {
                    break missingId;
                }

                id = R.id.space;
                // Cast to Space, so a view of another class under this ID throws
                // ClassCastException.
                Space space = (Space) ViewBindings.findChildViewById(rootView, id);
                if (space == null) {
                    break missingId;
                }

                // Reached only when all six lookups succeed; the root cast requires the layout's
                // top view to be a ConstraintLayout.
                return new JpbOfflineDetailScoreChartItemBinding((ConstraintLayout) rootView, column, columnBg, columnSelected, dateText, selectPop, space);
        }
        // Example: without column_selected, column and column_bg are found, the third lookup
        // returns null, and the message names column_selected by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
