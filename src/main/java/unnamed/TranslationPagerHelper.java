/*
 * Shows a question suite's translation questions in a ViewPager, one page per question. setupPager
 * builds the adapter from the suite's question list. Each page is a new EnglishTranslationView
 * bound to its question, the cached answer for that question's id, the answer source and
 * currentPosition.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.module.kaoyan.english.exercise.base.BaseQuestionSuiteFragment;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishTranslationView;

import java.util.List;

public class TranslationPagerHelper {

    public static void setupPager(BaseQuestionSuiteFragment fragment, QuestionSuiteProvider answerSource, QuestionSuite questionSuite, ViewPager pagerView, Provider4<Boolean> editableFlag) {
        TranslationPagerHelper.TranslationPagerAdapter adapter = new TranslationPagerAdapter(questionSuite.getQuestions(), answerSource, editableFlag);
        pagerView.setAdapter(adapter);
    }

    public static class TranslationPagerAdapter extends PagerAdapter {

        /**
         * Passed unchanged to every bound page; starts at 0.
         */
        public int currentPosition = 0;

        public List<EnglishQuestion> questions;

        public QuestionSuiteProvider answerSource;

        public Provider4<Boolean> editableFlag;

        public TranslationPagerAdapter(List<EnglishQuestion> questions, QuestionSuiteProvider answerSource, Provider4<Boolean> editableFlag) {
            this.questions = questions;
            this.answerSource = answerSource;
            this.editableFlag = editableFlag;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The title is the question's show index followed by the character 题.
            return String.format("%d题", questions
                .get(position).getShowIndex());
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            EnglishQuestion question = questions.get(position);
            EnglishTranslationView view = new EnglishTranslationView(container.getContext());
            // The saved answer is looked up by question id each time a page is created, so a
            // recreated page shows the latest cached answer.
            view.bind(question, answerSource.getOptionCache().getAnswer(question.getId()),
                answerSource, currentPosition);
            // With no flag supplied, the view keeps its own default editable state.
            if (editableFlag != null) {
                view.setEditable(editableFlag.get());
            }
            // Returns the view itself as the page key, which isViewFromObject compares by
            // identity.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object obj) {
            container.removeView((View) obj);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
            return view == obj;
        }

        @Override
        public int getItemPosition(@NonNull Object obj) {
            // Returns POSITION_NONE, so every page counts as gone on notifyDataSetChanged and is
            // rebuilt.
            return -2;
        }

        @Override
        public int getCount() {
            // A null or empty question list yields no pages.
            return CollectionUtils.isEmpty(questions) ? 0 : questions.size();
        }
    }
}
