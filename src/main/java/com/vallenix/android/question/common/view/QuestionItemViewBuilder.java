/*
 * Collects question display options through public fields and chained setters, then build() turns
 * them into a QuestionItemView. build() fills missing pieces into locals only: a factory making
 * DefaultScrollContainer, an empty MaterialPanelFactory and materials indexed from the question.
 * The builder's own fields stay unchanged, so it can be built again after editing them.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;

import java.util.List;

import unnamed.Provider4;
import unnamed.ScreenUtils;

/**
 * 题目显示构建器
 */

public class QuestionItemViewBuilder {
    public Question question;

    // 折叠到底部
    public boolean collapsedByDefault;

    // 折叠高度
    public int collapsedHeight = (int) (ScreenUtils.getScreenHeight() * 0.40);

    /**
     * No setter exists for this field, so it stays null unless assigned directly; build() then
     * substitutes the default container factory.
     */
    public Provider4<QuestionViewUtils.ScrollContainer> viewHolderFactory;

    // 显示材料
    public boolean showMaterials;

    // 材料布局回调
    public QuestionViewUtils.LayoutCallback materialCallback;

    // 材料列表
    public List<Material> materials;

    // 材料锚点面板的回调
    public QuestionViewUtils.MaterialPanelProvider optionListener;

    public QuestionItemView build(final Context context) {
        // 创建默认的容器 holder
        Provider4<QuestionViewUtils.ScrollContainer> holderFactory = viewHolderFactory;
        // The lambda captures the context given to build, so containers created later by
        // createView still use that context.
        if (holderFactory == null) {
            holderFactory = () -> createDefaultViewHolder(context);
        }

        QuestionViewUtils.MaterialPanelProvider panelProvider = optionListener;
        if (panelProvider == null) {
            // The anonymous subclass has an empty body, so it relies entirely on what
            // MaterialPanelFactory provides by default.
            panelProvider = new QuestionViewUtils.MaterialPanelFactory() {};
        }

        List<Material> materialList = materials;
        // Indexing happens once, at build time, using showMaterials as it is at that moment. A
        // list supplied by the caller, even an empty one, skips indexing.
        if (materialList == null) {
            materialList = MaterialViewUtils.indexMaterials(question, showMaterials);
        }

        // collapsedHeight becomes the view's collapsedLines. With the default on a screen 2000
        // tall, (int) (2000 * 0.40) gives 800.
        return new QuestionItemView(question, collapsedByDefault, collapsedHeight,
                showMaterials, holderFactory, materialCallback, panelProvider, materialList);
    }

    /**
     * Each call creates a new container for the given context.
     */
    public static QuestionViewUtils.ScrollContainer createDefaultViewHolder(Context context) {
        return new QuestionViewUtils.DefaultScrollContainer(context);
    }


    /**
     * Like the other setters, this returns the builder so calls can be chained before build.
     */
    public QuestionItemViewBuilder setCollapsed(boolean collapsedByDefault) {
        this.collapsedByDefault = collapsedByDefault;
        return this;
    }


    public QuestionItemViewBuilder setShowMaterials(boolean showMaterials) {
        this.showMaterials = showMaterials;
        return this;
    }

    public QuestionItemViewBuilder setOptionListener(QuestionViewUtils.MaterialPanelProvider optionListener) {
        this.optionListener = optionListener;
        return this;
    }

    public QuestionItemViewBuilder setQuestion(Question question) {
        this.question = question;
        return this;
    }

    public QuestionItemViewBuilder setMaterialCallback(QuestionViewUtils.LayoutCallback materialCallback) {
        this.materialCallback = materialCallback;
        return this;
    }

}
