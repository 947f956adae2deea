package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.LruCache;

import androidx.annotation.Nullable;

import com.vallenix.android.smartpen.data.PageAreaInfo;
import com.vallenix.android.smartpen.db.FbPointBean;
import com.vallenix.android.smartpen.db.PointServerBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Builds the smart-pen answer image of a question (ManualMarkAnalysisRender, before review) from
 * its page areas: the strokes the pen wrote inside each area, read from the stored pen points
 * (point_server_cache, per page and paper type), are drawn area under area on a white image.
 * Emits nothing when no stroke of the areas is stored. Composed images are kept under their key
 * for later loads.
 */
public class PageAreaBitmapLoader {

    /** Pixels per millimetre of paper in the composed image. */
    public static final float PIXELS_PER_MM = 8f;

    /** Points read from the store per query. */
    public static final int QUERY_LIMIT = 2000;

    public static final LruCache<String, Bitmap> cache = new LruCache<>(4);

    public static Observable<Bitmap> load(List<PageAreaInfo> areas, String key, @Nullable Bitmap.Config config) {
        return Observable.create(emitter -> {
            Bitmap cached = key != null ? cache.get(key) : null;
            if (cached == null) {
                cached = compose(areas, config != null ? config : Bitmap.Config.ARGB_8888);
                if (cached != null && key != null) {
                    cache.put(key, cached);
                }
            }
            if (cached != null) {
                emitter.onNext(cached);
            }
            emitter.onComplete();
        });
    }

    /**
     * Null when the areas hold no stored stroke.
     */
    @Nullable
    public static Bitmap compose(List<PageAreaInfo> areas, Bitmap.Config config) {
        if (CollectionUtils.isEmpty(areas)) {
            return null;
        }
        List<List<FbPointBean>> pointsPerArea = new ArrayList<>();
        float width = 0;
        float height = 0;
        boolean anyPoint = false;
        for (PageAreaInfo area : areas) {
            area.convertUnit();
            List<FbPointBean> points = loadPoints(area);
            anyPoint |= !points.isEmpty();
            pointsPerArea.add(points);
            width = Math.max(width, area.widthMm());
            height += Math.max(0f, area.heightMm());
        }
        if (!anyPoint || width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.round(width * PIXELS_PER_MM), Math.round(height * PIXELS_PER_MM), config);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        float top = 0;
        for (int i = 0; i < areas.size(); i++) {
            PageAreaInfo area = areas.get(i);
            FbPointBean last = null;
            for (FbPointBean point : pointsPerArea.get(i)) {
                float x = (point.x - area.startXMm) * PIXELS_PER_MM;
                float y = (top + point.y - area.startYMm) * PIXELS_PER_MM;
                // A stroke's first point starts a new line; the others join the point before.
                if (last != null && !Boolean.TRUE.equals(point.stroke_start)) {
                    paint.setColor(point.getRealColor());
                    paint.setStrokeWidth(point.getRealThickness() * PIXELS_PER_MM);
                    canvas.drawLine((last.x - area.startXMm) * PIXELS_PER_MM,
                            (top + last.y - area.startYMm) * PIXELS_PER_MM, x, y, paint);
                }
                last = Boolean.TRUE.equals(point.stroke_end) ? null : point;
            }
            top += Math.max(0f, area.heightMm());
        }
        return bitmap;
    }

    /**
     * The stored points of the area's page that lie inside it, in writing order.
     */
    public static List<FbPointBean> loadPoints(PageAreaInfo area) {
        List<FbPointBean> result = new ArrayList<>();
        long after = 0;
        while (true) {
            List<PointServerBean> points = PointServerRepository.queryPoints(area.pageId, area.pageType, after, QUERY_LIMIT);
            if (CollectionUtils.isEmpty(points)) {
                break;
            }
            for (PointServerBean point : points) {
                if (point.x != null && point.y != null
                        && point.x >= area.startXMm && point.x <= area.endXMm
                        && point.y >= area.startYMm && point.y <= area.endYMm) {
                    result.add(point);
                }
            }
            Long lastId = points.get(points.size() - 1).serverPointId;
            if (points.size() < QUERY_LIMIT || lastId == null) {
                break;
            }
            after = lastId;
        }
        return result;
    }
}
