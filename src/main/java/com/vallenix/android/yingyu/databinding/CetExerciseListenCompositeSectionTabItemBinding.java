/*
 * Binds the cet_exercise_listen_composite_section_tab_item layout into one object whose final
 * fields hold the root and nine named child views. Both inflate methods end in bind, or a caller
 * can pass an already inflated view straight to bind. bind looks up the children by ID in a fixed
 * order and stops at the first one it cannot find, throwing an exception that carries that ID's
 * resource name, so a binding returned by bind never holds a null field. The layout root must be a
 * ShadowConstraintLayout, or the final cast in bind fails.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.CetProgressBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Holds view references and nothing else; each field is set once in the constructor and never
 * reassigned.
 */
public final class CetExerciseListenCompositeSectionTabItemBinding implements RootViewProvider {

    /**
     * The layout root, returned unchanged by getRoot.
     */
    @NonNull
    public final ShadowConstraintLayout rootView;

    /**
     * Found under R.id.continueBtn, so a missing-view error names continueBtn rather than this
     * field.
     */
    @NonNull
    public final TextView continueButton;

    @NonNull
    public final ShadowConstraintLayout continuePanel;

    @NonNull
    public final TextView countLabel;

    @NonNull
    public final ImageView coverView;

    @NonNull
    public final TextView exerciseCountView;

    /**
     * Must be a CetProgressBar in the layout, since bind casts the found view to that class.
     */
    @NonNull
    public final CetProgressBar progressBar;

    @NonNull
    public final TextView questionName;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView totalCountView;

    /**
     * Stores the views as given, with no lookup or check of its own; bind passes views it has
     * already found, and a direct caller must supply the matching children itself.
     */
    public CetExerciseListenCompositeSectionTabItemBinding(@NonNull ShadowConstraintLayout rootView, @NonNull TextView continueButton, @NonNull ShadowConstraintLayout continuePanel, @NonNull TextView countLabel, @NonNull ImageView coverView, @NonNull TextView exerciseCountView, @NonNull CetProgressBar progressBar, @NonNull TextView questionName, @NonNull TextView titleView, @NonNull TextView totalCountView) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.continuePanel = continuePanel;
        this.countLabel = countLabel;
        this.coverView = coverView;
        this.exerciseCountView = exerciseCountView;
        this.progressBar = progressBar;
        this.questionName = questionName;
        this.titleView = titleView;
        this.totalCountView = totalCountView;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with a null parent and no attaching, so the inflated root
     * gets no layout parameters from a parent.
     */
    @NonNull
    public static CetExerciseListenCompositeSectionTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseListenCompositeSectionTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so the parent only
        // supplies layout parameters and the call returns the layout root itself; the attaching,
        // if asked for, is done by addView below.
        View root = inflater.inflate(R.layout.cet_exercise_listen_composite_section_tab_item, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, after it has been inflated with that
            // parent's layout parameters.
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, so both paths give the same
        // lookups and the same failure on a missing view.
        return bind(root);
    }

    @NonNull
    public static CetExerciseListenCompositeSectionTabItemBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when a lookup breaks out of the block, id still holds
        // the ID of the view that was not found.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw below;
        // the block's only normal exit is the return.
        missingId: {
            id = R.id.continueBtn;
            // findChildViewById returns null when no descendant has this ID; a view with the ID
            // but of another class makes the cast throw ClassCastException instead.
            TextView continueButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.continuePanel;
            ShadowConstraintLayout continuePanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (continuePanel == null) {
                break missingId;
            }

            id = R.id.countLabel;
            TextView countLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countLabel == null) {
                break missingId;
            }

            id = R.id.coverView;
            ImageView coverView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverView == null) {
                break missingId;
            }

            id = R.id.exerciseCountView;
            TextView exerciseCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exerciseCountView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CetProgressBar progressBar = (CetProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.questionName;
            TextView questionName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionName == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.totalCountView;
            TextView totalCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalCountView == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the layout root is not a
            // ShadowConstraintLayout, even after all nine children were found.
            return new CetExerciseListenCompositeSectionTabItemBinding((ShadowConstraintLayout) rootView, continueButton,
                    continuePanel, countLabel, coverView, exerciseCountView, progressBar, questionName, titleView,
                    totalCountView);
        }
        // getResourceName gives the name in package:type/entry form; for example, with the
        // continue button missing, the thrown message reads "Missing required view with ID:
        // <package>:id/continueBtn".
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported; for example, if continuePanel
        // and titleView are both absent, only continuePanel is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
