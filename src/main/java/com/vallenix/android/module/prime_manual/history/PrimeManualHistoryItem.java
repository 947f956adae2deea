/*
 * Holds one history record read from JSON: its id, question id, service-life flag and the nested
 * review. The review comes from the primeManualReview key. Its title is what the history list
 * displays.
 */
package com.vallenix.android.module.prime_manual.history;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class PrimeManualHistoryItem extends BaseData {
    private long id;
    private boolean inServiceLife;
    private long questionId;

    @Json(name = "primeManualReview")
    private ManualReview manualReview;

    public long getId() {
        return id;
    }

    public ManualReview getManualReview() {
        return manualReview;
    }

    public long getQuestionId() {
        return questionId;
    }

    public boolean isInServiceLife() {
        return inServiceLife;
    }

    public static class ManualReview extends BaseData {
        private long id;
        private String title;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
