/*
 * Renders a sketch question by adding a SketchQuestionView to the fragment's content layout and
 * binding it to the question's plugin accessory and current answer. SketchViewFactory is created
 * together with the content view, and it can turn answer reporting off by binding the view without
 * an answer callback. After each binding, SketchGuideDialog may show a guide animation placed just
 * below the first text line of the view's content. A shared-preference flag keyed by episode id
 * lets it appear at most once per episode.
 */
package com.vallenix.android.question.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.PluginAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.databinding.QuestionSketchQuestionGuideBinding;
import com.vallenix.android.question.common.databinding.QuestionSketchQuestionViewBinding;
import com.vallenix.android.question.common.view.SketchQuestionView;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import androidx.core.util.Consumer;
import unnamed.SpCache;
import com.opensource.svgaplayer.SVGACallback;
import unnamed.ViewUtils5;

/**
 * Content is a bare LinearLayout; sketchFactory is created with it, using the hosting activity
 * cast to BaseActivity and a blank-filling answer converter.
 */
@Deprecated
public class SKetchQuestionFragment extends BaseQuestionFragment {
    public LinearLayout contentLayout;
    public SketchViewFactory sketchFactory;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentLayout = new LinearLayout(inflater.getContext());
        sketchFactory = new SketchViewFactory((BaseActivity) getFbActivity(), new SketchQuestionView.BlankFillingConverter());
        return contentLayout;
    }

    /**
     * Identifies this question kind by type code 88 alone.
     */
    public static boolean isSketchQuestion(Question question) {
        return question.getType() == 88;
    }

    @Override
    public LinearLayout getContentLayout() {
        return contentLayout;
    }

    public static class SketchViewFactory {
        public final BaseActivity activity;
        public final SketchQuestionView.AnswerConverter callback;
        public boolean answerEnabled = true;

        public SketchViewFactory(BaseActivity activity, SketchQuestionView.AnswerConverter callback){
            this.activity = activity;
            this.callback = callback;
        }

        /**
         * Does nothing without a plugin accessory. When answering is disabled, the view is bound
         * with a null answer callback; the guide check runs after each binding.
         */
        public void renderSketch(LinearLayout content,
                                 Answer answer,
                                 Consumer<Answer> answerCallback,
                                 PluginAccessory pluginAccessory,
                                 ViewGroup parent) {
            if (pluginAccessory == null) {
                return;
            }
            final SketchQuestionView sketchView = new SketchQuestionView(content.getContext());
            ViewUtils5.addChild(content, sketchView);
            sketchView.bindAccessoryWithScroll(pluginAccessory,
                    answer,
                    null,
                    answerEnabled ? answerCallback : null,
                    this.callback,
                    parent);
            SketchGuideDialog.showGuideIfNeeded(activity, sketchView);
        }

        /**
         * Affects only later renderSketch calls, not views already bound.
         */
        public void setAnswerEnabled(boolean answerEnabled) {
            this.answerEnabled = answerEnabled;
        }
    }

    public static class SketchGuideDialog extends BaseDialog {
        @ViewBinding
        public QuestionSketchQuestionGuideBinding binding;
        public final int topMargin;

        public SketchGuideDialog(@NonNull Context context, DialogManager dialogManager, int topMargin) {
            super(context, dialogManager, null, R.style.Dialog_Transparent);
            this.topMargin = topMargin;
        }

        /**
         * Without an activity no guide is shown. The flag is written before the dialog is shown,
         * so a guide that fails to appear is not tried again; posting to the view defers reading
         * its position until after the current UI work, once the newly added view can be laid out.
         */
        public static void showGuideIfNeeded(FbActivity activity, SketchQuestionView sketchQuestionView) {
            if (activity == null) {
                return;
            }
            String episodeId = activity.getIntent() == null ? "" : activity.getIntent().getStringExtra("episodeId");
            String cacheKey = "KEY_GUIDE_SKETCH" + episodeId;
            if (SpCache.getValue("com.vallenix.android.gwy.question.pref", cacheKey, Boolean.FALSE).booleanValue()) {
                return;
            }
            SpCache.put("com.vallenix.android.gwy.question.pref", cacheKey, Boolean.TRUE);
            QuestionSketchQuestionViewBinding viewBinding = QuestionSketchQuestionViewBinding.bind(sketchQuestionView);
            sketchQuestionView.post(() -> showGuideDialog(viewBinding, activity));
        }

        /**
         * Places the animation one line below the top of the content text: its screen y plus top
         * padding, line height and line spacing. For example, y 400, padding 20, line height 48
         * and spacing 8 give a top margin of 476 pixels.
         */
        public static void showGuideDialog(QuestionSketchQuestionViewBinding v, FbActivity activity) {
            int[] location = new int[2];
            v.content.getLocationOnScreen(location);
            int topMargin = location[1] +
                    v.content.getPaddingTop() +
                    v.content.getLineHeight() +
                    v.content.getLineSpacing();
            new SketchGuideDialog(activity, activity.getDialogManager(), topMargin).show();
        }

        /**
         * The margin is applied only when the animation's layout params support margins; otherwise
         * it keeps its layout position. Playback starts as soon as the dialog is created.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (binding.guideAnimation.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) binding.guideAnimation.getLayoutParams()).topMargin = topMargin;
            }
            binding.guideAnimation.setCallback(new SVGACallback() {
                @Override
                public void onRepeat() {
                    // The dialog can be dismissed by tapping only once the animation has played through.
                    binding.getRoot().setOnClickListener(v -> {
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }

                // Pause, finish and per-frame events need no handling here.
                @Override public void onPause() {}
                @Override public void onFinished() {}
                @Override public void onStep(int frame, double percentage) {}
            });
            binding.guideAnimation.startAnimation();
        }
    }
}
