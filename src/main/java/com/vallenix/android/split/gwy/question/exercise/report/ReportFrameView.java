/*
 * Lays out the report's frame and reacts to its scroll view: the top background moves up with the
 * content, past 15dp of scroll the title bar gains a background and the window switches to a
 * scrolled style, and every scroll is then passed on to listeners added with addScrollListener,
 * such as ReportAdvertUI.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.databinding.SplitQuestionReportFrameBinding;

import java.util.HashSet;
import java.util.Set;

import unnamed.ActivityUtils;
import unnamed.DensityUtils;
import org.jetbrains.annotations.NotNull;
import unnamed.WindowStyleUtils;

/**
 * 练习报告 底板（结构主体）
 */
public class ReportFrameView extends ConstraintLayout {
    public SplitQuestionReportFrameBinding binding;

    /**
     * A HashSet, so adding the same listener twice keeps one entry. The order in which listeners
     * are called is not defined.
     */
    public final Set<NestedScrollView.OnScrollChangeListener> scrollListeners = new HashSet<>();

    public ReportFrameView(@NonNull @NotNull Context context) {
        super(context);
        initViews();
    }

    public ReportFrameView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ReportFrameView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * All three constructors call this. The scroll view holds a single OnScrollChangeListener,
     * which is set here, so other objects must register through addScrollListener. The context
     * must resolve to an activity to supply the window.
     */
    public final void initViews() {
        binding = SplitQuestionReportFrameBinding.inflate(LayoutInflater.from(getContext()), this);

        final NestedScrollView scrollView = binding.scrollView;
        final View titleBarWrapper = binding.titleBarWrapper;
        final int topHeight = DensityUtils.dpToPx(15.0F);
        final Window window = ActivityUtils.getActivity(getContext()).getWindow();
        final int scrollingBgColor = getResources().getColor(R.color.content_bg);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY)
                -> onContentScrolled(topHeight, titleBarWrapper, scrollingBgColor, window, v, scrollX, scrollY, oldScrollX, oldScrollY));

        // setup titlebar
        binding.titleBar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * The background's translation is min(0, −scrollY): scrollY 100 moves it up 100px, and a
     * negative scrollY leaves it at 0. The colour branch runs only when scrollY exceeds topHeight,
     * so the alpha is always capped: with topHeight 45px, scrollY 46 gives 46·255/45 = 260, which
     * becomes 255. Listeners run after the frame's own handling.
     */
    private void onContentScrolled(int topHeight, View titleBarWrapper, int scrollingBgColor, Window window, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        binding.reportTopBg.setTranslationY(Math.min(0, -scrollY));
        if (scrollY > topHeight) {
            int color = Color.argb(Math.min(0xFF, scrollY * 0xFF / topHeight),
                    Color.red(scrollingBgColor),
                    Color.green(scrollingBgColor),
                    Color.blue(scrollingBgColor));
            titleBarWrapper.setBackgroundColor(color);
            WindowStyleUtils.applyScrolledStyle(window);
        } else {
            titleBarWrapper.setBackgroundResource(android.R.color.transparent);
            WindowStyleUtils.applyDefaultStyle(window);
        }

        for (NestedScrollView.OnScrollChangeListener listener : scrollListeners) {
            listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    /**
     * The content is kept 5dp taller than the scroll view, so it can always scroll a little and
     * produce scroll events.
     */
    public void updateMinHeight() {
        FrameLayout content = binding.scrollView;
        binding.contentView.setMinimumHeight(content.getHeight() + DensityUtils.dpToPx(5.0F));
    }

    public void addScrollListener(NestedScrollView.OnScrollChangeListener listener) {
        scrollListeners.add(listener);
    }

    public void removeScrollListener(NestedScrollView.OnScrollChangeListener listener) {
        scrollListeners.remove(listener);
    }
}
