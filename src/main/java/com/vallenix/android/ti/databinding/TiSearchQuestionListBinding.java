/*
 * Gives typed access to the ti_search_question_list layout: a FrameLayout root holding a
 * ConstraintLayout and an image inside it. The inflate overloads create the views and hand the
 * root to bind. bind confirms both children exist before building the binding, and otherwise
 * throws with the name of the first missing id.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiSearchQuestionListBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ConstraintLayout flPicSearch;

    @NonNull
    public final ImageView picSearch;

    public TiSearchQuestionListBinding(
            @NonNull FrameLayout root,
            @NonNull ConstraintLayout flPicSearch,
            @NonNull ImageView picSearch
    ) {
        this.root = root;
        this.flPicSearch = flPicSearch;
        this.picSearch = picSearch;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static TiSearchQuestionListBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the message after the block names whichever of
        // the two views was not found.
        int id;
        missingId:
        {
            id = R.id.fl_pic_search;
            // This local is stored in the flPicSearch field. Its id is fl_pic_search.
            ConstraintLayout picSearchLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (picSearchLayout == null) {
                break missingId;
            }

            id = R.id.iv_pic_search;
            // iv_pic_search must be an ImageView, or the cast throws ClassCastException.
            ImageView picSearch = (ImageView) ViewBindings.findChildViewById(view, id);
            if (picSearch == null) {
                break missingId;
            }

            // The root here is a FrameLayout, unlike the ConstraintLayout roots of the item
            // layouts, and the cast fails for any other type.
            return new TiSearchQuestionListBinding((FrameLayout) view, picSearchLayout, picSearch);
        }

        // Example: if fl_pic_search is present but iv_pic_search is missing, id is
        // R.id.iv_pic_search and the message ends with that id's entry name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TiSearchQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiSearchQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the value returned is the FrameLayout root that bind
        // expects.
        View root = inflater.inflate(R.layout.ti_search_question_list, parent, false);
        // Attaching needs a non-null parent; a null parent with true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
