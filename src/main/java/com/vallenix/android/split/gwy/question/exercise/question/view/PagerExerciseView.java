/*
 * Drives a paged exercise screen. bindExerciseBar puts a fragment pager adapter on the given
 * ViewPager, wires the download, scratch, answer card and more buttons, and opens the pager on the
 * page after the last answered question. Each page selection calls updateBars, which shows or
 * hides bar items for that page and rebinds the mark button to that page's question id; it then
 * refreshes the question index. getCurrentIndex, getQuestionId and onPageSelected5 read the bound
 * viewPager field, not the pager argument. updateBars reads pagerAdapter, so it needs
 * bindExerciseBar to have run first.
 */
package com.vallenix.android.split.gwy.question.exercise.question.view;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.scratch.Scratch;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.exercise.ExerciseHelper;
import com.vallenix.android.split.question.common.pdf.PdfInfo;
import com.vallenix.android.split.question.common.pdf.PdfDownloader;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionDialogs;
import com.vallenix.android.split.question.common.view.QuestionIndexView;
import com.vallenix.android.split.question.common.view.QuestionMenuHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AbilityUtils;
import unnamed.BaseAnswerController;
import unnamed.ChapterQuestionSuite;
import unnamed.DensityUtils;
import unnamed.ExercisePageListener;
import unnamed.QuestionPagerAdapter3;
import unnamed.ExerciseQuestionHost;
import unnamed.FragmentUtils;
import androidx.arch.core.util.Function;
import unnamed.PageChangeListener;
import unnamed.ScratchController;
import unnamed.ViewUtils5;

public class PagerExerciseView implements ExercisePageListener {

    /**
     * Fixed at construction; bindExerciseBar uses it only to show or hide the download bar item.
     */
    public final boolean downloadEnabled;
    public final DialogManager dialogManager;
    @BindView(R.id.question_bar_download)
    public View barDownload;
    @BindView(R.id.question_bar_scratch)
    public View barScratch;
    @BindView(R.id.question_bar_answercard)
    public View barAnswerCard;
    @BindView(R.id.question_bar_more)
    public View barMore;
    @BindView(R.id.question_bar_mark)
    public View barMark;

    @BindView(R.id.question_bar)
    public ExerciseBar exerciseBar;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.question_index)
    public QuestionIndexView questionIndex;
    public final BaseActivity activity;
    /**
     * Null until bindExerciseBar creates it; release checks for that, but updateBars does not.
     */
    public QuestionPagerAdapter3 pagerAdapter;
    /**
     * Handed to each adapter built by createAdapter, and called with false by openAnswerCard to
     * build the fragment shown over the content area.
     */
    public final Function<Boolean, Fragment> fragmentFactory;


    public PagerExerciseView(BaseActivity activity, Function<Boolean, Fragment> fragmentFactory, boolean downloadEnabled) {
        this.downloadEnabled = downloadEnabled;
        this.activity = activity;

        dialogManager = activity.getDialogManager3();
        this.fragmentFactory = fragmentFactory;
        // Binding against the activity means its content view must already hold every bound id
        // when this object is created.
        ButterKnife.bind(this, activity);
    }

    public QuestionPagerAdapter3 createAdapter(ExerciseQuestionHost controller) {
        return new QuestionPagerAdapter3(activity.getSupportFragmentManager(), controller, fragmentFactory);
    }

    /**
     * Picks how to get the sheet's PDF. Sheet type 3 goes through ExerciseHelper.exportPdf, which
     * calls back openPdf. Type 163, or any other sheet without a positive paper id, downloads a
     * per-exercise question PDF; otherwise the paper PDF is fetched. For example, type 5 with
     * paper id 42 uses PaperPdfInfo.create(keypath, 42, name). Nothing happens when the controller
     * has no exercise.
     */
    public final void openSheetPdf(ExerciseQuestionHost controller, String keypath) {
        if (controller.getExercise() != null) {
            Exercise exercise = controller.getExercise();
            PdfInfo pdfInfo = null;
            if (exercise.sheet.getType() == 3) {
                ExerciseHelper.exportPdf(activity, keypath, exercise, this::openPdf);
            } else {
                if (exercise.sheet.getType() == 163) {
                    pdfInfo = PdfInfo.ExercisePdfInfo.createQuestion(keypath, exercise.getId(), exercise.sheet.name);
                } else {
                    if (exercise.sheet.getPaperId() > 0) {
                        pdfInfo = PdfInfo.PaperPdfInfo.create(keypath, exercise.sheet.getPaperId(), exercise.sheet.name);
                    } else {
                        pdfInfo = PdfInfo.ExercisePdfInfo.createQuestion(keypath, exercise.getId(), exercise.sheet.name);
                    }
                }
                PdfDownloader.download(activity, pdfInfo);
            }
        }
    }

    @Override
    public void bindExerciseBar(String logBase, ExerciseBar exerciseBar, ViewPager pager, ExerciseQuestionHost controller) {
        // One NoticeUI serves the whole binding, so every later updateBars call updates the same
        // notice.
        NoticeUI noticeUI = new NoticeUI(logBase, activity);
        noticeUI.bindExerciseBar(exerciseBar);

        this.pagerAdapter = createAdapter(controller);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new PageChangeListener(pager, -1));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Bars and the notice are updated before the index view, and this happens for
                // every selected page.
                onPageChanged(PagerExerciseView.this, logBase, controller, position, noticeUI);
                QuestionDialogs.showQuestionIndex(questionIndex, controller, position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        ViewUtils5.setVisible(barDownload, downloadEnabled);
        // The click passes logBase through as the PDF keypath.
        barDownload.setOnClickListener(v -> onDownloadClick(controller, logBase, v));

        // The exercise is read here without a null check, so the controller must already hold it.
        long exerciseId = controller.getExercise().getId();
        ScratchController scratchController = new ScratchController(logBase, controller.getExercise());
        // The scratch key is built when the scratch pad opens, so it uses the question on the page
        // shown at that time.
        scratchController.bindView(barScratch, scratch -> showScratch(pager, exerciseId, controller, scratch));

        barAnswerCard.setOnClickListener(v -> openAnswerCard(v));

        barMore.setOnClickListener(v -> showMoreMenu(logBase, controller, exerciseId, v));

        // Bars are first set for page 0. The start page is then the page after the one holding the
        // last answered question, clamped to the last page. For example, with 10 pages, an answer
        // on page 4 opens page 5, and one on page 9 gives 10, clamped to 9. With no answer (index
        // below 0) the start stays at 0.
        int curIndex = 0;
        updateBars(logBase, controller, curIndex, noticeUI);
        int lastAnswerChapter = BaseAnswerController.getLastAnsweredIndex(controller);
        if (lastAnswerChapter >= 0) {
            curIndex = controller.getLayoutHelper().getPageOfQuestion(lastAnswerChapter);
            curIndex += 1;
            if (curIndex >= controller.getLayoutHelper().getCount()) {
                curIndex = controller.getLayoutHelper().getCount() - 1;
            }
        }

        QuestionDialogs.showQuestionIndex(questionIndex, controller, curIndex);

        // When this changes the page, the listener above runs again and updates the bars for the
        // new page.
        pager.setCurrentItem(curIndex);
    }

    public static void onPageChanged(PagerExerciseView exerciseView, String logBase, ExerciseQuestionHost controller, int curIndex, NoticeUI noticeUI) {
        exerciseView.updateBars(logBase, controller, curIndex, noticeUI);
    }

    @Override
    public void release() {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The last adapter position counts as the examine page, which hides answer card, more, scratch
     * and mark. A chapter page hides only scratch and mark, and scratch also needs the scratch
     * ability. For example, with 6 pages, index 5 shows none of these four items, and a chapter at
     * index 2 shows answer card and more.
     */
    public final void updateBars(String logBase, ExerciseQuestionHost controller, int curIndex, NoticeUI noticeUI) {
        // With an empty adapter, getCount() - 1 is -1, so no index matches the examine page.
        final boolean isExamineIndex = curIndex == pagerAdapter.getCount() - 1;
        ChapterQuestionSuite suite = controller.getLayoutHelper();
        boolean isChapterPage = !isExamineIndex && suite.isChapter(curIndex);
        boolean barEnabled = !isExamineIndex && !isChapterPage;

        exerciseBar.setItemVisible(R.id.question_bar_scratch, barEnabled && AbilityUtils.isScratchEnabled(logBase))
                .setItemVisible(R.id.question_bar_answercard, !isExamineIndex)
                .setItemVisible(R.id.question_bar_mark, barEnabled)
                .setItemVisible(R.id.question_bar_more, !isExamineIndex);
        // On a question page, mark shows controller.hasAnswer for that question. Its click
        // listener is replaced with one bound to the current question id, so a tap always acts on
        // the page being shown.
        if (barEnabled) {
            long questionId = suite.getQuestionId(curIndex);
            barMark.setSelected(controller.hasAnswer(questionId));
            // 标记
            exerciseBar.setItemClickListener(R.id.question_bar_mark, v -> toggleMark(controller, questionId, v));
        }
        // The notice gets 0 when the page is a chapter or the examine page.
        noticeUI.updateNotice(barEnabled ? suite.getQuestionId(curIndex) : 0L);
    }

    private void showScratch(ViewPager pager, long exerciseId, ExerciseQuestionHost controller, Scratch scratch) {
        // The pad is keyed by exercise and by the question on the bound pager's current page.
        scratch.showForPager(activity, pager, buildExerciseKey(exerciseId, getQuestionId(controller)));
    }

    @SensorsDataInstrumented
    private void openAnswerCard(final View v) {
        // The fragment is added over android.R.id.content, so it covers the activity's whole
        // content view.
        FragmentUtils.showFragment(activity.getSupportFragmentManager(),
                fragmentFactory.apply(false),
                android.R.id.content,
                0,
                false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static String buildExerciseKey(long exerciseId, long questionId) {
        // %s turns both longs into decimal text; for example, exercise 12 and question 34 give
        // exercise_normal_12_34.
        return String.format("exercise_normal_%s_%s", exerciseId, questionId);
    }

    @Override
    public void onPageSelected5(int position) {
        // Does nothing once unbind has cleared viewPager.
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    private void openPdf(final PdfInfo pdfInfo) {
        PdfDownloader.download(activity, pdfInfo);
    }

    /**
     * Maps the bound pager's current page to its question id through the controller's layout
     * helper.
     */
    public final long getQuestionId(ExerciseQuestionHost controller) {
        return controller.getLayoutHelper().getQuestionId(getCurrentIndex());
    }

    @Override
    public int getCurrentIndex() {
        // Returns 0 when the view is unbound, so callers then read page 0.
        return viewPager == null ? 0 : viewPager.getCurrentItem();
    }

    @SensorsDataInstrumented
    private void toggleMark(ExerciseQuestionHost controller, long questionId, final View v) {
        boolean oldMark = controller.hasAnswer(questionId);
        controller.setSolved(questionId, !oldMark);
        barMark.setSelected(!oldMark);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void showMoreMenu(String logBase, ExerciseQuestionHost controller, long exerciseId, final View v) {
        // 更多
        boolean showRealAnswerReport = AbilityUtils.isReportEnabled(logBase) && AbilityUtils.isReportSheet(controller.getExercise().sheet);
        boolean supportSmartpen = false;
        if (controller.getExercise().sheet.features != null) {
            supportSmartpen = controller.getExercise().sheet.features.isSupportSmartpenAnswerCard();
        }
        boolean needPop = showRealAnswerReport && controller.getLayoutHelper().isQuestionPage(getCurrentIndex());
        PopupWindow popupWindow = new QuestionMenuHelper.QuestionMoreMenu()
                .createMenuWithSmartpen(activity, logBase, needPop, getQuestionId(controller), supportSmartpen, exerciseId);
        popupWindow.showAsDropDown(barMore, 0, DensityUtils.dpToPx(6.0F));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDownloadClick(ExerciseQuestionHost controller, String keypath, final View v) {
        openSheetPdf(controller, keypath);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
