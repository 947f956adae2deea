/*
 * Holds the views of one im_search_item layout: an avatar image, a bottom line, and title,
 * subtitle and time texts, under a ConstraintLayout root. inflate creates the tree from the layout
 * and passes it to bind. bind looks up all five children by id in a fixed order and constructs the
 * binding only once every one is present. Otherwise it throws, naming the first absent id.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImSearchItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView itemSubtitle;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final TextView time;

    public ImSearchItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatar,
            @NonNull View bottomLine, @NonNull TextView itemSubtitle, @NonNull TextView itemTitle,
            @NonNull TextView time) {
        this.root = root;
        this.avatar = avatar;
        this.bottomLine = bottomLine;
        this.itemSubtitle = itemSubtitle;
        this.itemTitle = itemTitle;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImSearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the layout root. attachToParent true with a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.im_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImSearchItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId: {
            id = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            // bottom_line is kept as a plain View, so any view type with this id is accepted here
            // without a cast.
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.item_subtitle;
            TextView itemSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSubtitle == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root type
            // fails with ClassCastException after all child lookups have passed.
            return new ImSearchItemBinding((ConstraintLayout) rootView, avatar, bottomLine,
                    itemSubtitle, itemTitle, time);
        }
        // getResourceName turns the int id into its full package:type/entry resource name, so the
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
