/*
 * Wraps an already inflated view tree that holds the lecture list's refresh container,
 * RecyclerView, loading ProgressBar, empty-state TextView and float tab FrameLayout. bind is the
 * only way in, so the caller supplies the view. bind searches five ids in order and returns a
 * binding only when every one resolves. Otherwise it throws NullPointerException naming the first
 * id not found.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.refreshview.CetFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureRefreshViewBinding implements RootViewProvider {

    /**
     * Typed as a plain View and stored without a cast, so bind accepts any view type as the root,
     * as long as the five children can be found under it.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final FrameLayout floatTabLayout;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final CetFrameLayout ptrFrameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public YingyuLectureRefreshViewBinding(@NonNull View rootView, @NonNull TextView emptyView,
            @NonNull FrameLayout floatTabLayout, @NonNull ProgressBar loadingView,
            @NonNull CetFrameLayout ptrFrameLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.floatTabLayout = floatTabLayout;
        this.loadingView = loadingView;
        this.ptrFrameLayout = ptrFrameLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static YingyuLectureRefreshViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order sets which missing id is reported: with emptyView present and
        // floatTabLayout absent, the exception names floatTabLayout even if later views are also
        // absent.
        missingId: {
            id = R.id.emptyView;
            TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.floatTabLayout;
            FrameLayout floatTabLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (floatTabLayout == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.ptrFrameLayout;
            CetFrameLayout ptrFrameLayout = (CetFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (ptrFrameLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null views.
            return new YingyuLectureRefreshViewBinding(rootView, emptyView, floatTabLayout, loadingView,
                    ptrFrameLayout, recyclerView);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
