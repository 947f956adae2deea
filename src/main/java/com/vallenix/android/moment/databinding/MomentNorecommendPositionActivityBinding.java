/*
 * Binds moment_norecommend_position_activity: a ConstraintLayout root with an action container, a
 * list section bound by LoadListViewBinding, a recovery ShadowButton, a select_all TextView and a
 * TitleBar. bind checks action_container, list_content, recovery, select_all and title_bar in that
 * order and throws for the first absent one. The list_content view is not stored directly; it is
 * passed to LoadListViewBinding.bind, and the resulting binding becomes a field. The root is
 * stored twice, as rootView and rootView_.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.paging.databinding.LoadListViewBinding;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentNorecommendPositionActivityBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout actionContainer;

    /**
     * Holds a nested binding rather than a view, so the list's own children are reached through
     * this object.
     */
    @NonNull
    public final LoadListViewBinding listContent;

    @NonNull
    public final ShadowButton recovery;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same instance as rootView when built through bind.
     */
    @NonNull
    public final ConstraintLayout rootView_;

    @NonNull
    public final TextView selectAll;

    @NonNull
    public final TitleBar titleBar;

    public MomentNorecommendPositionActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ShadowConstraintLayout shadowConstraintLayout, @NonNull LoadListViewBinding loadListViewBinding, @NonNull ShadowButton shadowButton, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull TitleBar titleBar) {
        this.rootView = constraintLayout;
        this.actionContainer = shadowConstraintLayout;
        this.listContent = loadListViewBinding;
        this.recovery = shadowButton;
        this.rootView_ = constraintLayout2;
        this.selectAll = textView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static MomentNorecommendPositionActivityBinding bind(@NonNull View view) {
        int i = R.id.action_container;
        ShadowConstraintLayout shadowConstraintLayout = (ShadowConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (shadowConstraintLayout != null) {
            i = R.id.list_content;
            // Kept as a plain View because only its presence is checked here; its type and
            // children are handled by LoadListViewBinding.bind.
            View findViewByIdRecursive = ViewBindings.findChildViewById(view, i);
            if (findViewByIdRecursive != null) {
                // Called before recovery is looked up, so the nested binding is built even if a
                // later check in this method then throws.
                LoadListViewBinding bind = LoadListViewBinding.bind(findViewByIdRecursive);
                i = R.id.recovery;
                ShadowButton shadowButton = (ShadowButton) ViewBindings.findChildViewById(view, i);
                if (shadowButton != null) {
                    // The root cast sits between the recovery and select_all checks. A root of the
                    // wrong type therefore fails only after the first three lookups have
                    // succeeded.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.select_all;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.title_bar;
                        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, i);
                        if (titleBar != null) {
                            // constraintLayout is passed twice, filling both rootView and
                            // rootView_.
                            return new MomentNorecommendPositionActivityBinding(constraintLayout, shadowConstraintLayout, bind, shadowButton, constraintLayout, textView, titleBar);
                        }
                    }
                }
            }
        }
        // For example, with title_bar the only missing view, i is R.id.title_bar and that name
        // appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MomentNorecommendPositionActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentNorecommendPositionActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached. The parent, when given, only shapes the layout params, and z
        // decides whether the view is attached.
        View inflate = layoutInflater.inflate(R.layout.moment_norecommend_position_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
