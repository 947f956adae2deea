/*
 * Paints marks for UBB text in three passes: before and after the text with the mark list, and an
 * overlay given the view and selection range.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.UbbView;

import java.util.List;

public interface UbbMarkDrawer {

    void drawBeforeText(UbbCanvasGroup titleRenderWrapper, Canvas canvas, Paint paint, List<MarkInfo> markInfoList);

    void drawAfterText(UbbCanvasGroup titleRenderWrapper, Canvas canvas, Paint paint, List<MarkInfo> markInfoList);

    void drawOverlay(UbbCanvasGroup titleRenderWrapper, UbbView ubbView, Canvas canvas, SelectionRange range, Paint paint);
}
