/*
 * Shows a single-step guide over an anchor button through ActivityHelper3. Both entry points
 * ignore a null helper or anchor, inflate their own guide layout and pass it to show. show checks
 * and clears a per-user flag before building the step.
 */
package unnamed;

import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vallenix.android.module.kaoyan.english.exercise.databinding.KaoyanEnglishExerciseGuideKeywordsBinding;
import com.vallenix.android.module.kaoyan.english.exercise.databinding.KaoyanEnglishExerciseGuideTransBinding;

import java.util.Collections;

/**
 * The kaoyan English solution page's one-time guides for its "view words" and "view translation"
 * buttons: the screen is masked except the button, and the guide layout is laid from the button's
 * top edge down. Each guide shows once per user, as WordPickerHelper's pick-word guide.
 */
public class GuideUtils {

    public static void showViewWordsGuide(ActivityHelper3 helper, ImageView anchor) {
        if (helper == null || anchor == null) {
            return;
        }
        show(helper, anchor, "guide_view_words",
                KaoyanEnglishExerciseGuideKeywordsBinding.inflate(LayoutInflater.from(anchor.getContext())).rootView);
    }

    public static void showViewTransGuide(ActivityHelper3 helper, ImageView anchor) {
        if (helper == null || anchor == null) {
            return;
        }
        show(helper, anchor, "guide_view_trans",
                KaoyanEnglishExerciseGuideTransBinding.inflate(LayoutInflater.from(anchor.getContext())).rootView);
    }

    private static void show(ActivityHelper3 helper, View anchor, String name, View guideView) {
        // The key joins the guide name and the user id, for example guide_view_words_ followed by
        // the id, so another user on the same device still sees the guide.
        String key = String.format("%s_%s", name, UserSession.getInstance().getUserId());
        // A missing flag reads as true, meaning not yet shown; it is set to false before the guide
        // is built, so a later failure still counts as shown.
        if (!SpCache.getValue("business.common.pref", key, true)) {
            return;
        }
        SpCache.put2("business.common.pref", key, false);
        RectF screenRect = new RectF(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        RectF anchorRect = com.vallenix.android.ui.guide.GuideUtils.getViewRect(anchor, DensityUtils.dp2px(4f));
        GuideStep step = new GuideStep();
        step.setHighlightPath(com.vallenix.android.ui.guide.GuideUtils.createHighlight(screenRect, anchorRect,
                DensityUtils.dp2px(4f)));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The guide layout's top lines up with the padded highlight rect's top edge, not the bare
        // button's.
        params.topMargin = (int) anchorRect.top;
        guideView.setLayoutParams(params);
        step.addView(guideView);
        helper.show(Collections.singletonList(step));
    }
}
