/*
 * Shows a one-time guide and hint popups over annotated question text. shouldShowHintGuide walks a
 * view tree depth-first for QuestionDescPanel views and asks showGuideIfNeeded to show the guide
 * on the first panel whose UbbView holds an AnnElement. A flag in SpCache limits the guide to one
 * showing. Both the guide and showTextHint end in showHintPopup, which lays out an AnnPopView that
 * redraws the hint, an arrow and a height-capped scroll container, and hands them to the
 * ActivityHelper3 as one GuideStep that dismissGuide later closes.
 */
package com.vallenix.android.question.common.view.analysishint;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.QuestionDescPanel;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.guide.GuideUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;
import java.util.List;

import unnamed.ActivityHelper3;
import unnamed.AnnElement;
import unnamed.ClickedElement;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.GuideStep;
import unnamed.ScreenUtils;
import unnamed.SpCache;
import unnamed.ViewHelper;

/**
 * 文本提示辅助工具类.
 */
public class AnalysisHintUtils {
    /**
     * Redraws one clicked element; showHintPopup gives this view the UbbView's size and screen
     * position, so the element's bounds land where they appear on screen. A null hint draws
     * nothing extra.
     */
    public static class AnnPopView extends View {
        public final ClickedElement hint;

        public AnnPopView(Context context, ClickedElement hint) {
            super(context);
            this.hint = hint;
        }

        @Override
        public void onDraw(@NonNull Canvas canvas) {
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
            // A positive maxHeight replaces the parent's height spec with AT_MOST maxHeight, so
            // the content grows up to the cap and then scrolls; zero or less keeps the parent's
            // spec.
            int heightSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
            super.onMeasure(widthMeasureSpec, heightSpec);
        }
    }

    /**
     * 如果存在引导蒙层 或者 存在文本提示就展示引导蒙层
     */
    public static boolean shouldShowHintGuide(ViewGroup container, ActivityHelper3 callback) {
        // 设置引导已经展示了
        if (SpCache.getValue(PREF_NAME, KEY_SHOW_ANALYSIS_HINT_GUIDE, Boolean.FALSE)) {
            // Once the flag is set this returns true without showing anything, so callers treat an
            // already shown guide as shown.
            return true;
        }
        if (container == null) {
            return false;
        }
        // Depth-first: each QuestionDescPanel is checked through its UbbView, any other ViewGroup
        // is searched recursively, and the first true result ends the walk.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof QuestionDescPanel) {
                UbbView questionView = ((QuestionDescPanel) child).getUbbView();
                if (AnalysisHintUtils.showGuideIfNeeded(callback, questionView)) {
                    return true;
                }
            } else if (child instanceof ViewGroup) {
                if (shouldShowHintGuide((ViewGroup) child, callback)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void showTextHint(ActivityHelper3 callback, UbbView ubbView, ClickedElement hint, String text) {
        // The text is rendered as UBB in a new UbbView that becomes the popup's scrolling content.
        UbbView contentUbbView = new UbbView(ubbView.getContext());
        contentUbbView.setUbb(text);
        showHintPopup(callback, ubbView, hint, contentUbbView);
    }

    /**
     * 未展示过蒙版引导的情况下显示提示引导
     */
    public static boolean showGuideIfNeeded(ActivityHelper3 callback, UbbView ubbView) {
        // 不是第一次查看
        if (SpCache.getValue(PREF_NAME, KEY_SHOW_ANALYSIS_HINT_GUIDE, Boolean.FALSE)) {
            // Same flag as shouldShowHintGuide, so the guide is never built twice.
            return true;
        }
        // 没有提示消息就不再执行
        List<?> hints = ubbView.getElements(AnnElement.class);
        // With no annotation elements the result is false and the flag stays unset, so a later
        // view can still show the guide.
        if (CollectionUtils.isEmpty(hints)) {
            return false;
        }
        // Only the first annotation element is pointed at.
        ClickedElement hint = (ClickedElement) hints.get(0);
        View view = LayoutInflater.from(ubbView.getContext()).inflate(R.layout.question_ann_guide, null);
        new ViewHelper(view)
                .setText(R.id.message,
                        new SpanUtils()
                                .append("解题遇阻，可点击")
                                .appendImage(R.drawable.ubb_ann, SpanUtils.ALIGN_CENTER)
                                .append("获得提示哦")
                                .create()
                )
                .setOnClickListener(R.id.ok, v -> dismissGuide(callback, v));
        // Posted so the popup is built after the view has been laid out and its rect and element
        // bounds are known; the flag below is stored at once, before the posted popup runs.
        ubbView.post(() -> showHintOnView(callback, ubbView, hint, view));
        // 标志引导已经展示了
        SpCache.put(PREF_NAME, KEY_SHOW_ANALYSIS_HINT_GUIDE, true);
        return true;
    }

    public static void showHintPopup(ActivityHelper3 callback, UbbView ubbView, ClickedElement hint, View contentView) {
        UbbView parent = ubbView;
        // Screen rect of the UbbView; every margin below is in screen coordinates, and hint bounds
        // are offsets inside this view.
        RectF parentLoc = GuideUtils.getViewRect(parent, 0);

        AnnPopView hintView = new AnnPopView(parent.getContext(), hint);
        FrameLayout.LayoutParams hintLp = new FrameLayout.LayoutParams((int) parentLoc.width(), (int) parentLoc.height());
        hintLp.topMargin = (int) parentLoc.top;
        hintLp.leftMargin = (int) parentLoc.left;
        hintView.setLayoutParams(hintLp);

        // true 箭头指向上方，false 箭头指向下方
        boolean arrowDirection = (hint.getBounds().centerY() + parentLoc.top) * 2 < ScreenUtils.getScreenHeight();

        // The direction test doubles the hint's vertical center on screen and compares it with the
        // screen height: with a 2000px screen, view top 300 and center 500, 800 * 2 = 1600 < 2000,
        // so the arrow points up and the popup opens below the hint.
        ImageView arrow = new ImageView(parent.getContext());
        arrow.setImageResource(arrowDirection ? R.drawable.img_ubbselector_popup_arrow_above : R.drawable.img_ubbselector_popup_arrow_below);
        int arrowWidth = DensityUtils.dp2px(10f) * 2;
        int arrowHeight = DensityUtils.dp2px(10f);
        arrow.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        FrameLayout.LayoutParams arrowLp = new FrameLayout.LayoutParams(arrowWidth, arrowHeight);
        if (arrowDirection) {
            // The arrow's top edge sits on the hint's bottom edge.
            arrowLp.topMargin = (int) (parentLoc.top + hint.getBounds().bottom);
        } else {
            // Anchored to the bottom: the margin is the distance from the hint's top to the screen
            // bottom plus 10dp.
            arrowLp.gravity = Gravity.START | Gravity.BOTTOM;
            //noinspection SuspiciousNameCombination
            arrowLp.bottomMargin = (int) (ScreenUtils.getScreenHeight() - (parentLoc.top + hint.getBounds().top)) + DensityUtils.dp2px(10f);
        }
        // Centers the arrow horizontally on the hint's center.
        arrowLp.leftMargin = (int) (parentLoc.left + hint.getBounds().centerX() - arrowLp.width / 2);
        arrow.setLayoutParams(arrowLp);

        // The popup is at most two fifths of the screen height tall and 610/750 of the screen
        // width wide.
        ScrollView container = new MaxHeightScrollView(ubbView.getContext(), ScreenUtils.getScreenHeight() * 2 / 5);
        FrameLayout.LayoutParams containerLp = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth() * 610 / 750, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (arrowDirection) {
            // The container starts at the arrow's far edge minus 1dp, so it overlaps the arrow by
            // 1dp and no gap shows between them.
            containerLp.topMargin = ((ViewGroup.MarginLayoutParams) arrow.getLayoutParams()).topMargin + arrowHeight - DensityUtils.dp2px(1f);
        } else {
            containerLp.gravity = Gravity.START | Gravity.BOTTOM;
            containerLp.bottomMargin = ((ViewGroup.MarginLayoutParams) arrow.getLayoutParams()).bottomMargin + arrowHeight - DensityUtils.dp2px(1f);
        }
        // Centered on the hint, then clamped to stay 5dp from both screen edges: on a 1080px
        // screen the width is 878, and a hint centered at x 100 gives 100 - 439 = -339, which is
        // raised to 5dp.
        int containerLeft = (int) (parentLoc.left + hint.getBounds().centerX() - containerLp.width / 2);
        containerLeft = Math.max(DensityUtils.dp2px(5f), Math.min(containerLeft, ScreenUtils.getScreenWidth() - DensityUtils.dp2px(5f) - containerLp.width));
        containerLp.leftMargin = containerLeft;
        container.setLayoutParams(containerLp);
        GradientDrawable dr = new GradientDrawable();
        dr.setColor(Color.WHITE);
        // The corner radius equals the arrow height, 10dp.
        dr.setCornerRadius(arrowHeight);
        container.setBackground(dr);
        container.setPadding(DensityUtils.dp2px(20f), DensityUtils.dp2px(30f), DensityUtils.dp2px(20f), DensityUtils.dp2px(30f));
        container.setVerticalScrollBarEnabled(true);
        container.setScrollBarSize(DensityUtils.dp2px(4f));
        container.setScrollBarFadeDuration(100);
        container.addView(contentView);

        GuideStep guide;
        RectF pathRect = new RectF(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        RectF contentRect = new RectF();

        guide = new GuideStep();
        if (arrowDirection) {
            guide.setHighlightPath(GuideUtils.buildMask(pathRect, contentRect, arrowHeight));
        } else {
            guide.setHighlightPath(GuideUtils.buildMask(pathRect, contentRect, arrowHeight));
        }
        // The three views are added in the order hint, arrow, container, then shown as a single
        // guide step.
        guide.addView(hintView);
        guide.addView(arrow);
        guide.addView(container);

        callback.show(Collections.singletonList(guide));
    }


    /**
     * Store name and key under which SpCache keeps the one-time guide flag.
     */
    private static final String PREF_NAME = "com.vallenix.android.gwy.question.pref";

    private static final String KEY_SHOW_ANALYSIS_HINT_GUIDE = "KEY_SHOW_ANALYSIS_HINT_GUIDE";

    @SensorsDataInstrumented
    public static void dismissGuide(ActivityHelper3 callback, View v) {
        callback.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Forwards to showHintPopup, with the inflated guide layout as the popup content.
     */
    public static void showHintOnView(ActivityHelper3 callback, UbbView ubbView, ClickedElement hint, View pendingView) {
        showHintPopup(callback, ubbView, hint, pendingView);
    }
}
