/*
 * Holds direct references to the views of the quick-ask pre-send layout: a FrameLayout root with
 * an input field, a length label, send and cancel controls and a tip. Both inflate overloads end
 * in bind, and bind can also be given a root that was inflated elsewhere. bind resolves every
 * child by ID before it constructs anything, so a returned object has no null field. The first
 * absent ID stops the whole bind with an exception that names it.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImQuickAskPreSendViewBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ConstraintLayout area;

    @NonNull
    public final RoundCornerButton cancelButton;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final LinearLayout contentArea;

    @NonNull
    public final TextView contentLength;

    @NonNull
    public final TextView send;

    @NonNull
    public final TextView tip;

    /**
     * Stores the views as passed, without checking them; only the path through bind guarantees
     * each one was found, so a direct caller must supply non-null views itself.
     */
    public ImQuickAskPreSendViewBinding(
            @NonNull FrameLayout root,
            @NonNull ConstraintLayout area,
            @NonNull RoundCornerButton cancelButton,
            @NonNull EditText contentInput,
            @NonNull LinearLayout contentArea,
            @NonNull TextView contentLength,
            @NonNull TextView send,
            @NonNull TextView tip
    ) {
        this.root = root;
        this.area = area;
        this.cancelButton = cancelButton;
        this.contentInput = contentInput;
        this.contentArea = contentArea;
        this.contentLength = contentLength;
        this.send = send;
        this.tip = tip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImQuickAskPreSendViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout attributes are not resolved against any
        // container and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImQuickAskPreSendViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is told not to attach, so the parent only supplies layout params. Attaching
        // is done by hand below, which means attachToParent true with a null parent fails at
        // parent.addView.
        View root = inflater.inflate(R.layout.im_quick_ask_pre_send_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImQuickAskPreSendViewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed.
        int id;
        missingId:
        {
            // Each step sets id before its lookup. Example: if quick_ask_content is absent but the
            // area and cancel views exist, the third check breaks with id equal to
            // R.id.quick_ask_content, and the message names that entry.
            id = R.id.quick_ask_area;
            ConstraintLayout area = ViewBindings.findChildViewById(rootView, id);
            if (area == null) {
                break missingId;
            }

            id = R.id.quick_ask_cancel;
            RoundCornerButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.quick_ask_content;
            EditText contentInput = ViewBindings.findChildViewById(rootView, id);
            if (contentInput == null) {
                break missingId;
            }

            id = R.id.quick_ask_content_area;
            LinearLayout contentArea = ViewBindings.findChildViewById(rootView, id);
            if (contentArea == null) {
                break missingId;
            }

            id = R.id.quick_ask_content_length;
            TextView contentLength = ViewBindings.findChildViewById(rootView, id);
            if (contentLength == null) {
                break missingId;
            }

            id = R.id.quick_ask_send;
            TextView send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = R.id.quick_ask_tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of another type fails here with a
            // ClassCastException instead of the missing-view message.
            return new ImQuickAskPreSendViewBinding((FrameLayout) rootView, area, cancelButton, 
                    contentInput, contentArea, contentLength, send, tip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
