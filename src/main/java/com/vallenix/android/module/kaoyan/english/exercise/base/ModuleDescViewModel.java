/*
 * Caches one LiveData of description text per string key and fills these from a network request.
 * getLiveData creates entries lazily, so observers can attach before loadModuleDescs delivers, and
 * each returned key/value pair is then pushed into its entry.
 */
package com.vallenix.android.module.kaoyan.english.exercise.base;

import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.HashMap;
import java.util.Map;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.ExerciseApi6;

public class ModuleDescViewModel extends ViewModel {
    public HashMap<String, MutableLiveData<String>> liveDataMap = new HashMap<>();

    public MutableLiveData<String> getLiveData(String key) {
        MutableLiveData<String> data = liveDataMap.get(key);
        if (data == null) {
            data = new MutableLiveData<>();
            liveDataMap.put(key, data);
        }
        return data;
    }

    /**
     * Uses the decimal form of the index as the key, so index 3 shares the entry of key "3".
     */
    public MutableLiveData<String> getIndexedLiveData(int index) {
        return getLiveData(String.valueOf(index));
    }

    public void loadModuleDescs(String prefix) {
        ExerciseApi6.getApi(prefix).getCustomExerciseModuleDesc().subscribe(new ApiObserverNew<HashMap<String, String>>() {
            @Override
            public void onData(HashMap<String, String> data) {
                // An empty response keeps every existing value, and keys absent from a response
                // also keep theirs.
                if (CollectionUtils.isEmptyMap(data)){
                    return;
                }
                for (Map.Entry<String, String> item : data.entrySet()) {
                    getLiveData(item.getKey()).setValue(item.getValue());
                }
            }
        });
    }

}
