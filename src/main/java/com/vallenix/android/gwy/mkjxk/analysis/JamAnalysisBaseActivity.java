/*
 * Shared base for the mock-exam diagnosis screens. It sets a transparent status bar and keeps two
 * matching title bars, one inside the app bar and one outside it. It also holds a teacher carousel
 * and a comment entry. onCreate pushes both title bars below the status bar and may show a
 * one-time welcome dialog. Subclasses then call updateTitle, showTeacherTop, bindCommentEntry and
 * autoPopupCommentEntry as lesson data arrives. bindCommentEntry has to run before
 * autoPopupCommentEntry, because the pop-up only fires on an entry that binding has made visible.
 */
package com.vallenix.android.gwy.mkjxk.analysis;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.analysis.view.TeacherTopView;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLesson;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLessonDetail;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AnalysisWelcomeTip;
import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.DefaultSizes;
import androidx.arch.core.util.Function;
import unnamed.Router;
import unnamed.WindowStyleUtils;

/**
 * 模考诊断基类（包含标题栏、老师轮播等通用UI）
 */
public class JamAnalysisBaseActivity extends BaseActivity {
    /**
     * Preferences file name given to the comment summary, which uses it to remember whether its
     * entry was already opened automatically.
     */
    private static final String SHARED_PREFERENCE_NAME = "com.vallenix.android.module.jam_analysis.sp";

    /**
     * The current carousel; it stays null until the first showTeacherTop call, and each later call
     * replaces it.
     */
    public TeacherTopView teacherTopView;

    @BindView(R.id.title_bar_in_appbar)
    public TitleBar titleBarInAppBar;
    @BindView(R.id.title_bar_not_in_appbar)
    public TitleBar titleBarNotInAppBar;
    @BindView(R.id.teacher_root_container)
    public ViewGroup teacherRootContainer;
    @BindView(R.id.content_container)
    public ViewGroup contentContainer;

    @BindView(R.id.appbar_layout)
    public AppBarLayout appbarLayout;

    /**
     * Set on the first bind, so later header loads neither rebind nor re-track the comment entry,
     * even when they bring a different summary.
     */
    public boolean commentEntryBound = false;

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setTransparentStatusBar(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setStatusBarDark(getWindow());
    }

    @Override
    public int getLayoutId() {
        return R.layout.mkds_jam_analysis_activity;
    }

    /**
     * Sets the title, makes its text bold through the paint, and shows the right icon only when
     * asked. updateTitle applies this to both bars so they always match.
     */
    public final void setTitleBarText(TitleBar titleBar, String title, boolean showRightImage) {
        TextView tvTitle = titleBar.findViewById(R.id.title_bar_title);
        titleBar.setTitle(title);
        tvTitle.getPaint().setFakeBoldText(true);
        titleBar.getRightImageView().setVisibility(showRightImage ? View.VISIBLE : View.GONE);
    }

    public final void setupTitleBars() {
        // With a transparent status bar, each title bar needs a top margin of the status bar
        // height so it is not drawn underneath it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleBarInAppBar.getLayoutParams();
        layoutParams.topMargin = DefaultSizes.getStatusBarHeight();

        layoutParams = (ViewGroup.MarginLayoutParams) titleBarNotInAppBar.getLayoutParams();
        layoutParams.topMargin = DefaultSizes.getStatusBarHeight();

        titleBarInAppBar.findViewById(R.id.title_bar_back_btn)
                .setOnClickListener(view -> onBackClicked(view));
    }

    /**
     * Runs its body at most once per activity, and only while the entry view exists. A null
     * summary hides the entry; otherwise a click opens the comment route with the summary's query
     * parameters.
     */
    public void bindCommentEntry(final JamAnalysisLessonDetail.CommentSummary summary) {
        View commentEntry = findViewById(R.id.comment_entry);
        if (commentEntry != null && !commentEntryBound) {
            AnalyticsTracker.trackById(10012748L, "产品名称", "模考诊断");

            commentEntryBound = true;
            if (summary != null) {
                commentEntry.setVisibility(View.VISIBLE);
                commentEntry.setOnClickListener(view -> {
                    AnalyticsTracker.trackById(10012747L, "产品名称", "模考诊断");
                    Router.getInstance().openForResult(JamAnalysisBaseActivity.this,
                            new ApiRequest.Builder().setUrl("/primeService/comment")
                                    .putAllParams(summary.genCommentRouteQueryMap())
                                    .build()
                    );
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                commentEntry.setVisibility(View.GONE);
            }
        }
    }

    public void autoPopupCommentEntry(JamAnalysisLessonDetail.CommentSummary summary) {
        View commentEntry = findViewById(R.id.comment_entry);
        // Requires a visible entry, which bindCommentEntry produces only for a non-null summary.
        if (commentEntry != null && commentEntry.getVisibility() == View.VISIBLE) {
            // 只自动提示一次
            if (!summary.hasAutoPopup(SHARED_PREFERENCE_NAME)) {
                AnalyticsTracker.trackById(10012915L, "产品名称", "模考诊断");
                // The flag is saved before the simulated click, so the automatic open counts as
                // done even if the click leaves this screen.
                summary.saveAutoPopup(SHARED_PREFERENCE_NAME);
                commentEntry.performClick();
            }
        }
    }

    /**
     * Unregisters the old view's listener and removes its root before building the new one, so
     * only one carousel stays attached and listening. indexSelectListener may be null.
     */
    public void showTeacherTop(List<JamAnalysisLesson> lessonList, Function<Integer, Void> indexSelectListener) {
        if (teacherTopView != null) {
            teacherTopView.unregisterIMListener();
            teacherRootContainer.removeView(teacherTopView.getRootView());
        }
        teacherTopView = new TeacherTopView(getSelf(), teacherRootContainer, indexSelectListener);
        teacherTopView.registerIMListener();
        teacherTopView.setTeachers(lessonList);
    }

    public void updateTitle(String title, boolean showRightImage) {
        setTitleBarText(titleBarInAppBar, title, showRightImage);
        setTitleBarText(titleBarNotInAppBar, title, showRightImage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBars();

        // 展示欢迎框，引导查看详情
        showWelcomeDialogIfNeeded();
    }

    public void showWelcomeDialogIfNeeded() {
        // The welcome is marked as shown before the dialog opens, so closing it by tapping,
        // cancelling or touching outside all count the same.
        if (!AnalysisWelcomeTip.isWelcomeShown()) {
            AnalysisWelcomeTip.markWelcomeShown();
            BaseDialog dialog = new BaseDialog(this, getDialogManager3(), null) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    View contentView = getLayoutInflater().inflate(R.layout.mkds_jam_analysis_welcome_fragment, null);
                    contentView.setOnClickListener(view -> {
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    setContentView(contentView);
                    setCanceledOnTouchOutside(true);
                    setCancelable(true);
                }
            };
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the carousel's listener so it does not outlive the activity.
        if (teacherTopView != null) {
            teacherTopView.unregisterIMListener();
        }
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
