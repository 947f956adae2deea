/*
 * Binds the material choice-filling container: a ConstraintLayout root with a LinearLayout
 * container, a FbFlowLayout of options and a ConstraintLayout that holds the options. The static
 * factories inflate the layout, add it to a parent if asked, then pass it to bind. bind finds each
 * child by id in declaration order and throws if any is absent, and the constructor sets every
 * final field once.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionMaterialChoiceFillingContainerBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FbFlowLayout options;

    /**
     * Distinct from root: this ConstraintLayout is found by its own id among root's children.
     */
    @NonNull
    public final ConstraintLayout optionsContainer;

    public SplitQuestionMaterialChoiceFillingContainerBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout container, @NonNull FbFlowLayout options,
            @NonNull ConstraintLayout optionsContainer) {
        this.root = root;
        this.container = container;
        this.options = options;
        this.optionsContainer = optionsContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionMaterialChoiceFillingContainerBinding bind(@NonNull View view) {
        int id;
        // Each failed lookup breaks to the shared throw below, and id tells it which view was
        // missing; with options present but options_container absent, the message names
        // options_container.
        missingId: {
            id = R.id.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.options;
            FbFlowLayout options = (FbFlowLayout) ViewBindings.findChildViewById(view, id);
            if (options == null) {
                break missingId;
            }

            id = R.id.options_container;
            ConstraintLayout optionsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (optionsContainer == null) {
                break missingId;
            }

            // The root cast happens last, after all child lookups succeed, so a missing child is
            // reported even if the root type is also wrong.
            return new SplitQuestionMaterialChoiceFillingContainerBinding((ConstraintLayout) view, container, options, optionsContainer);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionMaterialChoiceFillingContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling inflate(inflater, null, false): no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionMaterialChoiceFillingContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.split_question_material_choice_filling_container, parent, false);
        // Requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
