/*
 * Binds the cet_common_word_bottom_item_view layout: a ConstraintLayout root with a TextView at
 * textView and an ImageView at topImageView. Both inflate overloads end in bind. bind finds
 * textView, then topImageView, and throws with the first missing id's resource name before it ever
 * casts the root.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonWordBottomItemViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView topImageView;

    public CetCommonWordBottomItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textView, @NonNull ImageView topImageView) {
        this.rootView = rootView;
        this.textView = textView;
        this.topImageView = topImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetCommonWordBottomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonWordBottomItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout parameters here; adding it happens
        // below and only when attachToParent is true.
        View root = inflater.inflate(R.layout.cet_common_word_bottom_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetCommonWordBottomItemViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // If both children are missing, textView is reported because it is checked first.
        missingId: {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.topImageView;
            ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
            if (topImageView == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new CetCommonWordBottomItemViewBinding((ConstraintLayout) rootView, textView,
                    topImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
