/*
 * An API observer whose onApiData body is empty, so subscribing with it runs the request and
 * discards the response.
 */
package com.vallenix.android.business.cet.common.word.recited;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

class WordRecitationUtil$1 extends BaseApiObserver<BaseRsp<Object>> {
    public WordRecitationUtil$1() {
    }

    @Override
    public void onApiData(@NonNull BaseRsp<Object> objectBaseRsp) {
    }
}
