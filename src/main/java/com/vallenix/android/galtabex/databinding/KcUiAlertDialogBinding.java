/*
 * Binds an alert dialog layout whose RelativeLayout root contains a ConstraintLayout content area,
 * title and message text, negative and positive button texts and a top image. inflate creates the
 * root unattached, optionally adds it to a parent, then binds it. bind finds six children by ID in
 * a fixed order and takes the root itself as rootPanel, so rootView and rootPanel end up as one
 * object.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcUiAlertDialogBinding implements RootViewProvider {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ConstraintLayout dialogContent;

    /**
     * Not looked up by ID: bind stores the root here, so it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout rootPanel;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView negativeBtn;

    @NonNull
    public final TextView positiveBtn;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView topImageView;

    public KcUiAlertDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout dialogContent, @NonNull RelativeLayout rootPanel,
            @NonNull TextView messageView, @NonNull TextView negativeBtn,
            @NonNull TextView positiveBtn, @NonNull TextView titleView,
            @NonNull ImageView topImageView) {
        this.rootView = rootView;
        this.dialogContent = dialogContent;
        this.rootPanel = rootPanel;
        this.messageView = messageView;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
        this.titleView = titleView;
        this.topImageView = topImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KcUiAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the dialog view detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KcUiAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced false so parent only supplies layout params; adding happens below if
        // the flag is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.kc_ui_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KcUiAlertDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ID is dialog_content while the field is dialogContent; the lookup uses the ID
            // spelling.
            id = R.id.dialog_content;
            ConstraintLayout dialogContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            // The root is cast rather than searched for, since findChildViewById looks only
            // beneath rootView; a root that is not a RelativeLayout throws ClassCastException
            // here, after dialogContent was found.
            RelativeLayout rootPanel = (RelativeLayout) rootView;

            id = R.id.messageView;
            TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.negativeBtn;
            TextView negativeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (negativeBtn == null) {
                break missingId;
            }

            id = R.id.positiveBtn;
            TextView positiveBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (positiveBtn == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.topImageView;
            ImageView topImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topImageView == null) {
                break missingId;
            }

            // rootPanel is passed twice, filling both rootView and rootPanel.
            return new KcUiAlertDialogBinding(rootPanel, dialogContent, rootPanel,
                    messageView, negativeBtn, positiveBtn, titleView, topImageView);
        }
        // For example, a missing negativeBtn leaves id as R.id.negativeBtn, so positiveBtn,
        // titleView and topImageView are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
