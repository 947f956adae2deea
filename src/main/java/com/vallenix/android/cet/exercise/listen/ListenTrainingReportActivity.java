/*
 * Shows the result of one listening training session. On creation it binds the result panel, wires
 * the buttons and requests the paper and the training report together, zipping both into one
 * object. If either part is missing, the body is hidden and a tappable empty view reloads.
 * Otherwise the report texts are filled in. The loaded paper decides what the next button does:
 * open the next question, show a back-home dialog after the last material, or finish.
 */
package com.vallenix.android.cet.exercise.listen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.databinding.CetExerciseListeningTrainingReportActivityBinding;
import com.vallenix.android.cet.exercise.databinding.CetExerciseListeningTrainingReportResultPanelBinding;
import com.vallenix.android.cet.exercise.listen.data.HomePaperData;
import com.vallenix.android.cet.exercise.listen.data.MaterialData;
import com.vallenix.android.cet.exercise.listen.data.TrainingReportData;
import com.vallenix.android.cet.exercise.listen.data.TrainingReportZipData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsTracker;
import io.reactivex.Observable;
import unnamed.AndroidApi;
import unnamed.CollectionConverter;
import unnamed.ExerciseRouteHelper;
import unnamed.SvgaLoader;

@Route({"/{tiCourse}/listening/training/report"})
public class ListenTrainingReportActivity extends CetActivity {
    @RequestParam
    public long paperId;
    @RequestParam
    public long materialId;
    @RequestParam
    public int channel;
    // When true, initViews hides the full-text, next-question and paper-exercise buttons, leaving
    // only the report and sharing.
    @RequestParam
    public boolean fromListenMaterial;

    @ViewBinding
    public CetExerciseListeningTrainingReportActivityBinding binding;
    // 结果面板布局包含在 binding.reportResultPanel 下
    public CetExerciseListeningTrainingReportResultPanelBinding resultPanelBinding;

    // Both are replaced on every load and may be null after a failed request; the click handlers
    // return early while they are null.
    public HomePaperData homePaperData;
    public TrainingReportData trainingReportData;

    // Shown by onNextClick when the current material is the last one in the paper; the close
    // button only dismisses, while the back-home entry runs the supplied action.
    public static class BackHomeDialog extends BaseDialog {

        public Runnable onBackHomeAction;

        public BackHomeDialog(@NonNull Context context, DialogManager manager) {
            super(context, manager, null);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.cet_exercise_listening_training_report_back_home_dialog);
            setCancelable(true);
            findViewById(R.id.closeBtn).setOnClickListener(this::onCloseClick);
            findViewById(R.id.backHomeView).setOnClickListener(this::onBackHomeClick);
        }

        private void onCloseClick(View view) {
            dismiss();
        }

        /**
         * The dialog is dismissed only after the action has run.
         */
        private void onBackHomeClick(View view) {
            if (onBackHomeAction != null) {
                onBackHomeAction.run();
                dismiss();
            }
        }

        public void setOnBackHomeAction(Runnable onBackHomeAction) {
            this.onBackHomeAction = onBackHomeAction;
        }
    }

    // Finds the current material in the paper's list and compares its local position with the list
    // size. With 5 materials, position 4 gives 4 + 1 >= 5, so the back-home dialog appears;
    // position 2 restarts the question flow. A material that is not found closes the report.
    private void onNextClick(View view) {
        AnalyticsTracker.trackById(50020256L);
        if (homePaperData == null) {
            return;
        }
        List<MaterialData> materialData = homePaperData.getMaterialVOS();
        // A null material list counts as zero, so any found material is treated as the last.
        int materialCount = materialData != null ? materialData.size() : 0;

        MaterialData materialData2Start = ListenTrainingUtil.findMaterialById(homePaperData.getMaterialVOS(), materialId);
        if (materialData2Start == null) {
            finish();
        } else if (materialData2Start.getLocalPosition() + 1 >= materialCount) {
            BackHomeDialog dialog = new BackHomeDialog(getSelf(), getDialogManager3());
            dialog.setOnBackHomeAction(this::finish);
            dialog.show();
        } else {
            // Opens the listening question flow for the same paper, then closes this report.
            ExerciseRouteHelper.startListeningQuestionRestart(getSelf(), tiCourse, paperId, false, channel);
            finish();
        }
    }

    // Passes the report's share URL to the shared dialog helper; does nothing until a report has
    // loaded.
    private void onShareClick(View view) {
        AnalyticsTracker.trackById(50020257L);
        if (trainingReportData == null) {
            return;
        }
        ListenTrainingUtil.showRegisteredDialog(getSelf(), getDialogManager3(), trainingReportData.getShareUrl());
    }

    // Opens the answer sheet using the sheet id and type carried by the loaded report.
    private void onPaperExerciseClick(View view) {
        if (trainingReportData == null) {
            return;
        }
        ExerciseRouteHelper.startSheetQuestions(getSelf(), tiCourse, trainingReportData.getSheetId(), trainingReportData.getSheetType());
        AnalyticsTracker.trackById(50020317L);
    }

    // Negative values are clamped to 0, then divided by 60 with integer truncation: 150 becomes
    // "2分钟" and 59 becomes "0分钟".
    public static String formatListenTime(long listenTime) {
        listenTime = listenTime < 0 ? 0 : listenTime;
        listenTime = listenTime / 60;

        return String.format(Locale.getDefault(), "%s分钟", listenTime);
    }

    // Shows a loading dialog and zips the two requests, so onData runs once, after both have
    // emitted. Each request maps its errors to an empty response, so one failure does not stop the
    // other result from arriving.
    public final void loadReportData() {
        getDialogManager3().show2(getSelf(), "");
        Observable.zip(
                // 获取首页试卷数据
                AndroidApi.fetchService(tiCourse)
                        .getHomePaper(paperId)
                        .compose(CollectionConverter.transformer())
                        .onErrorReturn(ListenTrainingReportActivity::emptyPaperOnError),

                // 获取训练数据
                AndroidApi.fetchService(tiCourse)
                        .getTrainingReport(materialId)
                        .compose(CollectionConverter.transformer())
                        .onErrorReturn(ListenTrainingReportActivity::emptyReportOnError),

                // 合并结果
                ListenTrainingReportActivity::combineReportResponses)
                .subscribe(new ApiObserver<TrainingReportZipData>(this) {
                    @Override
                    public void onData(TrainingReportZipData data) {
                        // Both fields are overwritten before the check, so a retry that fails
                        // clears data from an earlier success.
                        homePaperData = data.getHomePaperData();
                        trainingReportData = data.getTrainingReportData();
                        getDialogManager3().dismissCurrent();
                        // A missing part on either side switches to the empty view, whose click
                        // calls loadReportData again.
                        if (homePaperData == null || trainingReportData == null) {
                            binding.bodyLayout.setVisibility(View.GONE);
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.bodyLayout.setVisibility(View.VISIBLE);
                            binding.emptyView.setVisibility(View.GONE);
                            refreshReport(ListenTrainingReportActivity.this, trainingReportData);
                        }
                    }
                });
    }

    private void onRetryClick(View view) {
        loadReportData();
    }

    // Returns a response whose data was never set, so the zipped result falls back to whatever an
    // unfilled BaseRsp holds.
    public static BaseRsp<HomePaperData> emptyPaperOnError(Throwable e) throws Exception {
        return new BaseRsp<>();
    }

    public static BaseRsp<TrainingReportData> emptyReportOnError(Throwable e) throws Exception {
        return new BaseRsp<>();
    }

    // Copies only the data of each response into the zip object; status fields of the responses
    // are not used here.
    public static TrainingReportZipData combineReportResponses(BaseRsp<HomePaperData> paperRsp,
                                                               BaseRsp<TrainingReportData> reportRsp) throws Exception {
        TrainingReportZipData reportZipData = new TrainingReportZipData();
        reportZipData.setHomePaperData(paperRsp.getData());
        reportZipData.setTrainingReportData(reportRsp.getData());

        return reportZipData;
    }

    // Static entry used from the anonymous observer; it simply forwards to the instance method.
    public static void refreshReport(ListenTrainingReportActivity activity, TrainingReportData data) {
        activity.showReport(data);
    }

    // Fills the title, description and three result texts. For example, 8 correct of 10 section
    // sentences shows "8/10句". A null report leaves the views unchanged.
    public final void showReport(TrainingReportData data) {
        if (data == null) {
            return;
        }
        binding.titleView.setText(data.getPaperName());
        binding.descriptionView.setText(data.getMaterialName());

        resultPanelBinding.currentListenWordCountView.setText(
                String.format(Locale.getDefault(),
                        "%s/%s句",
                        data.getCorrectSentenceCount(),
                        data.getSectionSentenceCount())
        );
        resultPanelBinding.totalWordCountView.setText(
                String.format(Locale.getDefault(),
                        "%s句",
                        data.getListenedTotalSentenceCount())
        );
        resultPanelBinding.timeView.setText(formatListenTime(data.getListenTime()));
    }

    // Must run after resultPanelBinding is bound and before the first load, so the buttons exist
    // when data arrives.
    public final void initViews() {
        LinearLayout centerLayout = binding.centerPanel;
        // Clearing first keeps the grid from doubling if initViews runs again.
        centerLayout.removeAllViews();
        // Posting defers the grid images until the current message finishes, after the layout has
        // been attached and measured.
        centerLayout.post(() -> addCenterGridImages(centerLayout));

        binding.fullTextBtn.setOnClickListener(this::onMaterialClick);
        binding.nextQuestionView.setOnClickListener(this::onNextClick);
        binding.cetToolBar.setRightImageOnClickListener(this::onShareClick);
        findViewById(R.id.paperExerciseBtn).setOnClickListener(this::onPaperExerciseClick);
        binding.emptyView.setOnClickListener(this::onRetryClick);

        // Hidden as INVISIBLE rather than GONE, so the surrounding layout keeps its spacing.
        if (fromListenMaterial) {
            binding.fullTextBtn.setVisibility(View.INVISIBLE);
            binding.nextQuestionView.setVisibility(View.INVISIBLE);
            findViewById(R.id.paperExerciseBtn).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 在中部布局中添加网格图片，并保持布局原有高度
     */
    private void addCenterGridImages(LinearLayout centerLayout) {
        // The height is read before inflating and written back afterwards, so the ten added images
        // do not change the declared height of the panel.
        ViewGroup.LayoutParams layoutParams = centerLayout.getLayoutParams();
        int height = layoutParams.height;
        LayoutInflater inflater = LayoutInflater.from(getSelf());
        // 添加 10 个网格图片
        for (int i = 0; i < 10; i++) {
            inflater.inflate(R.layout.cet_exercise_listening_training_report_center_grid_image, centerLayout);
        }

        layoutParams.height = height;
        centerLayout.setLayoutParams(layoutParams);
    }

    // Opens the caption page for the current material.
    private void onMaterialClick(View view) {
        AnalyticsTracker.trackById(50020258L);
        ExerciseRouteHelper.startListeningCaption(getSelf(), tiCourse, materialId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the nested result-panel layout from the included view before any code reads
        // resultPanelBinding.
        resultPanelBinding = CetExerciseListeningTrainingReportResultPanelBinding.bind(binding.reportResultPanel);
        initViews();
        loadReportData();
        // Plays the result animation once; the completion callback hides the animation view.
        SvgaLoader.loadSvga(binding.reportSVGAImageView,
                "cet_exercise_listening_training_report_result.svga",
                false,
                this::hideResultAnimation);
        AnalyticsTracker.trackById(50020255L);
    }

    // The view is hidden whatever value the loader passes.
    private void hideResultAnimation(Boolean hide) {
        binding.reportSVGAImageView.setVisibility(View.GONE);
    }
}
