/*
 * Binds the moment_resume_item_header layout: a ConstraintLayout root with desc and title
 * TextViews and a RoundCornerButton status. The constructor stores the views as given. The static
 * bind checks the ids desc, status and title in that order, and inflate routes every freshly
 * inflated view through bind.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentResumeItemHeaderBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView desc;
    @NonNull
    public final RoundCornerButton status;
    @NonNull
    public final TextView title;

    public MomentResumeItemHeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView desc, @NonNull RoundCornerButton status, @NonNull TextView title) {
        this.root = root;
        this.desc = desc;
        this.status = status;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeItemHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against viewGroup without attaching, so its layout params apply, then adds the view
     * only when z is true. With z true, viewGroup must be non-null.
     */
    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeItemHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_resume_item_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeItemHeaderBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.desc;
        // Example: a layout that has desc and title but no status fails at the second lookup,
        // leaving id as R.id.status. The message names status even though title was never checked.
        TextView desc = (TextView) ViewBindings.findChildViewById(view, id);
        if (desc != null) {
            id = R.id.status;
            RoundCornerButton status = (RoundCornerButton) ViewBindings.findChildViewById(view, id);
            if (status != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    return new MomentResumeItemHeaderBinding((ConstraintLayout) view, desc, status, title);
                }
            }
        }
        // The exception message is the fixed prefix followed by the full resource name of the
        // first id that could not be found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
