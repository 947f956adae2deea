/*
 * Binds the moment_enroll_sort_dialog layout: a FrameLayout root holding a close ImageView, a
 * RecyclerView and a title TextView. inflate creates the tree, and bind resolves the three
 * children in order. bind returns the holder or throws on the first ID it cannot find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class MomentEnrollSortDialogBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    /**
     * Assigns the views as passed. Only bind performs lookups and null checks.
     */
    public MomentEnrollSortDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
                                         @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentEnrollSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentEnrollSortDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent, as in the one-argument inflate, the root gets no parent-built layout
        // params. attachToParent set to true needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.moment_enroll_sort_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentEnrollSortDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the view that was not found. If
        // close and recycler_view exist but title is absent, the message names title.
        int id;
        missingId:
        {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast is the final step. A root that is not a FrameLayout throws
            // ClassCastException after all lookups have passed.
            return new MomentEnrollSortDialogBinding((FrameLayout) rootView, close, recyclerView,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
