/*
 * Opens a local PDF file with the platform PdfRenderer and exposes its page count, page size and
 * page rendering through the PdfRender interface. If the open fails, the renderer stays null and
 * every method falls back to an empty result instead of throwing. Each method takes the same lock
 * around its use of the renderer, so callers on different threads never have two pages open at
 * once. release closes the renderer for good.
 */
package com.vallenix.android.pdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import androidx.annotation.RequiresApi;

import com.vallenix.android.log.logback.ExternalMarker;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Marker;

import unnamed.Logs;

public class PdfRenderFactory {
    public static Marker logMarker = ExternalMarker.create("pdf");

    public interface PdfRender {
        PointF getPageSize(int index);

        int getPageCount();
        void renderPage(int index, Bitmap bitmap);

        void release();
    }

    @RequiresApi(api = 21)
    public static class PdfFileRenderer implements PdfRender {

        public PdfRenderer renderer;
        /**
         * Guards the renderer, because the platform renderer allows only one open page at a time
         * and the activity requests pages from background threads.
         */
        public ReentrantLock lock = new ReentrantLock();

        /**
         * On success the descriptor stays open for the renderer to use; it is closed here only
         * when opening it or wrapping it fails.
         */
        public PdfFileRenderer(String fileName) {
            ParcelFileDescriptor fd = null;
            try {
                fd = ParcelFileDescriptor.open(
                        new File(fileName),
                        android.os.ParcelFileDescriptor.MODE_READ_ONLY
                );
                renderer = new PdfRenderer(fd);
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
                Logs.logger.error(logMarker, "New pdf render", e);
                if (fd != null) {
                    try {
                        fd.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        @Override
        public PointF getPageSize(int index) {
            lock.lock();
            try {
                // After a failed open or a release, the size is reported as 0x0.
                if (renderer == null) {
                    return new PointF(0, 0);
                }
                PdfRenderer.Page page = renderer.openPage(index);
                PointF size = new PointF(page.getWidth(), page.getHeight());
                page.close();
                return size;
            } finally {
                lock.unlock();
            }
        }

        @Override
        public int getPageCount() {
            lock.lock();
            try {
                return renderer == null ? 0 : renderer.getPageCount();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void renderPage(int index, Bitmap bitmap) {
            lock.lock();
            try {
                if (renderer == null) {
                    Logs.logger.error(logMarker, "Illegal pdfRender");
                    return;
                }
                PdfRenderer.Page page = renderer.openPage(index);
                // Painting white first stops transparent page areas from showing pixels left in a
                // reused bitmap; with no clip and no transform, the page is scaled to fill the
                // whole bitmap.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void release() {
            lock.lock();
            try {
                if (renderer == null) {
                    return;
                }
                renderer.close();
                // Clearing the field makes a second release a no-op and sends later calls to the
                // null fallbacks.
                renderer = null;
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Always returns a new PdfFileRenderer, even when the file could not be opened; in that case
     * it reports zero pages.
     */
    public static PdfRender create(String fileName) {
        return new PdfFileRenderer(fileName);
    }
}
