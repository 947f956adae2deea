/*
 * Binds the mini-jam info layout: a LinearLayout root with a scroll view, a relative-layout
 * content container, an icon, and text views for the title, description, time tip and empty-state
 * tip. inflate inflates the layout and passes the root to bind. bind resolves all seven children
 * by id and constructs the binding only when every one is found; otherwise it throws, naming the
 * first missing id. The resulting object just holds those references for the caller.
 */
package com.vallenix.android.essay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.essay.module.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once in the constructor, so a binding stays tied to the one view tree
 * it was created from.
 */
public final class EssayMiniJamInfoActivityBinding implements RootViewProvider {
    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView jamNoneTip;
    @NonNull
    public final TextView miniJamDescContentView;
    @NonNull
    public final TextView miniJamDescTitleView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView timeTip;
    @NonNull
    public final LinearLayout rootView;

    public EssayMiniJamInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout contentContainer, @NonNull ImageView icon, @NonNull TextView jamNoneTip, @NonNull TextView miniJamDescContentView, @NonNull TextView miniJamDescTitleView, @NonNull ScrollView scrollView, @NonNull TextView timeTip) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.icon = icon;
        this.jamNoneTip = jamNoneTip;
        this.miniJamDescContentView = miniJamDescContentView;
        this.miniJamDescTitleView = miniJamDescTitleView;
        this.scrollView = scrollView;
        this.timeTip = timeTip;
    }

    @NonNull
    public static EssayMiniJamInfoActivityBinding bind(@NonNull View rootView) {
        int id;
        // Any missing child view jumps to the exception below with its id
        missingId: {
            id = R.id.content_container;
            RelativeLayout contentContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.jam_none_tip;
            TextView jamNoneTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (jamNoneTip == null) {
                break missingId;
            }

            id = R.id.mini_jam_desc_content_view;
            TextView miniJamDescContentView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (miniJamDescContentView == null) {
                break missingId;
            }

            id = R.id.mini_jam_desc_title_view;
            TextView miniJamDescTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (miniJamDescTitleView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.time_tip;
            TextView timeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTip == null) {
                break missingId;
            }

            return new EssayMiniJamInfoActivityBinding((LinearLayout) rootView, contentContainer, icon, jamNoneTip, miniJamDescContentView, miniJamDescTitleView, scrollView, timeTip);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static EssayMiniJamInfoActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent, so the root gets no layout params from a parent and is left
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EssayMiniJamInfoActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here. A requested attach is done by addView afterwards, so
        // bind receives the inflated root itself rather than the parent.
        View root = layoutInflater.inflate(R.layout.essay_mini_jam_info_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
