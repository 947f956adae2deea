/*
 * Builds the views that show a question's materials, and the labels for them. collectMaterials
 * flattens a question's materials, putting materials converted from material-type accessories
 * right after their parent. Unless told to ignore labels, getIndexedMaterials stores each
 * material's position on the material itself, and getMaterialLabel later reads that position to
 * form a label. createMaterialView returns either one factory-made view or a MultiMaterialPanel
 * with one tab per material, depending on whether a name generator is given. setupTabLayout styles
 * that panel's tab strip.
 */
package com.vallenix.android.split.question.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.business.split.question.data.accessory.MaterialAccessory;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import unnamed.ChineseNumberFormatter;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import androidx.arch.core.util.Function;

/**
 * 资料view工具。
 */
public class MaterialViewUtils {

    public static void setupTabLayout(final Context context, TabLayout tabLayout) {
        // Each tab is a MaterialTabView whose colors come from the passed context rather than from
        // the tab layout's own context.
        tabLayout.setTabCreator(tab -> new MaterialTabView(context, tabLayout, tabLayout.getContext()));

        tabLayout.setIndicatorRender(new TabLayout.IndicatorRender() {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public boolean render(Canvas canvas, RectF rectF) {
                // Lifts the indicator 2dp and draws it as a pill, since a corner radius of half
                // the height fully rounds the short ends.
                rectF.offset(0, -DensityUtils.dpToPx(2));
                paint.setColor(context.getResources().getColor(R.color.fb_blue));
                paint.setShadowLayer(DensityUtils.dpToPx(8), DensityUtils.dpToPx(1), DensityUtils.dpToPx(2), 0x3D3C7CFC);
                canvas.drawRoundRect(rectF, rectF.height() / 2, rectF.height() / 2, paint);
                return true;
            }
        });
    }

    public static View createMaterialView(Context context,
                                          Question question,
                                          List<Material> materials,
                                          @NonNull QuestionViews.MaterialViewFactory materialViewFactory,
                                          Function<Material, String> nameGenerator) {
        // With no materials there is nothing to show, so callers get null.
        if (CollectionUtils.isEmpty(materials)) {
            return null;
        }
        if (nameGenerator != null) {
            MultiMaterialPanel multiMaterialPanel = new MultiMaterialPanel(context);
            multiMaterialPanel.bindMaterials(question, materials, materialViewFactory, nameGenerator);
            return multiMaterialPanel;
        } else {
            // Without a name generator only the first material is shown, and the context must be
            // an Activity for the cast.
            return materialViewFactory.createMaterialView((Activity) context, question, materials.get(0));
        }
    }

    @Deprecated
    public static View createLabeledMaterialView(Context context,
                                                 Question question,
                                                 boolean showLabelIfOne,
                                                 List<Material> materials,
                                                 @NonNull QuestionViews.MaterialViewFactory materialViewFactory) {
        Function<Material, String> nameGenerator = (material) -> getMaterialLabel(materials, material);

        // A single material gets no label unless showLabelIfOne asks for one. With one material
        // and false, the plain factory view is returned; with true, a one-tab panel labeled for
        // position 0 is returned. The list must be non-null, since size() is read first.
        if (materials.size() <= 1 && !showLabelIfOne) {
            nameGenerator = null;
        }

        return createMaterialView(context,
                question,
                materials,
                materialViewFactory,
                nameGenerator);
    }

    public static List<Material> getIndexedMaterials(Question question, boolean ignoreLabels) {
        List<Material> materials = collectMaterials(question);
        // 给每个资料的index设值，后续用于计算资料的label。
        if (!ignoreLabels) {
            for (int i = 0; i < materials.size(); ++i) {
                Material material = materials.get(i);
                // The list holds the question's own Material instances plus converted ones, so the
                // index stays on those objects for later getMaterialLabel calls.
                material.index = i;
            }
        }
        return materials;
    }

    public static List<Material> collectMaterials(Question question) {
        List<Material> materials = CollectionUtils.isNotEmpty(question.getMaterials()) ? question.getMaterials()
                : Collections.singletonList(question.material);
        List<Material> allMaterials = new LinkedList<>();

        for (Material material : materials) {
            if (material == null) {
                continue;
            }

            allMaterials.add(material);
            if(CollectionUtils.isArrayEmpty(material.getAccessories())) {
                continue;
            }

            // 转换资料类型附件为二级资料
            for (Accessory accessory : material.getAccessories()) {
                if (accessory instanceof MaterialAccessory) {
                    // Converted materials directly follow their parent and are not themselves
                    // searched for accessories. For example, [M1 with two converted, M2] becomes
                    // [M1, M1a, M1b, M2].
                    allMaterials.addAll(((MaterialAccessory) accessory)
                            .convertToMaterials(material.getId()));
                }
            }
        }
        return allMaterials;
    }

    public static String getMaterialLabel(List<Material> materials, Material material) {
        int index = materials.indexOf(material);
        // 优先使用预先设置的index
        if (material.index != -1) {
            index = material.index;
        }

        return "材料" + (ChineseNumberFormatter.formatNumber(index + 1));
    }
}
