/*
 * Wraps the yingyu_home_lecture_today layout, whose only required child is the icon image. The
 * inflate overloads create the tree and call bind. bind casts the root to ConstraintLayout and
 * stores the icon reference, or throws a NullPointerException if the icon is absent.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeLectureTodayBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView icon;

    public YingyuHomeLectureTodayBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static YingyuHomeLectureTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuHomeLectureTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that attaching happens only in the step below, and only
        // when asked.
        View root = inflater.inflate(R.layout.yingyu_home_lecture_today, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YingyuHomeLectureTodayBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the missing view.
        int id;
        missingId: {
            id = R.id.icon;
            // With a single lookup, a missing icon is the only way the null branch can be taken.
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws a ClassCastException here, after the
            // icon is found.
            return new YingyuHomeLectureTodayBinding((ConstraintLayout) rootView, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
