/*
 * Binds the moment_zhaokao_hot_search_item layout, a ConstraintLayout root with a ShadowView and
 * three TextViews. bind checks num_bg, num_txt, title and view_num in that order and passes all
 * four, plus the root, to the constructor, which only stores them. The first missing id stops the
 * lookups and is reported in a NullPointerException. inflate either leaves the new view detached
 * or adds it to the given parent before binding.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoHotSearchItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShadowView numBg;

    @NonNull
    public final TextView numTxt;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView viewNum;

    /**
     * Does no lookups or checks, so views passed here from any source other than bind skip the
     * non-null guarantee.
     */
    public MomentZhaokaoHotSearchItemBinding(@NonNull ConstraintLayout root,
            @NonNull ShadowView numBg, @NonNull TextView numTxt, @NonNull TextView title,
            @NonNull TextView viewNum) {
        this.root = root;
        this.numBg = numBg;
        this.numTxt = numTxt;
        this.title = title;
        this.viewNum = viewNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentZhaokaoHotSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoHotSearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is this layout's root, which bind casts to
        // ConstraintLayout; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.moment_zhaokao_hot_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoHotSearchItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after break it identifies the one view that was not
        // found.
        missingId: {
            id = R.id.num_bg;
            ShadowView numBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (numBg == null) {
                break missingId;
            }

            id = R.id.num_txt;
            TextView numTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numTxt == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_num;
            TextView viewNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewNum == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new MomentZhaokaoHotSearchItemBinding((ConstraintLayout) rootView, numBg,
                    numTxt, title, viewNum);
        }
        // Converts the failing id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
