package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * A picture of a view as it is drawn now (the live and replay screens take the keynote page for a
 * mark with it).
 */
public final class SnapshotHelper {

    public static final SnapshotHelper INSTANCE = new SnapshotHelper();

    private SnapshotHelper() {
    }

    /** Null when there is no view or it has not been laid out yet. */
    public Bitmap capture(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
