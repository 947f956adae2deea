/*
 * Binds the ke_search_result_hot_words_view layout, which pairs an included empty-state footer
 * with a titled hot-word flow layout. bind looks up three ids in order and wraps the footer view
 * in a Paging2FooterEmptyBinding. It takes the container from the root instead of from a lookup.
 * The first missing id stops the lookups and is reported by resource name.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;
import com.vallenix.android.ke.sale.search.HotSearchWordsFlowLayout;
import com.vallenix.android.paging.databinding.Paging2FooterEmptyBinding;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeSearchResultHotWordsViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Paging2FooterEmptyBinding emptyHint;

    /**
     * Filled from the root cast in bind, so it is the same object as rootLayout.
     */
    @NonNull
    public final ConstraintLayout hotWordsContainer;

    @NonNull
    public final TextView hotWordsTitle;

    @NonNull
    public final HotSearchWordsFlowLayout hotWordsFlowLayout;

    public KeSearchResultHotWordsViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Paging2FooterEmptyBinding emptyHint,
            @NonNull ConstraintLayout hotWordsContainer, @NonNull TextView hotWordsTitle,
            @NonNull HotSearchWordsFlowLayout hotWordsFlowLayout) {
        this.rootLayout = rootView;
        this.emptyHint = emptyHint;
        this.hotWordsContainer = hotWordsContainer;
        this.hotWordsTitle = hotWordsTitle;
        this.hotWordsFlowLayout = hotWordsFlowLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KeSearchResultHotWordsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeSearchResultHotWordsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ke_search_result_hot_words_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeSearchResultHotWordsViewBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        missingId: {
            id = R.id.empty_hint;
            View emptyHint = ViewBindings.findChildViewById(rootView, id);
            if (emptyHint == null) {
                break missingId;
            }
            // The footer's own bind runs before the title and the flow layout are looked up.
            Paging2FooterEmptyBinding binding_emptyHint = Paging2FooterEmptyBinding.bind(emptyHint);

            // The container is the root itself, so no id is set for it and no lookup can fail for
            // it; a root that is not a ConstraintLayout throws ClassCastException here, before the
            // later lookups.
            ConstraintLayout hotWordsContainer = (ConstraintLayout) rootView;

            id = R.id.hot_words_title;
            TextView hotWordsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hotWordsTitle == null) {
                break missingId;
            }

            // The flow layout is found under this id exactly as written; a view of another class
            // under it throws ClassCastException at the cast.
            id = R.id.hot_wrods_flow_layout;
            HotSearchWordsFlowLayout hotWordsFlowLayout =
                    (HotSearchWordsFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (hotWordsFlowLayout == null) {
                break missingId;
            }

            return new KeSearchResultHotWordsViewBinding((ConstraintLayout) rootView,
                    binding_emptyHint, hotWordsContainer, hotWordsTitle, hotWordsFlowLayout);
        }
        // Reports whichever of the three ids was being looked up when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
