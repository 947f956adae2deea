/*
 * Shows a translation-reasoning answer as two horizontal strips of SVG figures: the user's answer
 * over the correct one. bind builds one AnswerSet from each answer's blanks and gives each strip
 * its own adapter; both adapters share the correct set. Each adapter parses SVG files into a
 * per-position cache and draws option labels as blank numbers through a painter callback. In the
 * user strip it also marks each option correct or incorrect. After the accessory's SVGs are
 * fetched, both adapters are refreshed so figures whose files were absent at first can load.
 */
package com.vallenix.android.split.question.common.view.solution;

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

import com.vallenix.android.business.split.question.data.accessory.TranslationReasoningSVGAccessory;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.split.question.common.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.vallenix.android.question.common.view.graphics.AnswerState;
import unnamed.ChoiceLabelPainter;
import androidx.arch.core.util.Function;
import unnamed.SvgNode;
import unnamed.GraphicsReasoningTypes;
import unnamed.AnswerMarkerDrawer;
import unnamed.DensityUtils;
import unnamed.DownloadException2;
import unnamed.FileUtils3;
import unnamed.DownloadListener;
import unnamed.SvgDocument;
import unnamed.SvgFileUtils;
import unnamed.SvgText;
import unnamed.TranslationSvgBinder;

public class TranslationReasoningAnswerView extends FbFrameLayout {

    /**
     * Passes this view to the binder; bind later asks it to fetch the accessory's SVG files.
     */
    public final TranslationSvgBinder answerLoader = new TranslationSvgBinder(this);

    public TranslationReasoningAnswerView(Context context) {
        super(context);
    }

    public TranslationReasoningAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslationReasoningAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // Attaches the layout under this view; bind looks up the user_answers and correct_answers
        // lists inside it, so it must run after init.
        inflater.inflate(R.layout.split_solution_traslation_reasoning, this, true);
    }

    public void bind(TranslationReasoningSVGAccessory accessory, BlankFillingAnswer userAnswer, BlankFillingAnswer correctAnswer) {
        RecyclerView userAnswers = findViewById(R.id.user_answers);
        userAnswers.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        userAnswers.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 15dp gap before every item except the first; nothing is added at the
                // strip's start.
                if(parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = DensityUtils.dipToPx(15);
                }
            }
        });

        // With no user answer, an all-null array the size of the correct blanks stands in. No
        // option then matches, and every filling group counts as wrong.
        final AnswerSet userAnswerSet = new AnswerSet(userAnswer == null ? new String[correctAnswer.getBlanks().length] : userAnswer.getBlanks(), accessory);
        final AnswerSet correctSet = new AnswerSet(correctAnswer.getBlanks(), accessory);
        // The user adapter gets both sets so it can mark options and whole groups against the
        // correct answer.
        ReasoningAnswerAdapter userAdapter = new ReasoningAnswerAdapter(accessory, correctSet, userAnswerSet);
        userAnswers.setAdapter(userAdapter);

        RecyclerView correctAnswers = findViewById(R.id.correct_answers);
        correctAnswers.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        correctAnswers.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if(parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = DensityUtils.dipToPx(15);
                }
            }
        });
        // A null user set makes this adapter show the correct numbers and leave every item
        // unselected and enabled.
        ReasoningAnswerAdapter correctAdapter = new ReasoningAnswerAdapter(accessory, correctSet, null);
        correctAnswers.setAdapter(correctAdapter);

        // Items whose SVG file was missing at bind time were skipped. onSuccess rebinds both lists
        // so those items get another chance to load.
        answerLoader.bindSvgs(accessory, new DownloadListener() {

            @Override
            public void onFailure(DownloadException2 e) {

            }

            @Override
            public void onSuccess() {
                userAdapter.notifyDataSetChanged();
                correctAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Holds one answer's blanks, split into groups of optionCount, one group per filling SVG.
     * Adapter positions below mainSvgCount are main figures and own no group.
     */
    public static class AnswerSet {

        public final String[] answers;
        public final int optionCount;
        public final int mainSvgCount;

        public AnswerSet(String[] answers, TranslationReasoningSVGAccessory accessory) {
            this.answers = answers;
            this.optionCount = accessory.getOptionCount();
            this.mainSvgCount = accessory.getMainSvgs().size();
        }

        /**
         * Space separated 1-based numbers of the blanks in the group of this position whose answer is optionId.
         */
        public String optionNumbers(int position, String optionId, String text) {
            // Main figures keep their own label text unchanged.
            if(position < mainSvgCount) {
                return text;
            }

            position -= mainSvgCount;
            StringBuilder numberBuilder = new StringBuilder();
            // Scans only this group's slice and stops early if the array is shorter. Example:
            // optionCount 4, mainSvgCount 1, position 2 gives group 1, indices 4 to 7. If
            // answers[5] and answers[7] equal optionId, the result is "2 4". With no match, the
            // result is the empty string.
            for(int i = position * optionCount; i < answers.length && i < (position + 1) * optionCount; i++) {
                if(TextUtils.equals(optionId, answers[i])) {
                    numberBuilder.append((i %  optionCount) + 1).append(" ");
                }
            }

            // Drops the space left after the last number.
            if(numberBuilder.length() > 0) {
                numberBuilder.deleteCharAt(numberBuilder.length() - 1);
            }

            return numberBuilder.toString();
        }

        /**
         * Whether the answers in the group of this position equal the other set's answers.
         */
        public boolean isMatch(AnswerSet other, int position) {
            // Main figures carry no answer, so they always count as matching.
            if(position < mainSvgCount) {
                return true;
            }
            if(other.answers == null || answers == null) {
                return false;
            }

            position -= mainSvgCount;
            int end = (position + 1) * optionCount;
            for(int i = position * optionCount; i < end; i++) {
                // If the other set runs out first, its remaining slots are not compared and the
                // group can still match.
                if(i >= other.answers.length) {
                    break;
                }
                // If this set runs out while the other still has entries, the group is a mismatch.
                if(i >= answers.length) {
                    return false;
                }
                if(!TextUtils.equals(other.answers[i], answers[i])) {
                    return false;
                }
            }

            return true;
        }

        public int getMainCount() {
            return mainSvgCount;
        }
    }

    /**
     * Supplies one item per SVG, main figures first and then filling figures. With a user set it
     * marks answers against the correct set; without one it shows the correct answer alone.
     */
    public static class ReasoningAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final AnswerSet correctAnswers;
        public final AnswerSet userAnswers;
        public final TranslationReasoningSVGAccessory accessory;
        /**
         * Parsed documents keyed by adapter position. A position is added only once its file
         * exists, so absent files are retried on later binds.
         */
        public final Map<Integer, SvgDocument> svgDocs = new HashMap<>();

        public ReasoningAnswerAdapter(TranslationReasoningSVGAccessory accessory, AnswerSet correctAnswers, AnswerSet userAnswers) {
            this.accessory = accessory;
            this.correctAnswers = correctAnswers;
            this.userAnswers = userAnswers;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.split_question_reasoning_item, parent, false)) {

            };
            viewHolder.itemView.setBackgroundResource(R.drawable.solution_reasoning_item);
            return viewHolder;
        }

        /**
         * Maps a position to the path list: positions below the main count index main SVGs, and
         * later ones index filling SVGs after subtracting that count.
         */
        public final String svgPathAt(int position) {
            if(position < accessory.getMainSvgs().size()) {
                return accessory.getMainSvgs().get(position);
            }
            return accessory.getFillingSvgs().get(position - accessory.getMainSvgs().size());
        }

        /**
         * Used by the painter for each text element. Text that resolves to no option id, or any
         * text before the document is cached, is drawn as is.
         */
        private String answerText(int position, SvgText textElement) {
            SvgDocument doc = svgDocs.get(position);
            String optionId = doc == null ? null : GraphicsReasoningTypes.buildAnswerText(textElement, doc.getLabel());
            if(TextUtils.isEmpty(optionId)) {
                return textElement.getText();
            }

            // The user strip labels options with the user's blank numbers, and the correct strip
            // with the correct ones.
            return userAnswers == null ? correctAnswers.optionNumbers(position, optionId, textElement.getText())
                    : userAnswers.optionNumbers(position, optionId, textElement.getText());
        }

        /**
         * Decides the marker for one option node. Only options in filling figures of the user
         * strip get correct or incorrect.
         */
        private AnswerState answerState(int position, SvgNode option) {
            if(userAnswers == null || position < userAnswers.getMainCount()) {
                return AnswerState.unselected;
            }

            SvgDocument doc = svgDocs.get(position);
            String optionId = doc == null ? null : GraphicsReasoningTypes.buildAnswerText(option, doc.getLabel());
            if(TextUtils.isEmpty(optionId)) {
                return AnswerState.unselected;
            }

            // Text is null here, but main positions have already returned, so it is never echoed
            // back.
            final String correctNumbers = correctAnswers.optionNumbers(position, optionId, null);
            final String userNumbers = userAnswers.optionNumbers(position, optionId, null);
            // Compares number strings, so an option counts as correct only when it fills exactly
            // the same blanks in both sets. Being absent from both also counts as correct.
            return TextUtils.equals(correctNumbers, userNumbers) ? AnswerState.correct
                    : AnswerState.incorrect;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SVGView svgView = holder.itemView.findViewById(R.id.reasoning_item_svg);
            SvgDocument doc = svgDocs.get(position);
            // Captures position so each bound renderer labels text from this item's own group.
            Function<SvgText, String> interceptor = (ee) -> answerText(position, ee);
            // The document is parsed only on the first bind of a position; later binds reuse the
            // cache, and every bind sets the renderer. A missing file hides the figure and resets
            // the state; it is retried on the next bind.
            if(doc == null) {
                File svgFile = SvgFileUtils.getSvgFile(svgPathAt(position));
                if(!FileUtils3.isFileExists(svgFile)) {
                    svgView.setVisibility(View.INVISIBLE);
                    holder.itemView.setSelected(false);
                    holder.itemView.setEnabled(true);
                    return;
                }
                doc = SvgFileUtils.parse(svgFile);
                svgDocs.put(position, doc);
            }
            svgView.setVisibility(View.VISIBLE);
            // Labels are drawn at 12sp. The state callback is evaluated per option node and gives
            // the marker drawn for it.
            svgView.setSvgRender(new AnswerMarkerDrawer(doc, new ChoiceLabelPainter(DensityUtils.spToPx(12),
                    interceptor), (op) -> answerState(position, op)));

            // Selected marks a filling figure the user got fully right. A mismatch leaves the item
            // unselected and disabled; all other cases are unselected and enabled.
            if(userAnswers == null) {
                holder.itemView.setSelected(false);
                holder.itemView.setEnabled(true);
            } else if(position < userAnswers.getMainCount()) {
                holder.itemView.setSelected(false);
                holder.itemView.setEnabled(true);
            } else {
                if(userAnswers.isMatch(correctAnswers, position)) {
                    holder.itemView.setSelected(true);
                    holder.itemView.setEnabled(true);
                } else {
                    holder.itemView.setSelected(false);
                    holder.itemView.setEnabled(false);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Counts must match svgPathAt's split, or the last positions would index past the
            // filling list.
            return accessory.getMainSvgs().size() + accessory.getFillingSvgs().size();
        }
    }
}
