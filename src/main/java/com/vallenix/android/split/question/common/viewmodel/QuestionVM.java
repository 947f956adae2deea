/*
 * Holds the question shown for one course, sheet and exercise, and makes sure questions of types
 * 78, 88 and 90 carry a required accessory before they are posted. createQuestionData gets or
 * creates this ViewModel, scoped to the activity under a key built from those three values, and
 * passes the question to updateQuestion. updateQuestion either posts the question at once, or
 * first fetches the sheet's plugins, applies each with applyPlugin, and then posts. The UI
 * observes the returned LiveData.
 */
package com.vallenix.android.split.question.common.viewmodel;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.PluginAccessory;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.split.question.common.data.QuestionPlugin;

import java.util.Collections;
import java.util.List;

import unnamed.AccessoryUtils;
import unnamed.ApiFactory4;
import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.ExerciseApi;
import unnamed.ServiceProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;
import androidx.lifecycle.MutableLiveData;

public class QuestionVM extends ViewModel {
    public final String tiCourse;
    public final long sheetId;
    public final long exerciseId;

    public final MutableLiveData<Question> questionData = new MutableLiveData<>();

    public QuestionVM(String tiCourse, long sheetId, long exerciseId) {
        this.tiCourse = tiCourse;
        this.sheetId = sheetId;
        this.exerciseId = exerciseId;
    }

    public final void updateQuestion(Question question) {
        if (question == null) {
            return;
        }

        // Other types are posted unless the very same instance is already held; equals is not
        // used.
        if (!isPluginType(question.getType())) {
            if (questionData.getValue() == question) {
                return;
            }
            questionData.postValue(question);
            return;
        }

        // Once the held question has its required accessory, later questions of these types are
        // ignored, even a different question object.
        if (hasRequiredAccessory(questionData.getValue())) {
            return;
        }

        if (hasRequiredAccessory(question)) {
            questionData.postValue(question);
            return;
        }

        // No schedulers are set here, so onData runs wherever the API Observable emits; postValue
        // hands the result to the main thread.
        ExerciseApi api = ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi.class);
        api.getSheetQuestionPlugins(String.valueOf(exerciseId), sheetId)
                .subscribe(new ApiObserverNew<List<QuestionPlugin>>() {
                    @Override
                    public void onData(List<QuestionPlugin> plugins) {
                        // Every plugin is applied to the same question; applyPlugin copies data
                        // only from the plugin whose question id matches.
                        for (QuestionPlugin plugin : plugins) {
                            applyPlugin(question, plugin);
                        }
                        questionData.postValue(question);
                    }
                });
    }

    public LiveData<Question> getQuestionLiveData() {
        return questionData;
    }

    public static boolean isPluginType(int type) {
        return type == 78 || type == 88 || type == 90;
    }

    /**
     * Null gives false and types outside the three give true. Types 88 and 90 need an accessory of
     * type 115, and type 78 needs one of type 101.
     */
    public static boolean hasRequiredAccessory(Question question) {
        if (question == null) {
            return false;
        }
        if (!isPluginType(question.getType())) {
            return true;
        }
        switch (question.getType()) {
            case 88:
            case 90:
                return AccessoryUtils.findAccessory(question.getAccessories(), 115) != null;
            case 78:
                return AccessoryUtils.findAccessory(question.getAccessories(), 101) != null;
        }
        return true;
    }

    public static void applyPlugin(Question question, QuestionPlugin plugin) {
        // Accessories and the correct answer are copied only from the plugin that matches the
        // question id.
        if (plugin.getQuestionId() == question.getId()) {
            question.setAccessories(plugin.getAccessories());
            question.setCorrectAnswer(plugin.getCorrectAnswer());
        }
        // Runs on every call, even for a non-matching plugin. A type-115 PluginAccessory becomes a
        // single material with the question's id, and its desc replaces the question content.
        if (question.getType() == 90) {
            PluginAccessory pluginAccessory = (PluginAccessory) AccessoryUtils.getAccessory(question.getAccessories(), 115);
            if (pluginAccessory != null) {
                Material material = new Material();
                material.setContent(pluginAccessory.getContent());
                material.setId(question.getId());
                question.setMaterials(Collections.singletonList(material));
                question.setContent(pluginAccessory.getDesc());
            }
        }
    }

    public static LiveData<Question> createQuestionData(FragmentActivity activity, Exercise exercise, String tiCourse, long exerciseId,
                                                        Question question) {
        // With no activity there is nothing to scope a ViewModel to, so a standalone LiveData
        // holds the question.
        if (activity == null) {
            MutableLiveData<Question> result = new MutableLiveData<>();
            result.postValue(question);
            return result;
        }

        // A blank course falls back to the intent's "tiCourse" extra.
        if (!CollectionUtils.isNotBlank(tiCourse)) {
            if (activity.getIntent() != null) {
                tiCourse = activity.getIntent().getStringExtra("tiCourse");
            } else {
                tiCourse = null;
            }
        }
        // Falls back to 0 when there is no exercise or no sheet.
        long sheetId = exercise != null && exercise.getSheet() != null ? exercise.getSheet().getId() : 0;
        Factory factory = new Factory(tiCourse, sheetId, exerciseId);
        // For example, course "abc", sheet 12 and exercise 34 give "abc-12-34", and a null course
        // gives "null-12-34". The same key returns the existing instance within the activity.
        String key = String.format("%s-%s-%s", tiCourse, sheetId, exerciseId);
        QuestionVM viewModel = new ViewModelProvider(activity, factory).get(key, QuestionVM.class);
        viewModel.updateQuestion(question);
        return viewModel.getQuestionLiveData();
    }


    public static class Factory implements ViewModelProvider.Factory {
        public final String tiCourse;
        public final long sheetId;
        public final long exerciseId;

        public Factory(String tiCourse, long sheetId, long exerciseId) {
            this.tiCourse = tiCourse;
            this.sheetId = sheetId;
            this.exerciseId = exerciseId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
            // Ignores the requested class and always builds a QuestionVM from the factory's three
            // values.
            return (T) new QuestionVM(tiCourse, sheetId, exerciseId);
        }

        @Override
        public ViewModel create(Class aClass, CreationExtras extras) {
            return ViewModelDefaults.create(this, aClass, extras);
        }
    }
}
