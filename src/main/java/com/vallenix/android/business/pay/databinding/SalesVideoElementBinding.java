/*
 * Binds the sales_video_element layout: a ConstraintLayout root with a duration TextView, an
 * FbDefaultVideoView player and a CardView playerContainer. inflate builds the tree and passes it
 * to bind. bind resolves the three children by id in that order and returns a binding only when
 * all are present. A missing view raises NullPointerException naming its resource, and a view of
 * the wrong type raises ClassCastException at its cast.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesVideoElementBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView duration;
    @NonNull
    public final FbDefaultVideoView player;
    @NonNull
    public final CardView playerContainer;

    /**
     * Stores the four views as given with no checks; bind is the path that resolves them from one
     * root.
     */
    public SalesVideoElementBinding(@NonNull final ConstraintLayout root,
                                    @NonNull final TextView duration,
                                    @NonNull final FbDefaultVideoView player,
                                    @NonNull final CardView playerContainer) {
        this.root = root;
        this.duration = duration;
        this.player = player;
        this.playerContainer = playerContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SalesVideoElementBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalesVideoElementBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup parent,
                                                   final boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout params while addView below
        // does the attaching. That requires a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.sales_video_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalesVideoElementBinding bind(@NonNull View root) {
        int id;
        // Each failed lookup breaks to the throw with id still set to that view's id. Because
        // duration is checked first, a layout missing both duration and player reports duration.
        missingId:
        {
            id = R.id.duration;
            final TextView duration = (TextView) ViewBindings.findChildViewById(root, id);
            if (duration == null) {
                break missingId;
            }
            id = R.id.player;
            // The lookup returns a plain View; this cast fails with ClassCastException if the view
            // under this id is not an FbDefaultVideoView.
            final FbDefaultVideoView player = (FbDefaultVideoView) ViewBindings.findChildViewById(root, id);
            if (player == null) {
                break missingId;
            }
            id = R.id.player_container;
            final CardView playerContainer = (CardView) ViewBindings.findChildViewById(root, id);
            if (playerContainer == null) {
                break missingId;
            }
            return new SalesVideoElementBinding((ConstraintLayout) root, duration, player, playerContainer);
        }
        // Reached only by a break; the resource name of the first missing id becomes part of the
        // exception message.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
