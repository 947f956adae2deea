package com.vallenix.android.module.jingpinban.training.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.jingpinban.databinding.JpbTrainingActivityBinding;
import com.vallenix.android.module.jingpinban.training.home.data.TrainingData;
import com.vallenix.android.module.jingpinban.training.record.data.ExerciseRecord;
import com.vallenix.android.module.jingpinban.utils.RouterUtils;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareHelper;
import com.vallenix.android.module.share.utils.ShareUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.ApiRequest;
import unnamed.Router;
import unnamed.ShareDialog;
import unnamed.ShareUrls;

/**
 * One refine training: its header, its steps in a row and the current step's explanation,
 * exercise or summary (TrainingAdapter), loaded from getTrainingDetail. A step's exercise button
 * opens the step's exercise, the record entry the training record, the summary's share button the
 * share dialog.
 *
 * <p>Written because the jingpinban route table names this activity for
 * /jingpinban/training/{userTrainingId} and the tree holds no source for it; built from
 * JpbTrainingActivityBinding, TrainingAdapter and its TrainingListener, PrimeLectureApi3
 * (getTrainingDetail, createStepExercise), RecordActivity's userTrainingId parameter,
 * RouterUtils.openExerciseWithoutTitle and ShareUrls.trainingShareUrl.
 */
@Route("/jingpinban/training/{userTrainingId:\\d+}")
public class TrainingActivity extends BaseActivity implements TrainingAdapter.TrainingListener {

    @PathVariable
    private long userTrainingId;

    @ViewBinding
    private JpbTrainingActivityBinding binding;

    public TrainingAdapter adapter = new TrainingAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter.setListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        loadTraining();
    }

    public final void loadTraining() {
        ShareUrls.getShareConfig().getTrainingDetail(userTrainingId)
                .subscribe(new ApiObserverNew<BaseRsp<TrainingData>>(this) {
                    @Override
                    public void onData(BaseRsp<TrainingData> rsp) {
                        binding.hintText.setVisibility(View.GONE);
                        adapter.setTrainingData(rsp.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.hintText.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onHeaderBack() {
        finish();
    }

    @Override
    public void onTrainingRecordClick() {
        Router.getInstance().open(this, new ApiRequest.Builder()
                .setUrl("/jingpinban/training/record")
                .putParam("userTrainingId", userTrainingId)
                .build());
    }

    /**
     * Asks the server for the step's exercise and opens it (or its report once submitted).
     */
    @Override
    public void onStepClick(@NonNull TrainingData.TrainingStep trainingStep) {
        ShareUrls.getShareConfig().createStepExercise(userTrainingId, trainingStep.getId())
                .subscribe(new ApiObserverNew<BaseRsp<ExerciseRecord.Exercise>>(this) {
                    @Override
                    public void onData(BaseRsp<ExerciseRecord.Exercise> rsp) {
                        if (rsp.getData() != null) {
                            RouterUtils.openExerciseWithoutTitle(getSelf(), rsp.getData(), false);
                        }
                    }
                });
    }

    /**
     * Shares the summary's share page as an image, as the jingpinban rank pages share theirs.
     */
    @Override
    public void onShareSummary(@NonNull TrainingData trainingData, TrainingData.SummaryData summaryData) {
        if (summaryData == null) {
            return;
        }
        String shareUrl = ShareUrls.trainingShareUrl(trainingData, summaryData.getShareId());
        new ShareDialog(this, dialogManager, channel -> {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setTitle("");
            shareInfo.setImageUrl(ShareUtils.appendShowQr(shareUrl, channel != 5));
            return ShareHelper.createConstantTask(shareInfo, channel);
        }, new int[]{5, 0, 1, 2, 4, 100}).showDialog(false);
    }
}
