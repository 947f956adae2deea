/*
 * Binds the award list screen layout, whose only looked-up child is the title bar: inflate builds
 * the tree and defers to bind, which either returns the root and title bar or throws naming the
 * missing id.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.setting.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class AwardListActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    public AwardListActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AwardListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AwardListActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params from the parent
        // without attaching it; the addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.award_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AwardListActivityBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here always reports R.id.title_bar in the exception
        // message.
        missingId:
        {
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws a ClassCastException if bind is given a
            // view of another type.
            return new AwardListActivityBinding((ConstraintLayout) rootView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
