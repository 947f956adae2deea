package unnamed;

import com.vallenix.android.business.cet.common.exercise.feedback.upload.UploadImageManager;

/**
 * Told when an image is added to or removed from an UploadImageManager; attach registers it there.
 */
public abstract class ImageCountListener {

    public abstract void onImageAdded();

    public abstract void onImageRemoved();

    public void attach(UploadImageManager manager) {
        manager.setImageCountListener(this);
    }
}
