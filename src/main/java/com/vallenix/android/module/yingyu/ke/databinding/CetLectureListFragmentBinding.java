/*
 * Binds the lecture list fragment layout: a RelativeLayout root, a content frame, a load-more
 * list, a pull-to-refresh container and its wrapper. inflate hands the new view to bind, and bind
 * fills the fields after finding each child by id. The root is also exposed a second time as
 * container, so both fields refer to one view.
 */
package com.vallenix.android.module.yingyu.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.module.yingyu.ke.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetLectureListFragmentBinding implements RootViewProvider {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Always the same object as rootView, because bind fills both from the one root view.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final FrameLayout lectureListContent;

    @NonNull
    public final ListViewWithLoadMore listView;

    @NonNull
    public final PtrFrameLayout pullRefreshContainer;

    @NonNull
    public final LinearLayout pullRefreshWrapper;

    /**
     * Takes the views as given; rootView and container are expected to be the same view, as bind
     * passes them.
     */
    public CetLectureListFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull FrameLayout lectureListContent,
            @NonNull ListViewWithLoadMore listView, @NonNull PtrFrameLayout pullRefreshContainer,
            @NonNull LinearLayout pullRefreshWrapper) {
        this.rootView = rootView;
        this.container = container;
        this.lectureListContent = lectureListContent;
        this.listView = listView;
        this.pullRefreshContainer = pullRefreshContainer;
        this.pullRefreshWrapper = pullRefreshWrapper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetLectureListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetLectureListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only to derive layout params for the root; attach stays false so the view
        // is added below, if at all.
        View root = inflater.inflate(R.layout.cet_lecture_list_fragment, parent, false);
        // With this flag set, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetLectureListFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches inside the root, not the root itself, so the
            // root is taken by casting. This step can never break out, so container is never the
            // reported missing view; a root of another type fails with a ClassCastException
            // instead.
            RelativeLayout container = (RelativeLayout) rootView;

            // From here each lookup can break out; their order decides which missing id gets
            // reported when more than one is absent.
            id = R.id.lecture_list_content;
            FrameLayout lectureListContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (lectureListContent == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListViewWithLoadMore listView = (ListViewWithLoadMore) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.pull_refresh_container;
            PtrFrameLayout pullRefreshContainer = (PtrFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshContainer == null) {
                break missingId;
            }

            id = R.id.pull_refresh_wrapper;
            LinearLayout pullRefreshWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshWrapper == null) {
                break missingId;
            }

            // The same root view fills both the rootView and container parameters.
            return new CetLectureListFragmentBinding((RelativeLayout) rootView, container,
                    lectureListContent, listView, pullRefreshContainer, pullRefreshWrapper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
