/*
 * Gives typed access to the result screen layout: a close icon, a title, a list, an empty-view
 * text and a submit button inside a FrameLayout root. inflate builds the tree and calls bind. bind
 * looks up six children by id and takes the root frame straight from the passed view. It builds
 * the holder only when every lookup succeeds; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the jpb_zenletia_result_activity layout. Its root is a FrameLayout, not a
 * ConstraintLayout as in the home screen binding.
 */
public final class JpbZenletiaResultActivityBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView resultGroupList;

    /**
     * Refers to the same object as rootView, since bind fills both from the one passed view. A
     * change made through either field affects that one view.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final RoundCornerButton submitBtn;

    @NonNull
    public final TextView title;

    /**
     * Stored as given, with no runtime null checks. bind is the path that ensures each view
     * exists.
     */
    public JpbZenletiaResultActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
                                          @NonNull FrameLayout contentContainer, @NonNull TextView emptyView,
                                          @NonNull RecyclerView resultGroupList,
                                          @NonNull FrameLayout rootFrame,
                                          @NonNull RoundCornerButton submitBtn, @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.contentContainer = contentContainer;
        this.emptyView = emptyView;
        this.resultGroupList = resultGroupList;
        this.rootFrame = rootFrame;
        this.submitBtn = submitBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbZenletiaResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), so the root is neither attached nor given
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaResultActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout params; attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.jpb_zenletia_result_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbZenletiaResultActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close != null) {
                id = R.id.content_container;
                FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
                if (contentContainer != null) {
                    id = R.id.empty_view;
                    TextView emptyView = ViewBindings.findChildViewById(rootView, id);
                    if (emptyView != null) {
                        id = R.id.result_group_list;
                        RecyclerView resultGroupList =
                            ViewBindings.findChildViewById(rootView, id);
                        if (resultGroupList != null) {
                            // The root frame comes from a cast rather than from findChildViewById,
                            // which searches only below the root. The cast runs before the
                            // submit_btn lookup, so a root that is not a FrameLayout fails with a
                            // ClassCastException even if later views are missing.
                            FrameLayout rootFrame = (FrameLayout) rootView;
                            id = R.id.submit_btn;
                            RoundCornerButton submitBtn =
                                ViewBindings.findChildViewById(rootView, id);
                            if (submitBtn != null) {
                                id = R.id.title;
                                TextView title = ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    // Reached only when all six child lookups succeeded.
                                    return new JpbZenletiaResultActivityBinding((FrameLayout) rootView, close,
                                        contentContainer, emptyView, resultGroupList, rootFrame, submitBtn,
                                        title);
                                }
                            }
                        }
                    }
                }
            }
            // Reached after any null lookup, with id still set to the failed resource.
            break missingId;
        }
        // For example, if result_group_list is absent, the message ends in id/result_group_list
        // and the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
