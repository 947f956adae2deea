/*
 * Gives typed access to a view inflated from yingyu_trainings_mine_item: the ConstraintLayout root
 * and its ImageView with id iv. The inflate overloads inflate detached, optionally add the result
 * to the parent, and finish in bind. bind either returns the holder or throws a
 * NullPointerException that carries the missing view's resource name.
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

public final class YingyuTrainingsMineItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    public YingyuTrainingsMineItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YingyuTrainingsMineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuTrainingsMineItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which is
        // the view bind casts to ConstraintLayout.
        View view = inflater.inflate(R.layout.yingyu_trainings_mine_item, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true would throw here; the
            // single-argument inflate always passes false.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static YingyuTrainingsMineItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                // The root must be a ConstraintLayout for this cast to succeed.
                return new YingyuTrainingsMineItemBinding((ConstraintLayout) rootView, icon
                );
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
