/*
 * Binds the solution_keypoint_dialog layout to typed fields; the layout is a ConstraintLayout
 * holding a background container, a description Group, a DiscreteProgressBar, a RoundCornerButton,
 * two labels, a leading image, a keypoints text and a UbbView. bind walks nine child IDs in a
 * fixed order, casts the root partway through and throws naming the first missing ID. The inflate
 * overloads build the tree from the resource and delegate to bind. rootView and rootContainer end
 * up as the same ConstraintLayout.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.common.ui.DiscreteProgressBar;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionKeypointDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout backgroundLayout;
    @NonNull
    public final Group descGroup;
    @NonNull
    public final DiscreteProgressBar frequencyProgress;
    @NonNull
    public final RoundCornerButton keypointButton;
    @NonNull
    public final TextView labelDesc;
    @NonNull
    public final TextView labelFrequency;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Same instance as rootView: bind passes the root ConstraintLayout for both constructor
     * arguments.
     */
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final TextView textKeypoints;
    @NonNull
    public final UbbView ubbDesc;

    /**
     * Three of the eleven positional arguments are ConstraintLayouts: the first is the root, the
     * second is the container_bg child and the ninth is the root again. Swapping them still
     * compiles but binds the wrong views.
     */
    public SolutionKeypointDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull Group group, @NonNull DiscreteProgressBar discreteProgressBar, @NonNull RoundCornerButton roundCornerButton, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout3, @NonNull TextView textView3, @NonNull UbbView ubbView) {
        this.rootView = constraintLayout;
        this.backgroundLayout = constraintLayout2;
        this.descGroup = group;
        this.frequencyProgress = discreteProgressBar;
        this.keypointButton = roundCornerButton;
        this.labelDesc = textView;
        this.labelFrequency = textView2;
        this.leadingIcon = imageView;
        this.rootContainer = constraintLayout3;
        this.textKeypoints = textView3;
        this.ubbDesc = ubbView;
    }

    @NonNull
    public static SolutionKeypointDialogBinding bind(@NonNull View view) {
        // The IDs and field names differ here: container_bg fills backgroundLayout, container_desc
        // fills descGroup, keypoint_bg fills keypointButton and leading fills leadingIcon.
        int id2 = R.id.container_bg;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id2);
        if (constraintLayout != null) {
            id2 = R.id.container_desc;
            Group group = (Group) ViewBindings.findChildViewById(view, id2);
            if (group != null) {
                id2 = R.id.frequency_progress;
                DiscreteProgressBar discreteProgressBar = (DiscreteProgressBar) ViewBindings.findChildViewById(view, id2);
                if (discreteProgressBar != null) {
                    id2 = R.id.keypoint_bg;
                    RoundCornerButton roundCornerButton = (RoundCornerButton) ViewBindings.findChildViewById(view, id2);
                    if (roundCornerButton != null) {
                        id2 = R.id.label_desc;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id2);
                        if (textView != null) {
                            id2 = R.id.label_frequency;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id2);
                            if (textView2 != null) {
                                id2 = R.id.leading;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id2);
                                if (imageView != null) {
                                    // The root is cast here, after the seventh lookup. A root that
                                    // is not a ConstraintLayout therefore throws
                                    // ClassCastException before text_keypoints and ubb_desc are
                                    // checked, even if they are missing.
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                    // If text_keypoints is missing, id2 already holds it when the
                                    // exception is built, so the message names text_keypoints
                                    // rather than leading.
                                    id2 = R.id.text_keypoints;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id2);
                                    if (textView3 != null) {
                                        id2 = R.id.ubb_desc;
                                        UbbView ubbView = (UbbView) ViewBindings.findChildViewById(view, id2);
                                        if (ubbView != null) {
                                            // All nine lookups have succeeded. The cast root is
                                            // passed twice, filling both rootView and
                                            // rootContainer.
                                            return new SolutionKeypointDialogBinding(constraintLayout2, constraintLayout, group, discreteProgressBar, roundCornerButton, textView, textView2, imageView, constraintLayout2, textView3, ubbView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }

    @NonNull
    public static SolutionKeypointDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no parent layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SolutionKeypointDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the returned view as the layout root, which bind needs. When z
        // is true the view is added to viewGroup afterwards, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.solution_keypoint_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root cast in bind, the same object as rootContainer.
        return this.rootView;
    }
}
