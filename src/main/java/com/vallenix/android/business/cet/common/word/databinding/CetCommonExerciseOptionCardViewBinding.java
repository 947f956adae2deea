/*
 * Binds the views of the cet_common_exercise_option_card_view layout to typed final fields: a
 * ConstraintLayout root that holds a ShadowButton option key, a FrameLayout option panel and a
 * UbbView option value. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up each child by id and creates the binding only when all three are found. Otherwise it
 * throws an exception that names the first id it could not find, so a mismatch between this class
 * and the layout file shows up at bind time.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonExerciseOptionCardViewBinding implements RootViewProvider {

    /**
     * Layout root, returned by getRoot to satisfy RootViewProvider; bind sets it by casting the
     * view it was given.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShadowButton optionKey;

    @NonNull
    public final FrameLayout optionPanel;

    @NonNull
    public final UbbView optionValue;

    /**
     * Stores the views exactly as passed, with no lookup or null check, so a caller that uses this
     * constructor instead of bind must supply every view itself.
     */
    public CetCommonExerciseOptionCardViewBinding(@NonNull ConstraintLayout root,
            @NonNull ShadowButton optionKey, @NonNull FrameLayout optionPanel,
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
    public static CetCommonExerciseOptionCardViewBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the child that was
        // missing; if optionKey is found but optionPanel is not, the message names optionPanel.
        int id;
        missingId:
        {
            id = R.id.optionKey;
            ShadowButton optionKey = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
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

            // Reached only when all three lookups returned non-null; the cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new CetCommonExerciseOptionCardViewBinding((ConstraintLayout) rootView, optionKey, optionPanel, optionValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetCommonExerciseOptionCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonExerciseOptionCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout root rather
        // than the parent; parent still supplies the layout params, and the manual addView then
        // attaches it.
        View root = inflater.inflate(R.layout.cet_common_exercise_option_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
