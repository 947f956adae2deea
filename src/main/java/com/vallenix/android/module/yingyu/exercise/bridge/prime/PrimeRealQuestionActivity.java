/*
 * Routes a finished exercise to its report page and then calls superFinish; the target path is
 * built from the course segment, e.g. course "abc" yields "/abc/prime/real/exercise/report", with
 * exerciseId passed as a parameter.
 */
package com.vallenix.android.module.yingyu.exercise.bridge.prime;

import com.vallenix.android.cet.exercise.question.QuestionActivity;
import com.vallenix.android.router.annotation.Route;

import java.util.Locale;

import unnamed.Router;
import unnamed.ApiRequest;

@Route("/{tiCourse}/prime/real/exercise/question")
public class PrimeRealQuestionActivity extends QuestionActivity {

    @Override
    public void finishExercise(String tiCourse, long exerciseId) {
        Router.getInstance().open(getSelf(), new ApiRequest.Builder().setUrl(String.format(Locale.getDefault(),
                "/%s/prime/real/exercise/report", tiCourse))
                .putParam("exerciseId", exerciseId)
                .build());
        superFinish();
    }
}
