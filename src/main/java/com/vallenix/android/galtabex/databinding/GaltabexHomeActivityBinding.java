/*
 * Wraps the home screen layout in an object with a typed reference to each child view it needs: a
 * FrameLayout, a RadioGroup and three RadioButtons. Either inflate overload builds the view tree
 * and passes its root to bind. bind checks each required id in a fixed order and builds the
 * binding only when all of them are present. Callers then reach the views through the public final
 * fields and the tree through getRoot.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to the views of galtabex_home_activity, looked up once in bind so callers need not
 * search the tree again. The root must be a ConstraintLayout.
 */
public final class GaltabexHomeActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentHost;

    @NonNull
    public final RadioButton tabHome;

    @NonNull
    public final RadioGroup tabHost;

    @NonNull
    public final RadioButton tabLecture;

    @NonNull
    public final RadioButton tabMine;

    public GaltabexHomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentHost,
                                       @NonNull RadioButton tabHome, @NonNull RadioGroup tabHost,
                                       @NonNull RadioButton tabLecture, @NonNull RadioButton tabMine) {
        this.rootView = rootView;
        this.fragmentHost = fragmentHost;
        this.tabHome = tabHome;
        this.tabHost = tabHost;
        this.tabLecture = tabLecture;
        this.tabMine = tabMine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GaltabexHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to the inflater only so it can build layout params for the root, and
     * attaching is left to the explicit addView below. When attachToParent is true, parent must be
     * non-null, because addView is then called on it.
     */
    @NonNull
    public static GaltabexHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.galtabex_home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GaltabexHomeActivityBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so when a lookup returns null, control falls out
        // of the labeled block with the failing id still set. For example, if tabHost is missing,
        // id equals R.id.tabHost and the exception names that resource.
        int id;
        missingId: {
            id = R.id.fragmentHost;
            FrameLayout fragmentHost = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentHost != null) {
                id = R.id.tabHome;
                RadioButton tabHome = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                if (tabHome != null) {
                    id = R.id.tabHost;
                    RadioGroup tabHost = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                    if (tabHost != null) {
                        id = R.id.tabLecture;
                        RadioButton tabLecture = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                        if (tabLecture != null) {
                            id = R.id.tabMine;
                            RadioButton tabMine = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                            if (tabMine != null) {
                                // The root is cast, not searched for, so a root that is not a
                                // ConstraintLayout raises ClassCastException here rather than the
                                // missing-view exception.
                                return new GaltabexHomeActivityBinding((ConstraintLayout) rootView, fragmentHost,
                                        tabHome, tabHost, tabLecture, tabMine);
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, since every success path returns from
            // inside the block.
            break missingId;
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
