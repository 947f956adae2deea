/*
 * Gives typed access to the views of a task list screen rooted in a CoordinatorLayout. These
 * include an AppBarLayout, a title bar with back and title views, background views, a
 * RecyclerView, and two included sub-layouts held as nested bindings. inflate builds the screen
 * and calls bind. bind looks up fourteen ids in alphabetical order, casts each match, and binds
 * the filter_container and summary children through their own binding classes. If any id is
 * missing, or a nested bind finds its own child missing, a NullPointerException naming the view
 * ends the call. No instance is created partially.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskListActivityBinding implements RootViewProvider {
    @NonNull
    public final CoordinatorLayout rootView;
    /**
     * The back arrow image in the title bar. This class attaches no listener to it, and neither to
     * clearCache.
     */
    @NonNull
    public final ImageView back;
    /**
     * Plain View, so only View methods are usable without a cast.
     */
    @NonNull
    public final View barBgMask;
    @NonNull
    public final AppBarLayout barLayout;
    @NonNull
    public final ShadowView bgGradient;
    @NonNull
    public final FrameLayout bgView;
    @NonNull
    public final TextView clearCache;
    /**
     * Nested binding over the filter_container child, built by
     * JpbTaskListDaytimeTimeFilterViewBinding.bind. Its daytime text and filter view are reached
     * as filterContainer.daytime and filterContainer.filterView rather than as direct fields here.
     */
    @NonNull
    public final JpbTaskListDaytimeTimeFilterViewBinding filterContainer;
    @NonNull
    public final ShadowFrameLayout filterViewBg;
    @NonNull
    public final FrameLayout filterViewContainer;
    /**
     * Nested binding over the summary child. Its bind runs during this bind, so any view that
     * layout requires must also exist for this screen to bind.
     */
    @NonNull
    public final JpbTaskListHeaderSummaryViewBinding summary;
    /**
     * The task RecyclerView. Nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView taskList;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout titleBar;
    @NonNull
    public final ImageView topRightDecorate;

    /**
     * Takes all fifteen references in field order and stores them unchecked. The non-null promise
     * holds only for instances produced by bind.
     */
    public JpbTaskListActivityBinding(@NonNull CoordinatorLayout coordinatorLayout,
            @NonNull ImageView back, @NonNull View barBgMask, @NonNull AppBarLayout appBarLayout,
            @NonNull ShadowView shadowView, @NonNull FrameLayout bgView,
            @NonNull TextView clearCache,
            @NonNull JpbTaskListDaytimeTimeFilterViewBinding jpbTaskListDaytimeTimeFilterViewBinding,
            @NonNull ShadowFrameLayout shadowFrameLayout, @NonNull FrameLayout filterViewContainer,
            @NonNull JpbTaskListHeaderSummaryViewBinding jpbTaskListHeaderSummaryViewBinding,
            @NonNull RecyclerView recyclerView, @NonNull TextView title,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView topRightDecorate) {
        this.rootView = coordinatorLayout;
        this.back = back;
        this.barBgMask = barBgMask;
        this.barLayout = appBarLayout;
        this.bgGradient = shadowView;
        this.bgView = bgView;
        this.clearCache = clearCache;
        this.filterContainer = jpbTaskListDaytimeTimeFilterViewBinding;
        this.filterViewBg = shadowFrameLayout;
        this.filterViewContainer = filterViewContainer;
        this.summary = jpbTaskListHeaderSummaryViewBinding;
        this.taskList = recyclerView;
        this.title = title;
        this.titleBar = constraintLayout;
        this.topRightDecorate = topRightDecorate;
    }

    @NonNull
    public static JpbTaskListActivityBinding bind(@NonNull View view) {
        // Lookups follow alphabetical id order: back, bar_bg_mask, bar_layout, bg_gradient,
        // bg_view, clear_cache, filter_container, filter_view_bg, filter_view_container, summary,
        // task_list, title, title_bar, top_right_decorate. Each else branch writes the id that
        // came back null, so the error names the first missing view in that order. For example, if
        // bg_view is absent, id becomes R.id.bg_view and the remaining nine lookups are skipped.
        int id = R.id.back;
        // Each lookup searches the whole subtree under the root, including views inside the
        // included layouts. If an id occurs more than once, the first match in child order is
        // taken.
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, id);
        if (back != null) {
            int barBgMaskId = R.id.bar_bg_mask;
            View barBgMask = ViewBindings.findChildViewById(view, barBgMaskId);
            if (barBgMask != null) {
                int barLayoutId = R.id.bar_layout;
                // The cast needs the Material AppBarLayout class. A view of another type with this
                // id throws ClassCastException rather than the missing-view message.
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, barLayoutId);
                if (appBarLayout != null) {
                    int bgGradientId = R.id.bg_gradient;
                    ShadowView shadowView = (ShadowView) ViewBindings.findChildViewById(view, bgGradientId);
                    if (shadowView != null) {
                        int bgViewId = R.id.bg_view;
                        FrameLayout bgView = (FrameLayout) ViewBindings.findChildViewById(
                                view, bgViewId);
                        if (bgView != null) {
                            int clearCacheId = R.id.clear_cache;
                            TextView clearCache = (TextView) ViewBindings.findChildViewById(view, clearCacheId);
                            if (clearCache != null) {
                                int filterContainerId = R.id.filter_container;
                                View filterContainerView = ViewBindings.findChildViewById(view,
                                        filterContainerId);
                                if (filterContainerView != null) {
                                    // The nested bind runs immediately, before filter_view_bg is
                                    // checked. A filter layout lacking daytime or filter_view
                                    // therefore throws from the nested class, naming that inner
                                    // id.
                                    JpbTaskListDaytimeTimeFilterViewBinding filterContainer = JpbTaskListDaytimeTimeFilterViewBinding.bind(
                                            filterContainerView);
                                    int filterViewBgId = R.id.filter_view_bg;
                                    ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) ViewBindings.findChildViewById(
                                            view, filterViewBgId);
                                    if (shadowFrameLayout != null) {
                                        int filterViewContainerId = R.id.filter_view_container;
                                        FrameLayout filterViewContainer = (FrameLayout) ViewBindings.findChildViewById(
                                                view, filterViewContainerId);
                                        if (filterViewContainer != null) {
                                            int summaryId = R.id.summary;
                                            View summaryView = ViewBindings.findChildViewById(
                                                    view, summaryId);
                                            if (summaryView != null) {
                                                // Same pattern as the filter child: the summary
                                                // binding is built, with its own checks, before
                                                // task_list and the later ids are looked up.
                                                JpbTaskListHeaderSummaryViewBinding summary = JpbTaskListHeaderSummaryViewBinding.bind(
                                                        summaryView);
                                                int taskListId = R.id.task_list;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(
                                                        view, taskListId);
                                                if (recyclerView != null) {
                                                    int titleId = R.id.title;
                                                    TextView title = (TextView) ViewBindings.findChildViewById(
                                                            view, titleId);
                                                    if (title != null) {
                                                        int titleBarId = R.id.title_bar;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(
                                                                view, titleBarId);
                                                        if (constraintLayout != null) {
                                                            int topRightDecorateId = R.id.top_right_decorate;
                                                            ImageView topRightDecorate = (ImageView) ViewBindings.findChildViewById(
                                                                    view, topRightDecorateId);
                                                            if (topRightDecorate != null) {
                                                                // The root must be a CoordinatorLayout; the cast
                                                                // happens only after all fourteen children have been
                                                                // found.
                                                                return new JpbTaskListActivityBinding(
                                                                        (CoordinatorLayout) view,
                                                                        back,
                                                                        barBgMask,
                                                                        appBarLayout, shadowView,
                                                                        bgView, clearCache, filterContainer,
                                                                        shadowFrameLayout,
                                                                        filterViewContainer, summary,
                                                                        recyclerView, title,
                                                                        constraintLayout,
                                                                        topRightDecorate);
                                                            } else {
                                                                id = topRightDecorateId;
                                                            }
                                                        } else {
                                                            id = titleBarId;
                                                        }
                                                    } else {
                                                        id = titleId;
                                                    }
                                                } else {
                                                    id = taskListId;
                                                }
                                            } else {
                                                id = summaryId;
                                            }
                                        } else {
                                            id = filterViewContainerId;
                                        }
                                    } else {
                                        id = filterViewBgId;
                                    }
                                } else {
                                    id = filterContainerId;
                                }
                            } else {
                                id = clearCacheId;
                            }
                        } else {
                            id = bgViewId;
                        }
                    } else {
                        id = bgGradientId;
                    }
                } else {
                    id = barLayoutId;
                }
            } else {
                id = barBgMaskId;
            }
        }
        // getResourceName expands the recorded id, so a missing title_bar gives a message ending
        // in ":id/title_bar".
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }

    @NonNull
    public static JpbTaskListActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent the root gets no parent-specific LayoutParams. Setting it as a window's
        // content view supplies its sizing there instead.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static JpbTaskListActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup with attach set to false gives the root LayoutParams for
        // that parent. The manual addView below attaches it only when asked, so a true flag needs
        // a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.jpb_task_list_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the CoordinatorLayout root under its concrete type, so it can be passed directly
        // where a content view is needed.
        return this.rootView;
    }
}
