/*
 * Holds typed references to the views of the vip_radio_main_activity layout: a container frame, a
 * title bar and two top background views under a ConstraintLayout root. inflate inflates the
 * layout detached, adds it to a parent only when asked, then hands it to bind. bind finds the four
 * children by id in order and throws on the first one that is absent, so a built instance has
 * every field non-null.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRadioMainActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView topBgText;

    @NonNull
    public final View topBgView;

    public VipRadioMainActivityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout container, @NonNull TitleBar titleBar, @NonNull ImageView topBgText,
            @NonNull View topBgView) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.titleBar = titleBar;
        this.topBgText = topBgText;
        this.topBgView = topBgView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRadioMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRadioMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_radio_main_activity, parent, false);
        // A non-null parent is required when attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRadioMainActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so leaving this block without returning leaves id at
        // the first missing view. For example, if container and titleBar are found but top_bg_txt
        // is not, the message names top_bg_txt.
        missingId: {
            id = R.id.container;
            FrameLayout container = ((FrameLayout) ViewBindings.findChildViewById(rootView, id));
            if (container != null) {
                id = R.id.titleBar;
                TitleBar titleBar = ((TitleBar) ViewBindings.findChildViewById(rootView, id));
                if (titleBar != null) {
                    id = R.id.top_bg_txt;
                    ImageView topBgTxt = ((ImageView) ViewBindings.findChildViewById(rootView, id));
                    if (topBgTxt != null) {
                        id = R.id.viewTopBg;
                        // This view is kept as a plain View with no cast, so any view type under
                        // this id is accepted.
                        View viewTopBg = ViewBindings.findChildViewById(rootView, id);
                        if (viewTopBg != null) {
                            // The root must be a ConstraintLayout, or the cast throws
                            // ClassCastException.
                            return new VipRadioMainActivityBinding((ConstraintLayout) rootView, container, titleBar,
                                    topBgTxt, viewTopBg);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
