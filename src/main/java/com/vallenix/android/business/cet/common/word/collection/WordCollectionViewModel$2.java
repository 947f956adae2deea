/*
 * Observer that posts each loaded word-group response into the holder returned by
 * WordCollectionHost.moreWordGroupData for its host field, using postValue.
 */
package com.vallenix.android.business.cet.common.word.collection;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.word.data.WordGroupWrapper;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import unnamed.WordCollectionHost;

class WordCollectionViewModel$2 extends BaseApiObserver<WordGroupWrapper> {
    public WordCollectionHost host;

    @Override
    public void onApiData(@NonNull WordGroupWrapper words) {
        WordCollectionHost.moreWordGroupData(host).postValue(words);
    }
}
