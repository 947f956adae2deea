/*
 * Keeps typed references to the views of the ti_pic_search_result_activity layout so callers can
 * reach them without repeated lookups. Both inflate overloads build the view hierarchy and then
 * call bind. A caller can also pass an already inflated root straight to bind. bind resolves the
 * five children by id and calls the constructor only after every lookup has succeeded, so the
 * final fields of a finished binding are never null. getRoot returns the LinearLayout root that
 * holds the other views.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiPicSearchResultActivityBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ImageView questionPic;

    @NonNull
    public final ImageView searchResultIcon;

    @NonNull
    public final TextView searchResultView;

    @NonNull
    public final TitleBar titleBar;

    public TiPicSearchResultActivityBinding(
            @NonNull LinearLayout root,
            @NonNull FrameLayout content,
            @NonNull ImageView questionPic,
            @NonNull ImageView searchResultIcon,
            @NonNull TextView searchResultView,
            @NonNull TitleBar titleBar
    ) {
        this.root = root;
        this.content = content;
        this.questionPic = questionPic;
        this.searchResultIcon = searchResultIcon;
        this.searchResultView = searchResultView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TiPicSearchResultActivityBinding bind(@NonNull View view) {
        // id always holds the last id tried, so after a break it names exactly the first view that
        // was not found. Views after that one are never looked up.
        int id;
        missingId:
        {
            // ViewBindings.findChildViewById searches only the descendants of view, not view
            // itself. If view is not a ViewGroup, it returns null for every id.
            id = R.id.content;
            FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.iv_question_pic;
            ImageView questionPic = (ImageView) ViewBindings.findChildViewById(view, id);
            if (questionPic == null) {
                break missingId;
            }

            id = R.id.searchResultIcon;
            ImageView searchResultIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (searchResultIcon == null) {
                break missingId;
            }

            id = R.id.searchResultView;
            TextView searchResultView = (TextView) ViewBindings.findChildViewById(view, id);
            if (searchResultView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A layout whose root is not a LinearLayout
            // throws ClassCastException here instead of reporting a missing view.
            return new TiPicSearchResultActivityBinding((LinearLayout) view, content, questionPic, searchResultIcon, searchResultView, titleBar);
        }

        // Example: if iv_question_pic is absent, id still equals R.id.iv_question_pic.
        // getResourceName turns it into its package:id/iv_question_pic form, and the message is
        // "Missing required view with ID: " followed by that name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TiPicSearchResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiPicSearchResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching would make it return the
        // parent instead of the layout root. Attaching happens by hand below, so bind always
        // receives the inflated root.
        View root = inflater.inflate(R.layout.ti_pic_search_result_activity, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
