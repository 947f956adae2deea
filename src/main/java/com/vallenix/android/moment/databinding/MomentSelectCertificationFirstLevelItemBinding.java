/*
 * Binds the moment_select_certification_first_level_item layout, a LinearLayout row with a
 * ShadowView line and a title text. inflate builds the row and hands it to bind. bind looks up
 * line and then title and returns the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSelectCertificationFirstLevelItemBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ShadowView line;

    @NonNull
    public final TextView title;

    public MomentSelectCertificationFirstLevelItemBinding(@NonNull LinearLayout rootView,
            @NonNull ShadowView line, @NonNull TextView title) {
        this.root = rootView;
        this.line = line;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentSelectCertificationFirstLevelItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSelectCertificationFirstLevelItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to derive layout params, with attachment left to the addView below,
        // which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.moment_select_certification_first_level_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSelectCertificationFirstLevelItemBinding bind(@NonNull View rootView) {
        // Holds the id under lookup: if line is missing, the break leaves id at R.id.line and
        // title is not searched; if only title is missing, id is R.id.title.
        int id;
        missingId: {
            id = R.id.line;
            ShadowView line = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new MomentSelectCertificationFirstLevelItemBinding((LinearLayout) rootView,
                    line, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
