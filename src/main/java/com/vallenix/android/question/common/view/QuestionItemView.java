/*
 * Holds one question's display settings and turns them into a view. createView asks the factory
 * for a scroll container, builds the materials view and passes both to the layout callback. It
 * then returns either the bare container or the materials stacked over the container in a
 * QuestionCollapseView. In the collapsible case a collapse listener keeps the container's scroll
 * view in step with the split: it is rewound and locked when collapsed and unlocked when expanded.
 * All fields are final and set once, as QuestionItemViewBuilder.build does after filling in its
 * defaults.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.question.common.R;

import java.util.List;

import unnamed.Provider4;

/**
 * 题目对象
 *
 */
public class QuestionItemView {
    // 题目
    public final Question question;
    // 默认折叠
    public final boolean collapsedByDefault;
    // 折叠默认高度
    public final int collapsedLines;
    // 显示材料
    public final boolean showMaterials;

    // 显示完成后，需要返回视图的内容视图和底层的滚动容器
    public final Provider4<QuestionViewUtils.ScrollContainer> viewHolderFactory;

    // 材料显示回调
    public final QuestionViewUtils.LayoutCallback materialCallback;

    // 材料列表
    public final List<Material> materials;

    // 材料相关的 panel
    public final QuestionViewUtils.MaterialPanelProvider optionListener;

    /**
     * Stores every argument as given, with no copying or checks. collapsedLines is passed straight
     * to setDefaultBottomHeight, so it carries whatever value the caller supplies; the builder
     * passes 40% of the screen height.
     */
    public QuestionItemView(Question question, boolean collapsedByDefault, int collapsedLines, boolean showMaterials, @NonNull Provider4<QuestionViewUtils.ScrollContainer> viewHolderFactory, QuestionViewUtils.LayoutCallback materialCallback, QuestionViewUtils.MaterialPanelProvider optionListener, List<Material> materials) {
        this.question = question;
        this.collapsedByDefault = collapsedByDefault;
        this.collapsedLines = collapsedLines;
        this.showMaterials = showMaterials;
        this.viewHolderFactory = viewHolderFactory;
        this.materialCallback = materialCallback;
        this.optionListener = optionListener;
        this.materials = materials;
    }

    /**
     * 构建视图
     */
    public View createView(Context context) {
        // The factory is asked on every call, and the builder's default factory creates a new
        // DefaultScrollContainer each time.
        QuestionViewUtils.ScrollContainer container = viewHolderFactory.get();

        View materialsView = MaterialViewUtils.createMaterialsView(context, question, showMaterials, materials, optionListener);
        // The callback runs before any wrapping and is called even when createMaterialsView
        // returned null, in which case it receives null as the materials view.
        materialCallback.onLayoutReady(container.getContent(), materialsView);
        // With no materials view there is nothing to collapse against, so the container is
        // returned unwrapped.
        if (materialsView == null) {
            return container.getContainer();
        } else {
            // 将对应的视图，构建为折叠视图
            return wrapWithCollapse(context, materialsView, container);
        }
    }

    /**
     * The materials go in as the up view and the container as the bottom view. The bottom view
     * cannot shrink below the question_bottom_view_collapsed_h dimension and starts at
     * collapsedLines.
     */
    public final View wrapWithCollapse(Context context, View materialsView, final QuestionViewUtils.ScrollContainer container) {
        final QuestionCollapseView collapseView = new QuestionCollapseView(context);
        collapseView.setUpView(materialsView);

        collapseView.setBottomView(container.getContainer())
                .setMinBottomHeight(
                        context.getResources().getDimensionPixelSize(R.dimen.question_bottom_view_collapsed_h))
                .setDefaultBottomHeight(collapsedLines);

        collapseView.setListener(new QuestionCollapseView.CollapseListener() {
            @Override
            public void onCollapsed() {
                // The scroll position is reset to the top before scrolling is disabled, so after
                // the next expand the container starts from its beginning.
                container.getScrollView().scrollTo(0, 0);
                container.getScrollView().setScrollEnabled(false);
            }

            @Override
            public void onExpanded() {
                container.getScrollView().setEnabled(true);
                container.getScrollView().setScrollEnabled(true);
            }
        });

        // The starting state is applied only after the listener is attached.
        if (collapsedByDefault) {
            collapseView.collapse();
        } else {
            collapseView.expand();
        }
        return collapseView;
    }

}
