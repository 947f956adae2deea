/*
 * Shows the solution to a translation-reasoning question as two horizontal strips of SVG figures:
 * one for the user's answer and one for the standard answer. bindAnswers wraps both blank arrays
 * in OptionAnswers and gives each strip a ReasoningAdapter. It then asks stateHelper to fetch the
 * SVG files and rebinds both adapters when the fetch succeeds. Each adapter parses and caches a
 * figure the first time it binds it and labels options with their 1-based blank positions. In the
 * user strip it also grades options and whole items by comparing the two OptionAnswers.
 */
package com.vallenix.android.question.common.view.solution;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.accessory.TranslationReasoningSVGAccessory;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.graphics.AnswerState;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.AnswerMarkerDrawer;
import androidx.arch.core.util.Function;
import unnamed.ChoiceLabelPainter;
import unnamed.SvgNode;
import unnamed.DensityUtils;
import unnamed.DownloadException2;
import unnamed.TranslationSvgBinder;
import unnamed.FileUtils3;
import unnamed.GraphicsReasoningTypes;
import unnamed.DownloadListener;
import unnamed.SvgDocument;
import unnamed.SvgFileUtils;
import unnamed.SvgText;

public class TranslationReasoningAnswerView extends FbFrameLayout {
    public TranslationReasoningAnswerView(Context context) {
        super(context);
    }

    public TranslationReasoningAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslationReasoningAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fetches the accessory's SVG files; bindAnswers relies on its success callback to rebind
     * items that were hidden because their files were not yet present.
     */
    public final TranslationSvgBinder stateHelper = new TranslationSvgBinder(this);

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.solution_traslation_reasoning, this, true);
    }


    public void bindAnswers(
            final TranslationReasoningSVGAccessory svgAccessory,
            BlankFillingAnswer userAnswer, BlankFillingAnswer standardAnswer) {
        RecyclerView userAnswers = findViewById(R.id.user_answers);
        userAnswers.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        userAnswers.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                    @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item except the first gets a 15dp left gap, so spacing appears only
                // between figures and not before the first one.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = DensityUtils.dp(15);
                }
            }
        });
        // With no user answer, an array of nulls as long as the standard blanks is used, so user
        // labels come out empty and items compare unequal wherever the standard blank is set.
        final OptionAnswers userOptionAnswers = new OptionAnswers(
                userAnswer == null ? new String[standardAnswer.getBlanks().length] : userAnswer.getBlanks(), svgAccessory);
        final OptionAnswers correctOptionAnswers =
                new OptionAnswers(standardAnswer.getBlanks(), svgAccessory);
        // The user strip gets both answer sets so it can grade; the correct strip below passes
        // null for the user set, which makes it label from the standard answer and leave every
        // item neutral.
        final ReasoningAdapter userAdapter =
                new ReasoningAdapter(svgAccessory, correctOptionAnswers, userOptionAnswers);
        userAnswers.setAdapter(userAdapter);

        RecyclerView correctAnswers = findViewById(R.id.correct_answers);
        correctAnswers.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        correctAnswers.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                    @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = DensityUtils.dp(15);
                }
            }
        });
        final ReasoningAdapter correctAdapter =
                new ReasoningAdapter(svgAccessory, correctOptionAnswers, null);
        correctAnswers.setAdapter(correctAdapter);

        // A failure is ignored and leaves unfetched items hidden; on success both adapters rebind,
        // and onBindViewHolder then finds the files and parses them.
        stateHelper.bindSvgs(svgAccessory, new DownloadListener() {
            @Override
            public void onFailure(DownloadException2 error) {
            }

            @Override
            public void onSuccess() {
                userAdapter.notifyDataSetChanged();
                correctAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Splits a flat blank array into one block of optionCount answers per filling figure, with
     * figures numbered after the mainCount main figures: figure index k >= mainCount owns blanks
     * optionCount*(k-mainCount) up to, but not including, optionCount*(k-mainCount+1).
     */
    public static class OptionAnswers {

        public final String[] answers;
        public final int mainCount;
        public final int optionCount;

        public OptionAnswers(String[] answers, TranslationReasoningSVGAccessory svgAccessory) {
            this.answers = answers;
            this.optionCount = svgAccessory.getOptionCount();
            this.mainCount = svgAccessory.getMainSvgs().size();
        }

        /**
         * Returns the 1-based slots in the figure's block whose answer equals option, separated by
         * spaces, or defaultText for a main figure. Example: mainCount 1, optionCount 3, answers
         * A,B,A,C,A,B; svgIndex 1 reads blanks 0..2 and gives "1 3", and svgIndex 2 reads 3..5 and
         * gives "2". No match gives an empty string, and a block cut short by the array end is
         * read only up to that end.
         */
        public String getOptionNumbers(int svgIndex, String option, String defaultText) {
            if (svgIndex < mainCount) {
                return defaultText;
            }
            svgIndex = svgIndex - mainCount;
            StringBuilder sb = new StringBuilder();
            for (int i = optionCount * svgIndex; i < answers.length && i < optionCount * (svgIndex + 1); i++) {
                if (TextUtils.equals(option, answers[i])) {
                    sb.append(i % optionCount + 1).append(" ");
                }
            }
            // Drops the trailing space left by the last append.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        }

        public int getMainCount() {
            return mainCount;
        }

        /**
         * Main figures always count as equal, and a null array on either side counts as unequal.
         * The block is compared slot by slot; the loop stops and returns true once options runs
         * out, but returns false if this array ends first.
         */
        public boolean isSameAt(OptionAnswers options, int svgIndex) {
            if (svgIndex < mainCount) {
                return true;
            }
            if (options.answers != null && answers != null) {
                svgIndex = svgIndex - mainCount;
                for (int i = optionCount * svgIndex; i < optionCount * (svgIndex + 1); i++) {
                    if (i >= options.answers.length) {
                        break;
                    }
                    if (i >= answers.length || !TextUtils.equals(options.answers[i], answers[i])) {
                        return false;
                    }
                }
            } else {
                return false;
            }
            return true;
        }
    }

    /**
     * Feeds one strip, with positions running over the main figures first and then the filling
     * figures. userAnswers selects the mode: when it is null, labels come from correctAnswers and
     * no grading states are set.
     */
    public static class ReasoningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds parsed documents by adapter position; entries are filled lazily in
         * onBindViewHolder, read by the label and state callbacks, and never removed.
         */
        public final Map<Integer, SvgDocument> svgCache = new HashMap<>();
        public final TranslationReasoningSVGAccessory accessory;
        public final OptionAnswers correctAnswers;
        public final OptionAnswers userAnswers;

        public ReasoningAdapter(TranslationReasoningSVGAccessory accessory,
                OptionAnswers correctAnswers, OptionAnswers userAnswers) {
            this.accessory = accessory;
            this.correctAnswers = correctAnswers;
            this.userAnswers = userAnswers;
        }

        @Override
        public int getItemCount() {
            return accessory.getMainSvgs().size() + accessory.getFillingSvgs().size();
        }

        public final String getSvgPath(int index) {
            if (index < accessory.getMainSvgs().size()) {
                return accessory.getMainSvgs().get(index);
            } else {
                return accessory.getFillingSvgs().get(index - accessory.getMainSvgs().size());
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(LayoutInflater.from(
                    parent.getContext()).inflate(R.layout.question_reasoning_item, parent, false)) {
            };
            viewHolder.itemView.setBackgroundResource(R.drawable.solution_reasoning_item);
            return viewHolder;
        }

        /**
         * GraphicsReasoningTypes builds the option key from the element and the cached document's
         * label. If the document is not cached or no key results, the element's own text is shown.
         * Otherwise the option's slot numbers are shown, taken from the user's answers when there
         * are any.
         */
        private String getAnswerText(int index, SvgText element) {
            SvgDocument questionView = svgCache.get(index);
            String answer = questionView == null ? null : GraphicsReasoningTypes.buildAnswerText(element, questionView.getLabel());
            if (TextUtils.isEmpty(answer)) {
                return element.getText();
            }
            return userAnswers == null ? correctAnswers.getOptionNumbers(index, answer, element.getText())
                    : userAnswers.getOptionNumbers(index, answer, element.getText());
        }

        /**
         * Compares this option's slot string in the standard answer with the user's, and the two
         * must match exactly. So correct "1" against user "1 3" is incorrect, while an option
         * neither side picked gives "" and "" and counts as correct.
         */
        private AnswerState getAnswerState(int index, SvgNode option) {
            if (userAnswers == null || index < userAnswers.getMainCount()) {
                return AnswerState.unselected;
            }
            SvgDocument questionView = svgCache.get(index);
            String optionString = questionView == null ? null : GraphicsReasoningTypes.buildAnswerText(option, questionView.getLabel());
            if (TextUtils.isEmpty(optionString)) {
                return AnswerState.unselected;
            }
            return TextUtils.equals(correctAnswers.getOptionNumbers(index, optionString, null),
                    userAnswers.getOptionNumbers(index, optionString, null))
                    ? AnswerState.correct : AnswerState.incorrect;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            SVGView svgView = holder.itemView.findViewById(R.id.reasoning_item_svg);
            SvgDocument svg = svgCache.get(position);
            final Function<SvgText, String> answerMapper = element -> getAnswerText(position, element);
            // A missing file hides the figure, resets the state and returns, and the item is
            // retried on the next bind.
            if (svg == null) {
                String svgPath = getSvgPath(position);
                File file = SvgFileUtils.getSvgFile(svgPath);
                if (!FileUtils3.isFileExists(file)) {
                    svgView.setVisibility(View.INVISIBLE);
                    holder.itemView.setSelected(false);
                    holder.itemView.setEnabled(true);
                    return;
                }
                svg = SvgFileUtils.parse(file);
                // The document is stored before the renderer is built because getAnswerText and
                // getAnswerState look it up in svgCache by position; without this entry every
                // label would fall back to the element's text.
                svgCache.put(position, svg);
            }
            svgView.setVisibility(View.VISIBLE);
            svgView.setSvgRender(new AnswerMarkerDrawer(svg,
                    new ChoiceLabelPainter(DensityUtils.sp(12), answerMapper),
                    option -> getAnswerState(position, option)));
            // Selected and enabled are the view states the item background drawable receives.
            // Items stay neutral in the correct strip and for main figures, become selected when
            // the user's block matches the standard one, and become disabled when it differs.
            if (userAnswers == null) {
                holder.itemView.setSelected(false);
                holder.itemView.setEnabled(true);
            } else if (position < userAnswers.getMainCount()) {
                holder.itemView.setSelected(false);
                holder.itemView.setEnabled(true);
            } else if (userAnswers.isSameAt(correctAnswers, position)) {
                holder.itemView.setSelected(true);
                holder.itemView.setEnabled(true);
            } else {
                holder.itemView.setSelected(false);
                holder.itemView.setEnabled(false);
            }

        }
    }
}
