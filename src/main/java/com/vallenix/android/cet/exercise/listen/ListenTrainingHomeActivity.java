/*
 * Runs the listening-training home screen, which shows banners and one paper and starts, continues
 * or restarts practice on a chosen material. loadData turns request errors into an empty response
 * and computes each material's last sentence position with markLastSentencePositions. It then
 * fills the banners and the paper. updatePaper picks the next material and, through updateMaterial
 * and updateActionButton, sets currentMaterial and actionType. onActionClick reads both to open
 * the question screen. shouldRefresh makes onResume reload each time except straight after a paper
 * list result, which reloads through its own callback.
 */
package com.vallenix.android.cet.exercise.listen;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.databinding.CetExerciseListeningTrainingHomeActivityBinding;
import com.vallenix.android.cet.exercise.listen.data.BannerData;
import com.vallenix.android.cet.exercise.listen.data.HomePaperData;
import com.vallenix.android.cet.exercise.listen.data.MaterialData;
import com.vallenix.android.cet.exercise.listen.data.SentencesData;
import com.vallenix.android.cet.exercise.listen.data.TrainingHomeData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.ui.BannerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;

import unnamed.ActivityUtil2;
import unnamed.AndroidApi;
import unnamed.AnalyticsTracker;
import unnamed.BrowserRouter;
import unnamed.ChapterSelectDialog;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.ExerciseRouteHelper;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ScreenUtils;
import unnamed.SpannableTextUtil;
import unnamed.StatusBarUtils;
import unnamed.DensityUtils;

@Route({"/{tiCourse}/listening/training/home"})
public class ListenTrainingHomeActivity extends CetActivity {
    @ViewBinding
    public CetExerciseListeningTrainingHomeActivityBinding binding;
    // Forwarded unchanged to the question screen.
    @RequestParam
    public int channel;
    // Set from the paper's materials in updatePaper; the picker will not open while it is null or
    // empty.
    public List<MaterialData> materialList;
    public HomePaperData paper;
    public MaterialData currentMaterial;
    // 10 start, 11 continue, 12 restart, as set by updateActionButton. It stays 0 until a material
    // is shown with a non-empty list.
    public int actionType;
    @RequestParam
    public long taskId;
    // True by default so the first onResume loads; onActivityResult clears it for a single resume.
    public boolean shouldRefresh = true;

    // Ignored once the activity is destroyed. Otherwise the page loads now; onActivityResult
    // already cleared shouldRefresh, so the following onResume does not load a second time.
    private void onRouteResult(Boolean bool) {
        if (ActivityUtil2.isDestroyed(getSelf())) {
            return;
        }
        loadData();
    }

    @SensorsDataInstrumented
    private void onPaperListClick(View view) {
        AnalyticsTracker.trackById(50020249L);
        ExerciseRouteHelper.startListeningPaper(getSelf(), this.tiCourse, getPaperId(), 100);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void startTraining(long materialId) {
        ExerciseRouteHelper.startListeningQuestion(getSelf(), this.tiCourse, getPaperId(), materialId, this.actionType, this.channel);
    }

    @SensorsDataInstrumented
    private void onActionClick(View view) {
        MaterialData materialData = this.currentMaterial;
        // With no material shown, id 0 is sent.
        long materialId = materialData == null ? 0L : materialData.getMaterialId();
        AnalyticsTracker.trackById(50020248L);
        if (this.actionType == 12) {
            // Only the restart action goes through showRestartTipIfNeeded, with the start as a
            // callback holding the id read at click time; other actions start at once below.
            ListenTrainingUtil.showRestartTipIfNeeded(getSelf(), () -> startTraining(materialId));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        ExerciseRouteHelper.startListeningQuestion(getSelf(), this.tiCourse, getPaperId(), materialId, this.actionType, this.channel);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Gives the page image equal side margins and loads the banner image with 16 px rounded
    // corners. list and position come from the banner view's bind callback.
    public static void bindBannerImage(int margin, List list, ImageView imageView, int position) {
        ((ViewGroup.MarginLayoutParams) imageView.getLayoutParams()).leftMargin = margin;
        ((ViewGroup.MarginLayoutParams) imageView.getLayoutParams()).rightMargin = margin;
        com.bumptech.glide.Glide.with(imageView).load(((BannerData) list.get(position)).getImgUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).into(imageView);
    }

    private void onBannerClick(List list, Integer position) {
        BannerData bannerData = (BannerData) list.get(position);
        BrowserRouter.openUrl(getSelf(), bannerData.getUrlRoute());
    }

    private void onMaterialSelected(ChapterSelectDialog chapterSelectDialog, MaterialData materialData, int i) {
        // The dialog marks the pick before it closes. Then the section text and action button are
        // refreshed; paper is non-null here because the picker only opens once it is set.
        chapterSelectDialog.selectChapter(i);
        chapterSelectDialog.dismiss();
        updateMaterial(materialData);
        updateActionButton(this.paper.getMaterialVOS(), materialData);
    }

    // Stores for each material the position of the sentence the user last reached
    public static BaseRsp markLastSentencePositions(BaseRsp baseRsp) throws Exception {
        // A missing data or paper object leaves the response as it is, for onData to handle.
        if (baseRsp.getData() == null) {
            return baseRsp;
        }
        HomePaperData paperVO = ((TrainingHomeData) baseRsp.getData()).getPaperVO();
        if (paperVO == null) {
            return baseRsp;
        }
        List<MaterialData> materialVOS = paperVO.getMaterialVOS();
        int i = 0;
        while (materialVOS != null && i < materialVOS.size()) {
            MaterialData materialData = materialVOS.get(i);
            if (materialData != null) {
                SentencesData lastSentence = ListenTrainingUtil.findSentenceById(materialData.getSentences(), materialData.getLatestSentenceId());
                int position = -1;
                int localPosition = lastSentence == null ? -1 : lastSentence.getLocalPosition();
                // An unstarted material with status 0 and no latest sentence id gets position 0.
                // Otherwise the matched sentence's local position is used, or -1 when no sentence
                // matched. Example: status 1, latest id 5 with no match gives -1.
                if (materialData.getStatus() == 0 && materialData.getLatestSentenceId() == 0) {
                    position = 0;
                }
                if (position == -1) {
                    position = localPosition;
                }
                materialData.setLocalLastSentencePosition(position);
            }
            i++;
        }
        return baseRsp;
    }

    public final void loadData() {
        getDialogManager3().show2(getSelf(), "");
        // Errors are replaced by a new BaseRsp, so they reach onData as an ordinary response
        // instead of failing the chain.
        AndroidApi.fetchService(this.tiCourse).getTrainingHome().compose(CollectionConverter.<BaseRsp<TrainingHomeData>>b())
                .onErrorReturn(e -> emptyResponse(e)).map(rsp -> markLastSentencePositions((BaseRsp) rsp))
                .subscribe(new ApiObserver<BaseRsp<TrainingHomeData>>() {
            @Override
            public void onData(BaseRsp<TrainingHomeData> baseRsp) {
                ListenTrainingHomeActivity.this.getDialogManager3().dismissCurrent();
                TrainingHomeData data = baseRsp == null ? null : baseRsp.getData();
                // No data shows the empty view in place of the body, and tapping it calls loadData
                // again.
                if (data == null) {
                    ListenTrainingHomeActivity.this.binding.emptyView.setVisibility(View.VISIBLE);
                    ListenTrainingHomeActivity.this.binding.bodyLayout.setVisibility(View.INVISIBLE);
                    return;
                }
                ListenTrainingHomeActivity.this.binding.emptyView.setVisibility(View.GONE);
                ListenTrainingHomeActivity.this.binding.bodyLayout.setVisibility(View.VISIBLE);
                ListenTrainingHomeActivity.this.updateBanners(data.getCetBannerVOS());
                ListenTrainingHomeActivity.this.paper = data.getPaperVO();
                // Without a paper or materials, the banners still update, but the paper views keep
                // their earlier contents.
                if (ListenTrainingHomeActivity.this.paper != null
                        && CollectionUtils.isNotEmpty(ListenTrainingHomeActivity.this.paper.getMaterialVOS())) {
                    ListenTrainingHomeActivity.this.updatePaper(ListenTrainingHomeActivity.this.paper);
                }
            }
        });
    }

    public final void updateBanners(List<BannerData> list) {
        BannerView bannerView = this.binding.bannerViewpager;
        if (CollectionUtils.isEmpty(list)) {
            bannerView.setVisibility(View.GONE);
            this.binding.bannerIndicator.setVisibility(View.GONE);
            return;
        }
        bannerView.setLayoutParams((ConstraintLayout.LayoutParams) bannerView.getLayoutParams());
        this.binding.bannerIndicator.setVisibility(View.VISIBLE);
        bannerView.setVisibility(View.VISIBLE);
        bannerView.setRatio(335, 80);
        bannerView.setSwitchInterval(5000);
        final int margin = DensityUtils.dpToPx(20);
        // Height follows the 335:80 ratio over the screen width minus both margins. Example: a
        // 1080 px screen with a 60 px margin gives (1080 - 120) * 80 / 335 = 229 px after integer
        // division.
        bannerView.getLayoutParams().height = (((ScreenUtils.getScreenWidth() - margin) - margin) * 80) / 335;
        bannerView.setData(list.size(), (view, i) -> bindBannerImage(margin, list, view, i),
                position -> onBannerClick(list, position));
        this.binding.bannerIndicator.setFocusWid(DensityUtils.dpToPx(6));
        this.binding.bannerIndicator.setNormalWid(DensityUtils.dpToPx(6));
        this.binding.bannerIndicator.setHei(DensityUtils.dpToPx(6));
        this.binding.bannerIndicator.bind(bannerView);
    }

    public final void updatePaper(HomePaperData homePaperData) {
        if (homePaperData != null) {
            this.materialList = homePaperData.getMaterialVOS();
            this.binding.paperTitleView.setText(homePaperData.getPaperName());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            SpannableTextUtil.appendWithSpans(spannableStringBuilder, String.valueOf(homePaperData.getAudienceCount()), new ForegroundColorSpan(-34560));
            SpannableTextUtil.appendWithSpans(spannableStringBuilder, "人已练习", new ForegroundColorSpan(-7696235));
            this.binding.paperDescriptionView.setText(spannableStringBuilder);
            // The material whose local position matches the next material id's entry is flagged
            // selected and every other one unselected. If no material matches, the flags are left
            // alone and updateMaterial shows an empty placeholder.
            MaterialData nextMaterial = ListenTrainingUtil.findMaterialById(this.materialList, homePaperData.getNextMaterialId());
            int i = 0;
            while (nextMaterial != null && i < this.materialList.size()) {
                this.materialList.get(i).setLocalSelected(i == nextMaterial.getLocalPosition());
                i++;
            }
            updateMaterial(nextMaterial);
            updateActionButton(homePaperData.getMaterialVOS(), nextMaterial);
        }
    }

    public final void updateMaterial(MaterialData materialData) {
        if (materialData == null) {
            // A null material becomes an empty MaterialData, so the section views are still filled
            // and currentMaterial is never null afterwards.
            materialData = new MaterialData();
        }
        List<SentencesData> sentences = materialData.getSentences();
        int size = sentences == null ? 0 : sentences.size();
        this.currentMaterial = materialData;
        this.binding.sectionTitleView.setText(materialData.getMaterialName());
        // Shows the resume position over the sentence count, for example 3/10 followed by the
        // sentence unit.
        this.binding.sectionDescriptionView.setText(String.format(Locale.getDefault(), "%s/%s句",
                Integer.valueOf(ListenTrainingUtil.getResumeSentencePosition(materialData)), Integer.valueOf(size)));
    }

    public final void updateActionButton(List<MaterialData> list, MaterialData materialData) {
        // With no material or an empty list, the button text and actionType keep their previous
        // values.
        if (materialData != null && !CollectionUtils.isEmpty(list)) {
            int localLastSentencePosition = materialData.getLocalLastSentencePosition();
            int localSentenceCount = materialData.getLocalSentenceCount();
            // The checks run in order. No latest sentence id with status 0 means start. A last
            // reached position on the final sentence with status 1 means restart; anything else
            // continues. Example: 10 sentences, last position 9 and status 1 give 9 + 1 == 10, so
            // actionType is 12.
            if (materialData.getLatestSentenceId() <= 0 && materialData.getStatus() == 0) {
                this.binding.startTrainingBtn.setText("开始练习");
                this.actionType = 10;
            } else if (localLastSentencePosition + 1 == localSentenceCount && materialData.getStatus() == 1) {
                this.binding.startTrainingBtn.setText("重新开始");
                this.actionType = 12;
            } else {
                this.binding.startTrainingBtn.setText("继续练习");
                this.actionType = 11;
            }
        }
    }

    public final void showPaperPicker() {
        // The picker does not open before a paper and its materials have loaded.
        if (this.paper == null || CollectionUtils.isEmpty(this.materialList)) {
            return;
        }
        ChapterSelectDialog chapterSelectDialog = new ChapterSelectDialog(getSelf(), getDialogManager3());
        chapterSelectDialog.setItemClickListener((materialData, i) -> onMaterialSelected(chapterSelectDialog, materialData, i));
        chapterSelectDialog.updateChapters(this.paper.getPaperName(), this.materialList);
        chapterSelectDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK; any other result is ignored.
        if (resultCode != -1) {
            return;
        }
        // 100 is the request code onPaperListClick uses to open the paper list.
        if (requestCode == 100 && intent != null) {
            HomePaperData homePaperData = (HomePaperData) intent.getSerializableExtra("paperData");
            if (homePaperData == null) {
                return;
            }
            this.shouldRefresh = false;
            // Sends the returned paper id with zeros for the next three ids and false for the
            // flag; onRouteResult ignores the Boolean it receives.
            ListenTrainingUtil.updateListenTrainingStatus(this.tiCourse, homePaperData.getPaperId(), 0L, 0L, 0L, false, bool -> onRouteResult(bool));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtils.applyLightStyle(getWindow());
        this.binding.emptyView.setOnClickListener(view -> onRetryClick(view));
        this.binding.sectionPanel.setOnClickListener(view -> onPaperClick(view));
        this.binding.selectPaperView.setOnClickListener(view -> onPaperListClick(view));
        this.binding.startTrainingBtn.setOnClickListener(view -> onActionClick(view));
        // Only the course "yy6j" gets the six-level title and header image; every other course
        // gets the four-level ones.
        if ("yy6j".equals(this.tiCourse)) {
            this.binding.titleView.setText("六级真题逐句听");
            this.binding.headerImage.setImageResource(R.drawable.cet_exercise_listening_training_home_head_image_cet6);
        } else {
            this.binding.titleView.setText("四级真题逐句听");
            this.binding.headerImage.setImageResource(R.drawable.cet_exercise_listening_training_home_head_image);
        }
        AnalyticsTracker.trackById(50020247L);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set back to true after each resume, so only the one resume following a paper
        // result skips loading.
        if (this.shouldRefresh) {
            loadData();
        }
        this.shouldRefresh = true;
    }

    @SensorsDataInstrumented
    private void onRetryClick(View view) {
        loadData();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPaperClick(View view) {
        showPaperPicker();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static BaseRsp emptyResponse(Throwable e) throws Exception {
        return new BaseRsp<>();
    }

    public final long getPaperId() {
        HomePaperData homePaperData = this.paper;
        // 0 until a paper has loaded; both the paper list and the question screen receive it.
        return homePaperData == null ? 0L : homePaperData.getPaperId();
    }
}
