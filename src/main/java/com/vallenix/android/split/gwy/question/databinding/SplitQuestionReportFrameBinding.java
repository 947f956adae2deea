/*
 * Binds the report frame layout to typed fields: a bottom bar, a content LinearLayout, a top
 * background image, a NestedScrollView, a TitleBar and the FrameLayout that wraps it. Unlike the
 * other bindings, inflate adds the layout's views straight into the caller's parent and then binds
 * that parent, so the parent becomes the holder's root. bind resolves six children in a fixed
 * order and throws for the first one it cannot find. Because there is no detached inflate, the
 * parent must already exist and is required.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.split.gwy.question.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionReportFrameBinding implements RootViewProvider {

    /**
     * Typed as plain View because it is whatever view was passed to bind. After inflate it is the
     * caller's parent, not a view from this layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout bottomBar;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final ImageView reportTopBg;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final FrameLayout titleBarWrapper;

    public SplitQuestionReportFrameBinding(@NonNull View rootView, @NonNull FrameLayout bottomBar, @NonNull LinearLayout contentView, @NonNull ImageView reportTopBg, @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar, @NonNull FrameLayout titleBarWrapper) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.contentView = contentView;
        this.reportTopBg = reportTopBg;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.titleBarWrapper = titleBarWrapper;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SplitQuestionReportFrameBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent", before any inflation,
        // since the layout can only be placed inside an existing parent.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null root attaches the inflated views to parent, so
        // no separate addView is needed.
        inflater.inflate(R.layout.split_question_report_frame, parent);
        // Binds the parent itself, so the lookups search the parent's descendants. Views the
        // parent already held are searched too, so an id used both there and in this layout can
        // resolve to an existing view.
        return bind(parent);
    }

    @NonNull
    public static SplitQuestionReportFrameBinding bind(@NonNull View rootView) {
        // Six lookups run in a fixed order, each guarded by the previous one's null check. id
        // always names the lookup in progress, so the error reports the first missing view. For
        // example, with bottom_bar and content_view present but report_top_bg absent, the message
        // ends in id/report_top_bg.
        int id = R.id.bottom_bar;
        FrameLayout bottomBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomBar != null) {
            id = R.id.content_view;
            LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentView != null) {
                id = R.id.report_top_bg;
                ImageView reportTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (reportTopBg != null) {
                    id = R.id.scroll_view;
                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        id = R.id.title_bar;
                        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {
                            id = R.id.title_bar_wrapper;
                            FrameLayout titleBarWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (titleBarWrapper != null) {
                                // rootView is passed without a cast, so bind accepts any View
                                // root, unlike the other bindings that cast their root.
                                return new SplitQuestionReportFrameBinding(rootView, bottomBar, contentView, reportTopBg, scrollView, titleBar, titleBarWrapper);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
