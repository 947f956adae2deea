/*
 * show finds the FbActivity behind the context and anchors the popup on that activity's decor
 * view. showInWindow builds a full-screen PopupWindow with a pager of AnalysisPagerAdapter pages,
 * opens the page whose id matches selectedScoreId and tells the listener about each page shown. A
 * tap on the content view calls dismissOnClick, which slides the content down and dismisses the
 * window 300 ms later. slideIn and slideOut both move the view by its own full height over 300 ms.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import androidx.core.util.Consumer;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.data.shenlun.report.ScoreAnalysis;
import com.vallenix.android.question.common.render.primemanual.analysis.view_score.ViewScoreAnalysisViewPager;
import com.vallenix.android.ui.indicator.ViewPagerIndicator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * The main twin of ScoreAnalysisPopup: the score analyses of a reviewed answer in a pager that
 * slides up over the window, opened on the tapped one; the listener hears the analysis shown.
 */
public class AnalysisNavigator {
    public static void show(Context context, List<ScoreAnalysis> analyses, String selectedScoreId, Teacher teacher, Consumer<ScoreAnalysis> listener) {
        // When no activity is found the call does nothing. The cast assumes the activity is an
        // FbActivity.
        FbActivity activity = (FbActivity) ActivityUtils.getActivity(context);
        if (activity != null) {
            showInWindow(context, analyses, selectedScoreId, teacher, listener, activity.getWindow().getDecorView());
        }
    }

    /**
     * rootContainer serves only as the anchor token for showAtLocation; the popup is sized from
     * the screen, not from this view.
     */
    public static void showInWindow(Context context, List<ScoreAnalysis> analyses, String selectedScoreId, Teacher teacher, Consumer<ScoreAnalysis> listener, View rootContainer) {
        final PopupWindow window = new PopupWindow();
        View contentView = LayoutInflater.from(context).inflate(R.layout.solution_view_score_analysis_pop_view, null);
        final ViewGroup contentContainer = contentView.findViewById(R.id.content_container);
        ViewPager viewPager = (ViewScoreAnalysisViewPager) contentView.findViewById(R.id.view_pager);
        ViewPagerIndicator viewPagerIndicator = contentView.findViewById(R.id.view_pager_indicator);
        contentView.setOnClickListener(v -> dismissOnClick(contentContainer, window, v));
        AnalysisPagerAdapter pagerAdapter = new AnalysisPagerAdapter(teacher, analyses);
        viewPager.setAdapter(pagerAdapter);
        // Ids are matched as strings; for example id 42 matches "42". When nothing matches,
        // including a null selectedScoreId, the pager stays on page 0 and the listener is not
        // called until the user swipes.
        for (int i = 0; i < analyses.size(); i++) {
            if (String.valueOf(analyses.get(i).getId()).equals(selectedScoreId)) {
                viewPager.setCurrentItem(i);
                if (listener != null) {
                    // The listener is called here directly because the page-change listener is
                    // added only after setCurrentItem, so this first selection would otherwise go
                    // unreported.
                    listener.accept(analyses.get(i));
                }
                // Only the first matching analysis is selected.
                break;
            }

        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (listener != null) {
                    // The position indexes analyses directly; this holds because the adapter's
                    // count is analyses.size().
                    listener.accept(analyses.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With 0 or 1 pages there is nothing to page between, so the indicator is hidden instead
        // of attached.
        if (pagerAdapter.getCount() <= 1) {
            viewPagerIndicator.setVisibility(View.GONE);
        } else {
            viewPagerIndicator.setIndicatorPainter(new DotIndicatorDrawer(76, 214, 215, 224));
            viewPagerIndicator.attach(viewPager);
            viewPagerIndicator.setVisibility(View.VISIBLE);
        }
        window.setContentView(contentView);
        // The window spans the full screen, and clipping is off so it may extend past the screen
        // bounds. The window takes no focus, so key events stay with the activity.
        window.setWidth(ScreenUtils.getScreenWidth());
        window.setHeight(ScreenUtils.getScreenHeight());
        window.setFocusable(false);
        window.setClippingEnabled(false);
        window.showAtLocation(rootContainer, Gravity.TOP, 0, 0);
        // The slide starts after showAtLocation so the content is attached before it animates.
        slideIn(contentContainer);
    }

    @SensorsDataInstrumented
    public static void dismissOnClick(ViewGroup contentContainer, PopupWindow popWindow, View v) {
        slideOut(contentContainer);
        // The 300 ms delay equals slideOut's duration, so the window closes only after the slide
        // ends. Keep the two values in step.
        v.postDelayed(popWindow::dismiss, 300);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void slideOut(View view) {
        // Y moves from 0 to 1.0 of the view's own height, which pushes the view down out of sight.
        // Fill-after holds it there until the window is dismissed, so it does not jump back.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setInterpolator(new EaseInterpolator());
        animation.setDuration(300);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        view.startAnimation(animation);
    }

    public static void slideIn(View view) {
        // The view starts one own height below its place and eases up into its resting position.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setInterpolator(new EaseInterpolator());
        animation.setDuration(300);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        view.startAnimation(animation);
    }
}
