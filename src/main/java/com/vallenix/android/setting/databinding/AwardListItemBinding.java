/*
 * Binds one award list item: the root is a ShadowConstraintLayout holding two text views and a
 * RoundCornerButton, all found by id in bind and kept in final fields. inflate only builds the
 * tree and calls bind, so both routes share the same checks and the same failure message.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.setting.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class AwardListItemBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootView;

    /**
     * Filled from the view with id desc; the field name differs from the id.
     */
    @NonNull
    public final TextView description;

    @NonNull
    public final RoundCornerButton detail;

    @NonNull
    public final TextView title;

    /**
     * The second parameter is stored in description; arguments must follow the order desc, detail,
     * title.
     */
    public AwardListItemBinding(@NonNull ShadowConstraintLayout rootView,
                                 @NonNull TextView desc, @NonNull RoundCornerButton detail, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = desc;
        this.detail = detail;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AwardListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AwardListItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done separately below and requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.award_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AwardListItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run desc, detail, title; id always holds the one last tried, so a break reports
        // exactly that view.
        missingId:
        {
            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.detail;
            RoundCornerButton detail = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast fails with a ClassCastException if the view is not a
            // ShadowConstraintLayout.
            return new AwardListItemBinding((ShadowConstraintLayout) rootView, desc, detail, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
