/*
 * Gives typed access to the five views of the activity_group_member layout through final fields.
 * Either inflate overload builds the layout and passes its root to bind. bind looks up the four
 * required children by ID, stops at the first one that is absent, and only builds the instance
 * once all four are found. The root view becomes rootLayout, which getRoot returns to satisfy
 * RootViewProvider.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;
import com.vallenix.android.im.group.memberlist.SideBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ActivityGroupMemberBinding implements RootViewProvider {
    /**
     * The inflated root itself, which is never looked up by ID; bind fills it by casting the view
     * it is given to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bound from the ID group_mem_title rather than from an ID matching the field name.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView indexLabel;

    @NonNull
    public final ListView list;

    @NonNull
    public final SideBar sideIndexBar;

    public ActivityGroupMemberBinding(@NonNull LinearLayout rootLayout,
            @NonNull TitleBar titleBar,
            @NonNull TextView indexLabel,
            @NonNull ListView list,
            @NonNull SideBar sideIndexBar) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.indexLabel = indexLabel;
        this.list = list;
        this.sideIndexBar = sideIndexBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // Passing parent with attachToRoot false lets the root take its layout parameters from
        // parent, while attaching happens in the next step; attachParent true therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_group_member, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of this labeled block
        // leaves id naming the first view not found: if the title bar and index label exist but
        // the list does not, the block exits with id equal to R.id.list and skips the side bar
        // lookup.
        missingId: {
            id = R.id.group_mem_title;
            // ViewBindings.findChildViewById searches only below rootView's children, so an ID
            // carried by rootView itself would not match.
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.index_label;
            TextView indexLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (indexLabel == null) {
                break missingId;
            }

            id = R.id.list;
            ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.side_index_bar;
            SideBar sideIndexBar = (SideBar) ViewBindings.findChildViewById(rootView, id);
            if (sideIndexBar == null) {
                break missingId;
            }

            return new ActivityGroupMemberBinding((LinearLayout) rootView, titleBar, indexLabel, list, sideIndexBar);
        }
        // getResourceName turns the numeric ID into its resource name, so the message names the
        // layout ID instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
