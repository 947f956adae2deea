/*
 * Builds the "我的作答" section that shows a user's image answers to a manually graded question, plus
 * the teacher's score and review when the answer has been reviewed. The constructor resolves image
 * answers from either source. With no images, it collapses the root item and stops. Otherwise it
 * sets a removeListener on the root item that renders the section. It renders at once when there
 * is no teacher id; with one, it first fetches the teacher on the io scheduler through a store
 * keyed by teacher id. Rendering sets the root item's viewCreator and then expands it. When
 * another item is given as root, expansion and views go to that item.
 */
package com.vallenix.android.split.exercise.sujective.templateitems;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.ImagesAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseSubjectiveManualImageAnswerBinding;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.databinding.SplitSolutionAnswerTeacherBinding;
import com.vallenix.android.split.question.common.databinding.SplitSolutionPrimeManualCardViewWaitBinding;
import com.vallenix.android.split.question.common.render.SectionRender;
import com.vallenix.android.split.question.common.view.common.SectionHeadView;

import java.util.List;

import unnamed.AbstractBaseComponent;
import unnamed.SectionItem;
import unnamed.CollectionUtils;
import unnamed.ChineseNumberFormatter;
import unnamed.DateUtils2;
import androidx.arch.core.util.Function;
import unnamed.ImageInputAdapter;
import unnamed.ImageRequestOptions;
import unnamed.ImageReviewDialog;
import unnamed.ImageUrls;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Single;
import unnamed.RemoteServiceProvider;
import unnamed.ResultCallback7;
import unnamed.RetainSupplier;
import unnamed.ServiceProvider;
import unnamed.TeacherApi2;
import unnamed.ViewHolderFactory2;
import io.reactivex.schedulers.Schedulers;

public class PrimeManualImageAnswerItem extends SectionItem {

    /**
     * Set to this when no root is given. setExpanded, removeListener and viewCreator are all
     * applied to this item.
     */
    public final SectionItem rootItem;

    public PrimeManualImageAnswerItem(@Nullable PrimeManualUserAnswer answer, @Nullable UserAnswer userAnswer, @Nullable QuestionAnalysis analysis, BaseActivity activity, SectionItem rootItem) {
        // The view type comes from the class hash, so every instance of this item shares one type
        // id.
        super(PrimeManualImageAnswerItem.class.hashCode());

        this.rootItem = rootItem == null ? this : rootItem;

        PrimeManualUserAnswer pmAnswer = resolveAnswer(answer, userAnswer);

        // Either no answer could be resolved or it has no images. The root is collapsed and no
        // listener is installed, so this section never renders.
        if (pmAnswer == null || CollectionUtils.isEmpty(pmAnswer.imgAnswerReviewList)) {
            this.rootItem.setExpanded(false);
            return;
        }

        // Nothing renders until the root item invokes removeListener; the entry it passes is
        // ignored.
        this.rootItem.removeListener = (entry) -> {
            // A teacher id of zero or below skips the fetch. Rendering with a null teacher hides
            // the avatar and name.
            if (pmAnswer.getTeacherId() <= 0) {
                renderSection(pmAnswer, null, analysis);
            } else {
                // The fetch subscribes on Schedulers.io() and delivers on the main scheduler, so rendering
                // runs on the main scheduler.
                Single.create((resultCallback) -> {
                    // loadTeacher blocks on the network through fetchTeacher, which is why the
                    // Single subscribes on io.
                    loadTeacher(pmAnswer, activity, resultCallback);
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseApiObserver<Teacher>() {
                            @Override
                            public void onHttpError(int errorCode, Throwable cause) {
                                // A failed teacher fetch still renders the section, just without
                                // teacher details.
                                renderItem(PrimeManualImageAnswerItem.this, pmAnswer, null, analysis);
                            }

                            @Override
                            public void onApiData(@NonNull Teacher teacher) {
                                PrimeManualImageAnswerItem.renderItem(PrimeManualImageAnswerItem.this, pmAnswer, teacher, analysis);
                            }
                        });
            }
        };
    }

    /**
     * An explicit answer that already has review images wins. Otherwise image URLs from an
     * ImagesAnswer are wrapped as review entries. For example, a null answer plus URLs [a, b]
     * gives a new PrimeManualUserAnswer with two entries whose imgAnswer is a and b. If neither
     * applies, the given answer is returned unchanged, possibly null or without images.
     */
    public static PrimeManualUserAnswer resolveAnswer(@Nullable PrimeManualUserAnswer answer, @Nullable UserAnswer userAnswer) {
        if (answer == null && userAnswer == null) return null;

        if (answer != null && CollectionUtils.isNotEmpty(answer.imgAnswerReviewList))
            return answer;

        if (userAnswer != null && userAnswer.getAnswer() instanceof ImagesAnswer) {
            ImagesAnswer imgAnswer = (ImagesAnswer) userAnswer.getAnswer();
            if (!CollectionUtils.isEmpty(imgAnswer.getDownUrlList())) {
                // A non-null answer is reused and its review list is overwritten, so the caller's
                // object is changed.
                PrimeManualUserAnswer wrapperAnswer = answer == null ? new PrimeManualUserAnswer() : answer;

                // No scheduler is involved, so blockingGet runs the mapping at once on the calling
                // thread.
                wrapperAnswer.imgAnswerReviewList = Observable.fromIterable(imgAnswer.getDownUrlList())
                        .map(PrimeManualImageAnswerItem::toImgAnswerReview)
                        .toList()
                        .blockingGet();
                return wrapperAnswer;
            }
        }
        return answer;
    }

    /**
     * Declared to throw Exception so it fits RxJava's map function type.
     */
    public static PrimeManualUserAnswer.ImgAnswerReview toImgAnswerReview(String url) throws Exception {
        PrimeManualUserAnswer.ImgAnswerReview imgAnswerReview = new PrimeManualUserAnswer.ImgAnswerReview();
        imgAnswerReview.imgAnswer = url;
        return imgAnswerReview;
    }

    public static Teacher fetchTeacher(PrimeManualUserAnswer pmAnswer) {
        TeacherApi2 teacherApi2 = ServiceProvider.getDefault().getService(RemoteServiceProvider.getServiceKey(), TeacherApi2.class);
        // Waits for the first response on the calling thread; it is only reached from loadTeacher
        // inside the io-scheduled Single.
        BaseRsp<Teacher> rsp = teacherApi2.fetchTeacherSummary(pmAnswer.getTeacherId()).blockingFirst();
        return rsp.getData();
    }

    /**
     * The RetainSupplier is keyed "teacher_" plus the id on the activity's ViewModelStore. For
     * example, teacher 42 uses "teacher_42", so repeat requests for one teacher in that activity
     * share a key.
     */
    public static void loadTeacher(PrimeManualUserAnswer pmAnswer, BaseActivity activity, ResultCallback7<Teacher> resultCallback) throws Exception {
        resultCallback.onSuccess(
                new RetainSupplier<>("teacher_" + pmAnswer.getTeacherId(),
                        () -> fetchTeacher(pmAnswer)).get(activity.getViewModelStore()));
    }

    /**
     * Static bridge used by the observer callbacks to reach renderSection on this item.
     */
    public static void renderItem(PrimeManualImageAnswerItem item, PrimeManualUserAnswer pmAnswer, Teacher teacher, QuestionAnalysis analysis) {
        item.renderSection(pmAnswer, teacher, analysis);
    }

    /**
     * Delegate items forward to their root, so showing or hiding this section changes the root
     * item.
     */
    @Override
    public void setExpanded(boolean visible) {
        if (rootItem == this)
            super.setExpanded(visible);
        else
            rootItem.setExpanded(visible);
    }

    /**
     * @param teacher 批阅老师信息, 可为空
     */
    public final void renderSection(@NonNull PrimeManualUserAnswer answer, @Nullable Teacher teacher, QuestionAnalysis analysis) {
        // The view holder is built lazily, when the list asks the root item for a view.
        rootItem.viewCreator = new Function<ViewGroup, RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder apply(ViewGroup viewGroup) {
                // Reviewed answers show the teacher's marked image, falling back to the original;
                // unreviewed ones show the original. Null becomes "", so the list keeps the same
                // size and order as imgAnswerReviewList, whose index the dialog uses.
                List<String> reviewImages = Observable.fromIterable(answer.imgAnswerReviewList)
                        .map((imgAnswerReview) -> {
                            String image;
                            if (answer.isReview()) {
                                image = imgAnswerReview.imgReview == null ? imgAnswerReview.imgAnswer : imgAnswerReview.imgReview;
                            } else {
                                image = imgAnswerReview.imgAnswer;
                            }

                            return image == null ? "" : image;
                        })
                        .toList()
                        .blockingGet();


                // Tapping an image opens the review dialog at that index. A dialog manager is
                // passed only when the context is a BaseActivity, otherwise null.
                ImageInputAdapter adapter = new ImageInputAdapter(reviewImages, (index, imageInputAdapter) -> {
                    new ImageReviewDialog(viewGroup.getContext(), viewGroup.getContext() instanceof BaseActivity ?
                            ((BaseActivity) viewGroup.getContext()).getDialogManager3() : null)
                            .showReviews(teacher, answer.imgAnswerReviewList, index);
                });
                return ViewHolderFactory2.create(new SectionRender(viewGroup.getContext(), "我的作答",
                        new AbstractBaseComponent() {
                            @Override
                            public View createView() {
                                SplitExerciseSubjectiveManualImageAnswerBinding binding = SplitExerciseSubjectiveManualImageAnswerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), null, false);
                                // The teacher views are bound from the answer layout's own root,
                                // so both bindings share one view tree.
                                SplitSolutionAnswerTeacherBinding teacherBinding = SplitSolutionAnswerTeacherBinding.bind(binding.getRoot());

                                if (answer.isReview()) {
                                    teacherBinding.teacherContainer.setVisibility(View.VISIBLE);
                                    if (teacher != null) {
                                        RequestBuilder<Drawable> tmp = Glide.with(teacherBinding.teacherAvatar)
                                                .load(ImageUrls.buildImageUrl(teacher.getAvatar()));

                                        tmp.apply(new ImageRequestOptions()
                                                .circleCrop()
                                                .placeholder(R.drawable.user_avatar_default)
                                                .error(R.drawable.user_avatar_default))
                                                .into(teacherBinding.teacherAvatar);
                                        teacherBinding.teacherName.setText(teacher.getName());
                                    } else {
                                        teacherBinding.teacherAvatar.setVisibility(View.GONE);
                                        teacherBinding.teacherName.setVisibility(View.GONE);
                                    }

                                    // The review time is shown with the pattern "M.d HH:mm": month
                                    // and day without leading zeros, then hour and minute.
                                    teacherBinding.createTime.setText(String.format("批改于 %s", DateUtils2.format(answer.getCreateTime(), "M.d HH:mm")));

                                    // Scores show one decimal place. The full score comes from
                                    // analysis, which may be null; it is hidden then.
                                    teacherBinding.score.setText(ChineseNumberFormatter.formatDouble(answer.getScore(), 1));
                                    if (analysis != null) {
                                        teacherBinding.fullScore.setText(String.format("/%s", ChineseNumberFormatter.formatDouble(analysis.getDPresetScore(), 1)));
                                    } else {
                                        teacherBinding.fullScore.setVisibility(View.GONE);
                                    }
                                } else {
                                    teacherBinding.teacherContainer.setVisibility(View.GONE);
                                }
                                adapter.attachTo(binding.images);
                                return binding.getRoot();
                            }
                        }, new SectionRender.VisibilityCollapseAnimator(), true, true, false) {
                    @Override
                    public View createView() {
                        // Reviewed answers keep the plain section. Unreviewed ones put a waiting
                        // card into the section head, keeping the original title.
                        View taskView = super.createView();

                        if (answer.isReview()) {
                            return taskView;
                        }

                        SplitSolutionPrimeManualCardViewWaitBinding etaBinding =
                                SplitSolutionPrimeManualCardViewWaitBinding.inflate(LayoutInflater.from(viewGroup.getContext()), null, false);
                        SectionHeadView headView = taskView.findViewById(R.id.solution_section_head);
                        headView.setContent(this.getTitle(), etaBinding.getRoot(), true);

                        return taskView;
                    }
                });
            }
        };

        // This goes through the overridden setExpanded, so a delegate item expands its root rather
        // than itself.
        setExpanded(true);
    }
}
