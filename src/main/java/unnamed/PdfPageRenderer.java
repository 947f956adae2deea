/*
 * Renders PDF pages into bitmaps scaled to a fixed target height, taking buffers from a
 * BitmapCache that callers hand back through releaseBitmap. renderPages yields a list for a page
 * range on whichever thread subscribes. getBitmap renders one page on an io thread and delivers it
 * on the main thread. The page count is read once, cached, and used to clamp or check indices.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Build;

import com.vallenix.android.pdf.PdfRenderFactory.PdfRender;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableEmitter;

public class PdfPageRenderer {

    public final boolean compactMode;
    public final PdfRender pdfReader;
    public final Context context;

    public BitmapCache bitmapCache;
    /**
     * -1 means the count has not been read yet; getPageCount replaces it on first use.
     */
    public int pageCount = -1;

    public PdfPageRenderer(Context context, PdfRender pdfReader, boolean compactMode) {
        this.bitmapCache = new BitmapCache();
        this.context = context;
        this.pdfReader = pdfReader;
        this.compactMode = compactMode;
    }

    private ObservableSource<List<Bitmap>> renderPageRange(int[] range) throws Exception {
        List<Bitmap> bitmapList = new ArrayList<>();
        // Both range ends are inclusive. A page that fails is logged and kept as a null slot, so
        // positions still match page indices.
        for(int index = range[0]; index <= range[1]; index++) {
            try {
                PointF size = scaleSize(pdfReader.getPageSize(index));
                // Dimensions are truncated to int, so a scaled width of 834.55 gives an 834-pixel
                // bitmap.
                Bitmap bitmap = bitmapCache.obtain((int)size.x, (int)size.y);
                pdfReader.renderPage(index, bitmap);
                bitmapList.add(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                bitmapList.add(null);
            }
        }
        return Observable.just(bitmapList);
    }

    private void renderPageTo(int index, boolean needInjectWaterMarker, ObservableEmitter<Bitmap> emitter) throws Exception {
        try {
            PointF size = scaleSize(pdfReader.getPageSize(index));
            Bitmap bitmap = bitmapCache.obtain((int)size.x, (int)size.y);
            // Disposal is checked before and after the blocking render so a subscriber that has
            // gone away gets no onNext.
            if(emitter.isDisposed()) {
                return;
            }
            pdfReader.renderPage(index, bitmap);

            if(emitter.isDisposed()) {
                return;
            }
            emitter.onNext(bitmap);


            // With a watermark, the same bitmap is emitted twice. It goes out once plain, then
            // again after the user id is drawn on it with a size argument of 2% of its height.
            if (needInjectWaterMarker) {
                WatermarkUtils.addWatermark(bitmap, "" + UserSession.getInstance().getUserId(), (int) (bitmap.getHeight() * 0.02));
                emitter.onNext(bitmap);
            }
        } catch (Exception e) {
            emitter.onError(e);
        }
        emitter.onComplete();
    }

    public Observable<List<Bitmap>> renderPages(int start, int end){
        // Only the end is clamped to the last page: with 10 pages, renderPages(3, 15) renders
        // pages 3 to 9.
        int endPageIndex = end > (getPageCount() - 1) ? getPageCount() -1 : end;
        return Observable.just(new int[]{start, endPageIndex})
                .flatMap(range -> renderPageRange(range));
    }

    public void getBitmap(int pageIndex, boolean needInjectWaterMarker, Observer<Bitmap> observer) {
        // An index outside 0..count-1 is answered at once, on the caller's thread, with a single
        // null onNext and no onComplete.
        if (pageIndex < 0 || pageIndex > getPageCount() -1) {
            Logs.logger.warn(VideoLogger.INSTANCE.getMarker(), String.format("getBitmap pageIndex:%d out of range", pageIndex));
            observer.onNext(null);
            return;
        }

        Observable
                .<Bitmap>create(emitter -> renderPageTo(pageIndex, needInjectWaterMarker, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    public void releaseBitmap(Bitmap bitmap) {
        bitmapCache.release(bitmap);
    }

    public int getPageCount() {
        // A null reader reports 0 pages and leaves pageCount at -1.
        if (pdfReader == null) return 0;
        if (pageCount == -1) {
            pageCount = pdfReader.getPageCount();
        }
        return pageCount;
    }

    public final PointF scaleSize(PointF size) {
        // The target height is 360 in compact mode, 640 on low-memory devices and 1080 otherwise,
        // and the width keeps the page's aspect ratio. A 612x792 page at 1080 scales by 1080/792 ≈
        // 1.3636, giving 834.55x1080.
        float height = compactMode ? 360: (isLowMemoryDevice() ? 640 : 1080);
        float scale = height / size.y;
        size = new PointF(size.x * scale, height);
        return size;
    }

    public final boolean isLowMemoryDevice() {
        // Queries ActivityManager on every call, so every scaleSize call repeats this lookup.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);

        // Less than 3 GB of RAM, or older than Android 6.0
        return memoryInfo.totalMem < 0xC0000000L
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    public void clearCache() {
        bitmapCache.clear();
    }
}
