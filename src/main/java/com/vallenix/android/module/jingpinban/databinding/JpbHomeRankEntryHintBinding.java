/*
 * Holds typed references to the two child views of the jpb_home_rank_entry_hint layout, whose root
 * is a FrameLayout. Either inflate method ends in bind. bind looks up R.id.arrow and then
 * R.id.text, and throws NullPointerException naming the first id it cannot find.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeRankEntryHintBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout root;

    /**
     * Bound from R.id.arrow; the field name adds a suffix the id does not have.
     */
    @NonNull
    public final ImageView arrowIcon;

    /**
     * Named text but typed ShadowButton, so the view under R.id.text must be of that class or the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final ShadowButton text;

    public JpbHomeRankEntryHintBinding(@NonNull FrameLayout root, @NonNull ImageView arrowIcon,
            @NonNull ShadowButton text) {
        this.root = root;
        this.arrowIcon = arrowIcon;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbHomeRankEntryHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbHomeRankEntryHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps bind working on the layout root.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.jpb_home_rank_entry_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbHomeRankEntryHintBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            id = R.id.arrow;
            ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.text;
            ShadowButton text = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout only after both children are found.
            return new JpbHomeRankEntryHintBinding((FrameLayout) rootView, arrowIcon, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
