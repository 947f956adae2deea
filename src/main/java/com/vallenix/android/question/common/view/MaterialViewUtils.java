/*
 * Helpers that gather a question's materials and build the view that shows them. collectMaterials
 * flattens the question's root materials, and any sub-materials produced by their material
 * accessories, into one list. indexMaterials can stamp each material with its list position, and
 * getMaterialTitle prefers that stamp when naming a material. createMaterialsView decides whether
 * titles are needed, and createMaterialView then builds either a tabbed MultiMaterialPanel or a
 * single panel from the provider. setupTabs styles the tab strip that the tabbed panel uses.
 */
package com.vallenix.android.question.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.business.question.data.accessory.MaterialAccessory;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import unnamed.ChineseNumberFormatter;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import androidx.arch.core.util.Function;

public class MaterialViewUtils {

    public static void setupTabs(Context context, TabLayout tabLayout) {
        // Every tab is a MaterialTabView that resolves its colors through the caller's context,
        // and the selection indicator is drawn as a shadowed pill.
        tabLayout.setTabCreator(tab -> new MaterialTabView(tabLayout, tabLayout.getContext(), context));
        // 圆角带阴影的指示器
        tabLayout.setIndicatorRender(new TabLayout.IndicatorRender() {
            // One Paint is created per indicator renderer and reused on every draw.
            public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public boolean render(Canvas canvas, RectF rect) {
                // Shifts the supplied rect 2dp upward in place before drawing, so the caller's
                // rect is changed as well.
                rect.offset(0f, -DensityUtils.dpToPx(2f));
                paint.setColor(context.getResources().getColor(R.color.fb_blue));
                paint.setShadowLayer(DensityUtils.dpToPx(8f), DensityUtils.dpToPx(1f), DensityUtils.dpToPx(2f), 0x3D3C7CFC);
                // The corner radius is half the rect height, which rounds both ends fully; for
                // example, a 6px-high rect gets 3px radii.
                canvas.drawRoundRect(rect, rect.height() / 2f, rect.height() / 2f, paint);
                return true;
            }
        });
    }

    /**
     * Titles, and therefore tabs, are used only when there are at least two materials or
     * preferMulti is set. For example, one material with preferMulti false yields a plain panel
     * for that material.
     */
    public static View createMaterialsView(Context context,
                                           Question question,
                                           boolean preferMulti,
                                           List<Material> materialList,
                                           @NonNull QuestionViewUtils.MaterialPanelProvider provider) {
        Function<Material, String> titleMapper =
                material -> getMaterialTitle(materialList, material);
        if (materialList.size() <= 1 && !preferMulti) {
            titleMapper = null;
        }
        return createMaterialView(context, question, materialList, provider, titleMapper);
    }

    public static View createMaterialView(Context context,
                                          Question question,
                                          List<Material> materialList,
                                          @NonNull QuestionViewUtils.MaterialPanelProvider provider,
                                          Function<Material, String> titleMapper) {
        // Returns null for an empty list, so callers must handle a missing view.
        if (CollectionUtils.isEmpty(materialList)) {
            return null;
        }

        // 有标题时用带 tab 的多材料面板
        View materialView;
        if (titleMapper != null) {
            MultiMaterialPanel tabPanel = new MultiMaterialPanel(context);
            materialView = tabPanel;
            tabPanel.setupMaterials(question, materialList, provider, titleMapper);
        } else {
            // Without titles only the first material is shown. The context must be an Activity or
            // the cast throws.
            materialView = provider.createMaterialPanel((Activity) context, question, materialList.get(0));
        }
        return materialView;
    }

    /**
     * Positions are written into each material's index only when attachIfNotExist is false;
     * otherwise any existing index values are left unchanged.
     */
    public static List<Material> indexMaterials(Question question, boolean attachIfNotExist) {
        List<Material> materialList = collectMaterials(question);
        if (!attachIfNotExist) {
            for (int i = 0; i < materialList.size(); i++) {
                materialList.get(i).index = i;
            }
        }
        return materialList;
    }

    public static List<Material> collectMaterials(Question question) {
        List<Material> materialList = new LinkedList<>();
        // Uses the question's material list when it has entries, otherwise the single material
        // field, which may be null and is then skipped by the loop.
        List<Material> roots = CollectionUtils.isNotEmpty(question.getMaterials())
                ? question.getMaterials() : Collections.singletonList(question.material);


        for (Material material : roots) {
            if (material == null) {
                continue;
            }

            materialList.add(material);
            if (CollectionUtils.isNullOrEmpty(material.getAccessories())) {
                continue;
            }

            // Each root is followed directly by the sub-materials its material accessories produce
            // from the root's id, so the list order is root, its children, then the next root.
            for (Accessory accessory : material.getAccessories()) {
                if (accessory instanceof MaterialAccessory) {
                    List<Material> subMaterials =
                            ((MaterialAccessory) accessory)
                                    .convertToMaterials(material.getId());

                    materialList.addAll(subMaterials);
                }
            }
        }
        return materialList;
    }

    public static String getMaterialTitle(List<Material> materialList,
                                          Material material) {
        // Starts from the list position and replaces it with the stamped index unless that is -1.
        // Either way the zero-based value is shifted by one, so position 0 is titled with the
        // number 1.
        int materialIndex = materialList.indexOf(material);
        if (material.index != -1) {
            materialIndex = material.index;
        }
        return "材料" + ChineseNumberFormatter.formatNumber(materialIndex + 1);
    }
}
