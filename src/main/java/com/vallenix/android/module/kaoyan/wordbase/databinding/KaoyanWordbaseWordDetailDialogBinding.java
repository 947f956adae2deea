/*
 * Gives typed access to a layout whose FrameLayout root holds four required children: an
 * ImageView, a ShadowConstraintLayout, a plain View and a LinearLayout. The inflate overloads
 * inflate the layout, optionally add it to a parent and hand the root to bind. bind looks the
 * children up in alphabetical id order and builds the binding only when all four are found.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseWordDetailDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final ShadowConstraintLayout contentLayout;

    @NonNull
    public final View mask;

    @NonNull
    public final LinearLayout wordsContainer;

    /**
     * Stores the views as given without checking them; bind is the path that ensures each one is
     * non-null.
     */
    public KaoyanWordbaseWordDetailDialogBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView closeBtn, @NonNull ShadowConstraintLayout contentLayout,
            @NonNull View mask, @NonNull LinearLayout wordsContainer) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.contentLayout = contentLayout;
        this.mask = mask;
        this.wordsContainer = wordsContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KaoyanWordbaseWordDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseWordDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because with true the inflater would return parent instead of the
        // inflated root, and bind needs that root.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_word_detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanWordbaseWordDetailDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.close_btn;
            ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ShadowConstraintLayout contentLayout = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.mask;
            // There is no cast here, so a view of any class with this id is accepted.
            View mask = ViewBindings.findChildViewById(rootView, id);
            if (mask == null) {
                break missingId;
            }

            id = R.id.words_container;
            LinearLayout wordsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (wordsContainer == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a FrameLayout,
            // even after all four children were found.
            return new KaoyanWordbaseWordDetailDialogBinding((FrameLayout) rootView, closeBtn,
                    contentLayout, mask, wordsContainer);
        }
        // id still holds the id whose lookup failed. For example, a missing content_layout gives a
        // message ending in its full resource name, in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
