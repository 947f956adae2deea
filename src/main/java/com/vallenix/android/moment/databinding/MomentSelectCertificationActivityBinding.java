/*
 * Binds the moment_select_certification_activity layout, a ConstraintLayout root holding a content
 * container, a first-level RecyclerView, a flow area with its title and FbFlowLayout, a fragment
 * container, a nested search-bar binding, a selected-items area with an empty-state text, and a
 * submit button with its shadow container. inflate builds the tree and calls bind. bind finds each
 * of the twelve children in a fixed order, wraps the search bar in its own binding, and builds
 * this object only when every lookup succeeds. The first missing id ends the search and is
 * reported through a NullPointerException.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSelectCertificationActivityBinding implements RootViewProvider {

    /**
     * The root of the inflated layout, returned by getRoot; every other field is a descendant
     * found by bind.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final RecyclerView firstLevelRecyclerView;

    @NonNull
    public final NestedScrollView flowContainer;

    @NonNull
    public final FbFlowLayout flowLayout;

    @NonNull
    public final TextView flowTitle;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Holds a nested binding rather than a View: bind locates the search_bar_container child and
     * builds MomentSearchCertificationBarBinding from it, so that binding's views are reached
     * through this field.
     */
    @NonNull
    public final MomentSearchCertificationBarBinding searchBarContainer;

    @NonNull
    public final TextView selectCertificationTitle;

    @NonNull
    public final ConstraintLayout selectedCertificationContainer;

    @NonNull
    public final TextView selectedEmpty;

    @NonNull
    public final ShadowButton submit;

    @NonNull
    public final ShadowConstraintLayout submitContainer;

    public MomentSelectCertificationActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout contentContainer, @NonNull RecyclerView firstLevelRecyclerView,
            @NonNull NestedScrollView flowContainer, @NonNull FbFlowLayout flowLayout,
            @NonNull TextView flowTitle, @NonNull FrameLayout fragmentContainer,
            @NonNull MomentSearchCertificationBarBinding searchBarContainer,
            @NonNull TextView selectCertificationTitle,
            @NonNull ConstraintLayout selectedCertificationContainer,
            @NonNull TextView selectedEmpty, @NonNull ShadowButton submit,
            @NonNull ShadowConstraintLayout submitContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.firstLevelRecyclerView = firstLevelRecyclerView;
        this.flowContainer = flowContainer;
        this.flowLayout = flowLayout;
        this.flowTitle = flowTitle;
        this.fragmentContainer = fragmentContainer;
        this.searchBarContainer = searchBarContainer;
        this.selectCertificationTitle = selectCertificationTitle;
        this.selectedCertificationContainer = selectedCertificationContainer;
        this.selectedEmpty = selectedEmpty;
        this.submit = submit;
        this.submitContainer = submitContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentSelectCertificationActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSelectCertificationActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout params; the addView below does
        // the attach, so a null parent with attachToParent true ends in NullPointerException.
        View root = inflater.inflate(R.layout.moment_select_certification_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSelectCertificationActivityBinding bind(@NonNull View rootView) {
        // Each lookup first writes its id here so that, after any break, id names the child that
        // failed; for example, if submit is absent, the first ten lookups pass, id is left at
        // R.id.submit and submitContainer is never searched.
        int id;
        missingId: {
            id = R.id.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.firstLevelRecyclerView;
            RecyclerView firstLevelRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (firstLevelRecyclerView == null) {
                break missingId;
            }

            id = R.id.flow_container;
            NestedScrollView flowContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (flowContainer == null) {
                break missingId;
            }

            id = R.id.flow_layout;
            FbFlowLayout flowLayout = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.flow_title;
            TextView flowTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (flowTitle == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.search_bar_container;
            // Fetched as a plain View since no cast is needed before handing it to the nested
            // bind; the null check keeps a missing container on the missing-id path.
            View searchBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchBarContainer == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so if this nested bind throws, its exception
            // leaves this method directly and the later ids are never checked.
            MomentSearchCertificationBarBinding binding_searchBarContainer = MomentSearchCertificationBarBinding.bind(searchBarContainer);

            id = R.id.select_certification_title;
            TextView selectCertificationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectCertificationTitle == null) {
                break missingId;
            }

            id = R.id.selected_certification_container;
            ConstraintLayout selectedCertificationContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectedCertificationContainer == null) {
                break missingId;
            }

            id = R.id.selected_empty;
            TextView selectedEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectedEmpty == null) {
                break missingId;
            }

            id = R.id.submit;
            ShadowButton submit = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.submit_container;
            ShadowConstraintLayout submitContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (submitContainer == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order, and the root cast requires
            // the layout's top element to be a ConstraintLayout.
            return new MomentSelectCertificationActivityBinding((ConstraintLayout) rootView,
                    contentContainer, firstLevelRecyclerView, flowContainer, flowLayout, flowTitle,
                    fragmentContainer, binding_searchBarContainer, selectCertificationTitle,
                    selectedCertificationContainer, selectedEmpty, submit, submitContainer);
        }
        // Reached only through a break; converts the failed id into its resource name so the
        // message identifies the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
