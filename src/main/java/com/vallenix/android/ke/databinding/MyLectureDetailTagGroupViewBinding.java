/*
 * Inflates or binds the my_lecture_detail_tag_group_view layout and keeps its RecyclerView and
 * group-name TextView as final fields beside the root ConstraintLayout. inflate creates the tree
 * and passes it to bind. bind finds each child by id in order and throws, naming the id, as soon
 * as one is absent.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDetailTagGroupViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tagGroupName;

    public MyLectureDetailTagGroupViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tagGroupName) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.tagGroupName = tagGroupName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyLectureDetailTagGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the returned root has no parent and no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailTagGroupViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_lecture_detail_tag_group_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailTagGroupViewBinding bind(@NonNull View rootView) {
        // Keeps the id last tried. If recycler_view is found but tag_group_name is not, the break
        // leaves id set to tag_group_name and the message names it.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tag_group_name;
            TextView tagGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tagGroupName == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a ConstraintLayout. Otherwise a
            // ClassCastException is thrown after both lookups have already succeeded.
            return new MyLectureDetailTagGroupViewBinding((ConstraintLayout) rootView, recyclerView,
                    tagGroupName);
        }
        // Converts the failing numeric id into its resource name so the exception message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
