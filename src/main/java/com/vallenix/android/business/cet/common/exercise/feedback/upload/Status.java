/*
 * Upload progress of a gallery image: none, in progress, or done.
 */
package com.vallenix.android.business.cet.common.exercise.feedback.upload;

public enum Status {
    NONE, UPLOADING, UPLOADED
}
