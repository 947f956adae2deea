/*
 * Plain data holder for a recognition result. It carries an image id, an integer status, the
 * recognized text and a wait time in seconds, each read and written through a getter and setter
 * that do no checking.
 */
package com.vallenix.android.business.question.ocr;

import com.vallenix.android.common.data.BaseData;

public class ShenlunRecognitionResult extends BaseData {
    private String imageId;
    /**
     * No status values are defined or checked here, so callers interpret the raw int.
     */
    private int status;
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
