/*
 * Renders the student's handwritten answer for a manually marked question, in one of three ways
 * chosen in createView. An answer not yet reviewed shows either a bitmap composed from smartpen
 * page areas or an image downloaded from its pure answer URL. A reviewed answer first fetches the
 * marking teacher, then fills a header with the teacher, score and marking time and hands the
 * marked image to ManualMarkComponent. Each path keeps its bitmap, answerBitmap or the component's
 * markedBitmap, so saveImage can open it later in AnswerBigImageHelper's full-screen viewer. Once
 * lifecycleOwner is destroyed, the page-area load is disposed and late Glide results are ignored.
 */
package com.vallenix.android.split.question.common.render.primemanual.analysis.smartpen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.smartpen.data.PageAreaInfo;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.BaseItemView;
import com.bumptech.glide.request.target.CustomTarget;
import unnamed.CollectionUtils;
import unnamed.ChineseNumberFormatter;
import unnamed.DateTimeUtils;
import androidx.lifecycle.DefaultLifecycleObserver;
import io.reactivex.disposables.Disposable;
import unnamed.ImageUrls;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PageAreaBitmapLoader;
import unnamed.ApiServiceProvider2;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.request.transition.Transition;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;

public class ManualMarkAnalysisRender extends BaseItemView {
    public Context context;
    public FrameLayout rootLayout;
    public LifecycleOwner lifecycleOwner;
    public String cacheKeyPrefix;
    public PrimeManualUserAnswer userAnswer;
    public List<PageAreaInfo> pageAreas;
    /**
     * The current page-area load. It is disposed before a new one starts and when the lifecycle is
     * destroyed.
     */
    private Disposable loadSubscription;
    private ManualMarkComponent markComponent;
    private Teacher teacher;
    /**
     * The unmarked answer image from either non-review path. It stays null until loaded, and
     * saveImage does nothing while it is null.
     */
    private Bitmap answerBitmap;
    public QuestionAnalysis analysis;
    public AnswerBigImageHelper bigImageHelper;

    public ManualMarkAnalysisRender(Context context,
            LifecycleOwner lifecycleOwner,
            String cacheKeyPrefix,
            PrimeManualUserAnswer userAnswer,
            QuestionAnalysis analysis,
            List<PageAreaInfo> pageAreas) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.cacheKeyPrefix = cacheKeyPrefix;
        this.userAnswer = userAnswer;
        this.analysis = analysis;
        this.pageAreas = pageAreas;
        // The layout is inflated once here, so every createView call refills and returns the same
        // rootLayout.
        rootLayout = new FrameLayout(context);
        ViewUtils5.inflateInto(rootLayout, R.layout.split_solution_answer_smartpen);

        // The context must resolve to an FbActivity. Creating the helper also registers its back
        // callback on that activity.
        bigImageHelper = new AnswerBigImageHelper((FbActivity) ActivityUtils.getActivity(context));
    }

    @Override
    public View createView() {
        ViewHelper2 h = new ViewHelper2(rootLayout);
        SubsamplingScaleImageView scaleImageView = (SubsamplingScaleImageView) h
                .getView(R.id.solution_answer_image);
        if (!userAnswer.isReview()) {
            // Without a pure answer image, the answer is composed from the smartpen page areas.
            if (CollectionUtils.isEmpty(userAnswer.pureAnswerImageUrl)) {
                // Drops a load left from an earlier createView call, so two loads cannot both
                // write the image.
                if (loadSubscription != null) {
                    loadSubscription.dispose();
                }
                // Disposes the pending load when the owner is destroyed, so a finished load does
                // not touch a dead screen.
                lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        if (loadSubscription != null) {
                            loadSubscription.dispose();
                        }
                    }
                });
                // The cache key is built from the prefix, exercise id and question id, so each
                // question of an exercise has its own key.
                String key = ImageUrls.buildKey(cacheKeyPrefix, userAnswer.getExerciseId(),
                        userAnswer.getQuestionId());
                // Loading runs on the IO scheduler and the result arrives on the main thread.
                // There the image view is filled, the plain image shown and the mark container
                // hidden. Errors are only printed.
                loadSubscription = PageAreaBitmapLoader.load(
                        PageAreaInfo.filter(pageAreas, userAnswer.getQuestionId(),
                                2), key,
                        null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                            answerBitmap = bitmap;
                            scaleImageView.setImage(ImageSource.cachedBitmap(bitmap));
                            h.setVisible(R.id.solution_answer_image,
                                    true).setVisible(R.id.solution_answer_mark_image_container,
                                    false);
                        }, ManualMarkAnalysisRender::printError);
            } else {
                CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                            @Nullable Transition<? super Bitmap> transition) {
                        // A result that arrives after the owner is destroyed is ignored, so no
                        // bitmap is kept or shown for a dead screen.
                        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                            return;
                        }
                        answerBitmap = resource;
                        com.vallenix.android.common.AppRuntime.getInstance().runOnMainThread(
                                () -> showImage(scaleImageView, resource, h));
                    }

                    private void showImage(SubsamplingScaleImageView scaleImageView, Bitmap resource,
                            ViewHelper2 h) {
                        scaleImageView.setImage(ImageSource.cachedBitmap(resource));
                        h.setVisible(R.id.solution_answer_image,
                                true).setVisible(R.id.solution_answer_mark_image_container, false);
                    }
                };
                // The Glide request is bound to the image view, and the decoded bitmap goes to the
                // target above.
                com.bumptech.glide.Glide.with(scaleImageView)
                        .asBitmap()
                        .load(userAnswer.pureAnswerImageUrl)
                        .into(target);
            }
        } else {
            // Reviewed answers need the teacher before anything is shown, because the header and
            // the mark click listener both use it.
            ApiServiceProvider2.getService()
                    .getTeacher(userAnswer.getTeacherId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserverNew<BaseRsp<Teacher>>(lifecycleOwner) {
                        @Override
                        public void onData(
                                BaseRsp<Teacher> rsp) {
                            try {
                                // Throws ApiRspContentException when the response is not a
                                // success. That skips every view update below and goes to
                                // handleError.
                                teacher = rsp.getDataWhenSuccess();
                                // Fills the header in one chain. The avatar falls back to the
                                // default drawable, and the full score is prefixed with a slash so
                                // it reads after the score.
                                h.loadImage(R.id.teacher_avatar,
                                        ImageUrls.buildImageUrl(teacher.getAvatar()),
                                        R.drawable.user_avatar_default,
                                        true)
                                        .setText(R.id.teacher_name,
                                                teacher.getName())
                                        .setText(R.id.score,
                                                ChineseNumberFormatter.formatDouble(analysis.score,
                                                        1))
                                        .setText(R.id.full_score,
                                                "/" + ChineseNumberFormatter.formatDouble(
                                                        analysis.dPresetScore,
                                                        1))
                                        .setText(R.id.create_time,
                                                "批改于 " + DateTimeUtils.formatDateMinute(
                                                        userAnswer.getCreateTime()))
                                        .setVisible(R.id.teacher_container,
                                                true);
                                // The new component replaces the container's children with its
                                // MarkView and starts loading the marked image.
                                markComponent = new ManualMarkComponent(
                                        lifecycleOwner,
                                        (FrameLayout) h.getView(
                                                R.id.solution_answer_mark_image_container));
                                markComponent.bindAnswer(userAnswer, teacher);
                                // Hides the plain image view and shows the mark container in its
                                // place.
                                h.setVisible(R.id.solution_answer_image,
                                        false).setVisible(R.id.solution_answer_mark_image_container,
                                        true);
                            } catch (ApiRspContentException e) {
                                e.printStackTrace();
                                handleError(e);
                            }

                        }
                    });
        }
        return rootLayout;
    }

    /**
     * Error handler for the page-area load. It only prints the stack trace and leaves the image
     * view as it was.
     */
    public static void printError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Opens the full-screen viewer with whichever image the current mode has loaded. It does
     * nothing before loading has produced a bitmap.
     */
    public void saveImage() {
        if (!userAnswer.isReview()) {
            if (answerBitmap != null) {
                bigImageHelper.showBitmap(answerBitmap);
            }
        } else {
            // Needs the component's marked bitmap, so the teacher request must have succeeded and
            // the mark load must have emitted at least once.
            if (markComponent != null && markComponent.markedBitmap != null) {
                bigImageHelper.showMarkedBitmap(markComponent.markedBitmap, this.teacher,
                        userAnswer.getMarkData(),
                        markComponent.markRects);
            }
        }
    }
}
