/*
 * View binding for the prime_manual_history_dialog layout, holding typed references to its
 * ConstraintLayout root, the buy button, a container and the RecyclerView. inflate creates the
 * layout and passes the root to bind. bind finds each child by ID and throws with the ID's
 * resource name when one is absent.
 */
package com.vallenix.android.module.prime_manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PrimeManualHistoryDialogBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerButton buyButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    public PrimeManualHistoryDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RoundCornerButton buyButton, @NonNull LinearLayout container, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.buyButton = buyButton;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrimeManualHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrimeManualHistoryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply the LayoutParams. The view is
        // added by hand only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.prime_manual_history_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrimeManualHistoryDialogBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up. When a lookup returns null, the break leads to
        // an exception naming that view. Children are checked in the order buy, container,
        // recycler_view, and the first missing one is reported.
        int id;
        missingId:
        {
            id = R.id.buy;
            RoundCornerButton buyButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (buyButton != null) {
                id = R.id.container;
                LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        // The root itself is cast, so a root that is not a ConstraintLayout throws
                        // ClassCastException.
                        return new PrimeManualHistoryDialogBinding((ConstraintLayout) rootView, buyButton, container, recyclerView);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
