/*
 * Gives typed access to a layout whose root is a FrameLayout with one required RoundCornerButton
 * child. Both inflate overloads end in bind, and bind can also be called on a view inflated
 * elsewhere. bind returns an instance only after it finds the button, so every instance it builds
 * holds a non-null one.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseToastOpacityBlackBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RoundCornerButton dialogMessage;

    public KaoyanWordbaseToastOpacityBlackBinding(@NonNull FrameLayout rootView, @NonNull RoundCornerButton dialogMessage) {
        this.rootView = rootView;
        this.dialogMessage = dialogMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KaoyanWordbaseToastOpacityBlackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build LayoutParams from, so the root's
        // layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseToastOpacityBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kaoyan_wordbase_toast_opacity_black, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so passing true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanWordbaseToastOpacityBlackBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.dialog_message;
            // The lookup searches the root's child subtrees and skips the root itself; a view with
            // this id of another class throws ClassCastException at the cast.
            RoundCornerButton dialogMessage = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage == null) {
                break missingId;
            }

            return new KaoyanWordbaseToastOpacityBlackBinding((FrameLayout) rootView, dialogMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
