/*
 * Shows a one-time guide and hint popups anchored to annotation elements inside rich-text question
 * views. shouldShowGuide walks a view tree to the first QuestionDescPanel whose UbbView holds an
 * AnnElement. showGuide inflates the guide text for that element and posts showHintPopupAgain, so
 * positioning runs after layout. showHintPopup builds one GuideStep from three overlay views,
 * which are a redraw of the element at its on-screen spot, an arrow and a height-capped scrolling
 * card, and hands it to the activity helper. A boolean in PreferenceStore records that the guide
 * was shown, so later calls to either entry point return true without searching.
 */
package com.vallenix.android.split.question.common.view.analysishint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.guide.GuideUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;
import java.util.List;

import unnamed.ActivityHelper3;
import unnamed.AnnElement;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.GuideStep;
import unnamed.PreferenceStore;
import unnamed.ClickedElement;
import unnamed.ScreenUtils;
import unnamed.ViewHelper2;

public class AnalysisHintUtils {

    /**
     * Depth-first search that stops at the first panel for which showGuide reports true. A
     * QuestionDescPanel is checked before the ViewGroup branch, so its own children are never
     * searched. Returns false for a null container or when no panel holds an annotation element.
     */
    public static boolean shouldShowGuide(ViewGroup container, ActivityHelper3 activity) {
        if (PreferenceStore.getValue("com.vallenix.android.split.gwy.question.pref", SHOW_ANALYSIS_HINT_GUIDE, Boolean.FALSE)
                .booleanValue()) {
            // 展示过引导，不需要找到句柄
            return true;
        }
        if (container == null) {
            return false;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof QuestionDescPanel) {
                if (showGuide(activity, ((QuestionDescPanel) child).getUbbView())) {
                    return true;
                }
            } else if (child instanceof ViewGroup) {
                if (shouldShowGuide((ViewGroup) child, activity)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Wraps the markup text in a new UbbView so it can serve as the popup content.
     */
    public static void showHintWithText(ActivityHelper3 activity, UbbView parentView, ClickedElement hint, String text) {
        UbbView ubb = new UbbView(parentView.getContext());
        ubb.setUbb(text);
        showHintPopup(activity, parentView, hint, ubb);
    }

    /**
     * Returns true without showing anything when the flag is already set. Returns false when the
     * view has no AnnElement, and in that case the flag stays unset.
     */
    public static boolean showGuide(ActivityHelper3 activity, UbbView parent) {
        if (PreferenceStore.getValue("com.vallenix.android.split.gwy.question.pref", SHOW_ANALYSIS_HINT_GUIDE, Boolean.FALSE)
                .booleanValue()) {
            // 展示过引导，不需要找到句柄
            return true;
        }
        List<?> handles = parent.getElements(AnnElement.class);
        if (CollectionUtils.isEmpty(handles)) {
            return false;
        }
        // Only the first annotation element is anchored, and it is cast to ClickedElement.
        ClickedElement hint = (ClickedElement) handles.get(0);
        View guide = LayoutInflater.from(parent.getContext()).inflate(R.layout.split_question_ann_guide, null);
        new ViewHelper2(guide)
                .setText(R.id.message, new SpanUtils()
                        .append("解题遇阻，可点击")
                        .appendImage(R.drawable.ubb_ann, 2)
                        .append("获得提示哦")
                        .create())
                .setOnClickListener(R.id.ok, v -> dismissGuide(activity, v));

        // Posting defers the popup until the view's pending layout is done, so its on-screen rect
        // can be measured. The flag below is written right away, before the posted popup runs.
        parent.post(() -> showHintPopupAgain(activity, parent, hint, guide));
        // 这个引导就展示一次
        PreferenceStore.putValue("com.vallenix.android.split.gwy.question.pref", SHOW_ANALYSIS_HINT_GUIDE, Boolean.TRUE);

        return true;
    }

    public static void showHintPopup(ActivityHelper3 activity, UbbView parentView, ClickedElement hint, View content) {
        // Rect of the rich-text view on screen. The hint's bounds are relative to this view, so
        // adding textBound.top and textBound.left turns them into screen coordinates.
        RectF textBound = GuideUtils.getViewRect(parentView, 0);
        // Overlay with the same size and position as the text view, so the element redraws exactly
        // over its original spot.
        View pop = new AnnPopView(parentView.getContext(), hint);
        LayoutParams lp = new LayoutParams((int) textBound.width(), (int) textBound.height());
        lp.topMargin = (int) textBound.top;
        lp.leftMargin = (int) textBound.left;
        pop.setLayoutParams(lp);

        // True when the element's vertical center lies in the upper half of the screen, and the
        // card then opens below the element. Example: screen height 2000, textBound.top 300 and
        // element centerY 200 give (200+300)*2 = 1000 < 2000, so the result is true.
        boolean isAboveIcon = (hint.getBounds().centerY() + textBound.top) * 2 < ScreenUtils.getScreenHeight();
        ImageView arrow = new ImageView(parentView.getContext());
        arrow.setImageResource(isAboveIcon ?
                R.drawable.img_ubbselector_popup_arrow_above :
                R.drawable.img_ubbselector_popup_arrow_below);
        arrow.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        int arrowSize = DensityUtils.dpToPx(10F);
        FrameLayout.LayoutParams arrowLp = new FrameLayout.LayoutParams(arrowSize * 2, arrowSize);
        if (isAboveIcon) {
            // The arrow starts just under the element's bottom edge.
            arrowLp.topMargin = (int) (textBound.top + hint.getBounds().bottom);
        } else {
            arrowLp.gravity = Gravity.START | Gravity.BOTTOM;
            // Anchored to the bottom: the margin is the distance from the screen bottom to the
            // element's top edge, plus a 10dp gap.
            arrowLp.bottomMargin = (int) (ScreenUtils.getScreenHeight() - (textBound.top + hint.getBounds().top)) + DensityUtils.dpToPx(10F);
        }
        // Centers the 20dp-wide arrow on the element's horizontal center.
        arrowLp.leftMargin = (int) (textBound.left + hint.getBounds().centerX() - arrowLp.width / 2);
        arrow.setLayoutParams(arrowLp);

        // Content scrolls once it is taller than two fifths of the screen height.
        ScrollView ubbScroll = new MaxHeightScrollView(parentView.getContext(), ScreenUtils.getScreenHeight() * 2 / 5);
        // Card width is 610/750 of the screen, for example 878px on a 1080px screen.
        int ubbWidth = ScreenUtils.getScreenWidth() * 610 / 750;
        LayoutParams ubbLp = new LayoutParams(ubbWidth, LayoutParams.WRAP_CONTENT);
        if (isAboveIcon) {
            // The card begins 1dp before the arrow ends, so the two overlap with no seam. The
            // arrow margin is read back from the params set just above.
            ubbLp.topMargin = ((MarginLayoutParams) arrow.getLayoutParams()).topMargin + arrowSize - DensityUtils.dpToPx(1F);
        } else {
            ubbLp.gravity = Gravity.START | Gravity.BOTTOM;
            ubbLp.bottomMargin = ((MarginLayoutParams) arrow.getLayoutParams()).bottomMargin
                    + arrowSize - DensityUtils.dpToPx(1F);
        }
        int ubbLeft = (int) (textBound.left + hint.getBounds().centerX() - ubbLp.width / 2);
        // Centered on the element, then clamped to keep 5dp from each screen edge. Example at
        // 1080px width with an 878px card and 5dp = 15px: element center 100 gives 100-439 = -339,
        // which is clamped to 15. The largest allowed left margin is 1080-15-878 = 187.
        ubbLp.leftMargin = Math.max(DensityUtils.dpToPx(5F),
                Math.min(ubbLeft, ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(5F) - ubbWidth));
        ubbScroll.setLayoutParams(ubbLp);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(arrowSize);
        ubbScroll.setBackground(drawable);
        ubbScroll.setPadding(DensityUtils.dpToPx(20F), DensityUtils.dpToPx(30F), DensityUtils.dpToPx(20F), DensityUtils.dpToPx(30F));
        ubbScroll.setVerticalScrollBarEnabled(true);
        ubbScroll.setScrollBarSize(DensityUtils.dpToPx(4F));
        ubbScroll.setScrollBarFadeDuration(100);
        ubbScroll.addView(content);

        GuideStep step = new GuideStep();
        // Both branches build the same highlight: the full screen with an empty RectF as the
        // cut-out.
        if (isAboveIcon) {
            step.setHighlightPath(GuideUtils.buildHighlight(new RectF(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()),
                    new RectF(), arrowSize));
        } else {
            step.setHighlightPath(GuideUtils.buildHighlight(new RectF(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()),
                    new RectF(), arrowSize));
        }
        // Added in this order, so the arrow and the card draw over the redrawn element.
        step.addView(pop);
        step.addView(arrow);
        step.addView(ubbScroll);

        activity.show(Collections.singletonList(step));
    }

    /**
     * Draws the hint element at its own bounds so it stays visible above the guide overlay. It
     * draws nothing when hint is null.
     */
    public static class AnnPopView extends View {
        public final ClickedElement hint;

        public AnnPopView(Context context, ClickedElement hint) {
            super(context);
            this.hint = hint;
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (hint != null) {
                hint.draw(canvas);
            }
        }
    }

    public static class MaxHeightScrollView extends ScrollView {
        public final int maxHeight;

        public MaxHeightScrollView(@NonNull Context context, int maxHeight) {
            super(context);
            this.maxHeight = maxHeight;
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (maxHeight > 0) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Closes the guide shown through activity.show, then records the click with the analytics
     * helper.
     */
    @SensorsDataInstrumented
    public static void dismissGuide(ActivityHelper3 activity, View v) {
        activity.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void showHintPopupAgain(ActivityHelper3 activity, UbbView parentView, ClickedElement hint, View content) {
        showHintPopup(activity, parentView, hint, content);
    }

    /**
     * Preference key of the one-time guide flag, read and written in the preference file named in
     * shouldShowGuide and showGuide.
     */
    private static final String SHOW_ANALYSIS_HINT_GUIDE = "KEY_SHOW_ANALYSIS_HINT_GUIDE";
}
