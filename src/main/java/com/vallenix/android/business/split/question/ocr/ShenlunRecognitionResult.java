/*
 * Holds one recognition response as a plain data object (an image id, an integer status, the
 * recognized text and a wait time in seconds), each read and written through a getter and setter
 * pair with no checks or derived values.
 */
package com.vallenix.android.business.split.question.ocr;

import com.vallenix.android.common.data.BaseData;

public class ShenlunRecognitionResult extends BaseData {
    private String imageId;
    private int status;
    private String text;

    public String getImageId() {
        return imageId;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text;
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

    /**
     * The wait-time field is declared at the end of the class; Java lets these accessors use it
     * wherever it appears in the body.
     */
    public int getWaitTimeInSeconds() {
        return waitTimeInSeconds;
    }

    public void setWaitTimeInSeconds(int waitTimeInSeconds) {
        this.waitTimeInSeconds = waitTimeInSeconds;
    }

    private int waitTimeInSeconds;

}
