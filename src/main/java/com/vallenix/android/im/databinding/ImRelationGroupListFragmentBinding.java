/*
 * Holds direct references to the group list fragment's views: a ConstraintLayout root with a
 * FrameLayout header, an add-group image, a group-count label and a RecyclerView. bind fills every
 * field by ID lookup before building the object. Callers therefore get either a complete set of
 * views or an exception naming the first ID absent from the hierarchy.
 */
package com.vallenix.android.im.databinding;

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

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImRelationGroupListFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView addGroup;

    @NonNull
    public final TextView allGroupCount;

    @NonNull
    public final FrameLayout groupHeader;

    @NonNull
    public final RecyclerView groupList;

    /**
     * Takes the views in the order bind resolves them and keeps them unchecked.
     */
    public ImRelationGroupListFragmentBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView addGroup,
            @NonNull TextView allGroupCount,
            @NonNull FrameLayout groupHeader,
            @NonNull RecyclerView groupList
    ) {
        this.root = root;
        this.addGroup = addGroup;
        this.allGroupCount = allGroupCount;
        this.groupHeader = groupHeader;
        this.groupList = groupList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImRelationGroupListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is unattached and its layout attributes are not
        // applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImRelationGroupListFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates unattached in every case; a true attachToParent adds the root afterwards and
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.im_relation_group_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImRelationGroupListFragmentBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so it outlives a break and tells the error path which
        // lookup failed.
        int id;
        missingId:
        {
            // Lookups run add_group, all_group_count, group_header, group_list; when several are
            // absent, only the first in this order is reported.
            id = R.id.add_group;
            ImageView addGroup = ViewBindings.findChildViewById(rootView, id);
            if (addGroup == null) {
                break missingId;
            }

            id = R.id.all_group_count;
            TextView allGroupCount = ViewBindings.findChildViewById(rootView, id);
            if (allGroupCount == null) {
                break missingId;
            }

            id = R.id.group_header;
            FrameLayout groupHeader = ViewBindings.findChildViewById(rootView, id);
            if (groupHeader == null) {
                break missingId;
            }

            id = R.id.group_list;
            RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
            if (groupList == null) {
                break missingId;
            }

            return new ImRelationGroupListFragmentBinding((ConstraintLayout) rootView, addGroup, 
                    allGroupCount, groupHeader, groupList);
        }
        // Converts the recorded ID to its resource name; the failure surfaces as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
