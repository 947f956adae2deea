/*
 * Holds four predicates over moment questions and moment ids, assembled by a builder. When built
 * against an activity or fragment, the builder fills the collect and moment predicates, if they
 * are unset, with defaults. These defaults open a detail or home route through Router and report
 * whether the route was opened. The question and comment predicates stay as set, possibly null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.vallenix.android.business.moment.bean.Question;

import java.util.Locale;

public class MomentActionPredicates {
    public final Function2<Question, Boolean> questionFilter;
    public final Function2<Question, Boolean> commentFilter;
    public final Function2<Question, Boolean> collectFilter;
    public final Function2<Long, Boolean> momentFilter;

    public MomentActionPredicates(Function2<Question, Boolean> questionFilter, Function2<Question, Boolean> commentFilter, Function2<Question, Boolean> collectFilter, Function2<Long, Boolean> momentFilter) {
        this.questionFilter = questionFilter;
        this.commentFilter = commentFilter;
        this.collectFilter = collectFilter;
        this.momentFilter = momentFilter;
    }

    public static class MomentActionPredicatesBuilder {
        public Function2<Question, Boolean> questionFilter;
        public Function2<Question, Boolean> commentFilter;
        public Function2<Question, Boolean> collectFilter;
        public Function2<Long, Boolean> momentFilter;

        public MomentActionPredicatesBuilder() {
        }

        public MomentActionPredicates buildForActivity(Activity activity) {
            return build(activity);
        }

        /**
         * build accepts any Object, so these typed entry points are what limit checkers to the two
         * kinds dispatchRequest recognises.
         */
        public MomentActionPredicates buildForFragment(Fragment fragment) {
            return build(fragment);
        }

        /**
         * build() writes the defaults into the builder's own fields, so a second build on the same
         * builder keeps the first checker's predicates. A null checker leaves unset fields null.
         * The lambdas capture the checker, so each predicate keeps the activity or fragment
         * reachable.
         */
        public final MomentActionPredicates build(Object checker) {
            if (null != checker && collectFilter == null) {
                collectFilter = (question) -> checkQuestion(checker, question);
            }
            if (null != checker && momentFilter == null) {
                momentFilter = (momentId) -> checkMoment(checker, momentId);
            }
            return new MomentActionPredicates(questionFilter, commentFilter, collectFilter, momentFilter);
        }

        public MomentActionPredicatesBuilder setQuestionFilter(Function2<Question, Boolean> questionFilter) {
            this.questionFilter = questionFilter;
            return this;
        }

        public MomentActionPredicatesBuilder setCommentFilter(Function2<Question, Boolean> commentFilter) {
            this.commentFilter = commentFilter;
            return this;
        }

        public MomentActionPredicatesBuilder setCollectFilter(Function2<Question, Boolean> collectFilter) {
            this.collectFilter = collectFilter;
            return this;
        }

        public MomentActionPredicatesBuilder setMomentFilter(Function2<Long, Boolean> momentFilter) {
            this.momentFilter = momentFilter;
            return this;
        }

        /**
         * Activity is checked first and passed as a Context. A checker that is neither an Activity
         * nor a Fragment opens nothing and yields false.
         */
        public final boolean dispatchRequest(Object checker, ApiRequest request) {
            if (checker instanceof Activity) {
                return Router.getInstance().open((Context) checker, request);
            } else if (checker instanceof Fragment) {
                return Router.getInstance().open((Fragment) checker, request);
            } else {
                return false;
            }
        }

        private Boolean checkQuestion(Object checker, Question question) {
            // Locale.US keeps the digits ASCII. For example, a question id of 42 gives
            // /moment/question/detail/42, sent with request code 1993.
            String url = String.format(Locale.US, "/moment/question/detail/%d", question.getId());
            ApiRequest request = new ApiRequest.Builder()
                    .setUrl(url)
                    .setRequestCode(1993)
                    .build();
            return dispatchRequest(checker, request);
        }

        private Boolean checkMoment(Object checker, Long momentId) {
            // Plain concatenation: a momentId of 7 gives /moment/home/7, and a null id gives
            // /moment/home/null.
            String url = "/moment/home/" + momentId;
            ApiRequest request = new ApiRequest.Builder()
                    .setUrl(url)
                    .setRequestCode(2002)
                    .build();
            return dispatchRequest(checker, request);
        }
    }
}
