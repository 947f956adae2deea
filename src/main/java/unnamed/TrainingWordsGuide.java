/*
 * Shows a one-time guide over the screen. It highlights the given view with a 20dp-rounded cutout
 * over a full-screen rect and places a guide image at the top end, just overlapping the view's
 * bottom edge. A boolean in SpCache records that the guide was shown.
 */
package unnamed;

import android.app.Activity;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.guide.GuideUtils;

import java.util.Collections;

public class TrainingWordsGuide {
    public static void showGuide(View view) {
        // A missing flag reads as false, so the guide shows on first use.
        if (SpCache.getValue("com.vallenix.android.module.jingpinban", "KEY_TRAINING_WORDS_GUIDE", Boolean.FALSE).booleanValue()) {
            return;
        }
        GuideStep guideStep = new GuideStep();
        RectF viewRect = GuideUtils.getViewRect(view, 0);
        guideStep.setHighlightPath(GuideUtils.buildHighlight(new RectF(0.0f, 0.0f, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()), viewRect, DensityUtils.dp2px(20.0f)));
        ImageView imageView = new ImageView(view.getContext());
        imageView.setImageResource(R.drawable.jpb_training_words_guide);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        // The image top sits 12dp above the view's bottom edge. For example, a bottom of 400px on
        // a 3x density screen gives 400 - 36 = 364px.
        layoutParams.topMargin = (int) (viewRect.bottom - DensityUtils.dp2px(12.0f));
        imageView.setLayoutParams(layoutParams);
        guideStep.addView(imageView);
        Activity activity = ActivityUtils.getActivity(view);
        // A dead activity returns before the flag is stored, so the guide is tried again later.
        if (!ContextUtils2.isAlive(activity)) {
            return;
        }
        new ActivityHelper3(activity).show(Collections.singletonList(guideStep));
        // The flag is stored after show is called, so a shown guide never appears again.
        SpCache.put2("com.vallenix.android.module.jingpinban", "KEY_TRAINING_WORDS_GUIDE", Boolean.TRUE);
    }
}
