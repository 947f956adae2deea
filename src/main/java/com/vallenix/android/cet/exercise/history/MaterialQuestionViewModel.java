package com.vallenix.android.cet.exercise.history;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AndroidApi;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Caches one MutableLiveData of questions per material id for the lifetime of this view model.
 */
public class MaterialQuestionViewModel extends ViewModel {
    public Map<Long, MutableLiveData<List<CetQuestion>>> questionLiveDataMap = new HashMap<>();

    /**
     * Repeated calls with the same id return the same MutableLiveData, so observers attached before
     * loading still receive the list.
     */
    public MutableLiveData<List<CetQuestion>> getOrCreateQuestions(long materialId) {
        MutableLiveData<List<CetQuestion>> liveValue = this.questionLiveDataMap.get(Long.valueOf(materialId));
        if (liveValue != null) {
            return liveValue;
        }
        MutableLiveData<List<CetQuestion>> created = new MutableLiveData<>();
        this.questionLiveDataMap.put(Long.valueOf(materialId), created);
        return created;
    }

    public void loadQuestions(String course, final long materialId) {
        // The request is skipped once a list has been posted for this id.
        if (getOrCreateQuestions(materialId).getValue() == null) {
            AndroidApi.fetchService(course).getMaterialAnswers(materialId).subscribe(new ApiObserverNew<List<CetQuestion>>() {
                @Override
                public void onData(List<CetQuestion> list) {
                    // postValue lets the result be delivered from a non-main thread.
                    MaterialQuestionViewModel.this.getOrCreateQuestions(materialId).postValue(list);
                }
            });
        }
    }
}
