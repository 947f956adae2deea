/*
 * Builds and lays out the answer-card grid for the solution view, and slides answer-card panels in
 * and out. buildItems walks the exercise sheet and can keep only wrongly answered questions
 * through isSkipped and isWrongAnswer. It turns each kept question into a SolutionItem via
 * createItemAt and createItem, and adds chapter items when the sheet has named chapters. setupGrid
 * must run once the RecyclerView has a measured width: it picks the span count, asks the caller
 * for an adapter of that width, and installs the layout manager and spacing. showCard and hideCard
 * slide the content in from and out to the bottom edge, and hideCard removes the fragment only
 * after the slide ends.
 */
package com.vallenix.android.split.question.common.answercard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.business.split.question.data.Chapter;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.view.QuestionIndexView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChoiceUtils;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ExerciseDataSource;
import unnamed.FragmentUtils;
import unnamed.GridLayoutHelper;
import unnamed.Mapper;
import unnamed.QuestionModeHelper;
import unnamed.QuestionTypeUtils;

public class AnswerCardHelper {

    /**
     * The delayed transition starts before the visibility change, so TransitionManager captures
     * the change to GONE and plays it as a 250 ms slide toward the bottom. The listener receives
     * the transition's callbacks.
     */
    public static void slideOutWithTransition(
            ViewGroup parent, View contentContainer, TransitionListenerAdapter listener) {
        Slide out = new Slide();
        out.setDuration(250);
        out.setSlideEdge(Gravity.BOTTOM);
        out.addListener(listener);
        TransitionManager.beginDelayedTransition(parent, out);
        contentContainer.setVisibility(View.GONE);
    }

    /**
     * The fragment is removed in onTransitionEnd rather than at once, so its view stays attached
     * until the slide-out has finished.
     */
    public static void hideCard(Fragment fragment, ViewGroup parent, View contentContainer) {
        slideOutWithTransition(parent, contentContainer, new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                FragmentUtils.removeFragment(fragment, R.anim.view_out_alpha);
            }
        });
    }

    /**
     * Returns false whenever onlyError is off, so every question is kept. With onlyError on, a
     * question is skipped unless isWrongAnswer is true. That means unanswered and not-done
     * questions are skipped as well as right ones.
     */
    public static boolean isSkipped(
            ExerciseDataSource solution,
            long questionId,
            boolean onlyError
    ) {
        if (!onlyError) {
            return false;
        }
        UserAnswer userAnswer = solution.getUserAnswer(questionId);
        QuestionModeHelper.getMode(
                solution.getSolution(questionId),
                userAnswer == null ? null : userAnswer.getAnswer(),
                solution.getExtra(questionId)
        );

        return !AnswerCardHelper.isWrongAnswer(
                solution.getSolution(questionId), userAnswer, solution.getExtra(questionId)
        );
    }

    /**
     * Column indices restart at 0 in each chapter, while the shown number comes from the
     * question's position in the whole exercise. For example, with columnCount 5 and a chapter of
     * 7 kept questions starting at position 10, the items get columns 0,1,2,3,4,0,1 and labels 11
     * to 17.
     */
    public static AnswerCardAdapter.ItemList buildItems(
            ExerciseDataSource solution,
            int columnCount,
            boolean onlyError
    ) {
        List<AnswerCardItem2> items = new ArrayList<>();
        Sheet sheet = solution.getExercise().sheet;
        // Chapter mode is used when there are chapters, unless the only chapter has an empty name;
        // a single unnamed chapter falls through to the flat list.
        if (!CollectionUtils.isEmpty(sheet.chapters) && (sheet.chapters.length != 1 || !CollectionUtils.isEmptyText(sheet.chapters[0].name))) {
            List<Long> questionIds = solution.getQuestionIds();
            // Offset of the current chapter's first question in questionIds. It sums the chapters'
            // questionCount values in order, so those counts must not add up to more than
            // questionIds holds.
            int indexInChapter = 0;
            for (Chapter chapter : sheet.chapters) {
                int chapterStart = indexInChapter;
                int chapterEnd = indexInChapter + chapter.questionCount;
                // newTitle puts the chapter header just before the first kept question, so a
                // chapter whose questions are all skipped gets no header. index counts only kept
                // questions, so it is 0 when the header is added.
                boolean newTitle = true;
                int index = 0;

                for (int position = chapterStart; position < chapterEnd;) {
                    long questionId = questionIds.get(position);
                    if (isSkipped(solution, questionId, onlyError)) {
                        position++;
                        continue;
                    }

                    // add item
                    if (newTitle) {
                        items.add(new AnswerCardItem2.ChapterItem(chapter, index));
                        newTitle = false;
                    }
                    items.add(createItemAt(solution, questionId, index % columnCount, position));
                    index++;
                    position++;
                }

                // Advances by the chapter's full count, kept or skipped, so the next chapter
                // starts at its own first question.
                indexInChapter += chapter.questionCount;
            }
        } else {
            int index = 0;
            // Flat mode reads ids from the sheet rather than from solution.getQuestionIds().
            for (int position = 0; position < sheet.getQuestionIds().length; position++) {
                long questionId = sheet.getQuestionIds()[position];
                if (isSkipped(solution, questionId, onlyError)) {
                    continue;
                }

                items.add(createItemAt(solution, questionId, index % columnCount, position));
                index++;
            }
        }

        return new AnswerCardAdapter.ItemList(items);
    }


    /**
     * Looks up the user's answer, the question and its extra data by id and passes them to
     * createItem; index is the column and position the zero-based place in the exercise.
     */
    public static AnswerCardItem2.SolutionItem createItemAt(
            ExerciseDataSource solution,
            long questionId,
            int index,
            int position) {
        UserAnswer userAnswer = solution.getUserAnswer(questionId);
        return createItem(
                questionId,
                index,
                position,
                userAnswer,
                solution.getSolution(questionId),
                solution.getExtra(questionId)
        );
    }

    /**
     * Null or not-done answers are never wrong. A done answer is wrong whenever QuestionModeHelper
     * reports any mode other than SOLUTION_RIGHT.
     */
    public static boolean isWrongAnswer(Question question, UserAnswer userAnswer, Object extra) {
        if (userAnswer == null || !userAnswer.isDone()) {
            return false;
        }
        QuestionIndexView.Mode mode = QuestionModeHelper.getMode(question, userAnswer.getAnswer(), extra);

        return mode != QuestionIndexView.Mode.SOLUTION_RIGHT;
    }

    public static AnswerCardItem2.SolutionItem createItem(
            long questionId,
            int index,
            int position,
            UserAnswer userAnswer,
            Question question,
            Object extra) {
        // The label is one-based, so position 0 shows as "1".
        String content = String.valueOf(position + 1);
        // Unanswered questions get selected false, score 0 and bar type 4.
        if (userAnswer == null || !userAnswer.isDone()) {
            return new AnswerCardItem2.SolutionItem(questionId, index, content, false, 0, 4);
        }

        boolean selected = false;
        float score = 0;
        int barType = 1;

        // A missing question or a missing correct answer leaves selected false; a missing question
        // also makes the type 0.
        Answer standard = question != null ? question.correctAnswer : null;
        selected = standard != null && userAnswer.answer.isCorrect(standard);
        int questionType = question != null ? question.type : 0;
        boolean isFillAnswerType = QuestionTypeUtils.isFillType(questionType);
        // A correct fill-type answer keeps bar type 1. Any other fill-type answer goes to the
        // ratio branch below, together with compositions and type 1042, because isFillType is
        // checked there again.
        if (isFillAnswerType && selected) {
            barType = 1;
        } else {
            boolean isComposition = QuestionTypeUtils.isComposition(questionType)
                    || QuestionTypeUtils.isFillType(questionType)
                    || 1042 == questionType;
            if (isComposition) {
                // shown by the ratio of score to preset score
                barType = 3;
                // score is earned score over preset score, so 4 out of 10 gives 0.4. A ratio of 0,
                // including the case where the preset score is not positive, becomes 0.001. So
                // score stays nonzero whenever extra is a QuestionAnalysis.
                if (extra instanceof QuestionAnalysis) {
                    QuestionAnalysis analysis = (QuestionAnalysis) extra;
                    double presetScore = analysis.dPresetScore;
                    score = presetScore > 0 ? (float) (analysis.score / presetScore) : 0F;
                    score = score != 0 ? score : 0.001f;
                }
            } else if(QuestionTypeUtils.isMultiChoice(questionType)) {
                // 选择题
                int isCorrect = ChoiceUtils.compare((ChoiceAnswer) userAnswer.answer, (ChoiceAnswer) standard);
                // With the partial-correct resource flag on, a compare result of 0 gives bar type
                // 2 at half score and keeps selected from isCorrect above. Otherwise selected is
                // true only when compare returns 1, replacing the earlier result.
                if (Utils.getApp().getResources().getBoolean(R.bool.question_config_show_partial_correct) && isCorrect == 0) {
                    barType = 2;
                    score = 0.5f;
                } else {
                    selected = 1 == isCorrect;
                }
            }
        }

        return new AnswerCardItem2.SolutionItem(
                questionId, index, content, selected, score, barType
        );
    }

    /**
     * Must be called after layout, since the span count comes from getMeasuredWidth. When the
     * helper yields span count 0, the method returns before creating an adapter or layout manager.
     */
    public static void setupGrid(
            RecyclerView recyclerView,
            Mapper<Integer, AnswerCardAdapter> adapterCallback
    ) {
        Context context = recyclerView.getContext();
        Resources resources = recyclerView.getResources();
        int minPadding = DensityUtils.dpToPx(15);
        GridLayoutHelper layout = new GridLayoutHelper(
                recyclerView.getMeasuredWidth(),
                resources.getDimensionPixelOffset(R.dimen.answer_card_item_width),
                DensityUtils.dpToPx(20),
                minPadding, minPadding
        );

        if (0 == layout.spanCount) {
            return;
        }

        // The adapter is created only now because its items need the column count for their column
        // indices.
        final AnswerCardAdapter adapter = adapterCallback.invoke(layout.spanCount);
        recyclerView.setAdapter(adapter);

        final GridLayoutManager manager = new GridLayoutManager(context, layout.spanCount);
        // All other view types take a single span.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items of view type 20 take a whole row
                return 20 == adapter.getItemViewType(position) ?
                        manager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(manager);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Full-row items get a 20 dp top gap when first in the list and 40 dp otherwise,
                // plus a 15 dp left inset. Grid cells get 20 dp on top, 20 dp below the very last
                // item, and horizontal offsets from the layout helper, keyed by the adapter's
                // position mapping.
                int position = parent.getChildAdapterPosition(view);
                if (20 == adapter.getItemViewType(position)) {
                    if (position == 0) {
                        outRect.top = DensityUtils.dpToPx(20);
                    } else {
                        outRect.top = DensityUtils.dpToPx(40);
                    }
                    outRect.left = DensityUtils.dpToPx(15);
                } else {
                    outRect.top = DensityUtils.dpToPx(20);
                    if (position == adapter.getItemCount() - 1) {
                        outRect.bottom = DensityUtils.dpToPx(20);
                    }
                    layout.setItemOffsets(outRect, adapter.getPosition(position));
                }
            }
        });
    }

    /**
     * Mirrors slideOutWithTransition with a slide in from the bottom; transitionTarget and its
     * descendants are excluded, so that view is not slid.
     */
    public static void showCard(
            ViewGroup root,
            View contentView,
            View transitionTarget
    ) {
        Slide in = new Slide();
        in.setDuration(250);
        in.setSlideEdge(Gravity.BOTTOM);
        in.excludeTarget(transitionTarget, true);
        TransitionManager.beginDelayedTransition(root, in);
        contentView.setVisibility(View.VISIBLE);
    }

}
