/*
 * Writing-type question fragment that inflates a layout with a content area and an input bar of
 * status, camera, speech and smartpen controls, whose fields BaseWritingFragment_ViewBinding
 * fills. isWritingType selects questions by their extended type. setInputBarVisible stores a flag
 * and applies it once the bar exists, and onViewInitialized re-applies it so a value set before
 * the view was built still takes effect. WritingAnswerRenderer shows a saved answer inside a
 * FrameLayout: typed text for a finished writing answer, or a zoomable image for a smartpen
 * answer.
 */
package com.vallenix.android.question.common.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.SmartpenAnswer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.render.CallbackRender;
import com.vallenix.android.question.common.view.QuestionViewUtils;

import unnamed.CollectionUtils;
import unnamed.QuestionTextUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

@Deprecated
public class BaseWritingFragment extends BaseQuestionFragment {

    public static boolean isWritingType(Question question) {
        return QuestionTextUtils.isExtendedType(question.getType());
    }

    @BindView(R.id.writing_fragment_content)
    public LinearLayout rootView;

    @BindView(R.id.question_input_bar)
    public View inputBar;
    @BindView(R.id.input_status)
    public TextView inputStatusView;
    @BindView(R.id.input_camera)
    public ImageView inputCameraView;
    @BindView(R.id.input_speech)
    public ImageView inputSpeechView;
    @BindView(R.id.input_smartpen)
    public ImageView inputSmartpenView;

    /**
     * Defaults to visible, and keeps the caller's choice until inputBar is bound.
     */
    public boolean inputBarVisible = true;

    public void setInputBarVisible(boolean inputBarVisible) {
        this.inputBarVisible = inputBarVisible;
        // Before binding, inputBar is null, so only the flag is stored.
        if (inputBar != null) {
            inputBar.setVisibility(inputBarVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onViewInitialized() {
        super.onViewInitialized();
        setInputBarVisible(inputBarVisible);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.getSettings();
        throw null;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The view is inflated with container as the parent for layout params but not attached to
        // it; container must be non-null because its context is used.
        return LayoutInflater.from(container.getContext())
                .inflate(R.layout.question_common_writing_fragment, container, false);
    }

    @Override
    public LinearLayout getContentLayout() {
        // rootView is null until views are bound, so the base class's rendering must come after
        // binding.
        return rootView;
    }

    /**
     * Renderer whose view is a single FrameLayout; renderAnswer swaps the content and reports it
     * through CallbackRender's notifyView.
     */
    public static class WritingAnswerRenderer extends CallbackRender {

        public final FrameLayout container;

        public WritingAnswerRenderer(Context context) {
            container = new FrameLayout(context);
        }

        public void renderAnswer(Context context, Answer answer) {
            // Old content is cleared first, so an unfinished writing answer, an empty image URL or
            // any other answer type leaves the container empty. notifyView runs in every case.
            container.removeAllViews();
            if (answer instanceof WritingAnswer) {
                if (answer.isDone()) {
                    TextView textView = QuestionViewUtils.createContentTextView(context);
                    WritingAnswer writingAnswer = (WritingAnswer) answer;
                    textView.setText(writingAnswer.getAnswer());
                    container.addView(textView);
                }
            } else if (answer instanceof SmartpenAnswer) {
                String imageUrl = ((SmartpenAnswer) answer).imageUrl;
                if (!CollectionUtils.isEmptyText(imageUrl)) {
                    final SubsamplingScaleImageView scaleView = new SubsamplingScaleImageView(
                            context);
                    // The image loads asynchronously: the empty scale view is added at once and
                    // receives the bitmap when Glide delivers it, with the request tied to that
                    // view.
                    Glide.with(scaleView)
                            .asBitmap()
                            .load(imageUrl)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource,
                                        @Nullable Transition<? super Bitmap> transition) {
                                    scaleView.setImage(ImageSource.bitmap(resource));
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                    container.addView(scaleView);
                }
            }
            notifyView(container);
        }

        @Override
        public View createView() {
            return container;
        }
    }
}
