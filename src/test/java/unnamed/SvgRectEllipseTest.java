/*
 * Parses an inline SVG with SvgNode2 and hands it to an SVGView. The view is laid out at exactly
 * 100 by 100 and drawn into a Canvas that records only rect and oval calls, and the recorded
 * bounds are then compared with the attribute values, unscaled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;

import com.vallenix.android.graphics.svg.SVGView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * An svg with a rect and an ellipse, shown in an SVGView with the default renderers: each is drawn
 * by its renderer (RectangleRenderer, OvalDrawer) at the size its attributes give.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SvgRectEllipseTest {

    @Test
    public void rectAndEllipseAreDrawn() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<svg width=\"100\" height=\"100\">"
                + "<rect x=\"10\" y=\"20\" width=\"30\" height=\"40\"/>"
                + "<ellipse cx=\"50\" cy=\"60\" rx=\"20\" ry=\"10\"/></svg>"));
        SVGView view = new SVGView(RuntimeEnvironment.getApplication());
        view.setSvg(SvgNode2.parse(parser), DrawContext.create());
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);

        List<String> drawn = new ArrayList<>();
        // Every other drawing call falls through to the base Canvas unrecorded, so the list holds
        // only rect and oval draws, in drawing order.
        view.draw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                drawn.add("rect " + new RectF(left, top, right, bottom).toShortString());
            }

            @Override
            public void drawOval(RectF oval, Paint paint) {
                drawn.add("oval " + oval.toShortString());
            }
        });

        // Worked numbers: x 10, y 20, width 30 and height 40 give left 10, top 20, right 40,
        // bottom 60. Centre 50,60 with radii 20 and 10 gives 30,50 to 70,70.
        assertEquals("[rect [10.0,20.0][40.0,60.0], oval [30.0,50.0][70.0,70.0]]", drawn.toString());
    }
}
