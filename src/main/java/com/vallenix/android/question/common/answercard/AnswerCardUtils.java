/*
 * Helpers that show, hide and lay out the answer card. slideOut and slideIn animate a 250 ms
 * bottom-edge Slide by changing visibility inside a delayed transition, and slideOutWithAlpha
 * removes the fragment once that slide ends. createItemState maps an answer, solution type,
 * analysis and score to a QuestionItem2. setupGrid derives the span count from the RecyclerView's
 * measured width, builds the adapter for that count, and adds rules so chapter headers fill a
 * whole row and answer cells get column-based offsets.
 */
package com.vallenix.android.question.common.answercard;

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
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;

import unnamed.AnswerStateUtils;
import unnamed.DensityUtils;
import unnamed.FragmentUtils;
import androidx.arch.core.util.Function;
import unnamed.GridLayoutHelper;
import unnamed.QuestionTextUtils;

public class AnswerCardUtils {
    /**
     * Slides the content out, then removes the fragment with an alpha animation once the
     * transition ends.
     */
    public static void slideOutWithAlpha(Fragment fragment, ViewGroup root, View content) {
        slideOut(root, content, new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                FragmentUtils.removeFragment(fragment, R.anim.view_out_alpha);
            }
        });
    }

    public static void slideOut(ViewGroup root, View content, TransitionListenerAdapter listener) {
        Slide slide = new Slide();
        slide.setDuration(250);
        slide.setSlideEdge(Gravity.BOTTOM);
        slide.addListener(listener);
        // The transition must begin before the visibility change, so the change to GONE is
        // captured and animated.
        TransitionManager.beginDelayedTransition(root, slide);
        content.setVisibility(View.GONE);
    }

    public static void slideIn(ViewGroup root, View rootContent, View contentGroup) {
        Slide slide = new Slide();
        slide.setDuration(250);
        slide.setSlideEdge(Gravity.BOTTOM);
        // contentGroup is excluded from the slide, so only the rest of the views slide when
        // rootContent becomes visible.
        slide.excludeTarget(contentGroup, true);
        TransitionManager.beginDelayedTransition(root, slide);
        rootContent.setVisibility(View.VISIBLE);
    }

    public static AnswerCardItem2.QuestionItem2 createItemState(long id, int viewIndex, int index, UserAnswer result, Question solution, Object orgAnalysis, int score) {
        int state = AnswerCardItem2.QuestionItem2.STATE_DEFAULT;
        float answerCardItemOpenEndedPart = 0.0f;
        // The label is the 1-based sheet position, so an index of 4 gives "5". viewIndex becomes
        // the item's index field.
        final String title = String.valueOf(index + 1);
        // An unanswered or unfinished question returns STATE_NONE before any type checks, marked
        // not correct with a score of 0.
        if (null == result || !result.isDone()) {
            return new AnswerCardItem2.QuestionItem2(id, viewIndex, title, false, 0, AnswerCardItem2.QuestionItem2.STATE_NONE);
        }

        boolean checked = AnswerStateUtils.isCorrect(score);

        // A missing solution counts as type 0.
        int solutionType = null != solution ? solution.type : 0;
        // A fill question judged correct keeps the default state. Any other fill question, an
        // extended question, or type 1042 falls into the analysis branch.
        if (QuestionTextUtils.isFillType(solutionType) && checked) {
            state = AnswerCardItem2.QuestionItem2.STATE_DEFAULT;
        } else if (QuestionTextUtils.isExtendedType(solutionType)
                || QuestionTextUtils.isFillType(solutionType)
                || 1042 == solutionType) {
            final QuestionAnalysis analysis = (orgAnalysis instanceof QuestionAnalysis?(QuestionAnalysis)orgAnalysis:null);
            float percent = 0f;
            if (null != analysis) {
                // percent is score divided by dPresetScore, and a zero preset gives 0. A result of
                // 0 is raised to 0.001, so a scored analysis never looks like the 0 used when
                // there is no analysis. For example, 3 out of 4 gives 0.75, and 0 out of 4 gives
                // 0.001.
                percent = analysis.dPresetScore > 0 ? (float) (analysis.score / analysis.dPresetScore) : 0;
                if (percent == 0) {
                    percent = 0.001f;
                }
            }

            state = AnswerCardItem2.QuestionItem2.STATE_ANALYSIS;
            answerCardItemOpenEndedPart = percent;
        } else if (QuestionTextUtils.isOpenEndedType(solutionType)) {
            // 开放题类型
            if (Utils.getApp().getResources().getBoolean(
                    R.bool.question_config_show_partial_correct) && score == 0) {
                state = AnswerCardItem2.QuestionItem2.STATE_PART_CORRECT;
                answerCardItemOpenEndedPart = 0.5f;
            } else {
                checked = (score == 1);
            }
        }

        return new AnswerCardItem2.QuestionItem2(id, viewIndex, title, checked, answerCardItemOpenEndedPart, state);
    }

    public static void setupGrid(RecyclerView recycleView, Function<Integer, AnswerCardAdapter> adapterFactory) {
        Context context = recycleView.getContext();
        Resources resources = recycleView.getResources();
        int padding = DensityUtils.dp2px(15);
        // The measured width is read here, so the view must already be measured. When the computed
        // span count is 0, nothing is set, neither the adapter nor the layout manager.
        GridLayoutHelper grid = new GridLayoutHelper(recycleView.getMeasuredWidth(),
                resources.getDimensionPixelOffset(R.dimen.answer_card_item_width),
                DensityUtils.dp2px(20),
                padding,
                padding);
        if (grid.spanCount == 0) {
            return;
        }
        final AnswerCardAdapter adapter = adapterFactory.apply(grid.spanCount);
        recycleView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(context, grid.spanCount);
        final GridLayoutManager finalLayotManager = layoutManager;
        final AnswerCardAdapter finalAdapter = adapter;
        final GridLayoutHelper finalGrid = grid;

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // chapter headers take a whole row
                if (AnswerCardItem2.VIEW_TYPE_CHAPTER == finalAdapter.getItemViewType(position)) {
                    return finalLayotManager.getSpanCount();
                }
                return 1;
            }
        });
        recycleView.setLayoutManager(layoutManager);

        recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (AnswerCardItem2.VIEW_TYPE_CHAPTER == finalAdapter.getItemViewType(position)) {
                    // The first header gets a 20 dp top gap and later headers get 40 dp to
                    // separate them from the previous grid block. All headers get a 15 dp left
                    // inset.
                    if (position == 0) {
                        outRect.top = DensityUtils.dp2px(20);
                    } else {
                        outRect.top = DensityUtils.dp2px(40);
                    }
                    outRect.left = DensityUtils.dp2px(15);
                } else {
                    outRect.top = DensityUtils.dp2px(20);
                    // Answer cells pass their stored column position, which restarts per chapter,
                    // so the horizontal offsets follow each cell's column rather than its adapter
                    // position.
                    int index = finalAdapter.getQuestionIndex(position);
                    finalGrid.setItemOffsets(outRect, index);
                }
            }
        });
    }
}
