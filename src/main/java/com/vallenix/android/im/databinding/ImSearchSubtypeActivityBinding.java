/*
 * Binds the im_search_subtype_activity layout, whose LinearLayout root holds a header TextView and
 * an included search bar with a cancel button. bind checks the header text first. It then finds
 * the included view and hands it to ImSearchBarWithCancelBinding.bind, so the nested binding's
 * cancel and search bar views are checked as well before this binding is built.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImSearchSubtypeActivityBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImSearchBarWithCancelBinding searchBarWithCancel;

    public ImSearchSubtypeActivityBinding(@NonNull LinearLayout root, @NonNull TextView headerText,
            @NonNull ImSearchBarWithCancelBinding searchBarWithCancel) {
        this.root = root;
        this.headerText = headerText;
        this.searchBarWithCancel = searchBarWithCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImSearchSubtypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImSearchSubtypeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.im_search_subtype_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImSearchSubtypeActivityBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId: {
            id = R.id.header_text;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.search_bar_with_cancel;
            // The include is fetched as a plain View because its own binding class, not this one,
            // casts and checks its contents.
            View searchBarWithCancel = ViewBindings.findChildViewById(rootView, id);
            if (searchBarWithCancel == null) {
                break missingId;
            }
            // If the included layout lacks cancel_search or search_bar, the nested bind throws
            // here with that inner id, not search_bar_with_cancel. Its root must also be a
            // LinearLayout.
            ImSearchBarWithCancelBinding binding_searchBarWithCancel = ImSearchBarWithCancelBinding.bind(searchBarWithCancel);

            // Stores the nested binding object, not the raw view; its getRoot returns the same
            // view found above.
            return new ImSearchSubtypeActivityBinding((LinearLayout) rootView, headerText,
                    binding_searchBarWithCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
