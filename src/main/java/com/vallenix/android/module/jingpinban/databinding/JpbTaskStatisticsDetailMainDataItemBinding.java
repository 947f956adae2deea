/*
 * Gives typed access to one main-data entry: a shadow label view, a title text and a value text
 * inside a ShadowConstraintLayout root. Callers inflate it detached or under a parent. bind then
 * looks up the three children in order and fails on the first missing one. Because of the root
 * cast, the layout's top view must be a ShadowConstraintLayout.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskStatisticsDetailMainDataItemBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final ShadowView dataItemLabel;

    @NonNull
    public final TextView dataTitle;

    @NonNull
    public final TextView dataValue;

    /**
     * dataTitle and dataValue are both TextView, so the compiler does not check their order: title
     * comes before value.
     */
    public JpbTaskStatisticsDetailMainDataItemBinding(@NonNull ShadowConstraintLayout root,
            @NonNull ShadowView dataItemLabel, @NonNull TextView dataTitle,
            @NonNull TextView dataValue) {
        this.root = root;
        this.dataItemLabel = dataItemLabel;
        this.dataTitle = dataTitle;
        this.dataValue = dataValue;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbTaskStatisticsDetailMainDataItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTaskStatisticsDetailMainDataItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens below, so the inflater returns
        // this item's root, not parent.
        View root = inflater.inflate(R.layout.jpb_task_statistics_detail_main_data_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTaskStatisticsDetailMainDataItemBinding bind(@NonNull View rootView) {
        int id;
        // id records the child being looked up. The first null result breaks out, and that id is
        // reported.
        missingId: {
            id = R.id.data_item_label;
            ShadowView dataItemLabel = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (dataItemLabel == null) {
                break missingId;
            }

            id = R.id.data_title;
            TextView dataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dataTitle == null) {
                break missingId;
            }

            id = R.id.data_value;
            TextView dataValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dataValue == null) {
                break missingId;
            }

            // Only reached with all three children present. A root of another type raises
            // ClassCastException here.
            return new JpbTaskStatisticsDetailMainDataItemBinding((ShadowConstraintLayout) rootView,
                    dataItemLabel, dataTitle, dataValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
