/*
 * Binds the linkup item layout, whose root is a RoundCornerShadowLayout holding one UbbView.
 * inflate creates the view tree and hands it to bind, which finds the UbbView among the root's
 * children and either returns the holder or throws when that child is missing.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionLinkupUbbItemBinding implements RootViewProvider {
    @NonNull
    public final RoundCornerShadowLayout root;

    @NonNull
    public final UbbView ubbItemView;

    public SplitQuestionLinkupUbbItemBinding(@NonNull RoundCornerShadowLayout root,
            @NonNull UbbView ubbItemView) {
        this.root = root;
        this.ubbItemView = ubbItemView;
    }

    @Override
    @NonNull
    public RoundCornerShadowLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionLinkupUbbItemBinding bind(@NonNull View view) {
        int id;
        // Any break leaves this block before the return, so the code after the block runs only
        // when the view is missing.
        missingId: {
            id = R.id.ubb_item_view;
            // findChildViewById searches only the children of view, so this id placed on the root
            // itself would not be found here.
            UbbView ubbItemView = (UbbView) ViewBindings.findChildViewById(view, id);
            if (ubbItemView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is another type
            // throws ClassCastException.
            return new SplitQuestionLinkupUbbItemBinding((RoundCornerShadowLayout) view, ubbItemView);
        }
        // The message names the id being looked up when the break happened, which here can only be
        // the UbbView's id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionLinkupUbbItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionLinkupUbbItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.split_question_linkup_ubb_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
