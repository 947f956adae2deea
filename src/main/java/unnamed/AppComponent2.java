package unnamed;

import androidx.annotation.Nullable;

/**
 * The download module of the solution components: the screen's PDF action is its download
 * controller unless the screen hands in its own (as a report page does), in the way
 * ExerciseFeaturesModule carries a screen's own features.
 */
public class AppComponent2 {

    @Nullable
    private final DownloadController downloadController;

    public AppComponent2() {
        this(null);
    }

    public AppComponent2(@Nullable DownloadController downloadController) {
        this.downloadController = downloadController;
    }

    public DownloadController provideService(ExercisePdfAction pdfAction) {
        return pdfAction;
    }

    public DownloadController provideDownloadController(Provider4<DownloadController> defaults) {
        return downloadController != null ? downloadController : defaults.get();
    }
}
