/*
 * Binds the question_flow_control_view layout: a FrameLayout root holding an arrow ImageView, a
 * ShadowConstraintLayout control button and a TextView for its text. inflate creates the root and
 * passes it to bind. bind finds the three children in order and, on success, builds the instance.
 * When any child cannot be found it throws a NullPointerException naming the first missing id.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionFlowControlViewBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ShadowConstraintLayout controlButton;

    @NonNull
    public final TextView controlText;

    public QuestionFlowControlViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
            @NonNull ShadowConstraintLayout controlButton, @NonNull TextView controlText) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.controlButton = controlButton;
        this.controlText = controlText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionFlowControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionFlowControlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created unattached and added to parent afterward only when attachToParent is
        // true, so bind runs on a root whose children are all in place.
        View root = inflater.inflate(R.layout.question_flow_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionFlowControlViewBinding bind(@NonNull View rootView) {
        int id;
        // If arrow is missing, the lookup stops there; control_button and control_text are not
        // checked, and arrow is the id reported.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.control_button;
            // The lookup returns a plain View that is cast to the custom ShadowConstraintLayout
            // type. The layout must declare that exact class or a subclass, or the cast throws.
            ShadowConstraintLayout controlButton = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (controlButton == null) {
                break missingId;
            }

            id = R.id.control_text;
            TextView controlText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (controlText == null) {
                break missingId;
            }

            return new QuestionFlowControlViewBinding((FrameLayout) rootView, arrow, controlButton,
                    controlText);
        }
        // The name comes from the resources reachable through rootView, so the message shows the
        // same identifier used in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
