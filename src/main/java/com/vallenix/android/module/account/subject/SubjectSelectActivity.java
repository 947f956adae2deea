/*
 * Runs a two-step onboarding questionnaire. The user first drills down the subject tree, then the
 * city tree. Each level is shown as a SubjectStepFragment on the fragment back stack. The current
 * choice is never stored separately: each decision re-derives the selected paths from the flags in
 * subjects and cities through querySelectedSubject and querySelectedCity. onCreate loads both
 * top-level lists together, and onSelectionChanged picks the next step after each click.
 * onBackPressed undoes the deepest selection. Submit or skip fetches recommended quizzes and
 * passes the joined course sets and quiz ids to LoginUtils.
 */
package com.vallenix.android.module.account.subject;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.login.LoginUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsEventBuilder;
import unnamed.CityApiProvider;
import unnamed.CollectionUtils2;
import androidx.core.util.Pair;
import io.reactivex.Observable;
import unnamed.SubjectApiProvider;
import unnamed.WindowStyleUtils;

@Route(value = {"/register/selectSubject"})
public class SubjectSelectActivity extends BaseActivity implements SubjectStepFragment.StepListener {
    @BindView(R.id.skip)
    public TextView skip;
    @BindView(R.id.step_index)
    public TextView stepIndex;
    @BindView(R.id.step_title)
    public TextView stepTitle;
    @BindView(R.id.submit)
    public FrameLayout submit;

    // Stays null until loadInitialData succeeds. The querySelected methods return empty lists for
    // null.
    public ArrayList<Subject> subjects;
    public ArrayList<City> cities;

    @Override
    public int getLayoutId() {
        return R.layout.account_subject_register_activity;
    }

    @Override
    public String getPageName() {
        return "startqa";
    }

    @Override
    public void onBackPressed() {
        List<Subject> selectedSubjects = Subject.querySelectedSubject(subjects);
        List<City> selectedCities = City.querySelectedCity(cities);
        // Undoes the deepest choice: the last selected city if any city is chosen, otherwise the
        // last selected subject.
        if (selectedCities.size() != 0) {
            selectedCities.get(selectedCities.size() - 1).setSelected(false);
        } else if (selectedSubjects.size() != 0) {
            selectedSubjects.get(selectedSubjects.size() - 1).setSelected(false);
        }
        // When at most one city was selected, the user is back on the subject step. For example,
        // with cities [P] the path is now empty, so step 1 is shown again. With [P, D] the user
        // stays on step 2.
        if (selectedCities.size() <= 1) {
            stepTitle.setText("你的目标考试是？");
            stepIndex.setText("1");
        }
        // super.onBackPressed is never called, and the first fragment is never popped, so back on
        // the first step does not leave the activity.
        onBackToPreviousStep();
    }

    @Override
    public void onSelectionChanged() {
        List<City> selectedCities = City.querySelectedCity(cities);
        List<Subject> selectedSubjects = Subject.querySelectedSubject(subjects);
        // Both paths are non-empty only while the user is on the city step.
        if (selectedSubjects.size() > 0 && selectedCities.size() > 0) {
            final City city = selectedCities.get(selectedCities.size() - 1);
            // Only the top-level subject carries the flag, because QuizList marks only that level.
            // The size check limits cities to two levels: a province pick (size 1) opens its
            // sub-areas, and a second pick shows submit.
            if (selectedSubjects.get(0).isNeedSelectCity() && selectedCities.size() < 2) {
                // Null children mean the sub-areas have not been fetched yet.
                if (city.getChildren() == null) {
                    // Sub-areas are loaded lazily the first time the city is picked.
                    dialogManager.show2(this, "");
                    CityApiProvider.getService()
                            .listCities(city.getId())
                            .subscribe(new ApiObserverNew<BaseRsp<ArrayList<City>>>(this) {
                                @Override
                                public void onData(BaseRsp<ArrayList<City>> data) {
                                    // A null or empty response is stored as an empty list, so the
                                    // next pass shows submit instead of fetching again.
                                    city.setChildren(CollectionUtils2.isEmpty(data.getData()) ? new ArrayList<>() : data.getData());
                                    // Proceeds only if the city is still selected when the
                                    // response arrives, since the user may have picked another one
                                    // meanwhile.
                                    if (city.isSelected()) {
                                        onSelectionChanged();
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    dialogManager.dismissCurrent();
                                }
                            });
                } else if (city.getChildren().size() > 0) {
                    showCityStep(city, city.getChildren());
                } else {
                    submit.setVisibility(View.VISIBLE);
                }
            } else {
                // If the subject needs no city, one top-level city is enough to allow submission.
                submit.setVisibility(View.VISIBLE);
            }
        } else {
            // With no city picked yet, a subject path of depth three goes straight to the city
            // step. This caps subject depth at the three course ids that submitAnswers sends.
            if (selectedSubjects.size() >= 3) {
                showCityStep(null, cities);
            } else if (selectedSubjects.size() > 0) {
                Subject subject = selectedSubjects.get(selectedSubjects.size() - 1);
                // A leaf subject ends the subject step. Otherwise its children become the next
                // level, with the subject as header.
                if (CollectionUtils2.isEmpty(subject.getChildren())) {
                    showCityStep(null, cities);
                } else {
                    showSubjectStep(subject, subject.getChildren());
                }
            }
        }
    }

    @Override
    public void onBackToPreviousStep() {
        // Submit is hidden on every step back and shown again only by onSelectionChanged.
        submit.setVisibility(View.GONE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The first step is never popped, so the top-level list stays on screen.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setStatusBarColor(getWindow(), 0xfffafcff);
        WindowStyleUtils.setLightStatusBar(getWindow());
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        submitAnswers();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSkipClick(View view) {
        loadRecommendQuizzes();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skip fetches recommendations with every id set to 0, ignoring any partial selection.
        skip.setOnClickListener(view -> onSkipClick(view));
        submit.setVisibility(View.GONE);
        submit.setOnClickListener(view -> onSubmitClick(view));
        loadInitialData();
    }

    public final void showStepFragment(SubjectStepFragment stepFragment) {
        // The listener is set before the transaction, so clicks reach this activity.
        stepFragment.setListener(this);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_container, stepFragment)
                .addToBackStack(getClass().getName())
                .commit();
    }

    public final void loadInitialData() {
        dialogManager.show2(this, "");
        // zip waits for both requests. The combiner marks which subjects need a city before the
        // lists are stored, and a failure of either request goes to handleError.
        Observable
                .zip(SubjectApiProvider.getService().getQuizList(), CityApiProvider.getService().listCities(0),
                        (subjectRsp, cityRsp) ->
                                new Pair<>(subjectRsp.getData().setNeedCityGetQuizList(),
                                        cityRsp.getData())
                )
                .subscribe(new ApiObserverNew<Pair<ArrayList<Subject>, ArrayList<City>>>(this) {
                    @Override
                    public void onData(Pair<ArrayList<Subject>, ArrayList<City>> result) {
                        dialogManager.dismissCurrent();
                        setSubjects(SubjectSelectActivity.this, result.first);
                        setCities(SubjectSelectActivity.this, result.second);
                        // The first step has no header and lists the top-level subjects.
                        showSubjectStepFor(SubjectSelectActivity.this, null, getSubjects(SubjectSelectActivity.this));
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {
                        super.handleError(e);
                        dialogManager.dismissCurrent();
                        // If loading fails, the flow finishes at once with empty course sets and
                        // quiz ids.
                        finishWithResultFor(SubjectSelectActivity.this, "", "");
                    }
                });
    }

    public final void showCityStep(City city, ArrayList<City> cities) {
        stepTitle.setText("你的报考地区是？");
        stepIndex.setText("2");
        // A null city makes the step show the top-level cities without a header. Otherwise the
        // chosen city heads its sub-areas.
        showStepFragment(SubjectStepFragment.newInstance(city, cities));
    }

    public final void showSubjectStep(Subject subject, ArrayList<Subject> subjects) {
        stepTitle.setText("你的目标考试是？");
        stepIndex.setText("1");
        showStepFragment(SubjectStepFragment.newInstance(subject, subjects));
    }

    public final void submitAnswers() {
        dialogManager.show2(this, "正在提交");
        List<Subject> selectedSubjects = Subject.querySelectedSubject(subjects);
        List<City> selectedCities = City.querySelectedCity(cities);
        // Reading index 0 of both lists relies on submit being visible only when at least one
        // subject and one city are selected, as onSelectionChanged ensures.
        AnalyticsEventBuilder.obtain()
                .putString("answer_course", selectedSubjects.get(0).getName())
                .putString("answer_area", selectedCities.get(0).getName())
                .submitRaw("fb_startqa_finish");
        // Levels that were not reached are sent as 0. For example, subjects [A, B] and city [P]
        // send (A, B, 0, P, 0), using the summary type ids and city ids.
        long course1TypeId = selectedSubjects.size() > 0 ? selectedSubjects.get(0).getKp().getTypeId() : 0;
        long course2TypeId = selectedSubjects.size() > 1 ? selectedSubjects.get(1).getKp().getTypeId() : 0;
        long course3TypeId = selectedSubjects.size() > 2 ? selectedSubjects.get(2).getKp().getTypeId() : 0;
        long city1Id = selectedCities.size() > 0 ? selectedCities.get(0).getId() : 0;
        long city2Id = selectedCities.size() > 1 ? selectedCities.get(1).getId() : 0;
        SubjectApiProvider.getService()
                .getRecommendQuizList(course1TypeId, course2TypeId, course3TypeId, city1Id, city2Id)
                .subscribe(new ApiObserverNew<BaseRsp<RecommendQuizList>>() {
                    @Override
                    public void onData(BaseRsp<RecommendQuizList> data) {
                        finishWithResultFor(SubjectSelectActivity.this, data.getData().getCourseSets(), data.getData().getQuizIds());
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {
                        // A failed request still finishes the flow, with empty strings.
                        finishWithResultFor(SubjectSelectActivity.this, "", "");
                    }
                });
    }

    public final void loadRecommendQuizzes() {
        dialogManager.show2(this, "");
        // All-zero ids ask for recommendations without any answers.
        SubjectApiProvider.getService()
                .getRecommendQuizList(0L, 0L, 0L, 0L, 0L)
                .subscribe(new BaseRspObserver<RecommendQuizList>(this) {
                    @Override
                    public void onRspData(@NonNull RecommendQuizList data) {
                        finishWithResultFor(SubjectSelectActivity.this, data.getCourseSets(), data.getQuizIds());

                    }

                    @Override
                    public void onHttpError(int code, Throwable e) {
                        // An HTTP error still finishes the flow, with empty strings.
                        finishWithResultFor(SubjectSelectActivity.this, "", "");
                    }
                });
    }

    public final void finishWithResult(String courseSets, String quizIds) {
        LoginUtils.loadAssistantEntrance(getSelf(), courseSets, quizIds);
    }

    // These static forwarders let the anonymous observers reach the activity's fields and methods
    // through an explicit instance.
    public static void setCities(SubjectSelectActivity activity, ArrayList<City> cities) {
        activity.cities = cities;
    }

    public static void setSubjects(SubjectSelectActivity activity, ArrayList<Subject> subjects) {
        activity.subjects = subjects;
    }

    public static ArrayList<Subject> getSubjects(SubjectSelectActivity activity) {
        return activity.subjects;
    }

    public static void showSubjectStepFor(SubjectSelectActivity activity,
                                          Subject subject, ArrayList<Subject> subjects) {
        activity.showSubjectStep(subject, subjects);
    }

    public static void finishWithResultFor(SubjectSelectActivity activity,
                                           String courseSets, String quizIds) {
        activity.finishWithResult(courseSets, quizIds);
    }
}
