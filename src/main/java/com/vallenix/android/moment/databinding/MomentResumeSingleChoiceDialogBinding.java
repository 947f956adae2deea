/*
 * Wraps the moment_resume_single_choice_dialog layout so callers reach its close icon, description
 * text, description container and list directly, without searching the tree themselves. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up the four children by
 * id and returns a populated instance, or throws naming the first id it could not find. The
 * outermost view must be a FrameLayout, because bind casts it.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentResumeSingleChoiceDialogBinding implements RootViewProvider {
    /**
     * The inflated outermost view itself, returned by getRoot; every other field is a view found
     * beneath it.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView desc;

    @NonNull
    public final LinearLayout descContainer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the given views as they are and checks none of them, so the NonNull marks hold only
     * if callers such as bind pass real views.
     */
    public MomentResumeSingleChoiceDialogBinding(@NonNull FrameLayout root,
            @NonNull ImageView close, @NonNull TextView desc, @NonNull LinearLayout descContainer,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.close = close;
        this.desc = desc;
        this.descContainer = descContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentResumeSingleChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentResumeSingleChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it. Attaching
        // always happens in the addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.moment_resume_single_choice_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentResumeSingleChoiceDialogBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so breaking out of this block leaves
        // it naming the view that came back null. Lookups run in id-name order, so when several
        // children are missing the first in that order is reported.
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.desc_container;
            LinearLayout descContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (descContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new MomentResumeSingleChoiceDialogBinding((FrameLayout) rootView, close, desc, descContainer, recyclerView);
        }
        // getResourceName turns the numeric id into its full resource name, so the message points
        // at the layout entry that lacks the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
