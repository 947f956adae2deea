/*
 * Loads one user's answers for a page of question ids and returns them keyed by question id. A
 * blank answer stands in for each question the user has not answered. fetchValues requests the
 * answers and buildAnswerMap merges them, so ownerId must be set before fetching.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.UserAnswer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;

public class AnswerMapLoader extends PagedViewModel<Long, UserAnswer> {
    public static Map<Long, UserAnswer> buildAnswerMap(List<Long> questionIds, List<UserAnswer> userAnswers) throws Exception {
        Map<Long, UserAnswer> map = new HashMap<>();

        // Placeholders go in first so that the server answers below overwrite them. An answer
        // whose question id was not requested is still added.
        for (Long id : questionIds) {
            map.put(id, new UserAnswer());
        }

        for (UserAnswer userAnswer : userAnswers) {
            if (userAnswer != null) {
                map.put(userAnswer.getQuestionId(), userAnswer);
            }
        }

        return map;
    }

    public long ownerId;

    @Override
    public Observable<Map<Long, UserAnswer>> fetchValues(List<Long> questionIds) {
        ExerciseApi2 api = ApiClient.getDefault().getService(AndroidApi.buildUrl(source), ExerciseApi2.class);
        return api.getUserAnswers(ownerId, LongListUtils.joinLongList(questionIds))
                .map(values -> buildAnswerMap(questionIds, values));
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }
}
