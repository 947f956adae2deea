/*
 * Configures a TabLayout so that each tab is a CetMaterialTabView and the selection indicator is
 * drawn as a filled, rounded bar.
 */
package com.vallenix.android.business.cet.common.ke.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.DensityUtils;

public class CetMaterialViewUtils {

    public static void setupMaterialTabs(final Context context, TabLayout tabLayout) {
        // Tabs show text only.
        tabLayout.setTabCreator(tab -> new CetMaterialTabView(tabLayout, context));
        tabLayout.setIndicatorRender(new TabLayout.IndicatorRender() {
            // One anti-aliased Paint is created per setup call and reused on every render.
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public boolean render(Canvas canvas, RectF rectF) {
                // Lifts the indicator 2 dp above the rect it is given. A corner radius of half the
                // height makes both ends fully round, so a 4 px tall rect gets 2 px radii.
                rectF.offset(0, -DensityUtils.dp2px(2f));
                p.setColor(0xFFFF9D30);
                canvas.drawRoundRect(rectF, rectF.height() / 2, rectF.height() / 2, p);
                return true;
            }
        });
    }

}
