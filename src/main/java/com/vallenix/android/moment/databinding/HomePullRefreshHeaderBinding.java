/*
 * Wraps the home pull-refresh header layout, a LinearLayout holding one progress ImageView.
 * inflate builds the view tree, and bind looks up the progress view and fails fast when it is
 * absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomePullRefreshHeaderBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView progressView;

    public HomePullRefreshHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView progressView) {
        this.rootView = rootView;
        this.progressView = progressView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePullRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePullRefreshHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the new root rather than parent, which is what bind
        // needs. The root is then added to parent by hand, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.home_pull_refresh_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePullRefreshHeaderBinding bind(@NonNull View rootView) {
        // id keeps the id being looked up, so after a break out of the labeled block the error
        // message can name the missing view.
        int id;
        missingId: {
            id = R.id.home_pull_refresh_progress;
            ImageView progressView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; any other root type throws ClassCastException here.
            return new HomePullRefreshHeaderBinding((LinearLayout) rootView, progressView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
