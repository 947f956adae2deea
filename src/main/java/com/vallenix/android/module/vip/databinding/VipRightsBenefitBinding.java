/*
 * Holds typed references to the views of the vip_rights_benefit layout under a FrameLayout root.
 * These are a pay button, a content area, a divider, a full-screen frame, a renewal frame, a title
 * bar and a web view container. inflate inflates detached, adds the result to a parent only on
 * request, then calls bind. bind checks the seven children one by one in the order given and stops
 * at the first missing one, reporting its resource name, so a constructed instance never has a
 * null field.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.pay.VipPayBtn;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsBenefitBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * This field is found under the id buy_container.
     */
    @NonNull
    public final VipPayBtn buyButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * This field is kept as a plain View, so any view type with the divider id is accepted.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout fullScreenView;

    /**
     * This field is found under the id renewal.
     */
    @NonNull
    public final FrameLayout renewalContainer;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final FrameLayout webViewContainer;

    public VipRightsBenefitBinding(@NonNull FrameLayout rootLayout, @NonNull VipPayBtn buyButton,
            @NonNull ConstraintLayout contentLayout, @NonNull View dividerView,
            @NonNull FrameLayout fullScreenView, @NonNull FrameLayout renewalContainer,
            @NonNull TitleBar titleBar, @NonNull FrameLayout webViewContainer) {
        this.rootLayout = rootLayout;
        this.buyButton = buyButton;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.fullScreenView = fullScreenView;
        this.renewalContainer = renewalContainer;
        this.titleBar = titleBar;
        this.webViewContainer = webViewContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRightsBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so bind always receives this layout's root; a non-null
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.vip_rights_benefit, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsBenefitBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. For example, if buy_container, content and divider
        // resolve but full_screen_view does not, the exception names full_screen_view.
        missingId: {
            id = R.id.buy_container;
            VipPayBtn buy = ((VipPayBtn) ViewBindings.findChildViewById(rootView, id));
            if (buy != null) {
                id = R.id.content;
                ConstraintLayout content = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
                if (content != null) {
                    id = R.id.divider;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = R.id.full_screen_view;
                        FrameLayout fullScreenView = ((FrameLayout) ViewBindings.findChildViewById(rootView, id));
                        if (fullScreenView != null) {
                            id = R.id.renewal;
                            FrameLayout renewal = ((FrameLayout) ViewBindings.findChildViewById(rootView, id));
                            if (renewal != null) {
                                id = R.id.title_bar;
                                TitleBar titleBar = ((TitleBar) ViewBindings.findChildViewById(rootView, id));
                                if (titleBar != null) {
                                    id = R.id.web_view_container;
                                    FrameLayout webViewContainer = ((FrameLayout) ViewBindings.findChildViewById(rootView, id));
                                    if (webViewContainer != null) {
                                        // This is reached only after all seven lookups return
                                        // non-null. The root must be a FrameLayout, or the cast
                                        // throws ClassCastException.
                                        return new VipRightsBenefitBinding((FrameLayout) rootView, buy, content,
                                                divider, fullScreenView, renewal, titleBar, webViewContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full package, type and entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
