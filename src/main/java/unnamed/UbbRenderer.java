package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;

/**
 * Puts ubb content into a UbbView: its image processor when one is given, the content, then the
 * mark processor (when given) as the view's selection listener with its stored marks.
 */
public final class UbbRenderer {

    private UbbRenderer() {
    }

    public static void render(UbbView ubbView, String content, @Nullable UbbView.ImageProcessor2 imageProcessor,
                              @Nullable UbbMarkProcessor markProcessor) {
        if (imageProcessor != null) {
            ubbView.setImageProcessor(imageProcessor);
        }
        ubbView.setUbb(content);
        if (markProcessor != null) {
            markProcessor.bindView(ubbView);
            markProcessor.attachView(ubbView);
        }
    }
}
