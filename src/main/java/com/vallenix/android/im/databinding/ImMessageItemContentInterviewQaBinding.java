/*
 * Binds the interview_qa message layout, a ConstraintLayout root with title, detail and action
 * TextViews, to public final fields. The inflate overloads create the layout and hand it to bind.
 * bind resolves the three ids in the order action, detail, title, and either builds the binding or
 * throws naming the first id not found.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImMessageItemContentInterviewQaBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView action;

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView title;

    /**
     * All three views are TextViews, so the argument order action, detail, title is the only thing
     * tying each field to its view.
     */
    public ImMessageItemContentInterviewQaBinding(@NonNull ConstraintLayout root,
            @NonNull TextView action, @NonNull TextView detail, @NonNull TextView title) {
        this.root = root;
        this.action = action;
        this.detail = detail;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImMessageItemContentInterviewQaBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no LayoutParams; whoever adds
        // the view later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImMessageItemContentInterviewQaBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root; attachToParent
        // then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.im_message_item_content_interview_qa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImMessageItemContentInterviewQaBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.action;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.detail;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Fails with ClassCastException if the bound root is not a ConstraintLayout.
            return new ImMessageItemContentInterviewQaBinding((ConstraintLayout) rootView, action,
                    detail, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
