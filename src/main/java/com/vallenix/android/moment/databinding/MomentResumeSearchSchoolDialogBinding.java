/*
 * Binds the moment_resume_search_school_dialog layout: a FrameLayout root with a ShadowButton
 * addSchool, a close ImageView, an emptyView TextView, a RecyclerView, a ConstraintLayout
 * searchBarContainer and an EditText searchBarContent. inflate creates the view unattached, adds
 * it to the parent only when asked, and hands it to bind. bind resolves all six ids in field order
 * and either returns a holder with every field non-null or throws, naming the first id not found.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentResumeSearchSchoolDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ShadowButton addSchool;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout searchBarContainer;
    @NonNull
    public final EditText searchBarContent;

    /**
     * Assigns the views as given without checks; going through bind is what guarantees none of
     * them is null.
     */
    public MomentResumeSearchSchoolDialogBinding(@NonNull FrameLayout root, @NonNull ShadowButton addSchool, @NonNull ImageView close, @NonNull TextView emptyView, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout searchBarContainer, @NonNull EditText searchBarContent) {
        this.root = root;
        this.addSchool = addSchool;
        this.close = close;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.searchBarContainer = searchBarContainer;
        this.searchBarContent = searchBarContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeSearchSchoolDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup to the inflater with attachToRoot false lets the root take that parent's
     * layout params. When z is true the explicit addView appends it, and z true with a null
     * viewGroup throws.
     */
    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeSearchSchoolDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_resume_search_school_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeSearchSchoolDialogBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.add_school;
        // Six finds nest in the order add_school, close, empty_view, recycler_view,
        // search_bar_container, search_bar_content. A layout lacking empty_view fails on the third
        // lookup, after addSchool and close were found.
        ShadowButton addSchool = (ShadowButton) ViewBindings.findChildViewById(view, id);
        if (addSchool != null) {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(view, id);
            if (close != null) {
                id = R.id.empty_view;
                TextView emptyView = (TextView) ViewBindings.findChildViewById(view, id);
                if (emptyView != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.search_bar_container;
                        ConstraintLayout searchBarContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (searchBarContainer != null) {
                            id = R.id.search_bar_content;
                            // The EditText cast is the last typed lookup, so a view of another
                            // type under search_bar_content throws ClassCastException rather than
                            // the missing-view error.
                            EditText searchBarContent = (EditText) ViewBindings.findChildViewById(view, id);
                            if (searchBarContent != null) {
                                return new MomentResumeSearchSchoolDialogBinding((FrameLayout) view, addSchool, close, emptyView, recyclerView, searchBarContainer, searchBarContent);
                            }
                        }
                    }
                }
            }
        }
        // The message joins the fixed prefix with the resource name of whichever id was being
        // searched when the chain stopped.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
