/*
 * Binds the load item layout, a FrameLayout root with a single ImageView child whose id is
 * anim_view. inflate builds the tree and bind finds that one child. bind throws a
 * NullPointerException with the child's resource name if it is missing, and a ClassCastException
 * if the root is not a FrameLayout.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.wordbase.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseWordListLoadItemBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView animView;

    /**
     * With only one lookup, the labeled block still gives the single throw path below; the return
     * inside it is reached only when anim_view exists.
     */
    @NonNull
    public static KaoyanWordbaseWordListLoadItemBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.anim_view;
            ImageView animView = ViewBindings.findChildViewById(rootView, id);
            if (animView == null) {
                break missingId;
            }

            return new KaoyanWordbaseWordListLoadItemBinding((FrameLayout) rootView, animView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KaoyanWordbaseWordListLoadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseWordListLoadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the FrameLayout root. A true
        // attachToParent then adds it by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_word_list_load_item, parent, false);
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

    public KaoyanWordbaseWordListLoadItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView animView) {
        this.rootView = rootView;
        this.animView = animView;
    }
}
