package com.vallenix.android.speech.tencent;

import java.io.Serializable;
import java.util.List;

import unnamed.JsonField;

/**
 * Parsed reply. Everything sits under "Response", which can be absent, so callers check
 * getResponse for null.
 */
public class RecognizeResult implements Serializable {

    @JsonField(name = "Response")
    private Result response;

    public Result getResponse() {
        return response;
    }

    public static class Word implements Serializable {
        @JsonField(name = "EndTime")
        private long endTime;
        @JsonField(name = "StartTime")
        private long startTime;
        @JsonField(name = "Word")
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
        @JsonField(name = "Code")
        private String code;
        @JsonField(name = "Message")
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class Result implements Serializable {
        @JsonField(name = "AudioDuration")
        private long audioDuration;
        /**
         * Non-null when the request failed. OneSentenceRecognizer$1 checks this before reading the
         * result text.
         */
        @JsonField(name = "Error")
        private Error error;
        @JsonField(name = "RequestId")
        private String requestId;
        /**
         * May be null, in which case the caller delivers an empty string.
         */
        @JsonField(name = "Result")
        private String resultText;
        @JsonField(name = "WordList")
        private List<Word> wordList;
        @JsonField(name = "WordSize")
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
