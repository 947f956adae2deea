/*
 * Holds direct references to the search bar's views (a LinearLayout root with a search icon, an
 * EditText and a delete icon), which bind resolves by ID and stores in final fields; the inflate
 * overloads inflate the layout and then call bind.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImSearchBarBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView searchIcon;

    /**
     * Stores the views unchecked; bind is the route that guarantees each one is non-null.
     */
    public ImSearchBarBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView deleteIcon,
            @NonNull EditText editText,
            @NonNull ImageView searchIcon
    ) {
        this.root = root;
        this.deleteIcon = deleteIcon;
        this.editText = editText;
        this.searchIcon = searchIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImSearchBarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Never attaches during inflation; attachToParent true adds the root afterwards and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.im_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImSearchBarBinding bind(@NonNull View rootView) {
        // Outlives the labeled block, so a break leaves the failing ID for the error path.
        int id;
        missingId:
        {
            // Example: with the delete icon present but search_bar_edit_text absent, the second
            // check breaks, id equals R.id.search_bar_edit_text and the exception names it;
            // search_bar_search_icon is then not checked.
            id = R.id.search_bar_delete_icon;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.search_bar_edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.search_bar_search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root that is not a LinearLayout
            // throws ClassCastException instead of the missing-view message.
            return new ImSearchBarBinding((LinearLayout) rootView, deleteIcon, editText, 
                    searchIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
