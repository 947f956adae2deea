package com.vallenix.android.business.cet.common.word.collection;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.word.data.WordGroupWrapper;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import unnamed.WordCollectionHost;

/**
 * Hands the loaded word groups to the host's wordGroupData holder through its postValue method.
 */
class WordCollectionViewModel$1 extends BaseApiObserver<WordGroupWrapper> {
    public WordCollectionHost host;

    @Override
    public void onApiData(@NonNull WordGroupWrapper words) {
        WordCollectionHost.wordGroupData(host).postValue(words);
    }
}
