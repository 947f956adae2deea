/*
 * Collects the options for a QuestionBlock through chained setters and fills the gaps in build. A
 * missing view provider, material factory or material list is replaced by a default, while the
 * question, the decorator and the flags pass through exactly as set. collapsedHeight starts at 40%
 * of the screen height, for example 800 on a 2000-pixel-high screen, until setCollapsedHeight
 * overrides it.
 */
package com.vallenix.android.split.question.common.view;

import android.content.Context;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;

import java.util.List;

import unnamed.Provider4;
import unnamed.ScreenUtils;

public class QuestionBlockBuilder {
    public boolean startCollapsed;
    public boolean collapsible;
    public Provider4<QuestionViews.ScrollContainer> viewProvider;
    public QuestionViews.ContainerDecorator decorator;
    public QuestionViews.MaterialViewFactory materialFactory;
    public Question question;
    /**
     * Computed once, when the builder is created. The int cast truncates, so a height of 1999
     * gives 1999 * 0.4 = 799.6, which becomes 799.
     */
    public int collapsedHeight = (int) (ScreenUtils.getScreenHeight() * 0.4);
    public List<Material> materials;

    public QuestionBlockBuilder setStartCollapsed(boolean startCollapsed) {
        this.startCollapsed = startCollapsed;
        return this;
    }

    public QuestionBlockBuilder setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
        return this;
    }

    public QuestionBlockBuilder setMaterialFactory(QuestionViews.MaterialViewFactory materialFactory) {
        this.materialFactory = materialFactory;
        return this;
    }

    public QuestionBlockBuilder setQuestion(Question question) {
        this.question = question;
        return this;
    }

    public QuestionBlockBuilder setViewProvider(Provider4<QuestionViews.ScrollContainer> viewProvider) {
        this.viewProvider = viewProvider;
        return this;
    }

    public QuestionBlockBuilder setCollapsedHeight(int collapsedHeight) {
        this.collapsedHeight = collapsedHeight;
        return this;
    }


    public QuestionBlockBuilder setDecorator(QuestionViews.ContainerDecorator decorator) {
        this.decorator = decorator;
        return this;
    }

    /**
     * If no material list was given, the question must be set before build, because the default
     * list is derived from it together with collapsible. The decorator is passed through as is, so
     * createView needs it set.
     */
    public QuestionBlock build(Context context) {
        return new QuestionBlock(question, startCollapsed, collapsedHeight, collapsible,
                viewProvider == null ? () -> createDefaultProvider(context) : viewProvider,
                decorator, materialFactory == null ? new QuestionViews.MaterialViewFactory() {
                } : materialFactory,
                materials == null ? MaterialViewUtils.getIndexedMaterials(question, collapsible) : materials);
    }

    public static QuestionViews.ScrollContainer createDefaultProvider(Context context) {
        return new QuestionViews.DefaultScrollContainer(context);
    }
}
