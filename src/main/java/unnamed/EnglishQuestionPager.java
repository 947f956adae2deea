/*
 * Binds a question suite to a ViewPager: setupPager installs QuestionPagerAdapter, whose pages
 * render each EnglishQuestion and report option changes to one shared listener. Each change goes
 * through onChoiceSelected, which takes the question at the pager's current page, saves a
 * ChoiceAnswer through the QuestionSuiteProvider and then passes the question and choices to an
 * optional consumer. For single-answer and judge questions with a non-empty choice, the move to
 * the next question is posted 100 ms later and carried out by whichever of the parent fragment or
 * the activity implements ExerciseHost3.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.module.kaoyan.english.exercise.base.BaseQuestionSuiteFragment;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishQuestionView;
import com.vallenix.android.split.question.common.view.OptionPanel;

import java.util.List;

import kotlin.Pair;
import androidx.core.util.Consumer;

public class EnglishQuestionPager {

    /**
     * Relies on the question shown at pager.getCurrentItem() being the one whose options changed,
     * which holds because the adapter pages follow suite.getQuestions() index for index.
     */
    public static void onChoiceSelected(QuestionSuite suite, ViewPager pager, BaseQuestionSuiteFragment suiteFragment, QuestionSuiteProvider dataManager, Consumer<Pair<EnglishQuestion, int[]>> choiceSelectedConsumer, int[] choices) {
        EnglishQuestion question = suite.getQuestions().get(pager.getCurrentItem());
        // The answer is saved before the consumer is notified.
        saveChoiceAnswer(suiteFragment, dataManager, question, choices);

        if (choiceSelectedConsumer != null) {
            choiceSelectedConsumer.accept(new Pair<>(question, choices));
        }
    }

    public static void saveChoiceAnswer(BaseQuestionSuiteFragment suiteFragment, QuestionSuiteProvider dataManager, EnglishQuestion question, int[] choices) {

        // saveAnswer runs even for an empty choices array; only the automatic advance below
        // requires a non-empty one.
        ChoiceAnswer answer = new ChoiceAnswer(ChoiceUtils.toChoice(choices));
        dataManager.saveAnswer(question.id, answer);

        // 单选或判断题选择后延迟跳转到下一题
        if (!CollectionUtils.isEmpty(choices)) {
            if (QuestionTypeUtils.isSingleAnswer(question.type) || QuestionTypeUtils.isJudge(question.type)) {
                // Needs getView() to be non-null; the advance runs 100 ms later on the view's
                // message queue, which is why goToNextQuestion rechecks the activity's state
                // first.
                suiteFragment.getView().postDelayed(() -> {
                    goToNextQuestion(suiteFragment, dataManager, question);
                }, 100);
            }
        }
    }

    public static void goToNextQuestion(BaseQuestionSuiteFragment suiteFragment, QuestionSuiteProvider dataManager, EnglishQuestion question) {
        // The activity may have gone away during the delay, so a missing, finishing or destroyed
        // activity cancels the advance.
        if (suiteFragment.getActivity() == null || suiteFragment.getActivity().isFinishing()
                || suiteFragment.getActivity().isDestroyed()) {
            return;
        }
        ExerciseHost3 exerciseHost = null;
        // The parent fragment takes precedence over the activity as host; when neither implements
        // ExerciseHost3 the advance is skipped.
        if (suiteFragment.getParentFragment() instanceof ExerciseHost3) {
            exerciseHost = (ExerciseHost3) suiteFragment.getParentFragment();
        } else if (suiteFragment.getActivity() instanceof ExerciseHost3) {
            exerciseHost = (ExerciseHost3) suiteFragment.getActivity();
        }
        if (exerciseHost == null) {
            return;
        }
        // The target comes from the provider's index for the question id, not from the pager
        // position; for example a question at index 3 moves the host to index 4.
        int next = dataManager.getQuestionIndex(question.id) + 1;
        exerciseHost.setCurrentIndex(next);
    }

    // 数据绑定的具体实现
    public static void setupPager(BaseQuestionSuiteFragment suiteFragment, QuestionSuiteProvider dataManager, QuestionSuite suite, ViewPager pager, Consumer<Pair<EnglishQuestion, int[]>> consumer, Provider4<Boolean> userVisibleHintSupplier) {

        // The listener captures suite and pager, so choice changes from every page are routed
        // through onChoiceSelected using the pager's current item.
        OptionPanel.ChoiceChangeListener choiceChangeListener = new OptionPanel.ChoiceChangeListener() {
            @Override
            public void onChoicesChanged(int[] choices) {
                // 选了选项后存储和跳转
                EnglishQuestionPager.onChoiceSelected(suite, pager, suiteFragment, dataManager, consumer, choices);
            }
        };
        pager.setAdapter(new QuestionPagerAdapter(suite.getQuestions(), dataManager, choiceChangeListener, userVisibleHintSupplier));
    }

    // 加载小题的数据
    public static class QuestionPagerAdapter extends PagerAdapter {
        /**
         * The same list supplies page count, titles and page content; getCount reports zero pages
         * when CollectionUtils.isEmpty flags it.
         */
        public List<EnglishQuestion> questions;
        public QuestionSuiteProvider dataManager;
        public OptionPanel.ChoiceChangeListener callback;
        public Provider4<Boolean> userVisibleHintSupplier;

        public QuestionPagerAdapter(List<EnglishQuestion> questions, QuestionSuiteProvider dataManager, OptionPanel.ChoiceChangeListener callback, Provider4<Boolean> userVisibleHintSupplier) {
            this.questions = questions;
            this.dataManager = dataManager;
            this.callback = callback;
            this.userVisibleHintSupplier = userVisibleHintSupplier;
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            EnglishQuestion question = this.questions.get(position);
            // Titles use the question's show index rather than the page position, so a show index
            // of 5 yields "5题".
            return String.format("%d题", question.getShowIndex());
        }

        @Override
        public int getCount() {
            return CollectionUtils.isEmpty(this.questions) ? 0 : this.questions.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is the page view itself, since instantiateItem returns the view it
            // adds.
            return view == object;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            EnglishQuestion question = this.questions.get(position);
            EnglishQuestionView questionView = new EnglishQuestionView(container.getContext());
            // The view receives the saved answer for this question id from the provider's option
            // cache, along with the shared choice listener and QuestionFilters.isQuestionVisible
            // as the visibility predicate.
            questionView.renderQuestion(question, this.dataManager.getOptionCache().getAnswer(question.getId()), this.dataManager, this.callback, q -> QuestionFilters.isQuestionVisible(q));
            if (this.userVisibleHintSupplier != null) {
                // The supplier is read once when the page is built, and its Boolean is unboxed so
                // it must not be null; a null supplier leaves the view's default editability.
                questionView.setEditable(this.userVisibleHintSupplier.get().booleanValue());
            }
            container.addView(questionView);
            return questionView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so notifyDataSetChanged destroys and rebuilds
            // every page instead of keeping existing views.
            return -2;
        }
    }
}
