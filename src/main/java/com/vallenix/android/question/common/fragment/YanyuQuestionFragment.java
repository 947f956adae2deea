/*
 * Renders two word-based question types, codes 78 and 79, below the common question content and
 * turns user interaction into answers. The fragment only supplies a bare LinearLayout.
 * YanyuQuestionRenderer renders the question, then adds a word-classify view for type 78 or a
 * word-weight view for type 79, both fed by the option accessory with id 101. The classify view
 * passes each answer change straight to the answer callback and runs the finish callback when it
 * signals completion. The weight view's selected word becomes a ChoiceAnswer holding its option
 * index, after which both callbacks run.
 */
package com.vallenix.android.question.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.OptionAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.question.common.view.yanyu.WordClassifyQuestionView;
import com.vallenix.android.question.common.view.yanyu.WordWeightQuestionView;

import java.util.Arrays;

import unnamed.CollectionUtils;
import unnamed.AccessoryUtils;
import unnamed.QuestionRenderHelper;
import unnamed.OrientationUtils;
import androidx.arch.core.util.Function;
import unnamed.AnswerUtils5;
import unnamed.ValueConsumer;

@Deprecated
public class YanyuQuestionFragment extends BaseQuestionFragment {

	public LinearLayout rootLayout;

	public static boolean isYanyuQuestion(Question question) {
		// True only for type codes 78 and 79.
		return question.getType() == 78 || question.getType() == 79;
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return rootLayout = new LinearLayout(inflater.getContext());
	}

	@Override
	public LinearLayout getContentLayout() {
		return rootLayout;
	}

	public static class YanyuQuestionRenderer {
		public final FragmentActivity activity;
		public final Question question;
		public final Runnable finishCallback;
		public final ValueConsumer<Answer> answerCallback;

		public YanyuQuestionRenderer(FragmentActivity activity, Question question, Runnable finishCallback, ValueConsumer<Answer> answerCallback) {
			this.activity = activity;
			this.question = question;
			this.finishCallback = finishCallback;
			this.answerCallback = answerCallback;
		}

		public void render(@NonNull LinearLayout renderParent, @Nullable Answer answer, Function<String, UbbMarkProcessor> answerStateMapper) {
			renderParent.setOrientation(LinearLayout.VERTICAL);
			// The common question content is added first, so the interactive view below is
			// appended after it.
			QuestionRenderHelper.renderQuestion(activity, renderParent, question, answerStateMapper);

			// Any other type code gets only the common content.
			switch (question.type) {
				case 78:
					renderClassify(renderParent, question, answer);
					break;
				case 79:
					renderWeight(renderParent, question, answer);
					break;
			}
		}

		/**
		 * The view is added before the options are checked. With no accessory 101 or an empty
		 * option list, the view stays in the layout without words or callbacks.
		 */
		public final void renderClassify(LinearLayout parent, Question question, Answer answer) {
			WordClassifyQuestionView view = new WordClassifyQuestionView(parent.getContext());
			OrientationUtils.addView(parent, view);
			OptionAccessory options = (OptionAccessory) AccessoryUtils.findAccessory(question.getAccessories(), 101);
			if(options == null || CollectionUtils.isEmpty(options.getOptions())) return;

			// The previous answer is converted by AnswerUtils5 so the view can show earlier
			// placements.
			view.setWordsAndAnswers(Arrays.asList(options.getOptions()), AnswerUtils5.toBlankFillingAnswer(answer), null);
			view.setOnAnswerChangeCallback(this.answerCallback::accept);
			view.setOnAnswerFinishCallback(this::onAnswerFinished);
		}

		/**
		 * Requires at least two options. With fewer, the added view is left empty and unwired.
		 */
		public final void renderWeight(LinearLayout parent, Question question, Answer answer) {
			WordWeightQuestionView view = new WordWeightQuestionView(parent.getContext());
			OrientationUtils.addView(parent, view);
			OptionAccessory options = (OptionAccessory) AccessoryUtils.findAccessory(question.getAccessories(), 101);
			if(options == null || CollectionUtils.isEmpty(options.getOptions())
			|| options.getOptions().length < 2) return;

			// Only a ChoiceAnswer restores a selection; any other answer is passed as null.
			view.showAnswers(options, answer instanceof ChoiceAnswer ? (ChoiceAnswer)answer : null, null);
			view.setOnAnswerChangedCallback(s -> submitChoice(options, s));
		}

		/**
		 * The choice is the index of the option equal to the selected text, and the last match
		 * wins if several are equal. With no match, no choice is set, but the answer is still sent
		 * and finish still runs. For example, options ["x","y"] with "y" selected give choice "1".
		 */
		private void submitChoice(OptionAccessory options, String selected) {
			ChoiceAnswer wordWeightAnswer = new ChoiceAnswer();
			for(int i = 0; i < options.getOptions().length; i++) {
				if(TextUtils.equals(selected, options.getOptions()[i])) {
					wordWeightAnswer.setChoice(String.valueOf(i));
				}
			}
			this.answerCallback.accept(wordWeightAnswer);
			finishCallback.run();
		}

		/**
		 * The Boolean is ignored: any finish signal runs finishCallback.
		 */
		private void onAnswerFinished(Boolean aBoolean) {
			finishCallback.run();
		}
	}

}
