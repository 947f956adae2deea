/*
 * Declares the Retrofit endpoint that posts one answer-sheet image as a multipart part, and the
 * recognition result it returns inside BaseRsp.
 */
package com.vallenix.android.module.ocr.answersheet;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.POST;
import retrofit2.http.Multipart;
import io.reactivex.Observable;
import retrofit2.http.Part;

public interface AlgoApi {
    @POST("/android/answer_sheet_ocr")
    @Multipart
    Observable<BaseRsp<OcrResult>> uploadAnswerSheet(
            @Part MultipartBody.Part file
    );

    class OcrResult extends BaseData {
        /**
         * OcrAnswersComponent reads this flag: false, like a null body, ends the flow with a toast
         * and a null result.
         */
        public boolean success;

        public Map<String, int[]> answers;

        public String message;
    }
}
