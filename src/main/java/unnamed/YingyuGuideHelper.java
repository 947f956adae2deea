/*
 * Builds the first-run guide steps for the home screen. Each anchor view is found by tag under the
 * activity's content root, and each creator returns null when its anchor is absent or the per-user
 * shown flag is already true. Otherwise a creator sets the flag, adjusts the anchor's rect, turns
 * it into a highlight path over a full-screen rect, and adds an image positioned against the
 * adjusted rect. Steps are collected in a fixed display order and numbered as they are added.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vallenix.android.ui.guide.GuideUtils;
import com.vallenix.android.yingyu.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class YingyuGuideHelper {

    /**
     * Display order is study stat, search, banner, then score plan, which differs from the tag
     * numbers. Indices are fixed per slot, so a missing step leaves a gap: without the search
     * anchor the indices are 1, 3 and 4.
     */
    public static List<GuideStep> buildHomeGuides(Activity activity) {
        List<GuideStep> guideSteps = new ArrayList<>();
        View anchor1 = findViewByTag(activity, "home_guide1");
        GuideStep guide1 = createStudyStatGuide(activity, anchor1);
        if (guide1 != null) {
            guide1.setIndex(1);
            guideSteps.add(guide1);
        }
        View anchor4 = findViewByTag(activity, "home_guide4");
        GuideStep guide4 = createSearchGuide(activity, anchor4);
        if (guide4 != null) {
            guide4.setIndex(2);
            guideSteps.add(guide4);
        }
        View anchor2 = findViewByTag(activity, "home_guide2");
        GuideStep guide2 = createBannerGuide(activity, anchor2);
        if (guide2 != null) {
            guide2.setIndex(3);
            guideSteps.add(guide2);
        }
        View anchor3 = findViewByTag(activity, "home_guide3");
        GuideStep guide3 = createScorePlanGuide(activity, anchor3);
        if (guide3 != null) {
            guide3.setIndex(4);
            guideSteps.add(guide3);
        }
        return guideSteps;
    }

    public static GuideStep createBannerGuide(Activity activity, View anchor) {
        if (anchor == null) {
            return null;
        }
        // The flag is set as soon as the step is built, so the step is built at most once per user
        // key, whether or not it is later shown.
        if (SpCache.get("module.yingyu.pref", buildPrefKey("com.vallenix.android.yingyu.big.banner.guide"), false)) {
            return null;
        }
        SpCache.put("module.yingyu.pref", buildPrefKey("com.vallenix.android.yingyu.big.banner.guide"), true);
        GuideStep guideStep = new GuideStep();
        RectF anchorRect = GuideUtils.getViewRect(anchor, DensityUtils.dpToPx(0));
        // Subtracting a negative value moves each side 5dp inward, so the banner highlight is 10dp
        // narrower than the view.
        anchorRect.left -= DensityUtils.dpToPx(-5);
        anchorRect.right += DensityUtils.dpToPx(-5);
        RectF screenRect = new RectF(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        Path path = GuideUtils.createHighlightPath(screenRect, anchorRect, DensityUtils.dpToPx(15));
        guideStep.setHighlightPath(path);

        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(R.drawable.yingyu_home_guide2);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.LEFT;
        imageView.setLayoutParams(layoutParams);
        // Places the image 10dp below the adjusted rect's bottom, aligned left.
        ViewUtils5.setMargins(imageView, 0, DimenUtils2.dpToPx(10) + (int) anchorRect.bottom, 0, 0);
        guideStep.addView(imageView);
        return guideStep;
    }


    public static String buildPrefKey(String key) {
        // Appends the current user id after a dash, so each user has a separate flag. The %d
        // conversion needs getUserId to return an integral value.
        return String.format(Locale.getDefault(), "%s-%d", key, UserSession.getInstance().getUserId());
    }

    public static GuideStep createSearchGuide(Activity activity, View anchor) {
        if (anchor == null) {
            return null;
        }
        if (SpCache.get("module.yingyu.pref", buildPrefKey("com.vallenix.android.yingyu.search.guide"), false)) {
            return null;
        }
        SpCache.put("module.yingyu.pref", buildPrefKey("com.vallenix.android.yingyu.search.guide"), true);
        GuideStep guideStep = new GuideStep();
        RectF anchorRect = GuideUtils.getViewRect(anchor, DensityUtils.dpToPx(0));
        // Here the sides move 5dp outward, widening the search highlight by 10dp, and the image is
        // aligned right.
        anchorRect.left -= DensityUtils.dpToPx(5);
        anchorRect.right += DensityUtils.dpToPx(5);
        RectF screenRect = new RectF(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        Path path = GuideUtils.createHighlightPath(screenRect, anchorRect, DensityUtils.dpToPx(15));
        guideStep.setHighlightPath(path);

        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(R.drawable.yingyu_home_guide4);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT;
        imageView.setLayoutParams(layoutParams);
        ViewUtils5.setMargins(imageView, 0, DimenUtils2.dpToPx(10) + (int) anchorRect.bottom, 0, 0);
        guideStep.addView(imageView);
        return guideStep;
    }

    public static GuideStep createScorePlanGuide(Activity activity, View anchor) {
        if (anchor == null) {
            return null;
        }
        if (SpCache.get("module.yingyu.pref", buildPrefKey("com.vallenix.android.yingyu.score.plan.guide"), false)) {
            return null;
        }

        SpCache.put("module.yingyu.pref", buildPrefKey("com.vallenix.android.yingyu.score.plan.guide"), true);

        GuideStep guideStep = new GuideStep();
        RectF anchorRect = GuideUtils.getViewRect(anchor, DensityUtils.dpToPx(0));
        // Raises the highlight's top by 40dp and narrows each side by 5dp. The image is then
        // placed 164dp above that raised top, so it sits over the highlight rather than under it.
        anchorRect.top -= DensityUtils.dpToPx(40);
        anchorRect.left -= DensityUtils.dpToPx(-5);
        anchorRect.right += DensityUtils.dpToPx(-5);
        RectF screenRect = new RectF(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        Path path = GuideUtils.createHighlightPath(screenRect, anchorRect, DensityUtils.dpToPx(15));
        guideStep.setHighlightPath(path);

        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(R.drawable.yingyu_home_guide3);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.LEFT;
        imageView.setLayoutParams(layoutParams);
        ViewUtils5.setMargins(imageView, 0, (int) anchorRect.top - DensityUtils.dpToPx(164), 0, 0);
        guideStep.addView(imageView);
        return guideStep;
    }

    public static GuideStep createStudyStatGuide(Activity activity, View anchor) {
        if (anchor == null) {
            return null;
        }
        if (SpCache.get("module.yingyu.pref", buildPrefKey("com.vallenix.android.yingyu.study.stat.guide"), false)) {
            return null;
        }

        SpCache.put("module.yingyu.pref", buildPrefKey("com.vallenix.android.yingyu.study.stat.guide"), true);

        GuideStep guideStep = new GuideStep();
        RectF anchorRect = GuideUtils.getViewRect(anchor, DensityUtils.dpToPx(0));
        // Widens the highlight by 15dp on each side and extends it 5dp downward. The image is
        // indented 13dp and placed 10dp below the extended bottom.
        anchorRect.left -= DensityUtils.dpToPx(15);
        anchorRect.right += DensityUtils.dpToPx(15);
        anchorRect.bottom += DensityUtils.dpToPx(5);
        RectF screenRect = new RectF(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        Path path = GuideUtils.createHighlightPath(screenRect, anchorRect, DensityUtils.dpToPx(15));
        guideStep.setHighlightPath(path);

        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(R.drawable.yingyu_home_guide1);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.LEFT;
        imageView.setLayoutParams(layoutParams);
        ViewUtils5.setMargins(imageView, DimenUtils2.dpToPx(13), DimenUtils2.dpToPx(10) + (int) anchorRect.bottom, 0, 0);
        guideStep.addView(imageView);
        return guideStep;

    }

    public static View findViewByTag(Activity activity, String tag) {
        // A null activity or an empty tag returns null, which each guide creator treats as a
        // missing anchor.
        if (activity == null || CollectionUtils.isTextEmpty(tag)) {
            return null;
        }
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        // findViewWithTag searches only the content view's subtree and returns null when no view
        // carries the tag.
        View child = viewGroup.findViewWithTag(tag);
        return child;
    }
}
