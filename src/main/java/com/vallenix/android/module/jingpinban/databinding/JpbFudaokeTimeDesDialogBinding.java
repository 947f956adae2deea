/*
 * Binds the jpb_fudaoke_time_des_dialog layout, whose FrameLayout root holds a close button, title
 * and duration text, a tip with its constraint Group, decorative images, a ShadowLayout container
 * and a RecyclerView. inflate builds the tree and hands the root to bind. bind resolves eleven
 * children in a fixed order and returns a binding only if every one is found. Otherwise it throws
 * a NullPointerException naming the first missing id. The fields are final, so a binding always
 * reflects the exact view instances it was built from.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.lihang.ShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbFudaokeTimeDesDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView during;

    /**
     * Typed as a plain View, so any widget placed under the empty_divider id satisfies the
     * binding.
     */
    @NonNull
    public final View emptyDivider;

    @NonNull
    public final ImageView goLecture;

    @NonNull
    public final ImageView light;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShadowLayout shadowContainer;

    @NonNull
    public final TextView tip;

    /**
     * A ConstraintLayout Group is itself a view with an id, so it is found and required just like
     * the visible widgets.
     */
    @NonNull
    public final Group tipGroup;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView topBg;

    public JpbFudaokeTimeDesDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
            @NonNull TextView during, @NonNull View emptyDivider, @NonNull ImageView goLecture,
            @NonNull ImageView light, @NonNull RecyclerView recyclerView,
            @NonNull ShadowLayout shadowContainer, @NonNull TextView tip, @NonNull Group tipGroup,
            @NonNull TextView title, @NonNull ImageView topBg) {
        this.rootView = rootView;
        this.close = close;
        this.during = during;
        this.emptyDivider = emptyDivider;
        this.goLecture = goLecture;
        this.light = light;
        this.recyclerView = recyclerView;
        this.shadowContainer = shadowContainer;
        this.tip = tip;
        this.tipGroup = tipGroup;
        this.title = title;
        this.topBg = topBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbFudaokeTimeDesDialogBinding bind(@NonNull View rootView) {
        int id;
        // Eleven lookups share one id variable and one exit. If, say, tip is absent, then close
        // through shadow_container have already been found, id holds R.id.tip when the break runs,
        // and tip_group, title and top_bg are never searched.
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.during;
            TextView during = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (during == null) {
                break missingId;
            }

            id = R.id.empty_divider;
            // No cast is applied here, unlike the other lookups, which matches the plain View type
            // of emptyDivider.
            View emptyDivider = ViewBindings.findChildViewById(rootView, id);
            if (emptyDivider == null) {
                break missingId;
            }

            id = R.id.go_lecture;
            ImageView goLecture = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (goLecture == null) {
                break missingId;
            }

            id = R.id.light;
            ImageView light = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (light == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shadow_container;
            // The cast to ShadowLayout throws ClassCastException if the shadow_container id is on
            // a different widget type. A missing view is still reported through the null branch.
            ShadowLayout shadowContainer = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
            if (shadowContainer == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.tip_group;
            Group tipGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (tipGroup == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            // rootView must be a FrameLayout. The cast runs only after all eleven children were
            // found.
            return new JpbFudaokeTimeDesDialogBinding((FrameLayout) rootView, close, during,
                    emptyDivider, goLecture, light, recyclerView, shadowContainer, tip, tipGroup,
                    title, topBg);
        }
        // Reached only through a break, so id is always the first view that failed. The message
        // reads like "Missing required view with ID: <package>:id/tip".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbFudaokeTimeDesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout params declared on the XML root are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbFudaokeTimeDesDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The root is attached by addView below when
        // requested, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.jpb_fudaoke_time_des_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
