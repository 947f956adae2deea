/*
 * Paged loader that fetches function cards for batches of question ids from the report-cards
 * service. configure or configureFrom must run first, because fetchValues reads every field they
 * set, including the inherited source and keys. fetchValues turns each id into a
 * CardsRequest.SceneContexts and fills in exercise, sheet, question type and answer status from
 * whatever is available. It then logs the request, calls the service and unwraps the response into
 * a map of question id to QuestionCard.
 */
package com.vallenix.android.split.question.common.extra_service;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;
import unnamed.ExerciseDataSource;
import unnamed.FileCacheUtils;
import androidx.arch.core.util.Function;
import unnamed.JsonUtil2;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.PagedViewModel;
import unnamed.ServiceProvider;
import unnamed.TikuApi3;
import unnamed.UserSession;

public class QuestionCardLoader extends PagedViewModel<Long, QuestionCard> {

    public int exerciseType;
    public List<Integer> cardTypes;
    public Exercise exercise;

    /**
     * Both loaders are optional; question type and answer status are filled in only when both are
     * non-null.
     */
    public Function<Long, Question> questionLoader;
    public Function<Long, UserAnswer> answerLoader;

    /**
     * A failed response becomes an ApiException thrown inside flatMap, which ends the returned
     * Observable with an error; a successful one emits its data cast unchecked to a Map.
     */
    public static ObservableSource parseCardsResponse(BaseRsp rsp)
        throws Exception {
        if (!rsp.isSuccess()) {
            throw new ApiException("error code");
        }
        return Observable.just((Map) rsp.getData());
    }

    @Override
    public Observable<Map<Long, QuestionCard>> fetchValues(List<Long> questionIds) {
        // Guests get an empty map at once, and no request is sent.
        if (UserSession.getInstance().isGuest()) {
            return Observable.just(Collections.emptyMap());
        }
        CardsRequest request = new CardsRequest();
        request.setCardTypes(cardTypes);
        List<CardsRequest.SceneContexts> sceneContexts = new ArrayList<>();
        for (long questionId : questionIds) {
            CardsRequest.SceneContexts context = new CardsRequest.SceneContexts();
            context.setExerciseType(exerciseType);
            if (exercise != null) {
                context.setExerciseId(exercise.getId());
                if (exercise.sheet != null) {
                    context.setSheetId(exercise.sheet.id);
                    context.setSheetType(exercise.sheet.type);
                }
            }

            context.setTikuPrefix(source);
            context.setQuestionId(questionId);
            if (questionLoader != null && answerLoader != null) {
                Question question = questionLoader.apply(questionId);
                if (question != null) {
                    context.setQuestionType(question.getType());
                }
                UserAnswer userAnswer = answerLoader.apply(questionId);
                int answerStatus = CardsRequest.ANSWER_STATUS_UNKNOWN;
                // The status stays UNKNOWN unless there is a user answer, the question was found
                // and the answer reports being answered. In that case it is RIGHT if the answer
                // equals the question's correctAnswer and WRONG otherwise.
                if (userAnswer != null && userAnswer.getAnswer() != null
                    && question != null && userAnswer.answer.isAnswered()) {
                    answerStatus = userAnswer.getAnswer().equals(question.correctAnswer)
                        ? CardsRequest.ANSWER_STATUS_RIGHT
                        : CardsRequest.ANSWER_STATUS_WRONG;
                }
                context.setAnswerStatus(answerStatus);
            }
            sceneContexts.add(context);
        }
        request.setSceneContexts(sceneContexts);

        Analytics.getInstance().trackEvent("debug_report_display_cards", null, JsonUtil2.toJsonString(request));

        return ServiceProvider.getDefault()
            .getService(FileCacheUtils.rootDirName(), TikuApi3.class)
            .getReportDisplayCards(request)
            .flatMap(rsp -> parseCardsResponse(rsp));
    }

    public void configure(
        String source,
        int exerciseType,
        List<Integer> cardTypes,
        Exercise exercise,
        List<Long> questionIds,
        Function<Long, Question> questionLoader,
        Function<Long, UserAnswer> answerLoader) {
        this.source = source;
        this.exerciseType = exerciseType;
        this.cardTypes = cardTypes;
        this.exercise = exercise;
        this.keys = questionIds;
        this.questionLoader = questionLoader;
        this.answerLoader = answerLoader;
    }

    /**
     * Adapts an ExerciseDataSource. The two lambdas call back into the data source for each
     * question when fetchValues runs, not at configure time, so they read its state at fetch time.
     */
    public void configureFrom(String source,
        int exerciseType,
        List<Integer> cardTypes,
        ExerciseDataSource dataSource) {
        configure(source,
            exerciseType,
            cardTypes,
            dataSource.getExercise(),
            dataSource.getQuestionIds(),
            questionId -> dataSource.getSolution(questionId),
            questionId -> dataSource.getUserAnswer(questionId));
    }
}
