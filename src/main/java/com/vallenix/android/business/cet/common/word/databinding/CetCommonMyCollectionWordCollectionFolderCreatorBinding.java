/*
 * Binds the cet_common_my_collection_word_collection_folder_creator layout: a ConstraintLayout
 * root with a ConstraintLayout bottom bar, a create ImageView, a FrameLayout list panel, a
 * HeightLimitRecyclerView and a top divider view. inflate builds the tree and bind resolves the
 * five children by id. The binding is built only when every child exists. A missing child ends the
 * lookup at once, and its id name goes into the thrown exception. Calling bind directly on an
 * already inflated view goes through the same checks.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.ui.recyclerview.HeightLimitRecyclerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonMyCollectionWordCollectionFolderCreatorBinding implements RootViewProvider {

    /**
     * Returned by getRoot; bind sets it by casting its argument to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final ImageView createView;

    @NonNull
    public final FrameLayout listPanel;

    @NonNull
    public final HeightLimitRecyclerView recyclerView;

    /**
     * Declared as a plain View, so no particular view class is required for this id.
     */
    @NonNull
    public final View topLine;

    /**
     * Holds the given views as final fields; any null or mismatched view passed here is stored as
     * is.
     */
    public CetCommonMyCollectionWordCollectionFolderCreatorBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout bottomBar, @NonNull ImageView createView,
            @NonNull FrameLayout listPanel, @NonNull HeightLimitRecyclerView recyclerView,
            @NonNull View topLine) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.createView = createView;
        this.listPanel = listPanel;
        this.recyclerView = recyclerView;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CetCommonMyCollectionWordCollectionFolderCreatorBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress; if the first four children are found and topLine
        // is not, the exception names topLine.
        int id;
        missingId:
        {
            id = R.id.bottomBar;
            ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.createView;
            ImageView createView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (createView == null) {
                break missingId;
            }

            id = R.id.listPanel;
            FrameLayout listPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (listPanel == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The recycler view is cast to HeightLimitRecyclerView, so another view class under
            // this id throws ClassCastException instead of reaching the missing-view message.
            HeightLimitRecyclerView recyclerView = (HeightLimitRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.topLine;
            // Uses the View result directly, with no cast, matching the field type.
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            return new CetCommonMyCollectionWordCollectionFolderCreatorBinding((ConstraintLayout) rootView, bottomBar, createView, listPanel, recyclerView, topLine);
        }
        // Turns the int id into a resource name so the message names the layout id rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetCommonMyCollectionWordCollectionFolderCreatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonMyCollectionWordCollectionFolderCreatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root; attaching is done
        // afterwards with addView when requested.
        View root = inflater.inflate(R.layout.cet_common_my_collection_word_collection_folder_creator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
