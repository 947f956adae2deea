/*
 * Shows one manually graded answer inside a FrameLayout container that is inflated once. Before
 * review, createView loads the raw answer image, either from pureAnswerImageUrl through Glide or
 * from page-area data through PageAreaBitmapLoader. After review, it fetches the teacher, fills
 * the grader header and places a ManualMarkComponent in the mark container to draw the scored
 * bubbles. Both paths switch the same two views, so either the plain image or the marked one is
 * visible. saveMarkedImage then opens whichever bitmap the active path produced. The lifecycle
 * owner is used to drop pending loads once it is destroyed.
 */
package com.vallenix.android.question.common.render.primemanual.analysis.smartpen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.smartpen.data.PageAreaInfo;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.ApiServiceProvider2;
import unnamed.BaseItemView;
import unnamed.ChineseNumberFormatter;
import unnamed.CollectionUtils;
import unnamed.DateTimeUtils;
import io.reactivex.disposables.Disposable;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import com.bumptech.glide.request.target.CustomTarget;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PageAreaBitmapLoader;
import com.bumptech.glide.request.transition.Transition;
import unnamed.ImageUrls;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;
import io.reactivex.schedulers.Schedulers;

/**
 * 人工批改结果的展示
 */
public class ManualMarkAnalysisRender extends BaseItemView {

    public QuestionAnalysis analysis;

    public String prefix;

    public PrimeManualUserAnswer userAnswer;

    public FrameLayout container;

    public LifecycleOwner lifecycleOwner;

    public Context context;

    public Teacher teacher;

    /**
     * Subscription for the page-area load; disposed before a new load starts and when the
     * lifecycle is destroyed.
     */
    public Disposable loadDisposable;

    /**
     * Null until the teacher response arrives on the reviewed path; saveMarkedImage checks for
     * that.
     */
    public ManualMarkComponent markComponent;

    /**
     * Unmarked answer image, set by either unreviewed load; stays null until a load succeeds.
     */
    public Bitmap answerBitmap;

    public List<PageAreaInfo> pageAreas;

    public AnswerBigImageHelper imageSaver;

    public ManualMarkAnalysisRender(Context context, LifecycleOwner lifecycleOwner,
                                    String prefix, PrimeManualUserAnswer userAnswer,
                                    QuestionAnalysis analysis, List<PageAreaInfo> pageAreas) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.prefix = prefix;
        this.userAnswer = userAnswer;
        this.analysis = analysis;
        this.pageAreas = pageAreas;

        // Inflated once here, so every createView call fills and returns this same container.
        container = new FrameLayout(context);
        ViewUtils5.inflateInto(container, R.layout.solution_answer_smartpen);

        // The context must resolve to an FbActivity, otherwise this cast throws.
        Activity activity = ActivityUtils.getActivity(context);
        imageSaver = new AnswerBigImageHelper((FbActivity) activity);
    }

    @Override
    public View createView() {
        ViewHelper2 helper = new ViewHelper2(container);
        SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) helper.getView(R.id.solution_answer_image);

        // Unreviewed answers show only the raw image; reviewed ones show teacher data and marks.
        if (!userAnswer.isReview()) {
            if (CollectionUtils.isEmpty(userAnswer.pureAnswerImageUrl)) {
                // A repeat createView drops any load still in flight before starting a new one.
                if (loadDisposable != null) {
                    loadDisposable.dispose();
                }
                // 页面销毁时取消加载
                lifecycleOwner.getLifecycle().addObserver(new LifecycleListener() {
                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        if (loadDisposable != null) {
                            loadDisposable.dispose();
                        }
                    }
                });
                // The key from prefix, exercise id and question id names the cached answer file
                // the loader reads from.
                String filePath = ImageUrls.buildKey(prefix, userAnswer.getExerciseId(), userAnswer.getQuestionId());
                // Only page areas for this question id pass the filter, which is also given the
                // fixed argument 2.
                List<PageAreaInfo> result = PageAreaInfo.filter(pageAreas, userAnswer.getQuestionId(), 2);

                // Loading runs on the io scheduler; the result is delivered on the main thread,
                // where the view is touched.
                loadDisposable = PageAreaBitmapLoader.load(result, filePath, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                            answerBitmap = bitmap;

                            imageView.setImage(ImageSource.cachedBitmap(bitmap));
                            // The plain image is shown and the mark container hidden, the reverse
                            // of the reviewed path.
                            helper.setVisible(R.id.solution_answer_image, true)
                                    .setVisible(R.id.solution_answer_mark_image_container, false);
                        }, e -> logError(e));

            } else { // 有原图地址时直接加载
                // An existing image URL is loaded directly, skipping page-area assembly.
                Glide.with(imageView).asBitmap()
                        .load(this.userAnswer.pureAnswerImageUrl)
                        .into(new CustomTarget<Bitmap>() {
                            void showOutImage(@NonNull Bitmap resource) {
                                // A result that arrives after the page is destroyed is dropped, so
                                // no view of a dead screen is touched.
                                if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                                    return;
                                }
                                answerBitmap = resource;
                                // The view update is posted to the main thread rather than
                                // assuming which thread the callback runs on.
                                AppRuntime.getInstance().runOnMainThread(() -> {
                                    imageView.setImage(ImageSource.cachedBitmap(resource));
                                    helper.setVisible(R.id.solution_answer_image, true)
                                            .setVisible(R.id.solution_answer_mark_image_container, false);
                                });
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                showOutImage(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            }

        } else { // 批改后展示老师信息和批注
            // ApiObserverNew is tied to lifecycleOwner, so the teacher lookup is scoped to that
            // lifecycle.
            ApiServiceProvider2.getService().getTeacher(userAnswer.getTeacherId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserverNew<BaseRsp<Teacher>>(lifecycleOwner) {
                        @Override
                        public void onData(BaseRsp<Teacher> teacherBaseRsp) {
                            try {
                                // getDataWhenSuccess throws ApiRspContentException for a failed
                                // response; the catch below then skips the header and marks.
                                teacher = teacherBaseRsp.getDataWhenSuccess();
                                String avatar = teacher.getAvatar();
                                helper.loadImage(R.id.teacher_avatar,
                                        ImageUrls.buildImageUrl(avatar),
                                        R.drawable.user_avatar_default, true)
                                        .setText(R.id.teacher_name, teacher.getName())
                                        .setText(R.id.score, ChineseNumberFormatter.formatDouble(analysis.score, 1))
                                        .setText(R.id.full_score, "/" + ChineseNumberFormatter.formatDouble(analysis.dPresetScore, 1))
                                        .setText(R.id.create_time, "批改于 " + DateTimeUtils.formatDateMinute(userAnswer.getCreateTime()))
                                        .setVisible(R.id.teacher_container, true);

                                // The component clears the mark container and adds its own
                                // zoomable view before drawing the marks.
                                markComponent = new ManualMarkComponent(lifecycleOwner, (FrameLayout) helper.getView(R.id.solution_answer_mark_image_container));
                                markComponent.bindAnswer(userAnswer, teacher);

                                // 显示笔迹
                                helper.setVisible(R.id.solution_answer_image, false)
                                        .setVisible(R.id.solution_answer_mark_image_container, true);

                            } catch (ApiRspContentException e) {
                                // The failure is printed, then passed to handleError.
                                e.printStackTrace();
                                handleError(e);
                            }
                        }
                    });
        }
        return container;
    }

    /**
     * Does nothing until the relevant load has finished. Unreviewed answers open the plain bitmap;
     * reviewed ones open the marked bitmap with teacher, mark data and click rects.
     */
    public void saveMarkedImage() {

        if (!userAnswer.isReview()) {
            if (answerBitmap != null) {
                imageSaver.showBigImage(answerBitmap);
            }

        } else {
            if (markComponent != null && markComponent.markedBitmap != null) {
                Bitmap bitmap = markComponent.markedBitmap;
                imageSaver.showBigImageWithMarks(bitmap, teacher, userAnswer.getMarkData(), markComponent.markRects);
            }
        }
    }

    /**
     * Used as the error callback of the page-area load; it only prints the stack trace.
     */
    public static void logError(Throwable e) throws Exception {
        e.printStackTrace();
    }

}
