/*
 * Holds typed references to the views of a swipeable row layout and builds them from either a
 * fresh inflation or an existing view. inflate creates the row root and passes it to bind. bind
 * looks up the included detail block, the background view and the delete label, and wraps the
 * detail block in its own content binding. If any required view is absent, bind throws with that
 * view's resource name. The row root is also the swipe container, so root and swipeLayout refer to
 * one object.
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

public final class CetCommonMyCollectionWordItemSourceBinding implements RootViewProvider {
    @NonNull
    public final SwipeLayout root;

    @NonNull
    public final CetCommonMyCollectionWordItemSourceContentBinding detailBinding;

    @NonNull
    public final View layoutBg;

    /**
     * Same instance as root, because bind casts the row root itself to SwipeLayout instead of
     * looking up a child.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final TextView wordDelete;

    public CetCommonMyCollectionWordItemSourceBinding(
            @NonNull SwipeLayout rootView,
            @NonNull CetCommonMyCollectionWordItemSourceContentBinding detailBinding,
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
    public static CetCommonMyCollectionWordItemSourceBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup. When a lookup returns null, the code after the
        // nested checks then reports the last id tried as the missing one.
        int id = R.id.detailInclude;
        View detailInclude = ViewBindings.findChildViewById(rootView, id);
        if (detailInclude != null) {
            // Binding the include at this point means a view missing inside it throws from the
            // content binding's own bind, before layout_bg is even checked.
            CetCommonMyCollectionWordItemSourceContentBinding detailBinding = CetCommonMyCollectionWordItemSourceContentBinding.bind(detailInclude);
            id = R.id.layout_bg;
            View layoutBg = ViewBindings.findChildViewById(rootView, id);
            if (layoutBg != null) {
                // No null check is needed here because this is the argument itself. A root that is
                // not a SwipeLayout throws ClassCastException instead of the missing-view error.
                SwipeLayout swipeLayout = (SwipeLayout) rootView;
                id = R.id.word_delete;
                TextView wordDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (wordDelete != null) {
                    return new CetCommonMyCollectionWordItemSourceBinding(swipeLayout, detailBinding,
                            layoutBg, swipeLayout, wordDelete);
                }
            }
        }
        // This is reached only after a failed lookup, and getResourceName turns the numeric id
        // into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetCommonMyCollectionWordItemSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonMyCollectionWordItemSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while telling the inflater not to attach lets the root's layout params be
        // built from parent. The addView below attaches only on request, so bind always receives
        // the same root.
        View root = inflater.inflate(R.layout.cet_common_my_collection_word_item_source, parent, false);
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
