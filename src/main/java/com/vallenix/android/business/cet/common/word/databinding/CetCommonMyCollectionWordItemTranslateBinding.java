/*
 * Binds a swipeable row whose detail block is the translate-style content layout, and creates it
 * by inflating or by wrapping an existing view. bind first resolves the included detail view and
 * binds it through the content binding. It then finds the background and the delete label, and
 * treats the root itself as the swipe container. A missing view stops the chain and throws with
 * the name of the id last tried.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.swipe.SwipeLayout;
import com.vallenix.android.business.cet.common.word.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonMyCollectionWordItemTranslateBinding implements RootViewProvider {
    @NonNull
    public final SwipeLayout root;

    @NonNull
    public final CetCommonMyCollectionWordItemTranslateContentBinding detailBinding;

    @NonNull
    public final View layoutBg;

    /**
     * Same object as root, because the row root is cast to SwipeLayout rather than found as a
     * child.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final TextView wordDelete;

    public CetCommonMyCollectionWordItemTranslateBinding(
            @NonNull SwipeLayout rootView,
            @NonNull CetCommonMyCollectionWordItemTranslateContentBinding detailBinding,
            @NonNull View layoutBg,
            @NonNull SwipeLayout swipeLayout,
            @NonNull TextView wordDelete) {
        this.root = rootView;
        this.detailBinding = detailBinding;
        this.layoutBg = layoutBg;
        this.swipeLayout = swipeLayout;
        this.wordDelete = wordDelete;
    }

    @NonNull
    public static CetCommonMyCollectionWordItemTranslateBinding bind(@NonNull View rootView) {
        // The single id variable tracks the lookup in progress, so the throw below can name
        // exactly the view that came back null.
        int id = R.id.detailInclude;
        View detailInclude = ViewBindings.findChildViewById(rootView, id);
        if (detailInclude != null) {
            // Any failure inside the included block surfaces as the content binding's exception,
            // naming one of its own ids rather than detailInclude.
            CetCommonMyCollectionWordItemTranslateContentBinding detailBinding = CetCommonMyCollectionWordItemTranslateContentBinding.bind(detailInclude);
            id = R.id.layout_bg;
            View layoutBg = ViewBindings.findChildViewById(rootView, id);
            if (layoutBg != null) {
                // This cast is not guarded, so a root of another type throws ClassCastException
                // before word_delete is looked up.
                SwipeLayout swipeLayout = (SwipeLayout) rootView;
                id = R.id.word_delete;
                TextView wordDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (wordDelete != null) {
                    return new CetCommonMyCollectionWordItemTranslateBinding(swipeLayout, detailBinding,
                            layoutBg, swipeLayout, wordDelete);
                }
            }
        }
        // For example, a row whose layout lacks word_delete reaches this point with id set to
        // word_delete and reports its qualified resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetCommonMyCollectionWordItemTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonMyCollectionWordItemTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach false to the inflater and then calling addView keeps one code path, with
        // bind applied to the inflated root in both cases.
        View root = inflater.inflate(R.layout.cet_common_my_collection_word_item_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return root;
    }
}
