/*
 * Holds typed references to the close icon and the list of the jpb_home_rank_faq_dialog layout,
 * whose root is a ConstraintLayout. Both inflate methods inflate without attaching, optionally add
 * the view to parent, and call bind. bind finds R.id.close and then R.id.faq_text, and throws
 * NullPointerException with the resource name of the first missing one.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeRankFaqDialogBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Bound from R.id.close; the field name adds a suffix the id lacks.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * Despite its name this is a RecyclerView, so its content comes through an adapter rather than
     * text set on the view.
     */
    @NonNull
    public final RecyclerView faqText;

    public JpbHomeRankFaqDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeIcon,
            @NonNull RecyclerView faqText) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.faqText = faqText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbHomeRankFaqDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbHomeRankFaqDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params here; attachment happens below and
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.jpb_home_rank_faq_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbHomeRankFaqDialogBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            id = R.id.close;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.faq_text;
            RecyclerView faqText = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (faqText == null) {
                break missingId;
            }

            // Reached only when both children exist; a layout root that is not a ConstraintLayout
            // fails at this cast with ClassCastException.
            return new JpbHomeRankFaqDialogBinding((ConstraintLayout) rootView, closeIcon, faqText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
