/*
 * Renders a stem-choice question (type code 77) into a vertical LinearLayout and lets the user
 * toggle blanks inside the rendered UBB text as the answer. The fragment itself only creates and
 * exposes a bare LinearLayout. StemChoiceRenderer fills that layout through QuestionRenderHelper:
 * it adds each description panel with margins and binds it through one BlankChoiceHelper. The
 * helper keeps the set of selected blank ids and styles each blank FOCUS or IDLE. After each click
 * that lands in a blank, it sends the answer callback a new EnumAnswer holding every selected id.
 */
package com.vallenix.android.question.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.EnumAnswer;
import com.vallenix.android.question.common.view.QuestionDescPanel;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.QuestionRenderHelper;
import unnamed.FillBlankNode;
import unnamed.ClickedElement;
import unnamed.CategoryNode;
import unnamed.OrientationUtils;
import androidx.arch.core.util.Function;
import unnamed.ValueConsumer;

@Deprecated
public class StemChoiceFragment extends BaseQuestionFragment {

	public LinearLayout rootLayout;

	/**
	 * True only when the type code is exactly 77.
	 */
	public static boolean isStemChoice(Question question) {
		return question.getType() == 77;
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Stores the new layout in rootLayout so getContentLayout returns this same instance.
		// Before this runs, rootLayout is null.
		return rootLayout = new LinearLayout(inflater.getContext());
	}

	@Override
	public LinearLayout getContentLayout() {
		return rootLayout;
	}

	public static class StemChoiceRenderer {
		public final ValueConsumer<Answer> answerCallback;
		public final FragmentActivity activity;

		/**
		 * One helper is shared by every panel this renderer binds, so all panels read and write
		 * the same selectedBlanks set.
		 */
		public final BlankChoiceHelper blankHelper = new BlankChoiceHelper();

		public StemChoiceRenderer(FragmentActivity activity, ValueConsumer<Answer> answerCallback) {
			this.activity = activity;
			this.answerCallback = answerCallback;
		}

		/**
		 * Adds the panel with 20dp side margins and a 15dp top margin, then binds its UBB view so
		 * blanks reflect the current answer. An answer that is not an EnumAnswer is passed as
		 * null, so every blank starts IDLE.
		 */
		private void renderPanel(LinearLayout parent, Answer answer, QuestionDescPanel panelView) {
			int topMargin = DensityUtils.dpToPx(10);
			int horizontalPadding = DensityUtils.dpToPx(20);

			OrientationUtils.addView(parent, panelView);
			OrientationUtils.setMargins(panelView, horizontalPadding, DensityUtils.dpToPx(15), horizontalPadding, 0);
			blankHelper.bind(panelView.getUbbView(), answer instanceof EnumAnswer ? (EnumAnswer) answer : null, answerCallback);
		}

		/**
		 * A null view adds nothing. Any other view gets 20dp side margins and a 10dp top margin.
		 */
		public static void addPanelView(LinearLayout parent, UbbView ubbView) {
			if (ubbView == null) return;

			int topMargin = DensityUtils.dpToPx(10);
			int horizontalPadding = DensityUtils.dpToPx(20);

			OrientationUtils.addView(parent, ubbView);
			OrientationUtils.setMargins(ubbView, horizontalPadding, topMargin, horizontalPadding, 0);
		}

		/**
		 * Sets vertical orientation before any child is added. Description panels are rendered
		 * first and the remaining UBB views after them, each appended to renderParent in that
		 * order.
		 */
		public void render(LinearLayout renderParent, Question question, Answer answer, Function<String, UbbMarkProcessor> answerStateMapper) {
			renderParent.setOrientation(LinearLayout.VERTICAL);

			QuestionRenderHelper renderer = new QuestionRenderHelper(question, answerStateMapper);

			renderer.renderDescPanels(renderParent, activity, panelView -> renderPanel(renderParent, answer, panelView))
					.renderUbbViews(renderParent, ubbView -> addPanelView(renderParent, ubbView));
		}

	}

	public static class BlankChoiceHelper {
		/**
		 * Ids of the blanks currently selected. bind resets it and toggleBlank adds or removes one
		 * id per click.
		 */
		public final Set<String> selectedBlanks = new HashSet<>();

		public void bind(UbbView ubbView,
						 EnumAnswer answer,
						 ValueConsumer<Answer> answerCallback) {
			// Clearing first makes each bind start from the given answer alone. A null or empty
			// answer leaves no blank selected, and duplicate ids collapse into one entry.
			selectedBlanks.clear();
			if (answer != null && CollectionUtils.isNotEmpty(answer.getBlanks())) {
				selectedBlanks.addAll(Arrays.asList(answer.getBlanks()));
			}

			// Only FillBlankNode matches carry a blank id; any other "fblank" element is skipped.
			for (CategoryNode el : ubbView.findElements("fblank")) {
				if (!(el instanceof FillBlankNode)) continue;
				FillBlankNode blankInputNode = (FillBlankNode) el;
				final String bID        = blankInputNode.getBlankState().getId();
				if (selectedBlanks.contains(bID)) {
					blankInputNode.setBlankStyle(BlankStyle.FOCUS);
				} else {
					blankInputNode.setBlankStyle(BlankStyle.IDLE);
				}
			}

			// Replaces any earlier element click listener on this view, so later clicks go to this
			// helper's onBlankClicked.
			ubbView.setElementClickListener((el, startChar, endChar) -> onBlankClicked(answerCallback, ubbView, el, startChar, endChar));
		}

		/**
		 * A click outside any blank returns false and changes nothing. A click inside one sends a
		 * fresh answer and redraws. The array follows HashSet iteration order, not blank position:
		 * with {"a"} selected, clicking blank "b" sends an answer holding both "a" and "b".
		 */
		private boolean onBlankClicked(ValueConsumer<Answer> answerCallback, UbbView ubbView, ClickedElement el, int startChar, int endChar) {
			boolean success = toggleBlank(selectedBlanks, el.getElement());

			if (success) {
				if (answerCallback != null) {
					String[] blanks = new String[selectedBlanks.size()];
					selectedBlanks.toArray(blanks);
					EnumAnswer answer = new EnumAnswer();
					answer.setBlanks(blanks);
					answerCallback.accept(answer);
				}

				// Requests a redraw so the style changed by toggleBlank becomes visible.
				// postInvalidate may also be called off the UI thread.
				ubbView.postInvalidate();
			}

			return success;
		}

		// Walks up from the clicked element to the enclosing blank and toggles its selection
		public final boolean toggleBlank(Set<String> currentBlanks, CategoryNode el) {
			// Starts at the clicked node itself and climbs parents until it reaches a
			// FillBlankNode or runs past the root to null.
			CategoryNode target = el;
			while (target != null && !(target instanceof FillBlankNode)) {
				target = target.getParent();
			}

			// A click with no enclosing blank returns false and leaves both the set and the styles
			// untouched.
			if (!(target instanceof FillBlankNode)) return false;
			FillBlankNode blankInputNode = (FillBlankNode) target;
			String bID = blankInputNode.getBlankState().getId();

			// For example, with set {"b1"}, clicking inside b1 removes it and sets IDLE, while
			// clicking inside b2 adds it and sets FOCUS. Both cases return true.
			if (currentBlanks.contains(bID)) {
				currentBlanks.remove(bID);
				blankInputNode.setBlankStyle(BlankStyle.IDLE);
			} else {
				currentBlanks.add(bID);
				blankInputNode.setBlankStyle(BlankStyle.FOCUS);
			}
			return true;
		}

	}

}
