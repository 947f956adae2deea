/*
 * Holds the fields of a recognition response as plain getters and setters; the activity reads only
 * the text, which it returns to its caller.
 */
package com.vallenix.android.cet.camera;

import com.vallenix.android.common.data.BaseData;

public class RecognizedResult extends BaseData {
    private String imageId;
    private int status;
    /**
     * Put into the result intent under key.recognition.result whenever the result object itself is
     * not null.
     */
    private String text;
    private int waitTimeInSeconds;

    public String getImageId() {
        return imageId;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public int getWaitTimeInSeconds() {
        return waitTimeInSeconds;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setWaitTimeInSeconds(int waitTimeInSeconds) {
        this.waitTimeInSeconds = waitTimeInSeconds;
    }
}
