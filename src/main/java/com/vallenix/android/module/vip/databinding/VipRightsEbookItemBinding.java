/*
 * Wraps the views of the vip_rights_ebook_item layout in typed final fields, so callers reach the
 * shadow background, cover, name and tag without repeated lookups. Callers get an instance from an
 * inflate overload, which builds the layout and passes its root to bind, or by calling bind on a
 * root they already hold. Either way, bind checks each required child and throws as soon as one is
 * absent.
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
import com.joooonho.SelectableRoundedImageView;
import com.lihang.ShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsEbookItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShadowLayout background;

    /**
     * Holds the same ConstraintLayout object as root, because bind assigns the root view to this
     * field instead of looking up a child.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final SelectableRoundedImageView cover;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView tag;

    public VipRightsEbookItemBinding(@NonNull ConstraintLayout root,
                                     @NonNull ShadowLayout background,
                                     @NonNull ConstraintLayout content,
                                     @NonNull SelectableRoundedImageView cover,
                                     @NonNull TextView name,
                                     @NonNull ImageView tag) {
        this.root = root;
        this.background = background;
        this.content = content;
        this.cover = cover;
        this.name = name;
        this.tag = tag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks up the four required children in a fixed order: bg, cover, name, tag. id is reassigned
     * before each lookup, so a null result leaves the labelled block with id naming that view. For
     * example, with bg and cover present but name absent, the lookups stop at the third one and
     * the exception names the name id. The root must itself be a ConstraintLayout, or the casts
     * throw ClassCastException.
     */
    @NonNull
    public static VipRightsEbookItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg;
            ShadowLayout background = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.cover;
            SelectableRoundedImageView cover = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tag;
            ImageView tag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            return new VipRightsEbookItemBinding((ConstraintLayout) rootView, background, content,
                    cover, name, tag);
        }
        // Turns the failing numeric id into its resource name, so the NullPointerException message
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipRightsEbookItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attachment off, so a non-null parent still supplies layout
     * params, then adds the root by hand when asked. parent must be non-null whenever
     * attachToParent is true, or addView throws.
     */
    @NonNull
    public static VipRightsEbookItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_ebook_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
