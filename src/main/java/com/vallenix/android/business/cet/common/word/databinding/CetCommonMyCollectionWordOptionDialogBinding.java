/*
 * Binds a dialog layout with a title text, a message text and a bottom bar, all inside a
 * ConstraintLayout that serves as both root and container. inflate builds the layout and passes it
 * to bind. bind resolves the children and throws naming the first required id it cannot find.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonMyCollectionWordOptionDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final TextView messageView;

    /**
     * Same instance as root, because bind casts rootView and passes it for both.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleView;

    public CetCommonMyCollectionWordOptionDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomBar, @NonNull TextView messageView,
            @NonNull ConstraintLayout container, @NonNull TextView titleView) {
        this.root = rootView;
        this.bottomBar = bottomBar;
        this.messageView = messageView;
        this.container = container;
        this.titleView = titleView;
    }

    @NonNull
    public static CetCommonMyCollectionWordOptionDialogBinding bind(@NonNull View rootView) {
        // Lookups run in the order bottomBar, messageView, titleView. The bottom bar is cast to
        // ConstraintLayout, so a differently typed view under that id throws ClassCastException.
        int id = R.id.bottomBar;
        ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomBar != null) {
            id = R.id.messageView;
            TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageView != null) {
                // This cast sits between the messageView and titleView lookups. A
                // non-ConstraintLayout root therefore throws here even when titleView is missing.
                ConstraintLayout container = (ConstraintLayout) rootView;
                id = R.id.titleView;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    return new CetCommonMyCollectionWordOptionDialogBinding(container,
                            bottomBar, messageView, container, titleView);
                }
            }
        }
        // id holds whichever of the three lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetCommonMyCollectionWordOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonMyCollectionWordOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent for layout params only. The explicit addView attaches it when
        // requested.
        View root = inflater.inflate(R.layout.cet_common_my_collection_word_option_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
