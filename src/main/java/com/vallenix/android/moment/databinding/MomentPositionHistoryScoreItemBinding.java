/*
 * Inflates moment_position_history_score_item and binds its root plus one title text view, along
 * the same inflate-then-bind path. bind checks only title, and if it is absent it throws a
 * NullPointerException naming R.id.title.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 岗位资料-过往成绩
 */
public final class MomentPositionHistoryScoreItemBinding implements RootViewProvider {

    @NonNull
    public final ShadowLinearLayout rootView;

    /**
     * This is not a separate child. bind sets it to the root view itself, so container and
     * rootView are the same ShadowLinearLayout.
     */
    @NonNull
    public final ShadowLinearLayout container;

    @NonNull
    public final TextView title;

    public MomentPositionHistoryScoreItemBinding(@NonNull ShadowLinearLayout rootView,
            @NonNull ShadowLinearLayout container, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionHistoryScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPositionHistoryScoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters. With attachToParent true, a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.moment_position_history_score_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionHistoryScoreItemBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException even when title exists.
        ShadowLinearLayout container = (ShadowLinearLayout) rootView;
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new MomentPositionHistoryScoreItemBinding((ShadowLinearLayout) rootView,
                    container, title);
        }
        // Reached only when the title lookup returned null, so id still holds R.id.title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
