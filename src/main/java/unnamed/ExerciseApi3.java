package unnamed;

import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;

public interface ExerciseApi3 {
    /**
     * Each endpoint is defined only by its annotations and returns an Observable.
     */
    @GetRequest("exercises/{exerciseId}/report/v2")
    Observable<ShenlunExerciseReport> getExerciseReport(@PathParam("exerciseId") long id);

    @GetRequest("papers/{paperId}/sheet")
    Observable<Sheet> getPaperSheet(@PathParam("paperId") long paperId);

    /**
     * Despite its name, this sends a DELETE for the question's entry under errors.
     */
    @DeleteRequest("errors/{questionId}")
    Observable<ApiResponse<Void>> getWrongErrors(@PathParam("questionId") long questionId);

    @GetRequest("giants")
    Observable<List<Long>> getKeypointGiants(@QueryParam("keypointId") long keypointId);

    /**
     * Sends the whole answer list as the request body.
     */
    @PostRequest("wrong/answer/update")
    Observable<ApiResponse<Void>> updateWrongAnswers(@BodyParam List<UserAnswer> userAnswerList);

    @PostRequest("wrongQuestionReport/updateTime")
    Observable<ApiResponse<Void>> updateWrongReportTime();

    @PostRequest("formal/shared")
    Observable<BaseRsp<Boolean>> shareFormal();
}
