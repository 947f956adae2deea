/*
 * Binds the guide dialog shown for the big answer image: a ConstraintLayout root with a
 * RoundCornerButton background, an icon, a message and a close tip. inflate produces the root and
 * defers to bind. bind resolves the four children by id in the order background, close tip, icon,
 * message, and returns a holder only when all of them are present. The first absent child stops
 * binding with a NullPointerException naming its resource.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionAnswerBigImageGuideDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under big_image_guide_bg. The cast requires that view to be a RoundCornerButton.
     */
    @NonNull
    public final RoundCornerButton guideBackground;

    @NonNull
    public final TextView closeTip;

    @NonNull
    public final ImageView guideIcon;

    @NonNull
    public final TextView guideMessage;

    /**
     * Stores references only. The arguments come from bind or a direct caller and are not checked
     * here.
     */
    public SplitSolutionAnswerBigImageGuideDialogBinding(@NonNull ConstraintLayout rootView,
        @NonNull RoundCornerButton guideBackground, @NonNull TextView closeTip, @NonNull ImageView guideIcon,
        @NonNull TextView guideMessage) {
        this.rootView = rootView;
        this.guideBackground = guideBackground;
        this.closeTip = closeTip;
        this.guideIcon = guideIcon;
        this.guideMessage = guideMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitSolutionAnswerBigImageGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionAnswerBigImageGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is added to it below only when
        // attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.split_solution_answer_big_image_guide_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitSolutionAnswerBigImageGuideDialogBinding bind(@NonNull View rootView) {
        int id;
        // Suppose the icon is missing. The background and close tip are found first, id ends as
        // R.id.big_image_guide_icon, getResourceName turns it into the message, and the message
        // lookup never runs.
        missingId:
        {
            id = R.id.big_image_guide_bg;
            RoundCornerButton guideBackground = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (guideBackground == null) {
                break missingId;
            }

            id = R.id.big_image_guide_close_tip;
            TextView closeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (closeTip == null) {
                break missingId;
            }

            id = R.id.big_image_guide_icon;
            ImageView guideIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideIcon == null) {
                break missingId;
            }

            id = R.id.big_image_guide_message;
            TextView guideMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideMessage == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so another root type throws a
            // ClassCastException instead of producing a holder.
            return new SplitSolutionAnswerBigImageGuideDialogBinding((ConstraintLayout) rootView, guideBackground,
                closeTip, guideIcon, guideMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
