/*
 * Binds the moment_mode_dialog layout: a ConstraintLayout root holding a cancel TextView, a
 * ShadowConstraintLayout content container, a CompanyDiffTextView desc, a ShadowButton ok and a
 * title TextView. bind checks the five ids in that order, each check nested in the previous one,
 * so a binding exists only when all five were found. The first absent id ends the chain and is
 * reported through a NullPointerException. The inflate overloads only create the view and pass it
 * on.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.company.CompanyDiffTextView;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentModeDialogBinding implements RootViewProvider {

    @NonNull
    public final TextView cancel;

    /**
     * The content container is one of the looked-up children and is distinct from the root
     * returned by getRoot.
     */
    @NonNull
    public final ShadowConstraintLayout content;

    @NonNull
    public final CompanyDiffTextView desc;

    @NonNull
    public final ShadowButton ok;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * Parameters follow the order of lookups in bind, with the root first; the two TextViews go to
     * cancel and title in that order.
     */
    public MomentModeDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ShadowConstraintLayout shadowConstraintLayout, @NonNull CompanyDiffTextView companyDiffTextView, @NonNull ShadowButton shadowButton, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.cancel = textView;
        this.content = shadowConstraintLayout;
        this.desc = companyDiffTextView;
        this.ok = shadowButton;
        this.title = textView2;
    }

    @NonNull
    public static MomentModeDialogBinding bind(@NonNull View view) {
        int i = R.id.cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.content;
            // Cast to ShadowConstraintLayout. A missing id gives null, but a view with this id of
            // another type throws ClassCastException.
            ShadowConstraintLayout shadowConstraintLayout = (ShadowConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (shadowConstraintLayout != null) {
                i = R.id.desc;
                CompanyDiffTextView companyDiffTextView = (CompanyDiffTextView) ViewBindings.findChildViewById(view, i);
                if (companyDiffTextView != null) {
                    // Worked case: with cancel, content and desc present but ok missing, i is
                    // R.id.ok when the chain falls through, so the message names ok.
                    i = R.id.ok;
                    ShadowButton shadowButton = (ShadowButton) ViewBindings.findChildViewById(view, i);
                    if (shadowButton != null) {
                        i = R.id.title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The root cast happens last, after every child is confirmed.
                            return new MomentModeDialogBinding((ConstraintLayout) view, textView, shadowConstraintLayout, companyDiffTextView, shadowButton, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MomentModeDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root's layout params fall back to defaults.
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentModeDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the returned view is the dialog root, and z controls the
        // separate addView.
        View inflate = layoutInflater.inflate(R.layout.moment_mode_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
