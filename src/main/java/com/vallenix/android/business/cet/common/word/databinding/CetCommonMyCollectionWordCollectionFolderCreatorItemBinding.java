/*
 * Binds the cet_common_my_collection_word_collection_folder_creator_item layout: a
 * ConstraintLayout root with a RoundCornerButton label, a check-box ImageView and a title
 * TextView. The inflate overloads create the item tree and delegate to bind. bind looks up the
 * three children in that order and builds the binding only when all are found. Otherwise it throws
 * with the name of the first id that was not found.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonMyCollectionWordCollectionFolderCreatorItemBinding implements RootViewProvider {

    /**
     * Item root handed out by getRoot; it is the view given to bind.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RoundCornerButton asDefaultLabel;

    @NonNull
    public final ImageView checkBoxView;

    @NonNull
    public final TextView titleView;

    /**
     * Stores the views directly; callers that skip bind get none of its lookups or null checks.
     */
    public CetCommonMyCollectionWordCollectionFolderCreatorItemBinding(
            @NonNull ConstraintLayout root, @NonNull RoundCornerButton asDefaultLabel,
            @NonNull ImageView checkBoxView, @NonNull TextView titleView) {
        this.root = root;
        this.asDefaultLabel = asDefaultLabel;
        this.checkBoxView = checkBoxView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CetCommonMyCollectionWordCollectionFolderCreatorItemBinding bind(
            @NonNull View rootView) {
        // Records the id being resolved; if asDefaultLabel is present and checkBoxView is not, the
        // break leaves R.id.checkBoxView here.
        int id;
        missingId:
        {
            id = R.id.asDefaultLabel;
            RoundCornerButton asDefaultLabel = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (asDefaultLabel == null) {
                break missingId;
            }

            id = R.id.checkBoxView;
            // Cast to ImageView; the field's name does not require a CheckBox class.
            ImageView checkBoxView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkBoxView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Created only after all three lookups succeeded; the root cast requires the item root
            // to be a ConstraintLayout.
            return new CetCommonMyCollectionWordCollectionFolderCreatorItemBinding(
                    (ConstraintLayout) rootView, asDefaultLabel, checkBoxView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetCommonMyCollectionWordCollectionFolderCreatorItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonMyCollectionWordCollectionFolderCreatorItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the item root is returned whether or not it is
        // later added to parent.
        View root = inflater.inflate(
                R.layout.cet_common_my_collection_word_collection_folder_creator_item, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
