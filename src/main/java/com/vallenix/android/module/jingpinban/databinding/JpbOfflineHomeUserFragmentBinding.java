/*
 * Binds the jpb_offline_home_user_fragment layout, a FrameLayout root with an AppBarLayout, a
 * title bar, a RecyclerView of services, a ShadowButton and two included layouts, the action bar
 * and the header. bind walks the six ids in order. For each include it finds the container view
 * and at once wraps it in that layout's own binding, so the returned object exposes both direct
 * views and nested bindings. Any absent id stops the walk and is reported by resource name.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeUserFragmentBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;
    /**
     * A nested binding built from the view under R.id.action_bar. Use its fields to reach the
     * action bar's children.
     */
    @NonNull
    public final JpbOfflineHomeActionBarBinding actionBar;
    @NonNull
    public final AppBarLayout barLayout;
    /**
     * A nested binding for the view under R.id.header.
     */
    @NonNull
    public final JpbOfflineHomeUserHeaderItemBinding header;
    @NonNull
    public final RecyclerView serviceList;
    @NonNull
    public final ShadowButton switchLecture;
    @NonNull
    public final FrameLayout titleBar;

    public JpbOfflineHomeUserFragmentBinding(@NonNull FrameLayout rootView, @NonNull JpbOfflineHomeActionBarBinding actionBar, @NonNull AppBarLayout barLayout, @NonNull JpbOfflineHomeUserHeaderItemBinding header, @NonNull RecyclerView serviceList, @NonNull ShadowButton switchLecture, @NonNull FrameLayout titleBar) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.barLayout = barLayout;
        this.header = header;
        this.serviceList = serviceList;
        this.switchLecture = switchLecture;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineHomeUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineHomeUserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Adding is done by hand below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.jpb_offline_home_user_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineHomeUserFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The order is action_bar, bar_layout, header, service_list, switch_lecture, title_bar.
        // For example, with header absent, bind stops there with id set to R.id.header and never
        // inspects service_list.
        missingId: {
            id = R.id.action_bar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // The include is bound right after it is found, so any exception from the action bar's
            // own bind is raised before bar_layout is checked.
            JpbOfflineHomeActionBarBinding binding_actionBar = JpbOfflineHomeActionBarBinding.bind(actionBar);
            id = R.id.bar_layout;
            AppBarLayout barLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (barLayout == null) {
                break missingId;
            }
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header's nested bind likewise runs before service_list is looked up.
            JpbOfflineHomeUserHeaderItemBinding binding_header = JpbOfflineHomeUserHeaderItemBinding.bind(header);
            id = R.id.service_list;
            RecyclerView serviceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (serviceList == null) {
                break missingId;
            }
            id = R.id.switch_lecture;
            ShadowButton switchLecture = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (switchLecture == null) {
                break missingId;
            }
            id = R.id.title_bar;
            FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The arguments mix nested bindings and direct views in field order. The root cast
            // throws ClassCastException if the top view is not a FrameLayout.
            return new JpbOfflineHomeUserFragmentBinding((FrameLayout) rootView, binding_actionBar, barLayout, binding_header, serviceList, switchLecture, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
