/*
 * Wraps one inflated lecture_mark_list_mark_item_view layout and keeps direct references to its
 * sixteen views, so callers need no repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up the fifteen required children by ID in a fixed order
 * and stops at the first one that is absent. When every child is found, bind passes them and the
 * root, cast to ConstraintLayout, to the constructor, and the final fields never change after
 * that. A missing child makes bind throw an exception naming that resource, so no binding is ever
 * built with null fields.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.ExpandableTextView;
import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LectureMarkListMarkItemViewBinding implements RootViewProvider {
    /**
     * Root of the inflated layout, and the object getRoot returns. It is never looked up by ID;
     * bind only casts the view it is given.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView deleteCancel;

    @NonNull
    public final TextView deleteConfirm;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ConstraintLayout editContainer;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout loadingContainer;

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final TextView loadingText;

    /**
     * Holds the view found under R.id.mark. The cast in bind fails if the layout declares a
     * different view class under that ID.
     */
    @NonNull
    public final ExpandableTextView mark;

    @NonNull
    public final TextView time;

    @NonNull
    public final ConstraintLayout timeContainer;

    @NonNull
    public final ImageView timeIcon;

    @NonNull
    public final ImageView type;

    /**
     * Takes views that are already resolved and does no lookup or null check itself. A caller that
     * builds a binding directly must keep the non-null contract the annotations state.
     */
    public LectureMarkListMarkItemViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CardView cardView, @NonNull TextView deleteCancel,
            @NonNull TextView deleteConfirm, @NonNull ImageView deleteIcon,
            @NonNull ConstraintLayout editContainer, @NonNull ImageView editIcon,
            @NonNull ImageView image, @NonNull ConstraintLayout loadingContainer,
            @NonNull ImageView loadingImage, @NonNull TextView loadingText,
            @NonNull ExpandableTextView mark, @NonNull TextView time,
            @NonNull ConstraintLayout timeContainer, @NonNull ImageView timeIcon,
            @NonNull ImageView type) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.deleteCancel = deleteCancel;
        this.deleteConfirm = deleteConfirm;
        this.deleteIcon = deleteIcon;
        this.editContainer = editContainer;
        this.editIcon = editIcon;
        this.image = image;
        this.loadingContainer = loadingContainer;
        this.loadingImage = loadingImage;
        this.loadingText = loadingText;
        this.mark = mark;
        this.time = time;
        this.timeContainer = timeContainer;
        this.timeIcon = timeIcon;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached. The caller must add it somewhere.
     */
    @NonNull
    public static LectureMarkListMarkItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LectureMarkListMarkItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new layout root rather than the parent, so bind
        // receives the right view. A non-null parent is still used to build the root's layout
        // params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.lecture_mark_list_mark_item_view, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LectureMarkListMarkItemViewBinding bind(@NonNull View rootView) {
        // Holds the ID being checked. After a break it still holds the ID of the view that was not
        // found, and the error message reports it.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below. Only a complete
        // set of views reaches the return inside it.
        missingId: {
            id = R.id.card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            // Example: if card_view is found but delete_cancel is not, id equals
            // R.id.delete_cancel at the break. The exception then names delete_cancel, and none of
            // the later views are searched.
            if (cardView == null) {
                break missingId;
            }

            id = R.id.delete_cancel;
            TextView deleteCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteCancel == null) {
                break missingId;
            }

            id = R.id.delete_confirm;
            TextView deleteConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteConfirm == null) {
                break missingId;
            }

            id = R.id.delete_icon;
            ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.edit_container;
            ConstraintLayout editContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (editContainer == null) {
                break missingId;
            }

            id = R.id.edit_icon;
            ImageView editIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.loading_container;
            ConstraintLayout loadingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.loading_image;
            ImageView loadingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.mark;
            ExpandableTextView mark = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
            if (mark == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.time_container;
            ConstraintLayout timeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (timeContainer == null) {
                break missingId;
            }

            id = R.id.time_ic;
            ImageView timeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (timeIcon == null) {
                break missingId;
            }

            id = R.id.type;
            ImageView type = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout only after all fifteen children are found. A
            // layout whose root is another class fails here with ClassCastException instead of the
            // missing-view message.
            return new LectureMarkListMarkItemViewBinding((ConstraintLayout) rootView, cardView,
                    deleteCancel, deleteConfirm, deleteIcon, editContainer, editIcon, image,
                    loadingContainer, loadingImage, loadingText, mark, time, timeContainer,
                    timeIcon, type);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding is never returned partly filled. A missing view always ends in this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
