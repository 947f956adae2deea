/*
 * Binds the list fragment layout, whose FrameLayout root contains views with the ids empty,
 * empty_button, empty_text and recycler_view. The two inflate overloads produce the view tree and
 * pass it to bind. bind looks up the four children by id and builds the instance only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseWordListFragmentListBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout empty;

    @NonNull
    public final ShadowButton emptyButton;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Lookups run in the order empty, empty_button, empty_text, recycler_view. If both empty_text
     * and recycler_view were absent, the message would name only empty_text. The cast of the root
     * to FrameLayout happens last, after every child has been found.
     */
    @NonNull
    public static KaoyanWordbaseWordListFragmentListBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
        id = R.id.empty;
        LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
        if (empty == null) {
        break missingId;
        }
        id = R.id.empty_button;
        ShadowButton emptyButton = ViewBindings.findChildViewById(rootView, id);
        if (emptyButton == null) {
        break missingId;
        }
        id = R.id.empty_text;
        TextView emptyText = ViewBindings.findChildViewById(rootView, id);
        if (emptyText == null) {
        break missingId;
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
        break missingId;
        }
        return new KaoyanWordbaseWordListFragmentListBinding((FrameLayout) rootView, empty, emptyButton, emptyText, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
     * from a parent.
     */
    @NonNull
    public static KaoyanWordbaseWordListFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseWordListFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the layout root itself, which bind
        // needs. The parent only supplies layout params, and the manual addView then does the
        // attaching.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_word_list_fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public KaoyanWordbaseWordListFragmentListBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout empty, @NonNull ShadowButton emptyButton,
            @NonNull TextView emptyText, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.empty = empty;
        this.emptyButton = emptyButton;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }
}
