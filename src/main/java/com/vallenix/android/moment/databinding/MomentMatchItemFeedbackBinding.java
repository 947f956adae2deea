/*
 * Binds the moment_match_item_feedback layout, a ShadowConstraintLayout root with two ShadowButton
 * children, feedback and no_recommend. Lookups run in that order and stop at the first missing id,
 * which is reported by resource name in a NullPointerException. Otherwise the three views are
 * handed to the constructor, which just stores them.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentMatchItemFeedbackBinding implements RootViewProvider {

    @NonNull
    public final ShadowButton feedback;

    @NonNull
    public final ShadowButton noRecommend;

    @NonNull
    public final ShadowConstraintLayout rootView;

    /**
     * Argument order matters: the first button goes to feedback and the second to noRecommend,
     * matching the order in which bind looks them up.
     */
    public MomentMatchItemFeedbackBinding(@NonNull ShadowConstraintLayout shadowConstraintLayout, @NonNull ShadowButton shadowButton, @NonNull ShadowButton shadowButton2) {
        this.rootView = shadowConstraintLayout;
        this.feedback = shadowButton;
        this.noRecommend = shadowButton2;
    }

    @NonNull
    public static MomentMatchItemFeedbackBinding bind(@NonNull View view) {
        int i = R.id.feedback;
        ShadowButton shadowButton = (ShadowButton) ViewBindings.findChildViewById(view, i);
        if (shadowButton != null) {
            // Reassigning i before each lookup keeps the error message in step with the check that
            // failed.
            i = R.id.no_recommend;
            ShadowButton shadowButton2 = (ShadowButton) ViewBindings.findChildViewById(view, i);
            if (shadowButton2 != null) {
                return new MomentMatchItemFeedbackBinding((ShadowConstraintLayout) view, shadowButton, shadowButton2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MomentMatchItemFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Detached inflation: there is no parent, so the root gets default layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentMatchItemFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_match_item_feedback, viewGroup, false);
        // The view was inflated unattached, so it is added here only on request. With z false the
        // caller must add the root itself.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
