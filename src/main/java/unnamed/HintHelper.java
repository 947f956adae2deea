/*
 * Shows a one-step guide over an anchor view: a highlight path built from the full screen rect and
 * the anchor's rect, plus a white hint text placed at the anchor's left edge, just below it. A
 * preference flag keyed by the order is checked and then written before anything is drawn.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallenix.android.ui.guide.GuideUtils;

import java.util.Collections;

/**
 * The keypoint tree's export guide: the filter button highlighted with a line of text under it,
 * shown once per user and list order.
 */
public class HintHelper {

    private static final String KEY = "keypoint.tree.export.guide.";

    public static void show(ActivityHelper3 guideHelper, View anchor, int order) {
        if (guideHelper == null || anchor == null) {
            return;
        }
        String key = YingyuGuideHelper.buildPrefKey(KEY + order);
        if (SpCache.getValue("ti", key, false)) {
            return;
        }
        // The flag is stored before the guide is built, so a second call for the same order
        // returns at the check above, even while the first guide is still open.
        SpCache.put("ti", key, true);

        GuideStep step = new GuideStep();
        RectF anchorRect = GuideUtils.getViewRect(anchor, DensityUtils.dpToPx(0));
        RectF screenRect = new RectF(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        Path path = GuideUtils.createHighlightPath(screenRect, anchorRect, DensityUtils.dpToPx(8));
        step.setHighlightPath(path);

        TextView hint = new TextView(anchor.getContext());
        hint.setText("筛选题目后可导出打印");
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(15);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) anchorRect.left;
        // The text's top sits 10dp below the anchor's bottom. For example, an anchor whose bottom
        // is at 120px on a density-2 screen puts the text's top at 140px.
        params.topMargin = (int) anchorRect.bottom + DensityUtils.dpToPx(10);
        hint.setLayoutParams(params);
        step.addView(hint);

        guideHelper.show(Collections.singletonList(step));
    }
}
