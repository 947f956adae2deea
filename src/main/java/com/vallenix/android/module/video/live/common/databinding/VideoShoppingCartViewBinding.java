/*
 * Binds the views of the video_shopping_cart_view layout to typed fields so callers can reach the
 * background container, close button, recycler view and title without repeated lookups. Both
 * inflate overloads inflate the layout unattached and then pass the root to bind. bind looks up
 * each required child and either builds the binding or throws, naming the first ID it could not
 * find.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoShoppingCartViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout backgroundContainer;

    @NonNull
    public final ImageView close;

    /**
     * Not looked up by ID: bind fills it with the root view itself, so it is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    public VideoShoppingCartViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout backgroundContainer, @NonNull ImageView close,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout2,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.backgroundContainer = backgroundContainer;
        this.close = close;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout2;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoShoppingCartViewBinding inflate (
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoShoppingCartViewBinding inflate (
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the inflater use parent only for layout params.
        // Attaching happens separately below, so the returned root is the layout's own top view
        // rather than parent.
        View root = inflater.inflate(R.layout.video_shopping_cart_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoShoppingCartViewBinding bind (@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup fall through to one throw. id always holds
        // the last ID tried, so if close is found but recycler_view is not, the message names
        // recycler_view.
        missingId: {
            id = R.id.background_container;
            ConstraintLayout backgroundContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (backgroundContainer != null) {
                id = R.id.close;
                ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (close != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        // The root must be a ConstraintLayout; any other root type fails here with
                        // a ClassCastException.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            return new VideoShoppingCartViewBinding((ConstraintLayout) rootView,
                                    backgroundContainer, close, recyclerView, rootLayout, title);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
