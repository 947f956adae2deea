/*
 * Holds typed references to the kc_home_tab_fragment layout: a ShadowConstraintLayout root that
 * holds a FrameLayout and a ConstraintLayout used as fragment hosts, an app-text image, a slogan
 * text and a KcUnderlineView tab strip. bind looks up the five children by id in a fixed order,
 * keeping the current id in one variable so a failure reports the first absent view. The inflate
 * overloads inflate the layout without attaching it, add it to the parent only when asked, and
 * then call bind. The object exposes its views as final fields and the root through getRoot.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.galtabex.R;
import com.vallenix.android.galtabex.tab.home.view.KcUnderlineView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcHomeTabFragmentBinding implements RootViewProvider {

    /**
     * The view given to bind, cast to ShadowConstraintLayout only after all five children are
     * found. A different top-level type throws ClassCastException at that point.
     */
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final FrameLayout fragmentHost;

    @NonNull
    public final ImageView kcAppText;

    @NonNull
    public final TextView sloganView;

    @NonNull
    public final ConstraintLayout subFragmentHost;

    @NonNull
    public final KcUnderlineView tabView;

    public KcHomeTabFragmentBinding(@NonNull ShadowConstraintLayout root, @NonNull FrameLayout fragmentHost, @NonNull ImageView kcAppText, @NonNull TextView sloganView, @NonNull ConstraintLayout subFragmentHost, @NonNull KcUnderlineView tabView) {
        this.root = root;
        this.fragmentHost = fragmentHost;
        this.kcAppText = kcAppText;
        this.sloganView = sloganView;
        this.subFragmentHost = subFragmentHost;
        this.tabView = tabView;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static KcHomeTabFragmentBinding bind(@NonNull View rootView) {
        // Lookups run fragmentHost, kcAppText, sloganView, subFragmentHost, tabView. If both
        // sloganView and tabView are absent, the message names sloganView, because it is checked
        // first.
        int id = R.id.fragmentHost;
        FrameLayout fragmentHost = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (fragmentHost != null) {
            id = R.id.kcAppText;
            ImageView kcAppText = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (kcAppText != null) {
                id = R.id.sloganView;
                TextView sloganView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (sloganView != null) {
                    id = R.id.subFragmentHost;
                    ConstraintLayout subFragmentHost = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (subFragmentHost != null) {
                        id = R.id.tabView;
                        KcUnderlineView tabView = (KcUnderlineView) ViewBindings.findChildViewById(rootView, id);
                        if (tabView != null) {
                            // Reached only when every lookup succeeded, so every field of the
                            // result is non-null.
                            return new KcHomeTabFragmentBinding((ShadowConstraintLayout) rootView, fragmentHost, kcAppText, sloganView, subFragmentHost, tabView);
                        }
                    }
                }
            }
        }
        // Resolves the last id searched for, which is the missing one, into its resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KcHomeTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KcHomeTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself, which bind needs. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.kc_home_tab_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
