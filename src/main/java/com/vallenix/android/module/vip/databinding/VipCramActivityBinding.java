/*
 * Gives typed access to the views of the vip_cram_activity layout: a back button, a container, a
 * top background image, an empty-state text, a RecyclerView, a title and a title bar, all under a
 * ConstraintLayout root. inflate inflates the layout and calls bind, which resolves each child by
 * ID and passes the results to the constructor. The root itself is stored twice, as rootLayout and
 * contentLayout. A missing child stops bind with a NullPointerException naming the ID.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipCramActivityBinding implements RootViewProvider {

    /**
     * The rootView given to bind, and the same object as contentLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    /**
     * FrameLayout found under R.id.container.
     */
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ImageView cramTopBg;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not looked up by ID. bind casts the root itself into this field, so it always refers to the
     * same object as rootLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout titleBarLayout;

    /**
     * Takes the views as given. Passing different objects for rootLayout and contentLayout is
     * possible here, though bind never does so.
     */
    public VipCramActivityBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backButton,
            @NonNull FrameLayout containerLayout,
            @NonNull ImageView cramTopBg,
            @NonNull TextView emptyView,
            @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull FrameLayout titleBarLayout) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.containerLayout = containerLayout;
        this.cramTopBg = cramTopBg;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.titleBarLayout = titleBarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipCramActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCramActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses false so that bind receives the layout's root. Attaching is left to addView.
        View root = inflater.inflate(R.layout.vip_cram_activity, parent, false);
        // With attachToParent set to true, a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCramActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // id is set before each lookup, so after a break it names the first missing view in the
        // order backBtn, container, cram_top_bg, emptyView, recyclerView, title, titleBar.
        missingId: {
            id = R.id.backBtn;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.cram_top_bg;
            ImageView cramTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cramTopBg == null) {
                break missingId;
            }

            id = R.id.emptyView;
            TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Uses the root directly instead of a lookup. The cast runs before the title and
            // titleBar checks, so a root that is not a ConstraintLayout throws ClassCastException
            // before those views are checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // The field is titleText, but the ID is R.id.title.
            id = R.id.title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // R.id.titleBar resolves to a FrameLayout, so the field is titleBarLayout.
            id = R.id.titleBar;
            FrameLayout titleBarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBarLayout == null) {
                break missingId;
            }

            // The root is cast again here. That cast cannot fail, because the same cast above
            // already succeeded.
            return new VipCramActivityBinding((ConstraintLayout) rootView, backButton, containerLayout,
                    cramTopBg, emptyView, recyclerView, contentLayout, titleText, titleBarLayout);
        }
        // Turns the ID left by the failed step into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
