/*
 * Holds the settings for one question's material block and turns them into a view. createView
 * takes a container from the provider, builds the labeled material view through MaterialViewUtils,
 * and hands both to the decorator, which places the material into the container's content layout.
 * When a material view exists, wrapCollapsible stacks it above the container in a
 * QuestionCollapseView. That view's expand and collapse callbacks switch the container's scrolling
 * off and on.
 */
package com.vallenix.android.split.question.common.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.split.question.common.R;

import java.util.List;

import unnamed.Provider4;

/**
 * 试题资料块
 */
public class QuestionBlock {

    public final Question question;
    public final boolean startCollapsed;
    /**
     * Initial height given to the lower part of the collapse view. QuestionBlockBuilder defaults
     * it to 40% of the screen height.
     */
    public final int collapsedHeight;
    public final boolean collapsible;
    /**
     * Queried on every createView call. With the builder's default provider, each call gets a new
     * container.
     */
    public final @NonNull
    Provider4<QuestionViews.ScrollContainer> viewProvider;
    public final QuestionViews.ContainerDecorator decorator;
    public final QuestionViews.MaterialViewFactory materialFactory;
    public final List<Material> materials;

    public QuestionBlock(Question question, boolean startCollapsed, int collapsedHeight, boolean collapsible,
                         @NonNull Provider4<QuestionViews.ScrollContainer> viewProvider,
                         QuestionViews.ContainerDecorator decorator, QuestionViews.MaterialViewFactory materialFactory,
                         List<Material> materials) {
        this.question = question;
        this.startCollapsed = startCollapsed;
        this.collapsedHeight = collapsedHeight;
        this.collapsible = collapsible;
        this.viewProvider = viewProvider;
        this.decorator = decorator;
        this.materialFactory = materialFactory;
        this.materials = materials;
    }

    public View createView(Context context) {
        QuestionViews.ScrollContainer scrollContainer = viewProvider.get();
        // 内容
        View materialView = MaterialViewUtils.createLabeledMaterialView(context, question, collapsible, materials,
                materialFactory);
        // The decorator runs before the null check, so it also receives a null material view when
        // there is no material.
        decorator.decorate(scrollContainer.getContentLayout(), materialView);

        // Without material there is nothing to collapse, so the bare container is returned
        // unwrapped.
        if (materialView == null) {
            return scrollContainer.getContainerView();
        }
        return wrapCollapsible(context, materialView, scrollContainer);
    }

    /**
     * The material goes in the upper part and the scroll container in the lower part. The lower
     * part's height has a floor taken from the dimen resource and starts at collapsedHeight.
     */
    public final View wrapCollapsible(Context context, View materialView, QuestionViews.ScrollContainer scrollContainer) {
        QuestionCollapseView collapseView;
        collapseView = new QuestionCollapseView(context);
        collapseView.setUpView(materialView);

        collapseView.setBottomView(scrollContainer.getContainerView())
                .setBottomMinHeight(context.getResources().getDimensionPixelSize(R.dimen.question_bottom_view_collapsed_h))
                .setDefaultBottomHeight(collapsedHeight);
        // On expand, the container is scrolled back to the top and its scrolling is locked.
        // Collapsing re-enables the scroll view and unlocks scrolling so its content can move
        // again.
        collapseView.setListener(new QuestionCollapseView.CollapseListener() {
            @Override
            public void onExpand() {
                scrollContainer.getScrollView().scrollTo(0, 0);
                scrollContainer.getScrollView().setScrollEnabled(false);
            }

            @Override
            public void onCollapse() {
                scrollContainer.getScrollView().setEnabled(true);
                scrollContainer.getScrollView().setScrollEnabled(true);
            }
        });
        // Sets the initial state before returning. When startCollapsed is true, expand() runs;
        // when it is false, collapse() runs.
        if (startCollapsed) {
            collapseView.expand();
        } else {
            collapseView.collapse();
        }
        return collapseView;
    }
}
