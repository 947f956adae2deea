/*
 * Binds a layout that has no child views looked up by id; the object just holds the root
 * ConstraintLayout. bind checks only that the view is non-null and of that type, and the inflate
 * overloads create the layout before calling bind.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class JpbDetailChallengeBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    public JpbDetailChallengeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static JpbDetailChallengeBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is "rootView", before
        // the cast is reached.
        Objects.requireNonNull(view, "rootView");
        // A root of any other type throws ClassCastException at this cast.
        return new JpbDetailChallengeBinding((ConstraintLayout) view);
    }

    @NonNull
    public static JpbDetailChallengeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static JpbDetailChallengeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, then added with addView only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.jpb_detail_challenge, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
