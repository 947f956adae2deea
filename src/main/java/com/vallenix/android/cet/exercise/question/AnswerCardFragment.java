/*
 * Answer card that lists the questions of the current exercise with their answered state; tapping
 * one closes the card and asks the host to jump to that question. The ExerciseViewModel comes from
 * the activity-scoped ViewModelProvider, so the card reads the same suites, sheet and option cache
 * as the exercise screen. ExerciseAnswerCardAdapter flattens all suites into one question list and
 * lays it out either as one run or in groups under chapter headers.
 */
package com.vallenix.android.cet.exercise.question;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.split.question.data.Chapter;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.cet.exercise.ExerciseViewModel;
import com.vallenix.android.cet.exercise.common.AnswerCardAdapter;
import com.vallenix.android.cet.exercise.common.BaseAnswerCardFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.IQuestionSuiteOwner;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.QuestionUtils;

public class AnswerCardFragment extends BaseAnswerCardFragment {

    /**
     * Stores the course, the title bar flag and the dialog flag under string keys in the
     * arguments.
     */
    public static AnswerCardFragment newInstance(String tiCourse, boolean showTitleBar,
                                                 boolean isDialog){
        AnswerCardFragment fragment = new AnswerCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key.tiCourse", tiCourse);
        bundle.putBoolean("key.showTitleBar", showTitleBar);
        bundle.putBoolean("key.is.dialog", isDialog);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onQuestionSelected(Integer questionIndex) {
        // The card is closed before the host is told. If the host activity is not an
        // IQuestionSuiteOwner, the selection is dropped but still tracked.
        exitWithAnimation();
        if (getActivity() instanceof IQuestionSuiteOwner) {
            ((IQuestionSuiteOwner)getActivity()).selectQuestion(questionIndex);
        }
        AnalyticsTracker.trackById(50010452);
    }

    @Override
    public AnswerCardAdapter createAnswerCardAdapter(int questionPerRow) {
        // questionPerRow is passed on to fillItems, which uses it to give each item its column.
        return new ExerciseAnswerCardAdapter(createViewModel(), questionPerRow, this::onQuestionSelected);
    }

    @Override
    public ExerciseViewModel createViewModel(){
        // ViewModelProvider returns the instance already held by the activity, so the factory and
        // its course only matter the first time it is created.
        ExerciseViewModel viewModel = new ViewModelProvider(getFbActivity(), new ExerciseViewModel
                .ExerciseViewModelFactory(tiCourse)).get(ExerciseViewModel.class);
        return viewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tracked each time the card's activity is created, under the "entered while answering"
        // type.
        AnalyticsTracker.trackById(50010451, "type", "答题时进入");
    }

    public class ExerciseAnswerCardAdapter extends AnswerCardAdapter {

        public ExerciseAnswerCardAdapter(ExerciseViewModel viewModel, int questionPerRow,
                                         Consumer<Integer> onItemClickListener) {
            // The Consumer is adapted to the base adapter's listener through a method reference;
            // items are filled right away in the constructor.
            super(onItemClickListener::accept);
            this.fillItems(viewModel, questionPerRow);
        }

        public void fillItems(ExerciseViewModel viewModel, int questionPerRow) {
            // Items are cleared first, so calling fillItems again rebuilds the card with fresh
            // answered states instead of adding to the old ones.
            getItems().clear();
            Chapter[] chapterList = null;
            // With no sheet, chapterList stays null and the single-run layout below is used.
            if(viewModel.getSheet2() != null){
                chapterList = viewModel.getSheet2().getChapters();
            }
            List<CetQuestion> questions = new ArrayList<>();
            for (CetQuestionSuite suite : viewModel.getSuites()) {
                questions.addAll(suite.questions);
            }

            //没有序章, 只有一张卡
            if (CollectionUtils.isEmpty(chapterList) || chapterList.length == 1) {
                // index runs over every question of every suite; the column is index %
                // questionPerRow, e.g. with 5 per row, question 7 sits in column 2.
                int index = 0;
                for(CetQuestion question: questions){

                    Answer answer = viewModel.getOptionCache().getAnswer(question.getId());
                    // A question with no cached answer counts as unanswered.
                    boolean answered = false;
                    if(answer != null){
                        answered = answer.isAnswered();
                    }

                    getItems().add(AnswerCardAdapter.createLabeledItem(question.getCategory(),
                            answered,
                            index,
                            question.getQuestionOrder(),
                            index % questionPerRow));

                    index++;
                }
            }
            // 有序章, 多聚类
            else {
                // 得到根据序章分组的章节
                // 对这些章节遍历, 根据每个章节, 检索question.
                ArrayList<Chapter> mergedChapterList = new ArrayList<>();
                // Groups are built from the suites, not from chapterList, which only chooses this
                // branch. Adjacent suites with the same chapter name are merged: A(3), A(2), B(4)
                // gives A(5), B(4), while a later A becomes a separate group. Counts are added to
                // the new Chapter, not to suite.chapter.
                Chapter currentChapter = null;
                for (CetQuestionSuite suite : viewModel.getSuites()) {
                    // suites are assumed to come in order, so suites of the same chapter are adjacent
                    if (currentChapter != null && currentChapter.getName().equals(suite.chapter.getName())) {
                        currentChapter.setQuestionCount(
                                currentChapter.getQuestionCount() + suite.chapter.getQuestionCount());
                    } else {
                        currentChapter = new Chapter(suite.chapter);
                        mergedChapterList.add(currentChapter);
                    }
                }
                // chapterOffset is where the current chapter starts in the flat list: with A(5),
                // B(4), A covers 0–4 and B covers 5–8. The summed chapter counts must not exceed
                // questions.size(), or questions.get(i) throws.
                int chapterOffset = 0;
                for (Chapter chapter: mergedChapterList) {
                    // fill a chapterItem;
                    getItems().add(new ChapterItem(chapter.getName(), ""));
                    // retrieve and get the question
                    for (int i = chapterOffset; i < chapterOffset + chapter.getQuestionCount(); i++) {
                        Answer answer = viewModel.getOptionCache().getAnswer(questions.get(i).getId());
                        boolean answered = false;
                        if (answer != null){
                            answered = answer.isAnswered();
                        }
                        // The index stays global so a tap selects the right question, while the
                        // column restarts at 0 under each chapter header.
                        getItems().add(
                                AnswerCardAdapter.createLabeledItem(
                                        questions.get(i).getCategory(),
                                        answered,
                                        i,
                                        questions.get(i).getQuestionOrder(),
                                        (i - chapterOffset) % questionPerRow));

                    }
                    chapterOffset += chapter.getQuestionCount();
                }
            }
        }
    }

    /**
     * Same as newInstance with both the title bar flag and the dialog flag set.
     */
    public static AnswerCardFragment newDialogInstance(String tiCourse) {
        return newInstance(tiCourse, true, true);
    }

}
