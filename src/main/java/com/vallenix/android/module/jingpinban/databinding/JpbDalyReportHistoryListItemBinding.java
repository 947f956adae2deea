/*
 * Binds one history list entry whose root is a CardView, wrapping a ConstraintLayout container
 * with a detail icon and order, study time and title texts. inflate produces the card and hands it
 * to bind, which resolves the five children by id in a fixed order and throws with the name of the
 * first missing id. getRoot returns the card rather than the inner container, so the card is the
 * view to add to a parent.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbDalyReportHistoryListItemBinding implements RootViewProvider {

    /**
     * The inner layout inside the card; it is looked up by id like the other children and is a
     * different view from rootView.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView detailIcon;

    @NonNull
    public final TextView order;

    /**
     * The card itself, the outermost view of the entry.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView studyTime;

    @NonNull
    public final TextView title;

    public JpbDalyReportHistoryListItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container, @NonNull ImageView detailIcon, @NonNull TextView order, @NonNull TextView studyTime, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.detailIcon = detailIcon;
        this.order = order;
        this.studyTime = studyTime;
        this.title = title;
    }

    @NonNull
    public static JpbDalyReportHistoryListItemBinding bind(@NonNull View view) {
        // Checks run in this order: container, detail icon, order, study time, title. id tracks
        // the one being checked, so a layout lacking both studyTime and title reports only
        // studyTime.
        int id = R.id.daily_report_history_item_container;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.daily_report_history_item_detail_icon;
            ImageView detailIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (detailIcon != null) {
                id = R.id.daily_report_history_item_order;
                TextView order = (TextView) ViewBindings.findChildViewById(view, id);
                if (order != null) {
                    id = R.id.daily_report_history_item_study_time;
                    TextView studyTime = (TextView) ViewBindings.findChildViewById(view, id);
                    if (studyTime != null) {
                        id = R.id.daily_report_history_item_title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            // The bound view must be a CardView for this cast to succeed.
                            return new JpbDalyReportHistoryListItemBinding((CardView) view, container, detailIcon, order, studyTime, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Builds a detached card with no layout params from a parent.
     */
    @NonNull
    public static JpbDalyReportHistoryListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static JpbDalyReportHistoryListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup, when given, shapes the layout params; attaching is left to the check below.
        View root = layoutInflater.inflate(R.layout.jpb_daly_report_history_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
