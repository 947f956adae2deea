/*
 * Wraps the yingyu_home_privacy_activity layout in an object that holds a fragment container, a
 * RadioGroup tab host and three tab RadioButtons. inflate creates the tree and calls bind. bind
 * finds the fragment container, then the tab host, then each tab in turn. The root
 * ConstraintLayout is exposed twice, as root and as rootContainer, both pointing to the same
 * object. The first missing child aborts binding with a NullPointerException that names its
 * resource id.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomePrivacyActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout fragmentLayout;
    /**
     * This is the same object as root, and it is filled in by casting rootView rather than by a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final RadioGroup tabHost;
    @NonNull
    public final RadioButton tabLecture;
    @NonNull
    public final RadioButton tabMine;
    @NonNull
    public final RadioButton tabTiku;

    public YingyuHomePrivacyActivityBinding(@NonNull ConstraintLayout root,
            @NonNull FrameLayout fragmentLayout, @NonNull ConstraintLayout rootContainer,
            @NonNull RadioGroup tabHost, @NonNull RadioButton tabLecture,
            @NonNull RadioButton tabMine, @NonNull RadioButton tabTiku) {
        this.root = root;
        this.fragmentLayout = fragmentLayout;
        this.rootContainer = rootContainer;
        this.tabHost = tabHost;
        this.tabLecture = tabLecture;
        this.tabMine = tabMine;
        this.tabTiku = tabTiku;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static YingyuHomePrivacyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuHomePrivacyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching resolves layout params for that parent and
        // leaves the decision to attach to the lines below.
        View root = inflater.inflate(R.layout.yingyu_home_privacy_activity, parent, false);
        if (attachToParent) {
            // attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YingyuHomePrivacyActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fragment_layout;
            // fragment_layout is the first id checked, so it is the one reported when several
            // views are missing, including the tabs.
            FrameLayout fragmentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentLayout == null) {
                break missingId;
            }

            // No id is set for this step, because it cannot fail on null. A non-ConstraintLayout
            // root throws a ClassCastException here, before the tab lookups run.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.tabHost;
            // findChildViewById searches whole subtrees under the root's children, so the tab
            // buttons are found even when they are nested inside tabHost.
            RadioGroup tabHost = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (tabHost == null) {
                break missingId;
            }

            id = R.id.tabLecture;
            // The tabs are checked in the order tabLecture, tabMine, tabTiku. A failure reports
            // the first of those that is absent.
            RadioButton tabLecture = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (tabLecture == null) {
                break missingId;
            }

            id = R.id.tabMine;
            RadioButton tabMine = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (tabMine == null) {
                break missingId;
            }

            id = R.id.tabTiku;
            RadioButton tabTiku = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (tabTiku == null) {
                break missingId;
            }

            // All three tabs are required, so a layout that drops one cannot be bound at all.
            return new YingyuHomePrivacyActivityBinding((ConstraintLayout) rootView, fragmentLayout,
                    rootContainer, tabHost, tabLecture, tabMine, tabTiku);
        }
        // id holds the last id assigned before the break, which is the id of the view whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
