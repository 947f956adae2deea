/*
 * Handles the HTTP result of a one-sentence recognition request and hands the outcome to a
 * RecognizeListener on the main thread. A missing response or an error object in the response is
 * turned into a RecognizeException and sent down the same onHttpError path as a transport failure,
 * with status -1. A good response delivers its text, or "" when the text is null, together with
 * the whole result.
 */
package com.vallenix.android.speech.tencent;

import androidx.annotation.NonNull;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.retrofit.observer.BaseObserver;

import unnamed.RecognizeListener;

class OneSentenceRecognizer$1 extends BaseObserver<RecognizeResult> {
    public RecognizeListener listener;

    @Override
    public void onHttpError(int statusCode, Throwable t) {
        super.onHttpError(statusCode, t);
        // The listener is copied to a local so the posted lambda uses the value held at the time
        // of the call.
        RecognizeListener listener = this.listener;
        AppRuntime.getInstance().runOnMainThread(() -> listener.onError(t));
    }

    @Override
    public void onData(@NonNull RecognizeResult data) {
        if (data.getResponse() == null) {
            // Sends a missing response through onHttpError, so super.onHttpError also runs for it.
            onHttpError(-1, new RecognizeException("NullResponse", "Response is null."));
            return;
        }
        if (data.getResponse().getError() != null) {
            RecognizeResult.Error error = data.getResponse().getError();
            onHttpError(-1, new RecognizeException(error.getCode(), error.getMessage()));
            return;
        }

        final String resultText = data.getResponse().getResultText();

        RecognizeListener listener = this.listener;
        // A null result text becomes "", so onResult never receives null text.
        AppRuntime.getInstance().runOnMainThread(() -> listener.onResult(resultText == null ? "" : resultText, data));
    }
}
