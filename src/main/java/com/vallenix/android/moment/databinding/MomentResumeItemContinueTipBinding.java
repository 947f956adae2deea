/*
 * Binds the moment_resume_item_continue_tip layout, a ConstraintLayout root with one ImageView bg,
 * into a holder with final public fields. inflate delegates to bind, so views from either path are
 * checked for bg the same way.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentResumeItemContinueTipBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView bg;

    public MomentResumeItemContinueTipBinding(@NonNull ConstraintLayout root, @NonNull ImageView bg) {
        this.root = root;
        this.bg = bg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeItemContinueTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A non-null viewGroup shapes the root's layout params even when z is false. With z true the
     * new view is added as viewGroup's last child, and with a null viewGroup that call throws.
     */
    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeItemContinueTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_resume_item_continue_tip, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeItemContinueTipBinding bind(@NonNull View view) {
        // Only bg is required, and if it is absent the message names R.id.bg. If bg is found but
        // the root is not a ConstraintLayout, the cast throws ClassCastException.
        int id = R.id.bg;
        ImageView bg = (ImageView) ViewBindings.findChildViewById(view, id);
        if (bg != null) {
            return new MomentResumeItemContinueTipBinding((ConstraintLayout) view, bg);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
