/*
 * Binds the cet_common_my_collection_word_classify_selector_item layout: a ConstraintLayout root
 * with a RoundCornerButton label, a count TextView, a nested ConstraintLayout title panel and a
 * title TextView. inflate creates the item view and hands it to bind. bind finds each child by id
 * in the order label, count, panel, title. It returns a binding only if every lookup succeeds and
 * otherwise throws with the first missing id's resource name.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonMyCollectionWordClassifySelectorItemBinding implements RootViewProvider {

    /**
     * Outer item view given back by getRoot; it is a different view from titlePanel even though
     * both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RoundCornerButton asDefaultLabel;

    @NonNull
    public final TextView countView;

    @NonNull
    public final ConstraintLayout titlePanel;

    @NonNull
    public final TextView titleView;

    /**
     * Assigns the four children and the root as given, without checking that they belong together.
     */
    public CetCommonMyCollectionWordClassifySelectorItemBinding(@NonNull ConstraintLayout root,
            @NonNull RoundCornerButton asDefaultLabel, @NonNull TextView countView,
            @NonNull ConstraintLayout titlePanel, @NonNull TextView titleView) {
        this.root = root;
        this.asDefaultLabel = asDefaultLabel;
        this.countView = countView;
        this.titlePanel = titlePanel;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CetCommonMyCollectionWordClassifySelectorItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a failure leaves the missing view's id here; if countView is
        // missing, the message names countView and titlePanel is never looked up.
        int id;
        missingId:
        {
            id = R.id.asDefaultLabel;
            RoundCornerButton asDefaultLabel = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (asDefaultLabel == null) {
                break missingId;
            }

            id = R.id.countView;
            TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = R.id.titlePanel;
            // Found by id like the others, so it is a child of the item root; it is not the root
            // itself.
            ConstraintLayout titlePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titlePanel == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only with all four children non-null; the root cast throws
            // ClassCastException if the item root is not a ConstraintLayout.
            return new CetCommonMyCollectionWordClassifySelectorItemBinding((ConstraintLayout) rootView, asDefaultLabel, countView, titlePanel, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetCommonMyCollectionWordClassifySelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonMyCollectionWordClassifySelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the item's root; with attachToParent true,
        // addView then places it in parent.
        View root = inflater.inflate(R.layout.cet_common_my_collection_word_classify_selector_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
