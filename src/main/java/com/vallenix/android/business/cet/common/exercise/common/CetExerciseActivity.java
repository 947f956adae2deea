/*
 * Base activity for answering and analysis pages that sets up theme switching, a more menu with
 * issue feedback, keyboard height tracking and screenshot feedback. onCreate runs fixed steps in
 * order: keyboard listener, bar button lookup, initViews, initClickListeners, initViewModels and
 * initStudyMode. It then binds study-time statistics using the studyMode and timeStatisticsEnabled
 * values that subclasses set in initStudyMode. Keyboard callbacks write heights into an
 * activity-scoped KeyboardViewModel that fragments observe. ExerciseViewModel2 carries the
 * exercise and question ids used by scratch tracking, the feedback dialog and the screenshot
 * report.
 */
package com.vallenix.android.business.cet.common.exercise.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.business.cet.common.exercise.feedback.data.FeedbackInfo;
import com.vallenix.android.business.cet.common.exercise.issue.IssueGuideView;
import com.vallenix.android.business.cet.common.exercise.studytime.StudyTimeStatisticsUtil;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.yingyu.ui.keyboard.KeyboardDetector;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.ExerciseTrackUtil;
import unnamed.ExerciseViewModel2;
import unnamed.FeedbackUploader;
import unnamed.IssueFeedbackDialog;
import unnamed.KeyboardViewModel;
import unnamed.ActivityUtil2;
import unnamed.NightModeSupport;
import unnamed.PreferenceStore;
import unnamed.ScreenshotObserver;
import unnamed.ThemeMoreMenu;
import unnamed.TouristLoginManager;
import unnamed.UserSession;

/**
 * 支持答题，解析等类型的activity。
 */

public abstract class CetExerciseActivity extends CetActivity implements NightModeSupport {
    /**
     * Null when the layout has no question_bar_more view; in that case no menu and no issue guide
     * are set up.
     */
    public ImageView moreButton;
    public ImageView scratchButton;
    /**
     * Assigned in initViewModels, which runs after initClickListeners, so it is still null while
     * the click listeners are being attached.
     */
    public ExerciseViewModel2 exerciseViewModel;
    public KeyboardViewModel keyboardViewModel;
    public IssueGuideView issueGuideView;

    // 学习统计相关
    public long enterTime;
    /**
     * When nonzero, this takes precedence over enterTime in scratch tracking.
     */
    public long questionEnterTime;
    /**
     * Passed to the study-time observer in onCreate. Subclasses assign it in initStudyMode;
     * otherwise it stays 0.
     */
    public int studyMode;
    /**
     * Report pages set this to false in initStudyMode, before onCreate reads it.
     */
    public boolean timeStatisticsEnabled = true;

    @Override
    public int getThemeType() {
        // Returns 1 when nightTheme is set and 0 otherwise.
        return nightTheme ? 1 : 0;
    }

    @Override
    public int getTitleBarColorRes() {
        return R.color.cet_exercise_page_bg;
    }

    /**
     * 查看是否启用夜间模式。
     *
     * @return 是否启用夜间模式。
     */
    @Override
    public boolean isNightThemeEnabled() {
        boolean globalNightTheme = PreferenceStore.getValue(
                "business.cet.common.exercise.pref",
                "business.cet.common.app.theme.night.mode",
                false);
        boolean exerciseNightTheme = PreferenceStore.getValue(
                "business.cet.common.exercise.pref",
                "business.cet.common.app.theme.night.mode.exercise",
                false
        );
        // Either flag turns night mode on, so the global setting wins even when the exercise-only
        // flag is false.
        return globalNightTheme || exerciseNightTheme;
    }

    /**
     * 设置答题页是否使用夜间模式。
     *
     * @param isNightMode 为1时使用夜间模式。
     */
    @Override
    public void setExerciseNightMode(int isNightMode) {
        // Only the value 1 enables night mode; every other value disables it. Only the enabling
        // case is tracked.
        if (1 == isNightMode) {
            PreferenceStore.putValue("business.cet.common.exercise.pref",
                    "business.cet.common.app.theme.night.mode.exercise",
                    true);
            AnalyticsTracker.trackById(50020266L);
        } else {
            PreferenceStore.putValue("business.cet.common.exercise.pref",
                    "business.cet.common.app.theme.night.mode.exercise",
                    false);
        }
    }

    /**
     * Hook for subclasses. It runs after the bar buttons are looked up, so subclasses can find
     * their own views here.
     */
    public void initViews(Bundle savedInstanceState) {

    }

    public void initClickListeners(Bundle savedInstanceState) {
        if (moreButton != null) {
            // The issue guide appears as soon as the button exists, and it is dismissed on the
            // first click of the more button.
            issueGuideView = IssueGuideView.show(this, moreButton);
            moreButton.setOnClickListener(this::onMoreButtonClick);
        }

        if (scratchButton != null) {
            scratchButton.setOnClickListener(this::onScratchClick);
        }
    }

    public void initViewModels(Bundle savedInstanceState) {
        exerciseViewModel = new ViewModelProvider(this).get(ExerciseViewModel2.class);
        keyboardViewModel = new ViewModelProvider(this).get(KeyboardViewModel.class);

        // The course is stored on the shared view model so that the feedback dialog and the
        // screenshot report read the same value.
        exerciseViewModel.setTiCourse(tiCourse);
    }

    /**
     * Hook where subclasses set studyMode and timeStatisticsEnabled; it must run before
     * bindActivityObserver reads them below.
     */
    public void initStudyMode(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before any view model exists, which is why the keyboard callbacks go through
        // getKeyboardViewModel.
        setupKeyboardListener();

        moreButton = findViewById(R.id.question_bar_more);
        scratchButton = findViewById(R.id.question_bar_scratch);

        initViews(savedInstanceState);
        initClickListeners(savedInstanceState);
        initViewModels(savedInstanceState);

        initStudyMode(savedInstanceState);

        StudyTimeStatisticsUtil.bindActivityObserver(this, tiCourse, timeStatisticsEnabled, studyMode);

        reportIfPermitted();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the KeyboardUtils registration made in setupKeyboardListener.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    /**
     * 在锚点下方弹出菜单，页面不可用时不弹出。
     *
     * @param anchor      popupwindow 的锚点View
     * @param popupWindow 要显示的popupwindow
     */
    public void showPopupWindow(View anchor, ThemeMoreMenu popupWindow) {
        if (anchor == null || popupWindow == null) {
            return;
        }
        // When ActivityUtil2 reports the page as destroyed, the menu is dropped instead of shown.
        if (ActivityUtil2.isDestroyed(this)) {
            return;
        }

        popupWindow.showAsDropDown(anchor);
    }

    @SensorsDataInstrumented
    private void onScratchClick(View v) {
        // Falls back to 0 when the view model does not exist yet, and to enterTime when no
        // question entry time was recorded. For example, questionEnterTime 0 and enterTime 1000
        // sends 1000.
        long exerciseId = exerciseViewModel != null ? exerciseViewModel.exerciseId : 0;
        long enterTime = questionEnterTime != 0 ? questionEnterTime : this.enterTime;
        ExerciseTrackUtil.trackScratchClick(getSelf(), exerciseId, enterTime);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public void onMoreButtonClick(View moreButton) {
        IssueGuideView.dismiss(this.issueGuideView);
        ThemeMoreMenu moreMenu = new ThemeMoreMenu(moreButton.getContext());
        moreMenu.setFontSizeVisible(true);
        moreMenu.setNightMode(nightTheme);
        // The night toggle is hidden while the global night flag is on, because
        // isNightThemeEnabled already forces night mode then and the exercise flag would change
        // nothing.
        boolean nightModeVisible = !PreferenceStore.getValue("business.cet.common.exercise.pref",
                "business.cet.common.app.theme.night.mode", false);
        moreMenu.setNightModeVisible(nightModeVisible);
        // The dismiss callback receives the chosen item view and starts the feedback flow with the
        // button as anchor.
        moreMenu.setDismissListener(v -> onMoreItemClick(moreButton, v));
        showPopupWindow(moreButton, moreMenu);
        SensorsDataAutoTrackHelper.trackViewOnClick(moreButton);
    }

    @SensorsDataInstrumented
    private void onMoreItemClick(View anchor, View menuItem) {
        // Tourists are sent to login instead of the feedback dialog; the click is still tracked
        // before returning.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(getSelf());
            SensorsDataAutoTrackHelper.trackViewOnClick(menuItem);
            return;
        }

        // The source must be set before setIssueInfo hands the view model to the dialog.
        exerciseViewModel.setFeedbackSource(ExerciseViewModel2.FEEDBACK_SOURCE_MORE);
        IssueFeedbackDialog moreDialog = new IssueFeedbackDialog(anchor.getContext(), getDialogManager3());
        moreDialog.setIssueInfo(exerciseViewModel);
        moreDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(menuItem);
    }

    public final void setupKeyboardListener() {
        // Both branches feed the same setKeyboardHeight call, so observers cannot tell which
        // mechanism produced a height.
        if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
            // SOFT_INPUT_ADJUST_NOTHING时页面不会随键盘调整布局，需要单独检测键盘高度。
            new KeyboardDetector(getSelf(), this)
                    .setListener(this::onKeyboardShownHeight)
                    .start();
        } else {
            KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardHiddenHeight);
        }
    }

    private void onKeyboardShownHeight(int height) {
        getKeyboardViewModel().setKeyboardHeight(height);
    }

    private void onKeyboardHiddenHeight(int height) {
        // Receives each height change from KeyboardUtils and stores it the same way as the
        // detector path.
        getKeyboardViewModel().setKeyboardHeight(height);
    }

    /**
     * 已有读取存储权限时，监听截图并上报反馈。
     */
    public void reportIfPermitted() {
        // This only checks the permission and never requests it, so without the permission this
        // page does no screenshot reporting.
        if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
            return;
        }

        reportFeedback();
    }

    public final void reportFeedback() {
        // Each screenshot path emitted for this page triggers one upload built from the page's
        // state at that moment. Errors in the flow are replaced by an empty path through
        // emptyOnError.
        ScreenshotObserver.createScreenshotFlow(this)
                .onErrorReturn(CetExerciseActivity::emptyOnError)
                .subscribe(new BaseApiObserver<String>(this) {
                    @Override
                    public void onApiData(@NonNull String imagePath) {
                        // Skips any path that CollectionUtils.isEmpty rejects, so nothing is
                        // uploaded for it.
                        if (CollectionUtils.isEmpty(imagePath)) {
                            return;
                        }

                        // The subclass hook runs before the upload data is collected.
                        onReportPrepared(imagePath);

                        FeedbackUploader uploader = FeedbackUploader.getInstance();
                        FeedbackInfo exception = new FeedbackInfo();
                        // The class reported is that of getSelf.
                        exception.classname = getBaseActivity(CetExerciseActivity.this).getClass().getName();

                        List<Activity> activities = com.blankj.utilcode.util.ActivityUtils.getActivityList();
                        List<String> acts = new ArrayList<>();
                        // DO NOT upload too much.
                        int size = 5;
                        // Starts one entry before the end of the list and walks toward earlier
                        // entries, taking at most five names. With eight activities it reads
                        // indexes 6 down to 2; with one activity it reads none. A null entry still
                        // uses up one of the five steps.
                        for (int i = activities.size() - 2; i >= 0 && size > 0; i--, size--) {
                            Activity activity = activities.get(i);
                            if (activity != null) {
                                acts.add(activity.getClass().getName());
                            }
                        }

                        // Without a view model, the question fields keep their FeedbackInfo
                        // defaults.
                        if (exerciseViewModel != null) {
                            exception.exerciseId = exerciseViewModel.exerciseId;
                            exception.questionId = exerciseViewModel.questionId;
                            exception.questionType = exerciseViewModel.questionType;
                            exception.tiCourse = exerciseViewModel.tiCourse;
                        }

                        exception.frontPage = acts;
                        // The launching intent is serialized with toUri and URL-decoded before it
                        // is attached to the report.
                        exception.intentData = URLDecoder.decode(CetExerciseActivity.this.getIntent().toUri(0));
                        uploader.upload(exception);
                    }
                });
    }

    /**
     * Turns any error into an empty path, so the subscriber receives a value instead of an error.
     */
    public static String emptyOnError(Throwable t) throws Exception {
        return "";
    }

    /**
     * 上报前调用。
     *
     * @param filePath 截图路径。
     */
    public void onReportPrepared(String filePath) {

    }

    /**
     * Creates the model lazily, scoped to getSelf, because keyboard callbacks registered at the
     * start of onCreate can call this before initViewModels runs.
     */
    public KeyboardViewModel getKeyboardViewModel() {
        if (keyboardViewModel == null) {
            keyboardViewModel = new ViewModelProvider(getSelf()).get(KeyboardViewModel.class);
        }
        return keyboardViewModel;
    }

    /**
     * Static bridge that the anonymous observer uses to reach getSelf for the reported class name.
     */
    public static BaseActivity getBaseActivity(CetExerciseActivity cetExerciseActivity) {
        return cetExerciseActivity.getSelf();
    }

}
