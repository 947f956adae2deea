/*
 * Binds moment_hot_search_fragment, a LinearLayout root containing a go_more TextView and a
 * list_view RecyclerView. inflate builds the views without attaching them, adds the root to parent
 * only on request, and passes it to bind. bind resolves both ids in order and throws an exception
 * naming the first one it cannot find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentHotSearchFragmentBinding implements RootViewProvider {
    @NonNull
    public final TextView goMore;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final LinearLayout rootView;

    /**
     * goMore and listView have different declared types, so passing them in swapped order fails to
     * compile.
     */
    public MomentHotSearchFragmentBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView goMore,
            @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.goMore = goMore;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentHotSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root gets no LayoutParams from its XML until it is added to a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentHotSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here. Attaching happens afterwards, so the returned
        // root is the inflated layout rather than parent.
        View root = inflater.inflate(R.layout.moment_hot_search_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentHotSearchFragmentBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported below.
        int id;
        // For example, if go_more exists and list_view does not, the second break leaves id as
        // R.id.list_view, and that name goes into the message.
        missingId: {
            id = R.id.go_more;
            TextView goMore = ViewBindings.findChildViewById(rootView, id);
            if (goMore == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Reached only when both lookups returned views; the cast requires a LinearLayout
            // root.
            return new MomentHotSearchFragmentBinding((LinearLayout) rootView, goMore, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked and uncaught here, so a layout that lacks either id fails as soon as it is
        // bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
