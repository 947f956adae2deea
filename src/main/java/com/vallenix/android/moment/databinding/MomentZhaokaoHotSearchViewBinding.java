/*
 * Binds the moment_zhaokao_hot_search_view layout, whose root is a NestedScrollView, to nine
 * required child views for history search and hot search. bind resolves them by id in a fixed
 * order, history_search_clear first and update_hint last. It constructs the binding only when all
 * nine are found; otherwise it throws, naming the first id not found. The inflate overloads create
 * the view tree and then call bind, so every entry point ends in the same checks.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot narrows the return type to NestedScrollView, so callers holding this concrete class get
 * the scroll view without a cast.
 */
public final class MomentZhaokaoHotSearchViewBinding implements RootViewProvider {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final ImageView historySearchClear;

    @NonNull
    public final ConstraintLayout historySearchContainer;

    @NonNull
    public final FbFlowLayout historySearchContent;

    @NonNull
    public final TextView historySearchTitle;

    @NonNull
    public final ShadowConstraintLayout hotSearchContainer;

    @NonNull
    public final RecyclerView hotSearchContent;

    @NonNull
    public final ImageView hotSearchFire;

    /**
     * Unlike historySearchTitle, this is an ImageView; bind casts the hot_search_title view to
     * ImageView, so a TextView with that id would fail with ClassCastException.
     */
    @NonNull
    public final ImageView hotSearchTitle;

    @NonNull
    public final TextView updateHint;

    /**
     * Stores all ten views without checks; bind calls it only after every lookup succeeded.
     */
    public MomentZhaokaoHotSearchViewBinding(@NonNull NestedScrollView root,
            @NonNull ImageView historySearchClear,
            @NonNull ConstraintLayout historySearchContainer,
            @NonNull FbFlowLayout historySearchContent, @NonNull TextView historySearchTitle,
            @NonNull ShadowConstraintLayout hotSearchContainer,
            @NonNull RecyclerView hotSearchContent, @NonNull ImageView hotSearchFire,
            @NonNull ImageView hotSearchTitle, @NonNull TextView updateHint) {
        this.root = root;
        this.historySearchClear = historySearchClear;
        this.historySearchContainer = historySearchContainer;
        this.historySearchContent = historySearchContent;
        this.historySearchTitle = historySearchTitle;
        this.hotSearchContainer = hotSearchContainer;
        this.hotSearchContent = hotSearchContent;
        this.hotSearchFire = hotSearchFire;
        this.hotSearchTitle = hotSearchTitle;
        this.updateHint = updateHint;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static MomentZhaokaoHotSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params;
        // pass a parent to the other overload to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoHotSearchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot true would return parent instead of the NestedScrollView, so
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.moment_zhaokao_hot_search_view, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoHotSearchViewBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break is the only route to the throw; id then holds the last id
        // tried, which is the missing one.
        missingId: {
            id = R.id.history_search_clear;
            ImageView historySearchClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (historySearchClear == null) {
                break missingId;
            }

            id = R.id.history_search_container;
            ConstraintLayout historySearchContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (historySearchContainer == null) {
                break missingId;
            }

            id = R.id.history_search_content;
            FbFlowLayout historySearchContent = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (historySearchContent == null) {
                break missingId;
            }

            id = R.id.history_search_title;
            TextView historySearchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (historySearchTitle == null) {
                break missingId;
            }

            id = R.id.hot_search_container;
            ShadowConstraintLayout hotSearchContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (hotSearchContainer == null) {
                break missingId;
            }

            id = R.id.hot_search_content;
            RecyclerView hotSearchContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (hotSearchContent == null) {
                break missingId;
            }

            id = R.id.hot_search_fire;
            ImageView hotSearchFire = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (hotSearchFire == null) {
                break missingId;
            }

            id = R.id.hot_search_title;
            ImageView hotSearchTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (hotSearchTitle == null) {
                break missingId;
            }

            id = R.id.update_hint;
            TextView updateHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (updateHint == null) {
                break missingId;
            }

            // A layout whose root is not a NestedScrollView fails this cast with
            // ClassCastException rather than the missing-id error.
            return new MomentZhaokaoHotSearchViewBinding((NestedScrollView) rootView,
                    historySearchClear, historySearchContainer, historySearchContent,
                    historySearchTitle, hotSearchContainer, hotSearchContent, hotSearchFire,
                    hotSearchTitle, updateHint);
        }
        // getResourceName gives the package:type/entry form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
