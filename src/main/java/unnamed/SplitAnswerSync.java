/*
 * Splits answer syncing across two exercises. Answers whose question id is in specialQuestionIds
 * go to primarySync for the first exercise, and all others go to secondarySync for the second.
 * Timer and flush calls go to both, and a save zips both save streams. Both inner syncs send
 * createSaveObservable back here, which calls incrExerciseForce at the base URL derived from
 * spiritId.
 */
package unnamed;

import retrofit2.Response;
import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.split.question.common.logic.AnswerSync;

import java.util.List;
import java.util.Set;

import okhttp3.RequestBody;
import io.reactivex.Observable;

public class SplitAnswerSync extends AnswerSync {
    public AnswerSync primarySync;
    public AnswerSync secondarySync;
    public List<Long> specialQuestionIds;

    public SplitAnswerSync(String spiritId, long firstExerciseId, List<Long> specialQuestionIds, long secondExerciseId, List<Long> questionIds) {
        // The outer sync itself is built with the second exercise id.
        super(spiritId, secondExerciseId);
        this.specialQuestionIds = specialQuestionIds;

        (primarySync = new AnswerSync(spiritId, firstExerciseId) {
            @Override
            public Observable<Response<Void>> createSaveObservable(String spiritId, long exerciseId, RequestBody requestBody) {
                // Delegating back means both inner syncs share one network call while each passes
                // its own exerciseId.
                return SplitAnswerSync.this.createSaveObservable(spiritId, exerciseId, requestBody);
            }
        }).setBatchSize(0);

        (secondarySync = new AnswerSync(spiritId, secondExerciseId) {
            @Override
            public Observable<Response<Void>> createSaveObservable(String spiritId, long exerciseId, RequestBody requestBody) {
                return SplitAnswerSync.this.createSaveObservable(spiritId, exerciseId, requestBody);
            }
        }).setBatchSize(0);
    }

    @Override
    public void stopTimer() {
        primarySync.stopTimer();
        secondarySync.stopTimer();
    }

    @Override
    public void startTimer() {
        primarySync.startTimer();
        secondarySync.startTimer();
    }

    @Override
    public Observable<Response<Void>> buildSaveObservable() {
        // zip pairs one response from each side and keeps the primary one; an error from either
        // side ends the zipped stream.
        return Observable.zip(
                primarySync.buildSaveObservable(),
                secondarySync.buildSaveObservable(),
                SplitAnswerSync::selectFirst
        );
    }

    @Override
    public void addAnswer(UserAnswer answer) {
        // Membership is a linear scan of specialQuestionIds for each answer.
        if (containsQuestion(answer)) {
            primarySync.addAnswer(answer);
        } else {
            secondarySync.addAnswer(answer);
        }
    }

    @Override
    public synchronized void flush() {
        // Synchronized on the outer object, so both flushes run under that one lock.
        primarySync.flush();
        secondarySync.flush();
    }

    @Override
    public void addAnswers(@NonNull Set<UserAnswer> answers) {
        // An empty set returns without touching either sync.
        if (CollectionUtils.isEmpty(answers)) {
            return;
        }
        for (UserAnswer answer : answers) {
            addAnswer(answer);
        }
    }

    @Override
    public Observable<Response<Void>> createSaveObservable(String spiritId, long exerciseId, RequestBody requestBody) {
        ExerciseApi exerciseApi = ApiClient.getDefault().
                getService(ApiFactory4.getBaseUrl(spiritId), ExerciseApi.class);
        return exerciseApi.incrExerciseForce(exerciseId, requestBody);
    }

    public final boolean containsQuestion(UserAnswer answer) {
        if (CollectionUtils.isNotEmpty(specialQuestionIds)) {
            for (Long id : specialQuestionIds) {
                // Comparing against longValue() compares numbers, not Long object identity.
                if (answer.getQuestionId() == id.longValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Signature matches RxJava's BiFunction, which may throw Exception.
     */
    public static Response selectFirst(Response apiResponse, Response apiResponse2) throws Exception {
        return apiResponse;
    }
}
