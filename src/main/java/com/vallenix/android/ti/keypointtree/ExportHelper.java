/*
 * Holds the question-export limits fetched from the server and uses them to drive the export hint
 * views, to refuse selections that are too large, and to export the selected keypoints' questions
 * as a PDF. loadExportConfig or loadExportConfigForMember store the response in exportConfig.
 * showExportHint, checkExportLimit and checkAndExport all read it, and checkAndExport reads it
 * directly, so a config must have arrived before it runs. The constructor binds actionContainer,
 * selectAllBtn and confirmExportBtn from rootView through ButterKnife. An export collects the
 * selected keypoint ids, asks the server for a filtered exercise, and hands the result to
 * PdfDownloader.
 */
package com.vallenix.android.ti.keypointtree;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.QKeypoint;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.question.common.pdf.PdfDownloader;
import com.vallenix.android.question.common.pdf.PdfInfo;
import com.vallenix.android.retrofit.data.TiRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.api.ListCategoriesApi;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CacheFileUtils;
import unnamed.CollectionUtils;
import unnamed.ApiUrls;
import unnamed.ExerciseApi8;
import unnamed.KeypointApiHelper;
import unnamed.KeypointFilter;
import unnamed.KeypointUtils;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PhoneTimeErrorObserver;
import unnamed.ServiceProvider;
import unnamed.SpCache;
import unnamed.StringUtils4;
import unnamed.UserSession;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

/**
 * 导出的通用逻辑
 */
class ExportHelper {
    /**
     * These three views are found inside rootView by ButterKnife.bind in the constructor; an id
     * missing from the layout makes that bind fail.
     */
    @BindView(R.id.action_container)
    public View actionContainer;
    @BindView(R.id.select_all_btn)
    public ImageView selectAllBtn;
    @BindView(R.id.confirm_export_btn)
    public ImageView confirmExportBtn;

    /**
     * Course key used to load the config in loadExportConfig and passed to the pay page.
     */
    public final String tiCourse;
    public final ListCategoriesApi.Filter filter;
    public final View rootView;
    /**
     * Null until one of the load methods gets a response; showExportHint then does nothing and
     * checkExportLimit allows any count.
     */
    public ListQKeypointApi.QuestionExportConfig exportConfig;

    public ExportHelper(String tiCourse, ListCategoriesApi.Filter filter, View rootView) {
        this.tiCourse = tiCourse;
        this.filter = filter;
        this.rootView = rootView;
        // Fills the @BindView fields, which showExportHint and hideHints use through
        // actionContainer.
        ButterKnife.bind(this, rootView);
    }

    /**
     * Returns without a request when the filter yields no keypoint ids. Otherwise it joins the ids
     * with commas, so [12, 34, 56] becomes "12,34,56", runs the request on the io scheduler and
     * handles the result on the main thread.
     */
    public void exportPdf(FbActivity activity, String title, int type, int questionType, int correctnessChoice, int order, String sheetName, KeypointFilter keypointFilter, List<QKeypoint> keypoints) {
        List<Long> ids = new ArrayList<>();
        KeypointUtils.collectKeypointIds(keypointFilter, keypoints, ids);
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }

        String idStr = StringUtils4.join(ids.toArray(), ',');

        ServiceProvider.getInstance(0).getService(ApiUrls.getBaseUrlWithPort(), ExerciseApi8.class)
                .getExercisesFiltered(title, type, idStr, questionType, correctnessChoice, order, sheetName)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<Exercise>() {
                    @Override
                    public void onNext(Exercise value) {
                        super.onNext(value);
                        // path and cacheKey are members inherited from PdfInfo. The download
                        // target is a per-user cache file under "error_pdf_download", named by
                        // exercise id and cacheKey. The page URL is the tiku base for path plus
                        // "/exercise/" and the id.
                        PdfDownloader.download(activity, new PdfInfo(PdfInfo.PDF_TYPE.EXERCISE_QUESTION, title, value.sheet.name) {
                            @Override
                            public String getDownloadUrl() {
                                return CacheFileUtils.buildFilePath(
                                        CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(), "error_pdf_download", path),
                                        String.valueOf(value.getId()),
                                        cacheKey,
                                        CacheFileUtils.pdfExtension
                                );
                            }

                            @Override
                            public String getPageUrl() {
                                return String.format("%s/exercise/%s", PdfInfo.buildTikuUrl(path), value.getId());
                            }
                        });
                    }
                });
    }


    /**
     * Opens the pay page and then reports the click to Sensors analytics; v1 is the view that was
     * tapped.
     */
    @SensorsDataInstrumented
    private void onLearnMemberClick(View view, View v1) {
        KeypointUtils.openPayFromPrintBar(view.getContext(), tiCourse, filter);
        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
    }

    /**
     * Does nothing with nothing selected, and members export at once. A non-member sees the limit
     * dialog only the first time; after that, or after choosing "继续导出", the export runs directly.
     */
    public void checkAndExport(FbActivity activity, String title, int type, int questionType, int questionCount, int order, String sheetName, KeypointFilter keypointFilter, List<QKeypoint> keypoints) {
        int totalCount = keypointFilter.getSelectedCount();
        if (totalCount <= 0) {
            return;
        }
        if (exportConfig.isMember()) {
            exportPdf(activity, title, type, questionType, questionCount, order, sheetName, keypointFilter, keypoints);
        } else {
            if (SpCache.getValue("ti", "keypoint.tree.export.member.hint", false)) {
                exportPdf(activity, title, type, questionType, questionCount, order, sheetName, keypointFilter, keypoints);
            } else {
                // Written before the dialog is shown, so a dialog that is simply dismissed still
                // counts as seen.
                SpCache.put2("ti", "keypoint.tree.export.member.hint", true);
                new AlertDialog2.AlertDialogBuilder(activity).setManager(activity.getDialogManager3())
                        .setTitle(String.format(Locale.CHINESE, "非会员每次仅可导出%d道题；成为会员，每次可导出%d道题。", exportConfig.getQuestionExportCount(), exportConfig.getMemberQuestionExportCount())).setPositiveText("了解会员").setNegativeText("继续导出").setListener(new AlertDialog2.AlertListener() {
                            @Override
                            public void onPositive() {
                                KeypointUtils.openPayFromPrintPop(activity, title, filter);
                            }

                            @Override
                            public void onNegative() {
                                exportPdf(activity, title, type, questionType, questionCount, order, sheetName, keypointFilter, keypoints);
                            }
                        }).build().show();

            }
        }
    }

    /**
     * Turns off the views that showExportHint turns on; memberTipIcon and the member hint text are
     * left as they are.
     */
    public void hideHints() {
        final View noMemberHintView = rootView.findViewById(R.id.no_member_hint_view);
        final TextView selectTip = (TextView) rootView.findViewById(R.id.select_tip);
        final ImageView selectTipIcon = (ImageView) rootView.findViewById(R.id.select_tip_icon);
        noMemberHintView.setVisibility(View.GONE);
        selectTip.setVisibility(View.GONE);
        selectTipIcon.setVisibility(View.GONE);
        actionContainer.setVisibility(View.GONE);
    }

    /**
     * Returns at once with no value. On a response it stores the config and sets true only if the
     * config is non-null and allows members more than zero questions. Only onApiData sets a value,
     * so observers get nothing if no data arrives. The observer is tied to owner.
     */
    public MutableLiveData<Boolean> loadExportConfigForMember(LifecycleOwner owner, String ti) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        KeypointApiHelper.getKeypointApi().getQuestionExportConfig(ti)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<TiRsp<ListQKeypointApi.QuestionExportConfig>>(owner) {
                    @Override
                    public void onApiData(@NonNull TiRsp<ListQKeypointApi.QuestionExportConfig> data) {
                        exportConfig = data.getData();
                        result.setValue(data.getData() != null && data.getData().getMemberQuestionExportCount() > 0);
                    }
                });
        return result;
    }

    /**
     * Loads for tiCourse, stores the result and redraws the hint as if nothing were selected yet.
     */
    public void loadExportConfig() {
        KeypointApiHelper.getKeypointApi().getQuestionExportConfig(tiCourse)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<TiRsp<ListQKeypointApi.QuestionExportConfig>>() {
                    @Override
                    public void onData(TiRsp<ListQKeypointApi.QuestionExportConfig> data) {
                        exportConfig = data.getData();
                        // 刷新一下tip
                        showExportHint(rootView, 0);
                    }
                });
    }

    /**
     * count is the number of questions already selected. With no config, or with both limits at
     * zero or below, the method returns early and the views keep their current visibility.
     */
    public void showExportHint(View rootView, int count) {
        if (exportConfig == null) {
            return;
        }
        if (!(exportConfig.getMemberQuestionExportCount() > 0 || exportConfig.getQuestionExportCount() > 0)) {
            return;
        }
        actionContainer.setVisibility(View.VISIBLE);
        final View noMemberHintView = rootView.findViewById(R.id.no_member_hint_view);
        final ImageView memberTipIcon = (ImageView) rootView.findViewById(R.id.member_tip_icon);
        final TextView selectTip = (TextView) rootView.findViewById(R.id.select_tip);
        final ImageView selectTipIcon = (ImageView) rootView.findViewById(R.id.select_tip_icon);
        if (exportConfig.isMember()) {
            // INVISIBLE keeps the hint's space in the layout, while the tip views use GONE and
            // give theirs up.
            noMemberHintView.setVisibility(View.INVISIBLE);
            memberTipIcon.setVisibility(View.GONE);
            selectTip.setVisibility(View.VISIBLE);
            selectTipIcon.setVisibility(View.VISIBLE);
            // Floored at zero: a limit of 100 with 30 selected shows 70 left, and with 120
            // selected shows 0.
            int available = exportConfig.getQuestionExportCount() - count;
            if (available < 0) {
                available = 0;
            }
            selectTip.setText(String.format("每次最多可导出%s道，剩余可选%s", exportConfig.getQuestionExportCount(), available));
        } else {
            noMemberHintView.setVisibility(View.VISIBLE);
            memberTipIcon.setVisibility(View.VISIBLE);
            selectTip.setVisibility(View.GONE);
            selectTipIcon.setVisibility(View.GONE);
            SpannableStringBuilder tip = new SpannableStringBuilder();
            tip.append("剩余可选").append(String.valueOf(exportConfig.getQuestionExportCount() - count)).append("道，成为");
            // length marks where the member sentence starts, so the yellow span runs from "会员" to
            // the end. For example, limit 20, member limit 200 and 5 selected give
            // "剩余可选15道，成为会员每次最多可导出200道。" with the part after "成为" coloured.
            int length = tip.length();
            tip.append("会员每次最多可导出").append(String.valueOf(exportConfig.getMemberQuestionExportCount())).append("道。");
            tip.setSpan(new ForegroundColorSpan(rootView.getResources().getColor(R.color.fb_yellow)), length, tip.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) noMemberHintView.findViewById(R.id.member_select_tip)).setText(tip);
            // setOnClickListener replaces the earlier listener, so repeated refreshes do not stack
            // handlers.
            noMemberHintView.findViewById(R.id.member_learn_member).setOnClickListener(v -> onLearnMemberClick(rootView, v));
        }
    }

    /**
     * 导出限制；返回true代表可以导出
     */
    public boolean checkExportLimit(Activity activity, DialogManager manager, String title, int count) {
        // Without a config, any selection is allowed.
        if (exportConfig == null) {
            return true;
        }
        // Counts up to questionExportCount pass; a limit of 50 with a count of 50 returns true.
        if (count <= exportConfig.getQuestionExportCount()) {
            return true;
        }
        // A member above memberQuestionExportCount gets a notice with only a confirm button and is
        // refused.
        if (exportConfig.isMember() && count > exportConfig.getMemberQuestionExportCount()) {
            new AlertDialog2.AlertDialogBuilder(activity).setManager(manager)
                    .setMessage(String.format("每次最多可导出%s道题，可筛选试题录入时间段后重新选择", exportConfig.getQuestionExportCount()))
                    .setPositiveTextRes(R.string.btn_know)
                    .setNegativeText(null).build().show();
            return false;
        }
        // Any other count above questionExportCount gets the dialog whose negative button opens
        // the pay page, while its positive button only closes it.
        if (count > exportConfig.getQuestionExportCount()) {
            new AlertDialog2.AlertDialogBuilder(activity).setManager(manager)
                    .setTitle(String.format(Locale.CHINESE, "非会员每次最多可导出%d道题，请重新选择", exportConfig.getQuestionExportCount()))
                    .setPositiveTextRes(R.string.btn_know).setNegativeText("了解会员")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                        }

                        @Override
                        public void onNegative() {
                            KeypointUtils.openPayFromPrintPop(activity, title, filter);
                        }
                    }).build().show();
            return false;
        }
        return false;
    }
}
