package unnamed;

import com.vallenix.android.business.cet.common.exercise.feedback.UploadImageView;

/**
 * Receives the clicks on an upload slot; UploadImageManager hands its own to each slot it creates.
 */
public interface UploadDelegate {
    void onUploadClick(UploadImageView view);
}
