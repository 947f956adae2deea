/*
 * Queries cards for a batch of question ids and maps the response to QuestionCard objects keyed by
 * id. init must run first: it stores the prefix, exercise type, card types, exercise and the two
 * lookup functions that createRequest reads, and it sets the keys the inherited view model loads.
 * createRequest then builds one scene context per id, reports the whole request to analytics and
 * calls queryCards. The response goes through unwrapCards, which ends the stream in error when the
 * response is not successful.
 */
package com.vallenix.android.question.common.extra_service;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import unnamed.ServiceProvider;
import androidx.arch.core.util.Function;
import unnamed.SheetViewModel;
import unnamed.JsonUtils;
import io.reactivex.ObservableSource;
import unnamed.QuestionCardApi;
import unnamed.Analytics;
import unnamed.StoragePaths;
import unnamed.UserSession;

public class QuestionCardLoader extends SheetViewModel<Long, QuestionCard> {
    public Exercise exercise;
    public int exerciseType;
    public List<Integer> cardTypes;
    public Function<Long, Question> questions;
    public Function<Long, UserAnswer> userAnswers;

    @Override
    public Observable<Map<Long, QuestionCard>> createRequest(List<Long> questionIds) {
        // Guests get an empty map at once and no network call is made.
        if (UserSession.getInstance().isGuest()) {
            return Observable.just(Collections.emptyMap());
        }
        CardsRequest cardsRequest = new CardsRequest();
        cardsRequest.setCardTypes(cardTypes);
        List<CardsRequest.SceneContexts> sceneContexts = new ArrayList<>();
        for (long questionId : questionIds) {
            CardsRequest.SceneContexts sceneContext = new CardsRequest.SceneContexts();
            sceneContext.setExerciseType(exerciseType);
            // The exercise and its sheet are both optional. When either is missing, the matching
            // ids and sheet type stay 0.
            if (exercise != null) {
                sceneContext.setExerciseId(exercise.getId());
                if (exercise.sheet != null) {
                    sceneContext.setSheetId(exercise.sheet.id);
                    sceneContext.setSheetType(exercise.sheet.type);
                }
            }
            // sessionId is the inherited field that init fills from its tikuPrefix argument, so
            // every context carries the same prefix.
            sceneContext.setTikuPrefix(sessionId);

            sceneContext.setQuestionId(questionId);
            // Question type and answer status are filled only when both lookup functions were
            // given. If either is null, both values stay 0.
            if (questions != null && userAnswers != null) {
                Question question = questions.apply(questionId);
                if (question != null) {
                    sceneContext.setQuestionType(question.getType());
                }
                UserAnswer userAnswer = userAnswers.apply(questionId);
                int answerStatus = CardsRequest.ANSWER_STATUS_UNKNOWN;
                // Right or wrong is decided only for an answered answer on a known question. The
                // answer is compared with question.correctAnswer by equals, so any mismatch counts
                // as wrong. A missing answer or question leaves the status unknown.
                if (userAnswer != null && userAnswer.getAnswer() != null && question != null && userAnswer.answer.isAnswered()){
                    boolean result = userAnswer.getAnswer().equals(question.correctAnswer);
                    answerStatus = result ? CardsRequest.ANSWER_STATUS_RIGHT : CardsRequest.ANSWER_STATUS_WRONG;
                }
                sceneContext.setAnswerStatus(answerStatus);
            }

            sceneContexts.add(sceneContext);
        }
        cardsRequest.setSceneContexts(sceneContexts);
        // Sends the full request as JSON under a debug event before the network call is made.
        Analytics.getInstance().report("debug_report_display_cards", null, JsonUtils.toJsonString(cardsRequest));
        return ServiceProvider.getDefault().getService(StoragePaths.getBasePath(), QuestionCardApi.class).queryCards(cardsRequest).flatMap(rsp -> unwrapCards(rsp));
    }

    /**
     * Throws on an unsuccessful response so the Observable ends in error. Otherwise it emits the
     * response data cast to a raw Map, and the inherited view model receives it as question id to
     * QuestionCard.
     */
    public static ObservableSource unwrapCards(BaseRsp rsp) throws Exception {
        if (!rsp.isSuccess()) {
            throw new ApiException("error code");
        }
        return Observable.just((Map) rsp.getData());
    }

    /**
     * Must be called before createRequest. questionIds become the keys the view model loads.
     */
    public void init(String tikuPrefix, int exerciseType, List<Integer> cardTypes,
                     Exercise exercise, List<Long> questionIds,
                     Function<Long, Question> questions,
                     Function<Long, UserAnswer> userAnswers) {
        // Stored as sessionId, which createRequest copies into each scene context's tikuPrefix.
        this.sessionId = tikuPrefix;
        this.exerciseType = exerciseType;
        this.cardTypes = cardTypes;
        this.exercise = exercise;
        this.keys = questionIds;
        this.questions = questions;
        this.userAnswers = userAnswers;
    }
}
