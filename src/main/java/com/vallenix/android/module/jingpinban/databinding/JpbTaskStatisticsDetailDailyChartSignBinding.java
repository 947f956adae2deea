/*
 * Binds a sign layout whose views are inflated straight into an existing container, so the
 * binding's root is that container rather than a view of its own. inflateInto adds the layout to
 * parent and then binds parent, which only needs to contain a TextView with the label id.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.jingpinban.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskStatisticsDetailDailyChartSignBinding implements RootViewProvider {

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView label;

    public JpbTaskStatisticsDetailDailyChartSignBinding(@NonNull View rootView,
            @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbTaskStatisticsDetailDailyChartSignBinding inflateInto(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails with the message "parent" before any inflation when parent is null, since there is
        // no standalone root to fall back on.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent, and bind then runs on parent. If parent
        // already held a label child, the first one in child order is bound.
        inflater.inflate(R.layout.jpb_task_statistics_detail_daily_chart_sign, parent);
        return bind(parent);
    }

    @NonNull
    public static JpbTaskStatisticsDetailDailyChartSignBinding bind(@NonNull View rootView) {
        int id = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new JpbTaskStatisticsDetailDailyChartSignBinding(rootView, label);
    }
}
