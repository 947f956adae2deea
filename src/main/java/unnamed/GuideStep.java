package unnamed;

import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a guide: the views laid over the mask and the path cut out of the mask to
 * highlight the part of the screen the guide points at.
 */
public class GuideStep {

    private final List<View> views = new ArrayList<>();
    private Path highlightPath;
    private int index;

    public void addView(View view) {
        views.add(view);
    }

    public List<View> getViews() {
        return views;
    }

    public void setHighlightPath(Path path) {
        this.highlightPath = path;
    }

    public Path getHighlightPath() {
        return highlightPath;
    }

    /** The step's place in its guide, counted from 1. */
    public void setIndex(int index) {
        this.index = index;
    }
}
