/*
 * Builds the "我的作答" section for an image answer under manual grading. The constructor merges the
 * two answer sources with mergeAnswer and collapses the section when no review images result;
 * otherwise it assigns the delegate's removeListener a callback that runs loadAndBind with the
 * previous item. loadAndBind either builds the section at once or first loads the teacher on an io
 * thread through CachedValueProvider, then calls refresh on the main thread. refresh calls
 * buildReviewSection, which installs a viewCreator on the delegate and expands it. Expansion, the
 * listener and the view creator all go through delegate, which is this item unless another
 * SectionItem is passed in.
 */
package com.vallenix.android.exercise.sujective.templateitems;

import unnamed.ServiceProvider;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.ImagesAnswer;
import com.vallenix.android.exercise.sujective.ui.PrimeManualImageReviewsDialog;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveManualImageAnswerBinding;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.databinding.SolutionAnswerTeacherBinding;
import com.vallenix.android.question.common.databinding.SolutionPrimeManualCardViewWaitBinding;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.view.common.SectionHeadView;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.List;

import unnamed.ApiServiceProvider2;
import unnamed.BaseItemView;
import unnamed.CachedValueProvider;
import unnamed.ChineseNumberFormatter;
import unnamed.CollectionUtils;
import unnamed.DateUtils2;
import unnamed.ImageGridAdapter2;
import unnamed.ImageRequestOptions;
import unnamed.ImageUrls;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;
import unnamed.SectionItem;
import unnamed.TeacherService;
import unnamed.ViewHolderFactory2;

/**
 * 图片作答：人工批改区块
 *
 */
public class PrimeManualImageAnswerItem extends SectionItem {

    /**
     * Target for expansion state, removeListener and viewCreator; it is this item when the
     * constructor received null, so the field itself is never null.
     */
    public final SectionItem delegate;

    public PrimeManualImageAnswerItem(@Nullable PrimeManualUserAnswer userAnswer,
                                      @Nullable UserAnswer userAnswer_,
                                      @Nullable QuestionAnalysis questionAnalysis,
                                      BaseActivity activity,
                                      SectionItem delegate) {
        // The class hash code is the same for every instance, so all items of this class pass one
        // identical value to SectionItem.
        super(PrimeManualImageAnswerItem.class.hashCode());
        // The null fallback lets the rest of the class call delegate without checks; setExpanded
        // relies on this identity test to avoid calling itself.
        this.delegate = (delegate == null) ? this : delegate;

        // Example: userAnswer is null and userAnswer_ holds an ImagesAnswer with two download
        // URLs, so theUserAnswer becomes a new object with two reviews whose imgAnswer are those
        // URLs.
        PrimeManualUserAnswer theUserAnswer = PrimeManualImageAnswerItem.mergeAnswer(userAnswer, userAnswer_);

        //用户答案无效
        if (theUserAnswer == null || CollectionUtils.isEmpty(theUserAnswer.imgAnswerReviewList)) {
            // Nothing to show, so the section is collapsed and no listener is set; loadAndBind
            // never runs for this item.
            this.delegate.setExpanded(false);
            return;
        }

        // Loading is deferred until the delegate invokes this callback; the merged answer,
        // analysis and activity are captured for that later call.
        this.delegate.removeListener = previous -> loadAndBind(theUserAnswer, questionAnalysis, activity, previous);
    }

    /**
     * 合并作答答案:
     * 其中{@code primeManualUserAnswer}的imgAnswerReviewList字段优先级最高.
     *
     * @param primeManualUserAnswer 不为{@code null}时, 返回此值
     * @param userAnswer_   {@code primeManualUserAnswer} 无图片批改列表时, 用其图片答案进行合并
     * @return 合并后结果/{@code null}
     */
    public static PrimeManualUserAnswer mergeAnswer(@Nullable PrimeManualUserAnswer primeManualUserAnswer,
                                                    @Nullable UserAnswer userAnswer_) {
        // Both inputs null gives null.
        if (primeManualUserAnswer == null && userAnswer_ == null) {
            return null;
        }

        // A non-empty review list on the manual answer wins, and userAnswer_ is ignored entirely.
        if (primeManualUserAnswer != null && CollectionUtils.isNotEmpty(primeManualUserAnswer.imgAnswerReviewList)) {
            return primeManualUserAnswer;
        }

        // Only an ImagesAnswer with at least one download URL can fill the list; in any other case
        // the first argument is returned unchanged, which is null when it was null.
        if (userAnswer_ != null && userAnswer_.getAnswer() instanceof ImagesAnswer
                && !CollectionUtils.isEmpty(((ImagesAnswer) userAnswer_.getAnswer()).getDownUrlList())) {
            if (primeManualUserAnswer == null) {
                primeManualUserAnswer = new PrimeManualUserAnswer();
            }
            // fromIterable is synchronous, so blockingGet returns at once; the list is written
            // into the caller's object, replacing its empty or null list.
            primeManualUserAnswer.imgAnswerReviewList = Observable.fromIterable(((ImagesAnswer) userAnswer_.getAnswer()).getDownUrlList())
                    .map(PrimeManualImageAnswerItem::createImgReview)
                    .toList()
                    .blockingGet();
        }

        return primeManualUserAnswer;
    }

    /**
     * Only imgAnswer is set, so imgReview stays unset and getReviewText falls back to the answer
     * image for these entries.
     */
    public static PrimeManualUserAnswer.ImgAnswerReview createImgReview(String imgAnswer) throws Exception {
        final PrimeManualUserAnswer.ImgAnswerReview imgAnswerReview = new PrimeManualUserAnswer.ImgAnswerReview();
        imgAnswerReview.imgAnswer = imgAnswer;
        return imgAnswerReview;
    }

    /**
     * execute() is a blocking Retrofit call, so this must run off the main thread; loadTeacher is
     * reached through subscribeOn(Schedulers.io()).
     */
    public static Teacher fetchTeacher(PrimeManualUserAnswer userAnswer) {
        try {
            return ServiceProvider.getDefault().getService(ApiServiceProvider2.getBaseUrl(), TeacherService.class)
                    .getTeacher(userAnswer.getTeacherId())
                    .execute()
                    .body()
                    .getData();
        } catch (java.io.IOException e) {
            // Exceptions.propagate rethrows the checked IOException unchecked, so the supplier
            // lambda in loadTeacher can call this method.
            throw Exceptions.propagate(e);
        }
    }

    public static void loadTeacher(PrimeManualUserAnswer userAnswer,
                                   BaseActivity activity,
                                   SingleEmitter<Teacher> observer) throws Exception {
        // The key carries the teacher id, so teacher 42 gives "teacher_42"; fetchTeacher is the
        // supplier and the activity's ViewModelStore is passed to get.
        CachedValueProvider<Teacher> cached = new CachedValueProvider<>(
                "teacher_" + userAnswer.getTeacherId(),
                () -> fetchTeacher(userAnswer));
        // Anything thrown here, including the propagated IOException, is delivered by
        // Single.create to the observer's error path.
        observer.onSuccess(cached.get(activity.getViewModelStore()));
    }

    private void loadAndBind(@NonNull PrimeManualUserAnswer userAnswer,
                             QuestionAnalysis questionAnalysis,
                             BaseActivity activity,
                             SectionItem previous) {
        // A non-positive teacher id means no request is made; the section is built synchronously
        // on the calling thread with no teacher.
        if (userAnswer.getTeacherId() <= 0) {
            buildReviewSection(userAnswer, null, questionAnalysis);
            return;
        }
        // The teacher load runs on io and the result is handled on the main thread, where views
        // may be built.
        Single.<Teacher>create(emitter -> loadTeacher(userAnswer, activity, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<Teacher>() {

                    @Override
                    public void onHttpError(int code, Throwable e) {
                        // On an HTTP error the section is still built, with a null teacher, so the
                        // avatar and name rows are hidden.
                        refresh(PrimeManualImageAnswerItem.this, userAnswer, null, questionAnalysis);
                    }

                    @Override
                    public void onApiData(@NonNull Teacher data) {
                        refresh(PrimeManualImageAnswerItem.this, userAnswer, data, questionAnalysis);
                    }
                });
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Calling delegate.setExpanded when delegate is this would re-enter this method without
        // end, so the superclass is called instead.
        if (delegate == this) {
            super.setExpanded(expanded);
        } else {
            delegate.setExpanded(expanded);
        }
    }

    public final void buildReviewSection(@NonNull PrimeManualUserAnswer userAnswer,
                                         @Nullable Teacher teacher,
                                         QuestionAnalysis analysis) {
        // The creator runs each time a view holder is needed and maps every review to the image
        // shown in the grid.
        delegate.viewCreator = parent -> {
            // 子内容
            List<String> reviewImages = Observable
                    .fromIterable(userAnswer.imgAnswerReviewList)
                    .map(report -> getReviewText(userAnswer, report))
                    .toList()
                    .blockingGet();
            // Tapping a grid cell opens the dialog at that position; the dialog manager is passed
            // only when the parent's context is a BaseActivity, otherwise null.
            ImageGridAdapter2 adapter = new ImageGridAdapter2(
                    reviewImages,
                    (position, images) ->
                            new PrimeManualImageReviewsDialog(parent.getContext(),
                                    (parent.getContext() instanceof BaseActivity) ? ((BaseActivity) parent.getContext()).getDialogManager() : null)
                                    .showReviews(teacher, userAnswer.imgAnswerReviewList, position));
            return ViewHolderFactory2.create(new SectionRender(parent.getContext(), "我的作答",
                    new BaseItemView() { @Override public View createView() {
                        ExerciseSubjectiveManualImageAnswerBinding binding =
                                ExerciseSubjectiveManualImageAnswerBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);

                        // 批改信息
                        SolutionAnswerTeacherBinding teacherBinding = SolutionAnswerTeacherBinding.bind(binding.getRoot());
                        // Before grading the teacher, time and score row is hidden.
                        if (!userAnswer.isReview()) {
                            teacherBinding.teacherContainer.setVisibility(View.GONE);
                        } else {
                            teacherBinding.teacherContainer.setVisibility(View.VISIBLE);
                            // teacher is null when the id was non-positive or the request failed;
                            // then only avatar and name are hidden and the time and score still
                            // show.
                            if (teacher != null) {
                                int defaultAvatar = R.drawable.user_avatar_default;
                                Glide.with(teacherBinding.teacherAvatar)
                                        .load(ImageUrls.buildImageUrl(teacher.getAvatar()))
                                        .apply(new ImageRequestOptions().circleCrop().placeholder(defaultAvatar).error(defaultAvatar))
                                        .into(teacherBinding.teacherAvatar);
                                teacherBinding.teacherName.setText(teacher.getName());
                            } else {
                                teacherBinding.teacherAvatar.setVisibility(View.GONE);
                                teacherBinding.teacherName.setVisibility(View.GONE);
                            }
                            // The pattern "M.d HH:mm" has no year, e.g. a grade on March 5 at
                            // 14:07 shows "批改于 3.5 14:07".
                            teacherBinding.createTime.setText(String.format("批改于 %s", DateUtils2.format(userAnswer.getCreateTime(), "M.d HH:mm")));
                            // The score is formatted with one decimal place.
                            teacherBinding.score.setText(ChineseNumberFormatter.formatDouble(userAnswer.getScore(), 1));
                            // The full score comes from analysis, which may be null; it is hidden
                            // then.
                            if (analysis != null) {
                                teacherBinding.fullScore.setText(String.format("/%s", ChineseNumberFormatter.formatDouble(analysis.getDPresetScore(), 1)));
                            } else {
                                teacherBinding.fullScore.setVisibility(View.GONE);
                            }
                        }

                        // The adapter built outside this view is attached to the grid inside the
                        // inflated layout.
                        adapter.attach(binding.images);

                        return binding.getRoot();
                    }},
                    new SectionRender.SimpleCollapseStyle(),
                    true, true, false) {
                @Override
                public View createView() {
                    View view = super.createView();
                    // Graded answers keep the default header; ungraded ones get the waiting card
                    // placed into the section head.
                    if (userAnswer.isReview()) {
                        return view;
                    }
                    SectionHeadView headView = view.findViewById(R.id.solution_section_head);
                    SolutionPrimeManualCardViewWaitBinding binding = SolutionPrimeManualCardViewWaitBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
                    headView.updateHeader(getTitle(), binding.getRoot(), true);
                    return view;
                }
            });
        };
        // Expansion follows the viewCreator assignment and goes through the override, so it
        // reaches the delegate.
        setExpanded(true);
    }

    /**
     * Static entry used by the teacher observer; it only forwards to buildReviewSection on the
     * given item.
     */
    public static void refresh(PrimeManualImageAnswerItem item,
                               @NonNull PrimeManualUserAnswer userAnswer,
                               @Nullable Teacher teacher,
                               QuestionAnalysis analysis) {
        item.buildReviewSection(userAnswer, teacher, analysis);
    }

    public static String getReviewText(PrimeManualUserAnswer userAnswer, PrimeManualUserAnswer.ImgAnswerReview review) throws Exception {
        // The graded image is preferred only when the answer is reviewed, then the answer image,
        // then ""; the result is never null.
        String reviewText = userAnswer.isReview() ? review.imgReview : null;
        if (reviewText == null) {
            reviewText = review.imgAnswer;
        }
        if (reviewText == null) {
            reviewText = "";
        }
        return reviewText;
    }

}
