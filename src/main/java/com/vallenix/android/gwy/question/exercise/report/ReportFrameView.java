/*
 * Hosts the report page in a NestedScrollView under a title bar. On each scroll the background
 * layer moves up with the content, and the title bar turns from transparent to the content
 * background color once past 15dp, with the window style switched to match. The scroll is then
 * forwarded to every listener added through addScrollListener. updateMinHeight keeps the content
 * slightly taller than the viewport.
 */
package com.vallenix.android.gwy.question.exercise.report;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.databinding.QuestionReportFrameBinding;

import java.util.HashSet;
import java.util.Set;

import unnamed.ActivityUtils;
import unnamed.DensityUtils;
import unnamed.WindowStyleUtils;

public class ReportFrameView extends ConstraintLayout {
    public QuestionReportFrameBinding binding;
    /**
     * A set, so adding the same listener twice keeps one entry; the order in which listeners are
     * called is not defined.
     */
    public final Set<NestedScrollView.OnScrollChangeListener> scrollListeners = new HashSet<>();
    public ReportFrameView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public ReportFrameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ReportFrameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Math.min keeps the background at 0 for negative scrollY. With a threshold of 45px (15dp at
     * 3x), scrollY 30 leaves the bar transparent, while scrollY 46 gives 255 * 46 / 45 = 260,
     * capped to 255.
     */
    private void dispatchScroll(int scrollThreshold, View bar, int bgColor, Window window, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        binding.bgContainer.setTranslationY(Math.min(0, -scrollY));

        if (scrollY > scrollThreshold) {
            bar.setBackgroundColor(Color.argb(Math.min(255, 255 * scrollY / scrollThreshold),
                    Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor)));
            WindowStyleUtils.applyScrolledStyle(window);
        } else {
            bar.setBackgroundResource(android.R.color.transparent);
            WindowStyleUtils.applyTransparentStyle(window);
        }
        for (NestedScrollView.OnScrollChangeListener listener : scrollListeners) {
            listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    public final void initViews() {
        binding = QuestionReportFrameBinding.inflate(LayoutInflater.from(getContext()), this);
        var scroller = binding.scrollView;
        var bar = binding.titleBarWrapper;

        int scrollThreshold = DensityUtils.dpToPx(15);
        var window = ActivityUtils.getActivity(getContext()).getWindow();
        // Resolved once and reused on every scroll; only its red, green and blue parts are used,
        // and the alpha comes from the scroll offset.
        int bgColor = getResources().getColor(R.color.content_bg);

        scroller.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            dispatchScroll(scrollThreshold, bar, bgColor, window, v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
        binding.titleBar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void addScrollListener(NestedScrollView.OnScrollChangeListener listener) {
        scrollListeners.add(listener);
    }

    public void removeScrollListener(NestedScrollView.OnScrollChangeListener listener) {
        scrollListeners.remove(listener);
    }

    public void updateMinHeight() {
        // The content is at least 5dp taller than the scroll viewport, so it can always scroll,
        // and scroll listeners such as the ad fade keep receiving events even when the report is
        // short.
        binding.contentView.setMinimumHeight(binding.scrollView.getHeight() + DensityUtils.dpToPx(5));
    }
}
