/*
 * Moshi model of a recognition reply: a Response holding either an Error or the recognized text,
 * plus the request id, audio duration and a per-word list with start and end times.
 * OneSentenceRecognizer$1 treats a null Response or a non-null Error as failure.
 */
package com.vallenix.android.speech.tencent;

import java.io.Serializable;
import java.util.List;

import com.squareup.moshi.Json;

public class RecognizeResult implements Serializable {

    /**
     * Can be null after parsing; the observer turns that case into a "NullResponse" error.
     */
    @Json(name = "Response")
    private Result response;

    public Result getResponse() {
        return response;
    }

    public static class Word implements Serializable {
        @Json(name = "EndTime")
        private long endTime;
        @Json(name = "StartTime")
        private long startTime;
        @Json(name = "Word")
        private String word;

        public long getEndTime() {
            return endTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getWord() {
            return word;
        }
    }

    public static class Error implements Serializable {
        @Json(name = "Code")
        private String code;
        @Json(name = "Message")
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class Result implements Serializable {
        @Json(name = "AudioDuration")
        private long audioDuration;
        /**
         * Non-null means the call failed; the observer checks this before reading resultText.
         */
        @Json(name = "Error")
        private Error error;
        @Json(name = "RequestId")
        private String requestId;
        /**
         * May be null even on success; the observer replaces null with "".
         */
        @Json(name = "Result")
        private String resultText;
        @Json(name = "WordList")
        private List<Word> wordList;
        @Json(name = "WordSize")
        private int wordSize;

        public long getAudioDuration() {
            return audioDuration;
        }

        public Error getError() {
            return error;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getResultText() {
            return resultText;
        }

        public List<Word> getWordList() {
            return wordList;
        }

        public int getWordSize() {
            return wordSize;
        }
    }
}
