/*
 * Binds the word-search result row, a ConstraintLayout root holding a word TextView and an
 * explanation TextView. inflate creates the row, optionally attaches it, and delegates to bind.
 * bind fails fast with a NullPointerException naming the first id it cannot find.
 */
package com.vallenix.android.module.yingyu.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetSearchWordHomeItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView explainView;
    @NonNull
    public final TextView wordView;

    public CetSearchWordHomeItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView explainView, @NonNull TextView wordView) {
        this.rootLayout = rootLayout;
        this.explainView = explainView;
        this.wordView = wordView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetSearchWordHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetSearchWordHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false keeps the parent's layout params for the row;
        // attaching, if asked for, happens through addView.
        View root = inflater.inflate(R.layout.cet_search_word_home_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetSearchWordHomeItemBinding bind(@NonNull View rootView) {
        int id;
        // explainView is checked before wordView, so when both are missing the error reports
        // explainView; id always holds the id of the lookup that failed.
        missingId: {
            id = R.id.explainView;
            TextView explainView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (explainView == null) {
                break missingId;
            }

            id = R.id.wordView;
            TextView wordView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wordView == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root that is not a ConstraintLayout
            // throws ClassCastException instead of the missing-view error.
            return new CetSearchWordHomeItemBinding((ConstraintLayout) rootView, explainView,
                    wordView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
