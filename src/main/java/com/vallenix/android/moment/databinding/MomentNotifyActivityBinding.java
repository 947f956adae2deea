/*
 * Binds moment_notify_activity, a ConstraintLayout root with five required children found by id.
 * bind resolves them in the order clear, content, setting, tab_layout, title_bar and returns a
 * binding only when all are found; otherwise it throws naming the first missing one. Both inflate
 * overloads end in bind, so every path that creates a binding from a layout goes through these
 * checks.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.moment.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentNotifyActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView clear;

    @NonNull
    public final FbViewPager content;

    @NonNull
    public final ImageView setting;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * clear and setting are both ImageView, so swapping those two arguments compiles and silently
     * exchanges the fields; the constructor itself checks nothing.
     */
    public MomentNotifyActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clear,
            @NonNull FbViewPager content, @NonNull ImageView setting,
            @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.clear = clear;
        this.content = content;
        this.setting = setting;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentNotifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentNotifyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below rather than the inflater, and happens only when
        // attachToParent is true; that case requires a non-null parent.
        View root = inflater.inflate(R.layout.moment_notify_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentNotifyActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break reaches the throw with the id of the
        // first child not found, for example setting when clear and content exist but setting does
        // not.
        missingId: {
            id = R.id.clear;
            ImageView clear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.content;
            FbViewPager content = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.setting;
            ImageView setting = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout at the top of the layout; another type
            // throws ClassCastException.
            return new MomentNotifyActivityBinding((ConstraintLayout) rootView, clear, content,
                    setting, tabLayout, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
