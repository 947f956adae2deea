/*
 * Binds the cet_common_exercise_option_view layout to final fields: a ConstraintLayout root with a
 * SkinShadowButton key, a FrameLayout panel and a UbbView value. bind looks the three children up
 * by id in a fixed order and returns a binding only when none is missing. The inflate overloads
 * create the view tree first and then delegate to bind, so either path ends in the same checks.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.common.skin.SkinShadowButton;
import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonExerciseOptionViewBinding implements RootViewProvider {

    /**
     * View handed out by getRoot; bind fills it with the view it was given, cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SkinShadowButton optionKey;

    @NonNull
    public final FrameLayout optionPanel;

    @NonNull
    public final UbbView optionValue;

    /**
     * Plain field assignment; no validation happens here, because the checks live in bind.
     */
    public CetCommonExerciseOptionViewBinding(@NonNull ConstraintLayout root,
            @NonNull SkinShadowButton optionKey, @NonNull FrameLayout optionPanel,
            @NonNull UbbView optionValue) {
        this.root = root;
        this.optionKey = optionKey;
        this.optionPanel = optionPanel;
        this.optionValue = optionValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CetCommonExerciseOptionViewBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so a break leaves it at the failing id; if only optionValue
        // is absent, the exception message names optionValue.
        int id;
        missingId:
        {
            id = R.id.optionKey;
            // The key is cast to SkinShadowButton, so a view with this id of another type fails
            // with ClassCastException rather than a missing-view error.
            SkinShadowButton optionKey = (SkinShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (optionKey == null) {
                break missingId;
            }

            id = R.id.optionPanel;
            FrameLayout optionPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionPanel == null) {
                break missingId;
            }

            id = R.id.optionValue;
            UbbView optionValue = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (optionValue == null) {
                break missingId;
            }

            return new CetCommonExerciseOptionViewBinding((ConstraintLayout) rootView, optionKey, optionPanel, optionValue);
        }
        // Converts the numeric id to its resource name for a readable message; the exception is a
        // NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetCommonExerciseOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonExerciseOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout's own root; when attachToParent is true
        // the root is added to parent afterwards.
        View root = inflater.inflate(R.layout.cet_common_exercise_option_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
