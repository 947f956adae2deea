/*
 * Gives typed access to the keyboard input dialog's views: a root FrameLayout, an EditText, the
 * LinearLayout that contains it, and a ShadowButton. The inflate overloads inflate
 * R.layout.video_keyboard_input_dialog and hand the root to bind. bind fails fast with a
 * NullPointerException that names the first required id it cannot find beneath the root.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoKeyboardInputDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * This aliases rootLayout, because bind passes the same cast root view for both fields.
     */
    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final EditText editInput;

    @NonNull
    public final LinearLayout editInputContainer;

    @NonNull
    public final ShadowButton okButton;

    public VideoKeyboardInputDialogBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull FrameLayout contentLayout,
            @NonNull EditText editInput,
            @NonNull LinearLayout editInputContainer,
            @NonNull ShadowButton okButton) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.editInput = editInput;
        this.editInputContainer = editInputContainer;
        this.okButton = okButton;
    }

    @NonNull
    public static VideoKeyboardInputDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException even when every child is present.
            FrameLayout contentLayout = (FrameLayout) rootView;

            id = R.id.edit_input;
            EditText editInput = ViewBindings.findChildViewById(rootView, id);
            if (editInput == null) {
                break missingId;
            }

            id = R.id.edit_input_container;
            LinearLayout editInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (editInputContainer == null) {
                break missingId;
            }

            // The generic result is assigned to ShadowButton. A view of some other class under
            // R.id.ok therefore throws ClassCastException instead of the missing-id error.
            id = R.id.ok;
            ShadowButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            return new VideoKeyboardInputDialogBinding(contentLayout, contentLayout, editInput, editInputContainer, okButton);
        }
        // The id still holds the lookup that failed. If edit_input_container is absent, the
        // message ends in ":id/edit_input_container".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoKeyboardInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoKeyboardInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, using parent only for layout params. It is added
        // afterwards when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.video_keyboard_input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
