/*
 * Binds the moment_block_type_dialog layout: a ConstraintLayout root with cancel and confirm
 * ShadowButtons, a nick TextView, a RecyclerView and a tip TextView. The root is kept twice, as
 * rootView and as container, so both fields name the same layout. inflate passes the root to bind,
 * which finds cancel, confirm, nick, recycler_view and tip in that order and throws on the first
 * one missing.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentBlockTypeDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowButton cancel;

    @NonNull
    public final ShadowButton confirm;

    @NonNull
    public final TextView nick;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The same view as rootView, filled from the root in bind rather than by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView tip;

    public MomentBlockTypeDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowButton cancel, @NonNull ShadowButton confirm, @NonNull TextView nick,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout container,
            @NonNull TextView tip) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.nick = nick;
        this.recyclerView = recyclerView;
        this.container = container;
        this.tip = tip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentBlockTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentBlockTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params. The flag stays false so the dialog root is returned,
        // and addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.moment_block_type_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentBlockTypeDialogBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break leaves id naming the view that was absent.
        missingId: {
            id = R.id.cancel;
            ShadowButton cancel = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            ShadowButton confirm = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.nick;
            TextView nick = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nick == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root view doubles as the container
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The container step needs no check, so a missing tip is reported only after the four
            // lookups before it succeed.
            id = R.id.tip;
            TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            // container is passed as the sixth argument, after recyclerView, matching the
            // constructor's order.
            return new MomentBlockTypeDialogBinding((ConstraintLayout) rootView, cancel, confirm,
                    nick, recyclerView, container, tip);
        }
        // getResourceName gives the package:type/name form of the failed ID for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
