/*
 * Binds moment_position_item_header, a ConstraintLayout root with a single title text view. Either
 * inflate overload ends in bind, which throws a NullPointerException naming R.id.title if that
 * child is absent and otherwise wraps the root and title.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPositionItemHeaderBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * Stores both references as given, without checks. bind is the route that ensures they are
     * non-null.
     */
    public MomentPositionItemHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPositionItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout parameters here. Attaching happens below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_position_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionItemHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new MomentPositionItemHeaderBinding((ConstraintLayout) rootView, title);
        }
        // At this point id can only be R.id.title, the one lookup in the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
