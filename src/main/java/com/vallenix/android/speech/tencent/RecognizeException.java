/*
 * Checked exception that carries a recognition API's error code and message, and combines both
 * into its message text.
 */
package com.vallenix.android.speech.tencent;

public class RecognizeException extends Exception {
    private final String code;
    private final String apiMessage;
    public RecognizeException(String code, String apiMessage) {
        // For example, the code "NullResponse" with the message "Response is null." gives
        // "Recognize failed. Caused by NullResponse: Response is null.".
        super("Recognize failed. Caused by " + code + ": " + apiMessage);
        this.code = code;
        this.apiMessage = apiMessage;
    }

    public String getApiMessage() {
        return apiMessage;
    }

    public String getCode() {
        return code;
    }
}
