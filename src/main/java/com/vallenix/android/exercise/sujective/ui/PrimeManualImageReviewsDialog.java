/*
 * Shows a dialog that pages through image reviews, one page per review with its grading marks.
 * showReviews calls super.show() first, then wires a ViewPager2 with ReviewsAdapter, a page
 * indicator, a save button and a guide overlay that appears the first time, when the list is
 * non-empty. Each page is a FrameLayout holding a MarkView tagged with its review object. The save
 * button asks for storage permission; when granted, the visible page's MarkView bitmap is saved on
 * an io thread, or the image URL is saved when no bitmap is available, and the outcome is reported
 * by a toast.
 */
package com.vallenix.android.exercise.sujective.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveManualImageReviewBinding;
import com.vallenix.android.question.common.data.primemanual.PrimeManualSmartpenUserAnswer;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.ScoreAnalysis;
import com.vallenix.android.question.common.render.primemanual.analysis.smartpen.ManualMarkComponent;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AnalysisNavigator;
import unnamed.BitmapSaver;
import unnamed.CollectionUtils;
import unnamed.FileUtils3;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import unnamed.PageLifecycleObserver;
import unnamed.PermissionRequest;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;
import unnamed.SpCache;
import unnamed.ViewPagerSyncHelper;

/**
 * 人工批改：图片批改内容弹框
 *
 */
public class PrimeManualImageReviewsDialog extends BaseDialog {
    /**
     * Not assigned in this class; it is read only from showReviews onward, after super.show().
     */
    @ViewBinding
    public ExerciseSubjectiveManualImageReviewBinding binding;
    /**
     * The constructor context, kept for the permission request and for saving images.
     */
    public final Context context2;

    public PrimeManualImageReviewsDialog(@NonNull Context context, DialogManager dialogManager) {
        super(context, dialogManager, null, R.style.InputDialog);
        this.context2 = context;
    }

    /**
     * Runs on the io scheduler; the saved file is emitted to the main thread observer.
     */
    private void saveBitmap(Bitmap bitmap, SingleEmitter<File> emitter) throws Exception {
        emitter.onSuccess(BitmapSaver.saveBitmap(context2, bitmap));
    }


    /**
     * Reports success only when FileUtils3 finds the returned file on disk.
     */
    public static void showSaveResult(File file) {
        ToastUtils.showShort(FileUtils3.isFileExists(file) ? "保存成功" : "保存失败");
    }

    private void onStoragePermission(List<PrimeManualUserAnswer.ImgAnswerReview> reviews, boolean granted) {
        if (granted) {
            // The pager position indexes the same list the adapter was built with, so position and
            // review match.
            int position = binding.viewPager.getCurrentItem();
            PrimeManualUserAnswer.ImgAnswerReview review = reviews.get(position);
            // The MarkView was tagged with this review object in bindReview, so the lookup finds
            // the page for this review.
            ManualMarkComponent.MarkView markView = binding.viewPager.findViewWithTag(review);
            Bitmap bitmap = (markView == null) ? null : markView.getBitmap();
            if (bitmap != null) {
                Single.<File>create(emitter -> saveBitmap(bitmap, emitter))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<File>() {
                            @Override
                            public void onData(@NonNull File file) {
                                showSaveResult(file);
                            }
                        });
            } else {
                // Without a bitmap the graded image URL is saved, or the answer image when
                // imgReview is empty.
                String imagePath = TextUtils.isEmpty(review.imgReview) ? review.imgAnswer : review.imgReview;
                BitmapSaver.saveUrlImage(context2, imagePath, PrimeManualImageReviewsDialog::showSaveResult);
            }
        } else {
            // Denied permission only shows a toast; nothing is saved.
            ToastUtils.showShort("请在设置中开启存储权限,并重启应用");
        }
    }

    public void showReviews(@Nullable Teacher teacher,
                            List<PrimeManualUserAnswer.ImgAnswerReview> reviews,
                            int indexOfShowing) {
        // super.show() runs before any use of binding below.
        super.show();

        // The PageLifecycleObserver wrapped around the pager is the LifecycleOwner handed to every
        // page's ManualMarkComponent.
        ReviewsAdapter adapter = new ReviewsAdapter(new PageLifecycleObserver(binding.viewPager), teacher, reviews);
        // The offscreen limit equals the page count, so pages other than the visible one stay
        // created and can be found by tag when saving.
        binding.viewPager.setOffscreenPageLimit(adapter.getItemCount());
        binding.viewPager.setAdapter(adapter);
        // Jumps without animation to the tapped image.
        binding.viewPager.setCurrentItem(indexOfShowing, false);
        ViewPagerSyncHelper viewPagerSyncHelper = new ViewPagerSyncHelper(
                (currentIndex, totalCount) -> updatePageIndicator(adapter, currentIndex, totalCount));
        viewPagerSyncHelper.attachViewPager2(binding.viewPager);
        binding.download.setOnClickListener(v -> onSaveClick(reviews, v));

        // The guide is shown once: the flag is written as TRUE before the overlay is inflated, so
        // later dialogs skip it; the same string is used as both cache name and key.
        if (CollectionUtils.isNotEmpty(reviews)) {
            String name = "com.vallenix.android.exercise.PrimeManualImageReviewsDialog";
            Boolean hasShown = SpCache.getValue(name, name, Boolean.FALSE);
            if (!hasShown) {
                SpCache.put2(name, name, Boolean.TRUE);
                binding.guide.inflate().setOnClickListener(v -> onHintClick(v));
            }
        }
    }

    private void updatePageIndicator(ReviewsAdapter adapter, int currentIndex, int totalCount) {
        // The total comes from the adapter, not totalCount; index 0 of 3 pages shows "1/3".
        binding.index.setText(String.format("%s/%s", currentIndex + 1, adapter.getItemCount()));
    }

    /**
     * Feeds one page per review to the pager, binding each with the shared owner and teacher.
     */
    public static class ReviewsAdapter extends RecyclerView.Adapter<ImageReviewHolder> {
        public final LifecycleOwner owner;
        public final Teacher teacher;
        public final List<PrimeManualUserAnswer.ImgAnswerReview> reviews;

        public ReviewsAdapter(LifecycleOwner owner,
                              @Nullable Teacher teacher,
                              List<PrimeManualUserAnswer.ImgAnswerReview> reviews) {
            this.owner = owner;
            this.teacher = teacher;
            this.reviews = reviews;
        }

        @Override
        public int getItemCount() {
            return reviews.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so RecyclerView never hands one page's holder
            // to another position.
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull ImageReviewHolder holder, int position) {
            holder.bindReview(owner, reviews.get(position), teacher);
        }

        @NonNull
        @Override
        public ImageReviewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                    int viewType) {
            return new ImageReviewHolder(parent);
        }
    }

    public static class ImageReviewHolder extends RecyclerView.ViewHolder {
        public ImageReviewHolder(@NonNull ViewGroup parent) {
            // An empty FrameLayout filling the page; bindReview adds the MarkView into it.
            super(new FrameLayout((parent.getContext())));
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        }

        private void showScoreDetail(List<PrimeManualSmartpenUserAnswer.MarkData> markDataList, Teacher teacher, int index, PrimeManualSmartpenUserAnswer.MarkData markData) {
            List<ScoreAnalysis> scoreAnalysisList = new ArrayList<>();
            // Each ScoreAnalysis id is its list index, which lets the anchor below be the tapped
            // mark's index.
            for (int i = 0; i < markDataList.size(); i++) {
                PrimeManualSmartpenUserAnswer.MarkData data = markDataList.get(i);
                ScoreAnalysis scoreAnalysis = new ScoreAnalysis();
                scoreAnalysis.id = i;
                scoreAnalysis.score = data.score;
                scoreAnalysis.fullMark = data.fullScore;
                scoreAnalysis.comment = data.comment;
                scoreAnalysisList.add(scoreAnalysis);
            }
            // An out-of-range index falls back to "0"; with three marks, index 5 anchors on the
            // first.
            String anchorId = (index >= 0) && (index < scoreAnalysisList.size()) ?
                    String.valueOf(scoreAnalysisList.get(index).id) : "0";
            AnalysisNavigator.showInWindow(itemView.getContext(), scoreAnalysisList, anchorId, teacher, null, itemView);
        }

        public void bindReview(LifecycleOwner owner,
                               PrimeManualUserAnswer.ImgAnswerReview review,
                               @Nullable Teacher teacher) {
            // The review object is the tag so onStoragePermission can find this view with
            // findViewWithTag.
            ManualMarkComponent.MarkView markView = new ManualMarkComponent.MarkView(itemView.getContext());
            markView.setTag(review);
            ((FrameLayout) itemView).addView(markView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            List<PrimeManualSmartpenUserAnswer.MarkData> markDataList = review.getImgReviewDetail();
            ManualMarkComponent.MarkClickListener markClickListener = (i, markData) -> showScoreDetail(markDataList, teacher, i, markData);
            markView.setMarkListener(markClickListener);
            ManualMarkComponent manualMarkComponent = new ManualMarkComponent(markView, owner);
            // The graded image is preferred over the answer image; a null mark list becomes an
            // empty one.
            manualMarkComponent.loadMarkData(
                    TextUtils.isEmpty(review.imgReview) ? review.imgAnswer : review.imgReview,
                    markDataList == null ? Collections.emptyList() : markDataList, markClickListener);
        }
    }

    @SensorsDataInstrumented
    private void onSaveClick(List<PrimeManualUserAnswer.ImgAnswerReview> reviews, View v) {
        // The save happens in the permission callback; click tracking is recorded right after the
        // request starts.
        PermissionRequest.with(context2)
                .addPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                .start(granted -> onStoragePermission(reviews, granted));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onHintClick(View v) {
        binding.guide.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
