package unnamed;

import com.vallenix.android.ti.questionlist.data.QuestionPage;
import io.reactivex.Observable;

public interface QuestionListApi {
    /**
     * Both calls page by toPage and pageSize under the course path segment. Only the endpoint path
     * differs.
     */
    @HttpGet("/android/{tiCourse}/etRuleQuestion/question-list")
    Observable<QuestionPage> getRuleQuestionList(@PathParam("tiCourse") String tiCourse, @QueryParam("questionType") int questionType, @QueryParam("toPage") int toPage, @QueryParam("pageSize") int pageSize);

    @HttpGet("/android/{tiCourse}/question-list")
    Observable<QuestionPage> getQuestionList(@PathParam("tiCourse") String tiCourse, @QueryParam("questionType") int questionType, @QueryParam("toPage") int toPage, @QueryParam("pageSize") int pageSize);
}
