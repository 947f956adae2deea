/*
 * API observer for a boolean response whose data callback does nothing with the result.
 */
package com.vallenix.android.business.kaoyan.common.studystat;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

class StudyStatUploader$1 extends BaseApiObserver<BaseRsp<Boolean>> {
    @Override
    public void onApiData(@NonNull BaseRsp<Boolean> data) {
    }
}
