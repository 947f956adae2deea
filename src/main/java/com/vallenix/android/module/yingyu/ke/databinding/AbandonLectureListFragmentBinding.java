/*
 * Binds the views of the lecture-list layout: inflate turns the layout into a view tree, and bind
 * looks up each required child by id. A lookup that finds nothing fails with a
 * NullPointerException naming that id. The root view itself fills two fields, and the finished
 * object hands views to callers through public final fields and getRoot.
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

public final class AbandonLectureListFragmentBinding implements RootViewProvider {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Set by bind to the same root view as rootLayout, so both refer to one RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootRelativeLayout;

    @NonNull
    public final FrameLayout lectureListContent;

    @NonNull
    public final ListViewWithLoadMore listView;

    @NonNull
    public final PtrFrameLayout pullRefreshContainer;

    @NonNull
    public final LinearLayout pullRefreshWrapper;

    public AbandonLectureListFragmentBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout rootRelativeLayout, @NonNull FrameLayout lectureListContent,
            @NonNull ListViewWithLoadMore listView,
            @NonNull PtrFrameLayout pullRefreshContainer, @NonNull LinearLayout pullRefreshWrapper) {
        this.rootLayout = rootLayout;
        this.rootRelativeLayout = rootRelativeLayout;
        this.lectureListContent = lectureListContent;
        this.listView = listView;
        this.pullRefreshContainer = pullRefreshContainer;
        this.pullRefreshWrapper = pullRefreshWrapper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AbandonLectureListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated with no parent layout parameters applied and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AbandonLectureListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true, parent must be non-null
        // because the root is added to it explicitly before binding.
        View root = inflater.inflate(R.layout.abandon_lecture_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AbandonLectureListFragmentBinding bind(@NonNull View rootView) {
        // Resolve each required child view; the first missing id is reported.
        RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

        int id;
        // Every failed lookup breaks out of this block with id still holding that lookup's id,
        // skipping the return and falling through to the throw.
        missingId: {
            id = R.id.lecture_list_content;
            // Lookups run in order: content, list, refresh container, refresh wrapper; e.g. if the
            // content view exists but list_view does not, the error names list_view.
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

            // The root is cast to RelativeLayout here and earlier, so a root of another type fails
            // with ClassCastException before any id check.
            return new AbandonLectureListFragmentBinding((RelativeLayout) rootView,
                    rootRelativeLayout, lectureListContent, listView, pullRefreshContainer,
                    pullRefreshWrapper);
        }
        // getResourceName gives the full "package:type/entry" form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
