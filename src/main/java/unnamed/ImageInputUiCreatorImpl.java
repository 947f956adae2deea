package unnamed;

import javax.inject.Provider;

/**
 * Hands out one ImageInputUiFactory as the dialog factory the manual input control takes.
 */
public final class ImageInputUiCreatorImpl {

    private ImageInputUiCreatorImpl() {
    }

    public static Provider<ImageInputDialog2.ImageInputDialogFactory> create(ImageInputUiFactory factory) {
        return InstanceFactory.of(factory);
    }
}
