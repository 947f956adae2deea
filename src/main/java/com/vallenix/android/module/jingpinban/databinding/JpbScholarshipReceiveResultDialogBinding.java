/*
 * Wraps the jpb_scholarship_receive_result_dialog layout: a ConstraintLayout root holding an
 * ImageView, a ShadowFrameLayout, a TextView and a ShadowButton. inflate produces the tree and
 * delegates to bind. bind finds the four children by id in order and constructs the binding only
 * when all four are present. Otherwise it throws with the name of the first id missing.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbScholarshipReceiveResultDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * The cast in bind requires the element with id dialog_content to be a ShadowFrameLayout from
     * the app's shadow UI package.
     */
    @NonNull
    public final ShadowFrameLayout dialogContent;

    @NonNull
    public final TextView receiveResultContent;

    /**
     * The element with id share must be a ShadowButton, or bind throws ClassCastException.
     */
    @NonNull
    public final ShadowButton share;

    public JpbScholarshipReceiveResultDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView close, @NonNull ShadowFrameLayout dialogContent,
            @NonNull TextView receiveResultContent, @NonNull ShadowButton share) {
        this.rootView = rootView;
        this.close = close;
        this.dialogContent = dialogContent;
        this.receiveResultContent = receiveResultContent;
        this.share = share;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbScholarshipReceiveResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbScholarshipReceiveResultDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the result is the layout root. If attachToParent is true,
        // parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.jpb_scholarship_receive_result_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbScholarshipReceiveResultDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run close, dialog_content, receive_result_content, then share. If dialog_content
        // is missing, id still holds it at the break, and the two later ids are not searched.
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.dialog_content;
            ShadowFrameLayout dialogContent = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.receive_result_content;
            TextView receiveResultContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (receiveResultContent == null) {
                break missingId;
            }

            id = R.id.share;
            ShadowButton share = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, matching the field type that getRoot returns.
            return new JpbScholarshipReceiveResultDialogBinding((ConstraintLayout) rootView, close, dialogContent, receiveResultContent, share);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
