/*
 * Binds the kc_home_lecture_item layout: a ConstraintLayout root with a cover image and a
 * people-count text. bind casts the root, then looks up the two children by id and throws, naming
 * the first missing one, if either is absent. The inflate overloads inflate the layout detached,
 * attach it by hand if asked, and pass its root to bind.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcHomeLectureItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * The same object as root, because bind passes the root view for both fields.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView coverView;

    @NonNull
    public final TextView peopleCntView;

    public KcHomeLectureItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout itemLayout, @NonNull ImageView coverView, @NonNull TextView peopleCntView) {
        this.root = root;
        this.itemLayout = itemLayout;
        this.coverView = coverView;
        this.peopleCntView = peopleCntView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static KcHomeLectureItemBinding bind(@NonNull View rootView) {
        // This cast comes before any child lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException even when both children exist.
        ConstraintLayout itemLayout = (ConstraintLayout) rootView;
        int id = R.id.coverView;
        ImageView coverView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (coverView != null) {
            id = R.id.peopleCntView;
            TextView peopleCntView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (peopleCntView != null) {
                return new KcHomeLectureItemBinding(itemLayout, itemLayout, coverView, peopleCntView);
            }
        }
        // id names the failed lookup. It is coverView if the first search returned null, otherwise
        // peopleCntView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KcHomeLectureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KcHomeLectureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kc_home_lecture_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
