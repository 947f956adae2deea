/*
 * Binds the answer-card item cell, exposing its ConstraintLayout root, the CetSingleOptionButton
 * and the videoIcon ImageView. The inflate methods build R.layout.cet_answer_card_item_view and
 * pass it to bind, which looks up option first and then videoIcon, and builds the holder only when
 * both exist.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.CetSingleOptionButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetAnswerCardItemViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CetSingleOptionButton option;

    @NonNull
    public final ImageView videoIcon;

    public CetAnswerCardItemViewBinding(@NonNull ConstraintLayout root,
            @NonNull CetSingleOptionButton option, @NonNull ImageView videoIcon) {
        this.root = root;
        this.option = option;
        this.videoIcon = videoIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CetAnswerCardItemViewBinding bind(@NonNull View rootView) {
        // Holds whichever id was checked last; with option present and videoIcon absent it ends as
        // R.id.videoIcon, and that name goes into the exception.
        int id;
        id = R.id.option;
        // findChildViewById returns null when no view with this id is under rootView, and the cast
        // throws ClassCastException if the view found is of another type.
        CetSingleOptionButton option = (CetSingleOptionButton) ViewBindings.findChildViewById(rootView, id);
        if (option != null) {
            id = R.id.videoIcon;
            ImageView videoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoIcon != null) {
                return new CetAnswerCardItemViewBinding((ConstraintLayout) rootView, option, videoIcon);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetAnswerCardItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not turned into
        // layout params until a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetAnswerCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cet_answer_card_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
