/*
 * Hosts the sentence-by-sentence listening screen. It places one
 * ListenTrainingQuestionGroupFragment in the container and passes next and previous question calls
 * to it. When the fragment reports a page change, it updates the progress bar percentage and the
 * "position/total" toolbar title. It also fixes the study mode, hides two items in the more menu,
 * logs font-size choices, and pauses the shared player when the screen is destroyed.
 */
package com.vallenix.android.cet.exercise.listen.question;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.exercise.common.CetExerciseActivity;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.databinding.CetExerciseListeningTrainingQuestionActivityBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.Locale;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.PlayerController;
import unnamed.QuestionNavigator;
import unnamed.StatusBarUtils;
import unnamed.ThemeMoreMenu;

@Route("/{tiCourse}/listening/training/question")
public class ListenTrainingQuestionActivity extends CetExerciseActivity implements
        QuestionNavigator,
        ListenTrainingQuestionGroupFragment.PageChangeListener {

    /**
     * Assigned in onCreate, so navigation calls that arrive before then, or while the fragment is
     * not visible, are dropped.
     */
    public ListenTrainingQuestionGroupFragment groupFragment;
    @ViewBinding
    public CetExerciseListeningTrainingQuestionActivityBinding binding;

    public static long lastEnterTime = 0L;

    /**
     * Forwards only to a visible group fragment; otherwise the call is ignored.
     */
    @Override
    public void onNextQuestion(int curIndex) {
        if (groupFragment != null && groupFragment.isVisible()) {
            groupFragment.onNextQuestion(curIndex);
        }
    }

    @Override
    public void onPrevQuestion(int curIndex) {
        if (groupFragment != null && groupFragment.isVisible()) {
            groupFragment.onPrevQuestion(curIndex);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyLightStyle(getWindow());

        // After recreation the fragment manager has already restored the fragment, so it is reused
        // instead of adding a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_layout) instanceof ListenTrainingQuestionGroupFragment) {
            groupFragment = (ListenTrainingQuestionGroupFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        } else {
            groupFragment = new ListenTrainingQuestionGroupFragment();
            // The fragment gets a copy of the intent extras because its router injection reads
            // them as arguments.
            groupFragment.setArguments(new Bundle(getIntent().getExtras()));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_layout, groupFragment)
                    .commit();
        }
        binding.progressView.setEnabled(false); // 初始不允许用户编辑进度条
        // A maximum of 100 matches the percentage that onPageChanged computes.
        binding.progressView.setMax(100);
        binding.progressView.setSplitTrack(false);
        AnalyticsEventBuilder.obtain()
                .putString("prev_page", "逐句听列表页")
                .submitRaw("yingyu_show_bysentence");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback is driven by the static PlayerController, so it is stopped and its listeners
        // cleared here rather than left running for the next screen.
        PlayerController.pause();
        PlayerController.clearListeners();
    }

    @Override
    public void onPageChanged(int pageCount, int position) {
        // A non-positive count falls back to 100 to avoid dividing by zero. With 8 pages at
        // position 2, integer math gives 100*3/8 = 37 and the title "3/8".
        pageCount = pageCount <= 0 ? 100 : pageCount;
        binding.progressView.setProgress(100 * (1 + position) / pageCount);
        binding.cetToolBar.setTitle(String.format(Locale.getDefault(), "%s/%s", 1 + position, pageCount));
    }

    @Override
    public void initStudyMode(@Nullable Bundle savedInstanceState) {
        // The base sets up first, then studyMode is forced to 5 for this screen.
        super.initStudyMode(savedInstanceState);
        studyMode = 5;
    }


    // 显示更多弹出框
    @Override
    public void showPopupWindow(@NonNull View anchor, ThemeMoreMenu report) {
        super.showPopupWindow(anchor, report);
        // Font size and night mode are hidden, but the font-size listener is still attached.
        report.setFontSizeVisible(false);
        report.setNightModeVisible(false);
        report.setFontSizeListener(ListenTrainingQuestionActivity::reportFontSize);
    }

    /**
     * Values 2 and 3 get their own labels; any other value is logged with the third label.
     */
    public static void reportFontSize(int fontSize) {
        AnalyticsTracker.trackById(50020309L, "fontSize", 2 == fontSize ? "中" :
                3 == fontSize ? "大" :
                        "小");
    }


    @Override
    public boolean isFontScaleEnabled() {
        return true;
    }

    @Override
    public boolean isNightThemeEnabled() {
        return false;
    }

}
