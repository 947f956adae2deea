/*
 * Keeps one MutableLiveData of AnswerAnalysis per question id, so a caller can observe a question
 * before its analysis arrives. getAnalysisLiveData creates these holders on demand, and
 * setAnalysis posts into them. loadAnalyses subscribes to a list source, clears every holder
 * handed out so far, then fills the ones named in the response. Values are posted with postValue
 * because they arrive on an IO thread.
 */
package com.vallenix.android.cet.exercise.solution;

import com.vallenix.android.cet.exercise.data.AnswerAnalysis;
import com.vallenix.android.retrofit.observer.ApiObserver;

import java.util.concurrent.ConcurrentHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.schedulers.Schedulers;

public class AnserAnaysisViewModel extends ViewModel {

    public Map<Long, MutableLiveData<AnswerAnalysis>> analysisLiveDatas;


    public AnserAnaysisViewModel () {
        analysisLiveDatas = new ConcurrentHashMap<>();
    }

    /**
     * synchronized makes the lookup and insert one step, so two threads asking for id 7 at once
     * get the same holder rather than one being overwritten.
     */
    public synchronized MutableLiveData<AnswerAnalysis> getAnalysisLiveData(long questionId) {
        MutableLiveData<AnswerAnalysis> mutableLiveData = analysisLiveDatas.get(questionId);
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
            analysisLiveDatas.put(questionId, mutableLiveData);
        }
        return mutableLiveData;
    }

    /**
     * A null source means there are no analyses, so every existing holder is set to null.
     */
    public void loadAnalyses(Observable<List<AnswerAnalysis>> source) {
        if (source == null) {
            for (Map.Entry<Long, MutableLiveData<AnswerAnalysis>> entry :
                    analysisLiveDatas.entrySet()) {
                entry.getValue().postValue(null);
            }
        } else {
            // Both subscription and delivery run on IO threads; postValue hands each value to the
            // main thread for observers.
            source
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new ApiObserver<List<AnswerAnalysis>>() {
                        @Override
                        public void onData(List<AnswerAnalysis> data) {
                            // Every LiveData handed out is reset to null first, so only ids in
                            // this response get an analysis; a null list leaves all of them null.
                            for (MutableLiveData<AnswerAnalysis> liveData :
                                    analysisLiveDatas.values()) {
                                liveData.postValue(null);
                            }
                            if (data != null) {
                                for (AnswerAnalysis answerAnalysis :
                                        data) {
                                    setAnalysis(answerAnalysis.getQuestionId(),
                                            answerAnalysis);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Goes through getAnalysisLiveData, so an id that nobody has observed yet still gets a holder,
     * and a later observer sees the value.
     */
    public final void setAnalysis(long questionId, AnswerAnalysis answerAnalysis) {
        getAnalysisLiveData(questionId).postValue(answerAnalysis);
    }
}
