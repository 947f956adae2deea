/*
 * Static helpers that apply the home tab style. setupTabLayout makes every tab a UiTabView and
 * draws the indicator as a shadowed, pill-shaped bar. addItemSpacing adds a fixed 15dp margin
 * around each RecyclerView item.
 */
package com.vallenix.android.business.ke.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.DensityUtils;

public class UiUtil {
    public static void setupTabLayout(@NonNull final Context context, @NonNull TabLayout tabLayout) {
        // The creator ignores its tab argument; each call builds a fresh UiTabView bound to this
        // layout and context.
        tabLayout.setTabCreator(tab -> new UiTabView(tabLayout, context));
        tabLayout.setIndicatorRender(new TabLayout.IndicatorRender() {
            // Anti-aliased, so the rounded ends are smooth.
            public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public boolean render(Canvas canvas, RectF rectF) {
                // Moves the passed rect itself up by 2dp before drawing, rather than a copy.
                rectF.offset(0.0f, -DensityUtils.dp(2.0f));
                this.paint.setColor(context.getResources().getColor(R.color.fb_blue));
                this.paint.setShadowLayer(DensityUtils.dp(8.0f), DensityUtils.dp(1.0f), DensityUtils.dp(2.0f), 1027374332);
                // A corner radius of half the height rounds the short ends fully. For example, a
                // 6px tall bar gets a 3px radius, which makes semicircular caps.
                canvas.drawRoundRect(rectF, rectF.height() / 2.0f, rectF.height() / 2.0f, this.paint);
                return true;
            }
        });
    }

    /**
     * Each call adds another decoration, so calling it twice on one RecyclerView doubles the
     * spacing.
     */
    public static void addItemSpacing(@NonNull RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(rect, view, parent, state);
                // The 15dp is added on the left, right and top only. Adjacent items end up 15dp
                // apart from the next item's top offset, and the last item gets no bottom gap.
                rect.left += DensityUtils.dp(15.0f);
                rect.right += DensityUtils.dp(15.0f);
                rect.top += DensityUtils.dp(15.0f);
            }
        });
    }
}
