/*
 * Binds the ubb_input_guide layout: a ConstraintLayout root holding an SVGAImageView and a
 * TextView. bind fetches the SVGAImageView first and the TextView second, stops at the first one
 * missing, and otherwise returns a holder with final references. The inflate overloads create the
 * tree and route it through bind. Callers then reach both views through the public fields and the
 * root through getRoot.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class UbbInputGuideBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SVGAImageView ubbInputGuideAnim;

    @NonNull
    public final TextView ubbInputGuideText;

    public UbbInputGuideBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView ubbInputGuideAnim, @NonNull TextView ubbInputGuideText) {
        this.rootView = rootView;
        this.ubbInputGuideAnim = ubbInputGuideAnim;
        this.ubbInputGuideText = ubbInputGuideText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UbbInputGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach, for callers that place the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UbbInputGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ubb_input_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UbbInputGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ubb_input_guide_anim;
            // Cast to SVGAImageView. If the view at this ID is of another class, the cast throws
            // ClassCastException rather than the missing-view exception below.
            SVGAImageView ubbInputGuideAnim = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (ubbInputGuideAnim == null) {
                break missingId;
            }
            id = R.id.ubb_input_guide_text;
            TextView ubbInputGuideText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ubbInputGuideText == null) {
                break missingId;
            }
            // Reached only when both lookups found a view; the root must be a ConstraintLayout for
            // this cast to succeed.
            return new UbbInputGuideBinding((ConstraintLayout) rootView, ubbInputGuideAnim, ubbInputGuideText);
        }
        // id still holds whichever of the two IDs was being looked up when the break fired.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
