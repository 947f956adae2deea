package unnamed;

import android.graphics.Canvas;
import android.view.View;

import com.vallenix.android.module.yingyu.ocr.view.HighlightView;

import java.io.Serializable;

/**
 * What the crop screen shows for a route: the tip text under the image and the drawing of the crop
 * box. A route puts it into the capture intent under this class name (CropTipsUtils.attach).
 */
public interface CropTips extends Serializable {

    void draw(View hostView, Canvas canvas, HighlightView highlightView);

    String getText();

    default String getTag() {
        return getClass().getName();
    }
}
