/*
 * Gives typed access to the input dialog layout's views, so callers use final fields instead of
 * looking views up again and again. Each inflate overload inflates R.layout.video_input_dialog and
 * passes the root to bind. bind also wraps a view that was inflated elsewhere: it finds each
 * required child by id and throws as soon as one is missing. rootLayout and contentLayout end up
 * pointing at the same root ConstraintLayout.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoInputDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This is the same object as rootLayout, because bind passes the cast root view for both
     * constructor arguments.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout inputBarLayout;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final View inputEditBg;

    @NonNull
    public final TextView inputLimitCount;

    @NonNull
    public final TextView inputSend;

    /**
     * The parameter order differs from the order of the field declarations, since contentLayout
     * comes sixth here. Arguments must be matched by position in this list.
     */
    public VideoInputDialogBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout inputBarLayout,
            @NonNull EditText inputEdit,
            @NonNull View inputEditBg,
            @NonNull TextView inputLimitCount,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView inputSend) {
        this.rootLayout = rootLayout;
        this.inputBarLayout = inputBarLayout;
        this.inputEdit = inputEdit;
        this.inputEditBg = inputEditBg;
        this.inputLimitCount = inputLimitCount;
        this.contentLayout = contentLayout;
        this.inputSend = inputSend;
    }

    @NonNull
    public static VideoInputDialogBinding bind(@NonNull View rootView) {
        int id;
        // When a lookup fails, the code breaks out of this labeled block with id still holding the
        // id that failed, and the code after the block reports it. Full success returns from
        // inside the block, so the throw below runs only on failure.
        missingId:
        {
            id = R.id.input_bar;
            ConstraintLayout inputBar = ViewBindings.findChildViewById(rootView, id);
            if (inputBar == null) {
                break missingId;
            }

            id = R.id.input_edit;
            EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.input_edit_bg;
            View inputEditBg = ViewBindings.findChildViewById(rootView, id);
            if (inputEditBg == null) {
                break missingId;
            }

            id = R.id.input_limit_count;
            TextView inputLimitCount = ViewBindings.findChildViewById(rootView, id);
            if (inputLimitCount == null) {
                break missingId;
            }

            // The root is cast between lookups. A root that is not a ConstraintLayout therefore
            // throws ClassCastException before input_send is ever checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.input_send;
            TextView inputSend = ViewBindings.findChildViewById(rootView, id);
            if (inputSend == null) {
                break missingId;
            }

            return new VideoInputDialogBinding(contentLayout, inputBar, inputEdit, inputEditBg, inputLimitCount, contentLayout, inputSend);
        }
        // getResourceName gives the full package:type/entry name, so a missing send view produces
        // a message ending in ":id/input_send".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view. The addView below attaches the view only when asked, and a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.video_input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
