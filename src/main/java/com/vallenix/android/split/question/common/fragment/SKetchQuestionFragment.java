/*
 * Renders a sketch-type question. createContentView builds an empty LinearLayout root and a
 * SketchRenderer. bindAnswer later hands the question's plugin accessory to that renderer, which
 * adds a SketchQuestionView to the content layout and binds the saved answer to it. Edits flow
 * back through onAnswerChanged3 into exerciseContext under this fragment's questionId. After each
 * render, GuideDialog may show a one-time animated guide placed just below the first line of the
 * view's content. createContentView must run before bindAnswer, because bindAnswer uses the
 * renderer without a null check.
 */
package com.vallenix.android.split.question.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGACallback;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.PluginAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.databinding.SplitQuestionSketchQuestionGuideBinding;
import com.vallenix.android.split.question.common.databinding.SplitQuestionSketchQuestionViewBinding;
import com.vallenix.android.split.question.common.view.SketchQuestionView;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.AccessoryUtils;
import androidx.core.util.Consumer;
import unnamed.SpCache;
import unnamed.ViewUtils5;

/**
 * 画图题.
 */
@Deprecated
public class SKetchQuestionFragment extends BaseQuestionFragment {

    public LinearLayout rootLayout;
    /**
     * Null until createContentView runs. It also holds the enabled flag that later renders read.
     */
    public SketchRenderer renderer;

    public static SKetchQuestionFragment newInstance(long questionId, String episodeId) {
        SKetchQuestionFragment fragment = new SKetchQuestionFragment();

        fragment.setArguments(createArguments(questionId, episodeId));
        return fragment;
    }

    @Override
    public void bindAnswer(LinearLayout contentLayout, final Question question, Answer answer) {
        // The accessory with id 115 is looked up and cast to PluginAccessory. When it is missing,
        // the renderer returns without adding any view.
        renderer.render(contentLayout, answer,
                this::onAnswerChanged3, (PluginAccessory) AccessoryUtils.getAccessory(question.getAccessories(), 115));
    }

    @Override
    public void setAnswerEnabled(boolean enabled) {
        if (renderer != null) {
            renderer.setEnabled(enabled);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootLayout = new LinearLayout(inflater.getContext());
        // The cast requires the host activity to be a BaseActivity. The renderer passes that
        // activity on to GuideDialog, which reads the launching intent and the dialog manager from
        // it.
        renderer = new SketchRenderer((BaseActivity) getFbActivity(), new SketchQuestionView.BlankFillingConverter());
        return rootLayout;
    }

    private void onAnswerChanged3(Answer answer) {
        exerciseContext.saveAnswer(questionId, answer);
    }

    @Override
    public LinearLayout getContainerLayout() {
        return rootLayout;
    }

    public static boolean isSketchQuestion(Question question) {
        // Type 88 is the only value treated as a sketch question.
        return question.getType() == 88;
    }

    public static class SketchRenderer {
        public final SketchQuestionView.AnswerConverter viewCallback;
        public final BaseActivity activity;
        /**
         * Read only at render time. A view bound while this is false gets no answer consumer, and
         * changing the flag later does not reach views that are already bound.
         */
        public boolean enabled = true;

        public SketchRenderer(BaseActivity activity, SketchQuestionView.AnswerConverter viewCallback) {
            this.activity = activity;
            this.viewCallback = viewCallback;
        }

        public void render(LinearLayout layout, Answer answer, Consumer<Answer> callback, PluginAccessory accessory) {
            render(layout, answer, callback, accessory, null);
        }

        public void render(LinearLayout layout, Answer answer, Consumer<Answer> callback, PluginAccessory accessory, ViewGroup questionDesc) {
            if (accessory == null) {
                return;
            }
            SketchQuestionView sketchQuestionView = new SketchQuestionView(layout.getContext());
            ViewUtils5.addView(layout, sketchQuestionView);
            // When rendering is disabled, a null consumer is passed, so the view has nothing to
            // report edits to and no answer gets saved from it.
            sketchQuestionView.bindAccessoryToGroup(accessory, answer, null, enabled ? callback : null, viewCallback, questionDesc);
            // Runs after the view is added, because the guide measures this view's content to
            // place itself.
            GuideDialog.showGuideIfNeeded(activity, sketchQuestionView);
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static class GuideDialog extends BaseDialog {

        public final int topMargin;

        @ViewBinding
        public SplitQuestionSketchQuestionGuideBinding binding;

        public GuideDialog(@NonNull Context context, DialogManager dialogManager, int topMargin) {
            super(context, dialogManager, null, R.style.Dialog_Transparent);
            this.topMargin = topMargin;
        }

        public static void showGuideIfNeeded(FbActivity activity, SketchQuestionView view) {
            if (activity == null) {
                return;
            }
            // 每个 episodeId 只显示一次引导
            String key = "KEY_GUIDE_SKETCH";
            // Appending the launching intent's episodeId extra to the base key scopes the
            // seen-flag to a single episode.
            String episodeId = activity.getIntent() == null ? "" : activity.getIntent().getStringExtra("episodeId");
            key += episodeId;
            if (SpCache.getValue("com.vallenix.android.split.gwy.question.pref", key, false)) {
                return;
            }
            // The flag is written before the dialog is posted. The guide therefore counts as seen
            // even if the posted runnable never runs.
            SpCache.put2("com.vallenix.android.split.gwy.question.pref", key, true);
            final SplitQuestionSketchQuestionViewBinding binding = SplitQuestionSketchQuestionViewBinding.bind(view);
            // Posting defers the measurement until the view has been attached and laid out.
            // Measured right away, the on-screen location would not reflect the view's final
            // position.
            view.post(() -> {
                GuideDialog.showGuideAt(binding, activity);
            });
        }

        public static void showGuideAt(SplitQuestionSketchQuestionViewBinding view, FbActivity activity) {
            int[] location = new int[2];
            view.content.getLocationOnScreen(location);
            // Places the animation just below the first line of content. For a screen y of 300,
            // top padding 10, line height 40 and line spacing 8, the top margin becomes 358
            // pixels.
            int offsetY = location[1] + view.content.getPaddingTop() + view.content.getLineHeight() + view.content.getLineSpacing();
            GuideDialog guideDialog = new GuideDialog(activity, activity.getDialogManager(), offsetY);
            guideDialog.show();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The offset is applied only when the animation view sits in a layout with margin
            // params; otherwise it is ignored.
            if (binding.guideAnimation.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) binding.guideAnimation.getLayoutParams()).topMargin = topMargin;
            }
            binding.guideAnimation.setCallback(new SVGACallback() {
                @Override
                public void onRepeat() {
                    // Tap-to-dismiss is armed only once the animation has played through, so
                    // earlier taps do nothing.
                    binding.getRoot().setOnClickListener(v -> dismiss());
                }

                @Override
                public void onFinished() {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onStep(int progress, double percent) {

                }
            });
            // The callback is set before playback starts, so the first repeat reaches onRepeat.
            binding.guideAnimation.startAnimation();
        }
    }
}
