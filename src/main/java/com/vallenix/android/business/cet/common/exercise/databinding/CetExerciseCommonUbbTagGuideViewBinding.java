/*
 * Holds typed references to the seven children of a tag guide view: two spacers, a label, left and
 * right selector images, a constraint panel and a panel spacer. bind is the only way to build it
 * from an existing root, and it looks up each child by resource id in a fixed order. The
 * constructor just stores whatever it is given. Callers reach the views through the final fields,
 * and getRoot returns the same view that was passed to bind.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseCommonUbbTagGuideViewBinding implements RootViewProvider {
    @NonNull
    public final View rootView;

    @NonNull
    public final Space leftSpace;

    @NonNull
    public final Space rightSpace;

    @NonNull
    public final TextView ubbTagLabel;

    @NonNull
    public final ImageView ubbTagLeftSelector;

    @NonNull
    public final ConstraintLayout ubbTagPanel;

    @NonNull
    public final Space ubbTagPanelSpace;

    @NonNull
    public final ImageView ubbTagRightSelector;

    public CetExerciseCommonUbbTagGuideViewBinding(@NonNull View rootView,
            @NonNull Space leftSpace, @NonNull Space rightSpace, @NonNull TextView ubbTagLabel,
            @NonNull ImageView ubbTagLeftSelector, @NonNull ConstraintLayout ubbTagPanel,
            @NonNull Space ubbTagPanelSpace, @NonNull ImageView ubbTagRightSelector) {
        this.rootView = rootView;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.ubbTagLabel = ubbTagLabel;
        this.ubbTagLeftSelector = ubbTagLeftSelector;
        this.ubbTagPanel = ubbTagPanel;
        this.ubbTagPanelSpace = ubbTagPanelSpace;
        this.ubbTagRightSelector = ubbTagRightSelector;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns a binding only when all seven lookups succeed. The root view itself is never cast,
     * so any view type is accepted as the root.
     */
    @NonNull
    public static CetExerciseCommonUbbTagGuideViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so a null result breaks out with id holding
        // exactly the failing resource. For example, if leftSpace exists but rightSpace does not,
        // the second check breaks, the message names rightSpace, and none of the later lookups
        // run.
        missingId: {
            id = R.id.leftSpace;
            // The cast is not checked against the layout, so a child with this id that is not a
            // Space throws ClassCastException instead of taking the null path.
            Space leftSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (leftSpace == null) {
                break missingId;
            }

            id = R.id.rightSpace;
            Space rightSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (rightSpace == null) {
                break missingId;
            }

            id = R.id.ubbTagLabel;
            TextView ubbTagLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ubbTagLabel == null) {
                break missingId;
            }

            id = R.id.ubbTagLeftSelector;
            ImageView ubbTagLeftSelector = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ubbTagLeftSelector == null) {
                break missingId;
            }

            id = R.id.ubbTagPanel;
            ConstraintLayout ubbTagPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ubbTagPanel == null) {
                break missingId;
            }

            id = R.id.ubbTagPanelSpace;
            Space ubbTagPanelSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (ubbTagPanelSpace == null) {
                break missingId;
            }

            id = R.id.ubbTagRightSelector;
            ImageView ubbTagRightSelector = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ubbTagRightSelector == null) {
                break missingId;
            }

            return new CetExerciseCommonUbbTagGuideViewBinding(rootView, leftSpace, rightSpace,
                    ubbTagLabel, ubbTagLeftSelector, ubbTagPanel, ubbTagPanelSpace,
                    ubbTagRightSelector);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
