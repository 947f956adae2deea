/*
 * Binds the vip_video_analysis_activity layout: a ConstraintLayout root holding a ViewPager2
 * content pager, a tab layout and a title bar. The inflate overloads create the tree and pass it
 * to bind. bind finds content_pager, tab_layout and title_bar in that order and throws a
 * NullPointerException naming the first one missing. The binding holds references only; it sets no
 * adapter and links no tabs to the pager.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references for the video analysis screen. TabLayout here is the Material components class,
 * not the com.vallenix TabLayout used by the system class rights binding.
 */
public final class VipVideoAnalysisActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A ViewPager2 shows nothing until an adapter is set, and none is set here.
     */
    @NonNull
    public final ViewPager2 contentPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The constructor stores the arguments unchecked; bind is the path that guarantees they are
     * non-null.
     */
    public VipVideoAnalysisActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 contentPager, @NonNull TabLayout tabLayout,
            @NonNull TitleBar titleBar) {
        this.rootLayout = rootView;
        this.contentPager = contentPager;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipVideoAnalysisActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipVideoAnalysisActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean addToParent) {
        // attachToRoot is false so parent only supplies layout params. addToParent true with a
        // null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.vip_video_analysis_activity, parent, false);
        if (addToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipVideoAnalysisActivityBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the error path names the absent view.
        int id;
        missingId:

        {
            id = R.id.content_pager;
            ViewPager2 contentPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (contentPager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // The cast targets the imported Material TabLayout. A view of any other class under
            // tab_layout throws ClassCastException.
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all three views exist. The root must be a ConstraintLayout or this
            // cast throws.
            return new VipVideoAnalysisActivityBinding((ConstraintLayout) rootView, contentPager,
                    tabLayout, titleBar);
        }
        // Example: with content_pager present but tab_layout absent, the message ends with
        // "id/tab_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
