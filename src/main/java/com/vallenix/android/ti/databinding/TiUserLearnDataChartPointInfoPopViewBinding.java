/*
 * Binds the ti_user_learn_data_chart_point_info_pop_view layout, whose root is a
 * ShadowConstraintLayout holding chart_time and date text views. inflate builds the layout and
 * passes its root to bind, which checks for both text views in that order and throws if either is
 * absent. The root is exposed twice, as rootView and container, and both point at the same object.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiUserLearnDataChartPointInfoPopViewBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;

    /**
     * The same object as rootView; bind sets both from the root it receives.
     */
    @NonNull
    public final ShadowConstraintLayout container;

    @NonNull
    public final TextView chartTime;

    @NonNull
    public final TextView date;

    public TiUserLearnDataChartPointInfoPopViewBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ShadowConstraintLayout container, @NonNull TextView chartTime,
            @NonNull TextView date) {
        this.rootView = rootView;
        this.container = container;
        this.chartTime = chartTime;
        this.date = date;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TiUserLearnDataChartPointInfoPopViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast from the root instead of searched, since the lookup only examines descendants;
            // id is not yet set, so a root that is not a ShadowConstraintLayout throws
            // ClassCastException before any id check.
            ShadowConstraintLayout container = (ShadowConstraintLayout) rootView;

            // If chart_time is absent, id is still R.id.chart_time at the break, so the message
            // names chart_time, and date is not searched.
            id = R.id.chart_time;
            TextView chartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chartTime == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; rootView and container receive
            // the same view.
            return new TiUserLearnDataChartPointInfoPopViewBinding((ShadowConstraintLayout) rootView,
                    container, chartTime, date);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TiUserLearnDataChartPointInfoPopViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiUserLearnDataChartPointInfoPopViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the pop view's own root comes back for bind; attaching, when
        // requested, follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.ti_user_learn_data_chart_point_info_pop_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
