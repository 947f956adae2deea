package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ui.guide.GuideUtils;

import java.util.Collections;

/**
 * The one-time guide of the lecture detail page that points at the spec row, so the user knows
 * the course comes in options to choose from.
 */
public class GuideDialogHelper extends LectureSpuHelper {
    public static final String GUIDE_KEY = "lecture.detail.spec.guide";

    public final ActivityHelper3 guide;

    public GuideDialogHelper(Activity activity, ActivityHelper3.GuideStepListener listener) {
        guide = new ActivityHelper3(activity);
        guide.setListener(listener);
    }

    /**
     * Only a detail with labels to choose gets the guide, and only until it has been shown once.
     */
    public static boolean shouldShow(LectureSPUDetail detail) {
        return detail != null && CollectionUtils.isNotEmpty(detail.getLabels())
                && !PreferenceStore.getValue("ke", GUIDE_KEY, false);
    }

    /**
     * Highlights the anchor with a hint below it. The flag is stored before the guide opens, so it
     * is not shown again even if showing fails.
     */
    public void show(View anchor) {
        PreferenceStore.putValue("ke", GUIDE_KEY, true);
        GuideStep step = new GuideStep();
        RectF rect = GuideUtils.getViewRect(anchor, DensityUtils.dp2px(4));
        step.setHighlightPath(GuideUtils.createHighlightShape(
                new RectF(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()),
                rect,
                DensityUtils.dp2px(8)));
        TextView hint = new TextView(anchor.getContext());
        hint.setText("点击这里选择课程规格");
        hint.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) rect.bottom + DensityUtils.dp2px(8);
        params.leftMargin = (int) rect.left;
        hint.setLayoutParams(params);
        step.addView(hint);
        guide.show(Collections.singletonList(step));
    }
}
