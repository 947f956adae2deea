/*
 * Binds one row of the zjvideo_column_list_recycler_item layout: a ConstraintLayout root, an inner
 * ConstraintLayout group, a cover ImageView and five TextViews. inflate delegates to bind, and
 * bind resolves the seven children in order before calling the constructor, so a binding it
 * returns has every field filled; the first id not found ends the lookup with an exception naming
 * it.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoColumnListRecyclerItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A second ConstraintLayout distinct from rootView; bind looks it up by viewContentGroup
     * rather than reusing the root.
     */
    @NonNull
    public final ConstraintLayout contentGroup;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView focus;

    @NonNull
    public final TextView persons;

    @NonNull
    public final TextView study;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView update;

    /**
     * Only assigns; it does not look anything up or check for null, so building an instance
     * directly skips the checks bind performs.
     */
    public ZjvideoColumnListRecyclerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentGroup, @NonNull ImageView cover,
            @NonNull TextView focus, @NonNull TextView persons, @NonNull TextView study,
            @NonNull TextView title, @NonNull TextView update) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.cover = cover;
        this.focus = focus;
        this.persons = persons;
        this.study = study;
        this.title = title;
        this.update = update;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZjvideoColumnListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoColumnListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false gives the row that parent's layout params
        // without adding it; true adds it through addView below and requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.zjvideo_column_list_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZjvideoColumnListRecyclerItemBinding bind(@NonNull View view) {
        int id;
        // Five of the seven lookups cast to TextView; a view of another class under one of these
        // ids throws ClassCastException at its cast, which is separate from the missing-id path
        // below.
        missingId: {
            id = R.id.viewContentGroup;
            ConstraintLayout contentGroup = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.viewCover;
            ImageView cover = (ImageView) ViewBindings.findChildViewById(view, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.viewFocus;
            TextView focus = (TextView) ViewBindings.findChildViewById(view, id);
            if (focus == null) {
                break missingId;
            }

            id = R.id.viewPersons;
            TextView persons = (TextView) ViewBindings.findChildViewById(view, id);
            if (persons == null) {
                break missingId;
            }

            id = R.id.viewStudy;
            TextView study = (TextView) ViewBindings.findChildViewById(view, id);
            if (study == null) {
                break missingId;
            }

            id = R.id.viewTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewUpdate;
            TextView update = (TextView) ViewBindings.findChildViewById(view, id);
            if (update == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all children were found.
            return new ZjvideoColumnListRecyclerItemBinding((ConstraintLayout) view, contentGroup,
                    cover, focus, persons, study, title, update);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
