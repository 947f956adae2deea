/*
 * Wraps a FrameLayout item with two children, an image and a ShadowButton. inflate builds the item
 * and passes its root to bind. bind looks up day_has_lecture and then day_time and returns the
 * holder only if both exist. Otherwise it throws a NullPointerException with the name of the first
 * one missing.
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

/**
 * Binding for jpb_zenletia_theme_daytime_item: a FrameLayout root holding the dayHasLecture image
 * and the dayTime ShadowButton.
 */
public final class JpbZenletiaThemeDaytimeItemBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView dayHasLecture;

    @NonNull
    public final ShadowButton dayTime;

    public JpbZenletiaThemeDaytimeItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView dayHasLecture,
                                            @NonNull ShadowButton dayTime) {
        this.rootView = rootView;
        this.dayHasLecture = dayHasLecture;
        this.dayTime = dayTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbZenletiaThemeDaytimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), so the item is detached and has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaThemeDaytimeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_zenletia_theme_daytime_item, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbZenletiaThemeDaytimeItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // day_has_lecture is tried first, so when both views are absent the message names it,
            // not day_time.
            id = R.id.day_has_lecture;
            ImageView dayHasLecture = ViewBindings.findChildViewById(rootView, id);
            if (dayHasLecture != null) {
                id = R.id.day_time;
                ShadowButton dayTime = ViewBindings.findChildViewById(rootView, id);
                if (dayTime != null) {
                    // Casts the root only after both children are found; a root of another type
                    // throws ClassCastException here.
                    return new JpbZenletiaThemeDaytimeItemBinding((FrameLayout) rootView, dayHasLecture,
                        dayTime);
                }
            }
            break missingId;
        }
        // The id here is whichever lookup returned null, turned into its package:type/entry
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
