/*
 * Shows the words of one ability exercise on a billboard screen inherited from
 * CetWordBillboardActivity, then sends the user on to the exercise questions. Loading runs three
 * requests in sequence. The first fetches the ability exercise, which is kept for its name. The
 * second fetches the full exercise by the same id, and the third fetches the question materials
 * for that exercise's sheet, whose word accessories go to showWords. The subclass fills the
 * inherited title, hint and words views from its own layout and uses the hint view as the next
 * button. It also adds a title-bar right action that opens the full word list.
 */
package com.vallenix.android.cet.exercise.ability.word;

import android.os.Bundle;
import android.view.View;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.cet.common.word.billboard.CetWordBillboardActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.cet.WordFullAccessory;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.data.AbilityExercise;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ApiFactory4;
import unnamed.ExerciseApi;
import unnamed.ExerciseRouteHelper;
import unnamed.IdListFormatter;
import unnamed.JsonUtil2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceFactory;
import unnamed.ServiceProvider;
import unnamed.WindowStyleUtils;
import unnamed.WordAccessoryHelper;

@Route("/{tiCourse}/ability/word/word/preview/{abilityId}/{exerciseId}")
public class WordsPreviewActivity extends CetWordBillboardActivity {
    @PathVariable
    public int abilityId;
    @PathVariable
    public long exerciseId;
    /**
     * These route parameters, along with disableNote and disableCollection, are only forwarded in
     * onNextClick; the words shown here always come from the exercise sheet, not from questionIds.
     */
    @RequestParam
    public int exerciseMode = 0;
    @RequestParam
    public int exerciseStatus = 1;
    @RequestParam
    public String questionIds;
    @RequestParam
    public int channel;
    @RequestParam
    public boolean disableNote;
    @RequestParam
    public boolean disableCollection;
    /**
     * Set inside the request chain before the questions are fetched, so it is present when
     * showWords runs on success.
     */
    public AbilityExercise abilityExercise;

    @Override
    public int getLayoutId() {
        return R.layout.cet_exercise_ability_words_activity;
    }

    @Override
    public void setupViews() {
        super.setupViews();

        // Assigned after super.setupViews so the inherited fields point at views in this layout.
        titleBar = findViewById(R.id.title_bar);
        hintView = findViewById(R.id.next_btn);
        wordsView = findViewById(R.id.words_view);
    }

    @Override
    public void loadData() {
        super.loadData();

        // The hint view serves as the next button.
        hintView.setOnClickListener(v -> onNextClick(v));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowStyleUtils.enableTranslucent(getWindow());
        // A colour of 0 is fully transparent, so with the translucent window the content shows
        // beneath the status bar.
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setLightStatusBar(getWindow());

        getDialogManager().show2(getSelf(), null);
        ExerciseApi api = ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi.class);
        // The ability exercise is kept for the title; the words come from the exercise sheet's questions
        ServiceFactory.createService(tiCourse)
                .getExercise(exerciseId, "ubb")
                .flatMap(exercise -> loadExerciseDetail(api, exercise))
                .flatMap(exercise -> fetchQuestionWords(api, exercise))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<List<Question>>() {
                    // A failure at any step of the chain lands here; it closes the dialog and ends
                    // the screen.
                    @Override
                    public void handleApiException(ApiException apiException) {
                        super.handleApiException(apiException);
                        getDialogManager().dismissCurrent();
                        finish();
                    }

                    @Override
                    public void onData(List<Question> questionList) {
                        getDialogManager().dismissCurrent();
                        showWords(WordAccessoryHelper.collectWordAccessories(questionList));
                    }
                });
    }

    private ObservableSource<Exercise> loadExerciseDetail(ExerciseApi api, AbilityExercise exercise) throws Exception {
        // Stores the ability exercise as a side effect, then moves on to the full exercise with
        // the same id.
        abilityExercise = exercise;
        return api.getExercise(exerciseId);
    }

    public static ObservableSource fetchQuestionWords(ExerciseApi api, Exercise exercise) throws Exception {
        // The sheet's question ids are joined into one string for the materials request.
        return api.getQuestionMaterials(IdListFormatter.joinIds(exercise.getSheet().questionIds));
    }

    @Override
    public void showWords(List<WordFullAccessory> wordAccessories) {
        // The parent renders the words first, and this override then sets the title and the right
        // action.
        super.showWords(wordAccessories);

        // Joined once and captured here; the list itself is turned into JSON only when the right
        // action is clicked, and both are passed to the word list screen.
        final String joinedWords = WordAccessoryHelper.joinWords(wordAccessories);
        titleBar.setTitle(abilityExercise.getAbilityName());
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                super.onRightClick();
                ExerciseRouteHelper.startWordListWithContents(
                        getSelf(), tiCourse, exerciseId,
                        JsonUtil2.toJsonString(wordAccessories),
                        joinedWords);
            }
        });
    }

    @SensorsDataInstrumented
    private void onNextClick(View view) {
        // Tracks the event before leaving, and the finish below takes this screen off the back
        // stack.
        AnalyticsTracker.trackById(50011041L);
        ExerciseRouteHelper.startWordExerciseQuestions(
                getSelf(), tiCourse, abilityId, exerciseId, channel,
                exerciseMode, exerciseStatus, questionIds, disableCollection, disableNote);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
