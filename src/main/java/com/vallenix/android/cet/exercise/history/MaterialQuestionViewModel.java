package com.vallenix.android.cet.exercise.history;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AndroidApi;
import androidx.lifecycle.ViewModel;
import unnamed.LiveValue;

/**
 * Caches one LiveValue of questions per material id for the lifetime of this view model.
 */
public class MaterialQuestionViewModel extends ViewModel {
    public Map<Long, LiveValue<List<CetQuestion>>> questionLiveDataMap = new HashMap<>();

    /**
     * Repeated calls with the same id return the same LiveValue, so observers attached before
     * loading still receive the list.
     */
    public LiveValue<List<CetQuestion>> getOrCreateQuestions(long materialId) {
        LiveValue<List<CetQuestion>> liveValue = this.questionLiveDataMap.get(Long.valueOf(materialId));
        if (liveValue != null) {
            return liveValue;
        }
        LiveValue<List<CetQuestion>> created = new LiveValue<>();
        this.questionLiveDataMap.put(Long.valueOf(materialId), created);
        return created;
    }

    public void loadQuestions(String course, final long materialId) {
        // The request is skipped once a list has been posted for this id.
        if (getOrCreateQuestions(materialId).getValue() == null) {
            AndroidApi.fetchService(course).getMaterialQuestions(materialId).subscribe(new ApiObserverNew<List<CetQuestion>>() {
                @Override
                public void onData(List<CetQuestion> list) {
                    // postValue lets the result be delivered from a non-main thread.
                    MaterialQuestionViewModel.this.getOrCreateQuestions(materialId).postValue(list);
                }
            });
        }
    }
}
