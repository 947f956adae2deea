/*
 * SVG node that keeps a path parsed from XML and answers bounds and hit-test queries against it.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import org.xmlpull.v1.XmlPullParser;

/**
 * An {@link SvgNode} implementation that stores a {@link Path} value parsed from XML.
 */
public class PathShape2 extends SvgNode {
    public final SvgPathData pathHolder = new SvgPathData();
    /**
     * Scratch rectangle that containsPoint overwrites on each call.
     */
    public final RectF bounds = new RectF();

    @Override
    public void resetBounds(final RectF parentBounds) {
        super.resetBounds(parentBounds);
        // The rectangle passed in is overwritten with the path's exact bounds after the superclass
        // call.
        pathHolder.getPath().computeBounds(parentBounds, true);
    }

    @Override
    public boolean containsPoint(final float x, final float y) {
        if (pathHolder.getPath() == null) {
            return false;
        }

        // 测试位于path内部的点。
        // Test if a point is within the path
        pathHolder.getPath().computeBounds(bounds, true /* exact */);
        final Region r = new Region();
        // The region is the path clipped to its own bounds truncated to ints. The point is
        // truncated too, e.g. (10.7, 3.2) tests pixel (10, 3).
        r.setPath(pathHolder.getPath(), new Region(
                (int) bounds.left,
                (int) bounds.top,
                (int) bounds.right,
                (int) bounds.bottom
        ));
        return r.contains((int) x, (int) y);
    }

    @Override
    public void parse(final XmlPullParser parser, final SvgNode parent) {
        super.parse(parser, parent);
        //parse path string
        pathHolder.parse(parser, true);
    }

    public Path getPath() {
        return pathHolder.getPath();
    }
}
