/*
 * Binds the moment_resume_item_footer layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, and exposes its single RoundCornerButton reset. inflate creates the view
 * without attaching it, optionally adds it to the parent, then runs bind. bind looks up reset and
 * fails with its resource name if it is absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentResumeItemFooterBinding implements RootViewProvider {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RoundCornerButton reset;

    public MomentResumeItemFooterBinding(@NonNull RelativeLayout root, @NonNull RoundCornerButton reset) {
        this.root = root;
        this.reset = reset;
    }

    /**
     * Returns the RelativeLayout type directly, so callers need no cast to reach root-specific
     * methods.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeItemFooterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeItemFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_resume_item_footer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeItemFooterBinding bind(@NonNull View view) {
        int id = R.id.reset;
        // The cast requires the view under reset to be a RoundCornerButton or a subclass. Any
        // other widget type there throws ClassCastException instead of the missing-view error.
        RoundCornerButton reset = (RoundCornerButton) ViewBindings.findChildViewById(view, id);
        if (reset != null) {
            return new MomentResumeItemFooterBinding((RelativeLayout) view, reset);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
