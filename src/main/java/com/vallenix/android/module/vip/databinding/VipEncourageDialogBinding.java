/*
 * Holds typed references to the views of the vip_encourage_dialog layout: a ConstraintLayout root
 * with three SVGAImageView children, two images and three text views. The inflate methods build
 * the view tree and pass its root to bind. bind looks up each required child by resource ID and
 * either returns a fully populated binding or throws, naming the first ID it could not find. All
 * fields are final, so callers read them directly, and getRoot returns the same view that bind
 * received.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipEncourageDialogBinding implements RootViewProvider {

    /**
     * The inflated root, returned by getRoot. bind casts the incoming view to this type, so a root
     * that is not a ConstraintLayout fails with ClassCastException instead of the missing-ID
     * error.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SVGAImageView aniBody;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView background;

    @NonNull
    public final TextView desc;

    @NonNull
    public final SVGAImageView firework;

    /**
     * Same object as rootView. bind fills it by casting the root rather than searching among the
     * children, so this field can never be the missing view.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView name;

    @NonNull
    public final SVGAImageView star;

    @NonNull
    public final TextView title;

    public VipEncourageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView aniBody,
            @NonNull ImageView avatar, @NonNull ImageView background, @NonNull TextView desc,
            @NonNull SVGAImageView firework, @NonNull ConstraintLayout layout, @NonNull TextView name,
            @NonNull SVGAImageView star, @NonNull TextView title) {
        this.rootView = rootView;
        this.aniBody = aniBody;
        this.avatar = avatar;
        this.background = background;
        this.desc = desc;
        this.firework = firework;
        this.layout = layout;
        this.name = name;
        this.star = star;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipEncourageDialogBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the missing view's ID.
        int id;
        // Lookups run in a fixed order and stop at the first miss. If both avatar and title are
        // absent, the error names avatar. Writing id before each search is what lets the code
        // after the block report the failing ID.
        missingId: {
            id = R.id.ani_body;
            SVGAImageView aniBody = ViewBindings.findChildViewById(rootView, id);
            if (aniBody == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.bg;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.firework;
            SVGAImageView firework = ViewBindings.findChildViewById(rootView, id);
            if (firework == null) {
                break missingId;
            }

            // No search here; the root itself becomes layout. With a root of another type, this
            // cast throws only after the first five lookups have succeeded.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.star;
            SVGAImageView star = ViewBindings.findChildViewById(rootView, id);
            if (star == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new VipEncourageDialogBinding((ConstraintLayout) rootView, aniBody, avatar, background, desc,
                    firework, layout, name, star, title);
        }
        // getResourceName gives the full package:type/entry name used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipEncourageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params generated from a parent, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipEncourageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params for the root, because attachToRoot stays false.
        // Attaching by hand afterwards means bind always receives the layout's own root, not the
        // parent. With attachToParent true and a null parent, the addView call throws.
        View root = inflater.inflate(R.layout.vip_encourage_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
