package unnamed;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.vallenix.android.ui.guide.GuideUtils;

/**
 * The guide steps of the my-lecture pages: each cuts the anchor out of the mask and puts a short
 * hint below it. The callers keep the shown-flags; a null anchor gives no step.
 */
public class MyLectureGuides {

    public static GuideStep createSearchGuide(View anchor) {
        return createGuide(anchor, "点击这里可以搜索我的课程", Gravity.RIGHT);
    }

    public static GuideStep createPartRefundGuide(View anchor) {
        return createGuide(anchor, "部分退款的课程在这里查看", Gravity.RIGHT);
    }

    /** The row is shown swiped open; the hint points at its pin and hide actions. */
    public static GuideStep createPinAndHideGuide(View row, View root) {
        if (root == null) {
            return null;
        }
        return createGuide(row, "左滑课程可以置顶或隐藏", Gravity.LEFT);
    }

    public static GuideStep createGuide(View anchor, String hint, int gravity) {
        if (anchor == null) {
            return null;
        }
        GuideStep guideStep = new GuideStep();
        RectF anchorRect = GuideUtils.getViewRect(anchor, DensityUtils.dpToPx(0));
        RectF screenRect = new RectF(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        Path path = GuideUtils.createHighlightPath(screenRect, anchorRect, DensityUtils.dpToPx(15));
        guideStep.setHighlightPath(path);

        TextView hintView = new TextView(anchor.getContext());
        hintView.setText(hint);
        hintView.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = gravity;
        hintView.setLayoutParams(layoutParams);
        ViewUtils5.setMargins(hintView, DensityUtils.dpToPx(15), DensityUtils.dpToPx(10) + (int) anchorRect.bottom, DensityUtils.dpToPx(15), 0);
        guideStep.addView(hintView);
        return guideStep;
    }
}
