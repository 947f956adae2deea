/*
 * Binds the cet_common_my_collection_word_input_dialog layout to final fields. The fields are a
 * ConstraintLayout root, an as-default TextView, two ShadowConstraintLayout panels (body and
 * input), a ConstraintLayout bottom bar, an input-length TextView, an EditText and a title
 * TextView. The inflate overloads create the tree and pass it to bind. bind resolves the seven
 * children in a fixed order and builds the binding only when none is missing. The first missing id
 * stops the lookup and is reported by name in a thrown NullPointerException.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonMyCollectionWordInputDialogBinding implements RootViewProvider {

    /**
     * Outer dialog view returned by getRoot; it is set from bind's argument, cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView asDefaultBtn;

    /**
     * Looked up as a child by id, so it is separate from root even though the layout types are
     * related.
     */
    @NonNull
    public final ShadowConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final TextView inputLengthView;

    @NonNull
    public final ShadowConstraintLayout inputPanel;

    /**
     * Typed as EditText, so the cast in bind fails for a plain TextView with this id.
     */
    @NonNull
    public final EditText inputView;

    @NonNull
    public final TextView titleView;

    /**
     * Stores all eight views without validation; a binding with null fields can only come from
     * calling this directly.
     */
    public CetCommonMyCollectionWordInputDialogBinding(@NonNull ConstraintLayout root,
            @NonNull TextView asDefaultBtn, @NonNull ShadowConstraintLayout bodyLayout,
            @NonNull ConstraintLayout bottomBar, @NonNull TextView inputLengthView,
            @NonNull ShadowConstraintLayout inputPanel, @NonNull EditText inputView,
            @NonNull TextView titleView) {
        this.root = root;
        this.asDefaultBtn = asDefaultBtn;
        this.bodyLayout = bodyLayout;
        this.bottomBar = bottomBar;
        this.inputLengthView = inputLengthView;
        this.inputPanel = inputPanel;
        this.inputView = inputView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CetCommonMyCollectionWordInputDialogBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress; with the first six children found and titleView absent,
        // the break leaves R.id.titleView here and the message names it.
        int id;
        missingId:
        {
            id = R.id.asDefaultBtn;
            TextView asDefaultBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (asDefaultBtn == null) {
                break missingId;
            }

            id = R.id.bodyLayout;
            // Both ShadowConstraintLayout lookups cast to that class; a plain ConstraintLayout
            // with the id would throw ClassCastException.
            ShadowConstraintLayout bodyLayout = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.inputLengthView;
            TextView inputLengthView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inputLengthView == null) {
                break missingId;
            }

            id = R.id.inputPanel;
            ShadowConstraintLayout inputPanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputPanel == null) {
                break missingId;
            }

            id = R.id.inputView;
            EditText inputView = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null; the root cast needs rootView
            // to be a ConstraintLayout.
            return new CetCommonMyCollectionWordInputDialogBinding((ConstraintLayout) rootView, asDefaultBtn, bodyLayout, bottomBar, inputLengthView, inputPanel, inputView, titleView);
        }
        // Resolves the int id to its resource name for the message; the exception type is
        // NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetCommonMyCollectionWordInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonMyCollectionWordInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the dialog's own root; parent only supplies layout
        // params unless attachToParent asks for addView.
        View root = inflater.inflate(R.layout.cet_common_my_collection_word_input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
