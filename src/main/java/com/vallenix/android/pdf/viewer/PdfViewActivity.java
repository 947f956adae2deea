/*
 * Opens a PDF given by a routed URI parameter and shows its pages in a vertical PdfView, one page
 * per snap. onCreate shows a dialog and resolves the URI to a local path on an io thread, copying
 * the file to a cache file ending in .pdf when needed. showPdf then sets up the adapter, render
 * mode and renderer on the main thread and closes the dialog. Each page holder renders its page
 * into a bitmap taken from a BitmapCache shared by the whole activity, and hands older bitmaps
 * back to that cache.
 */
package com.vallenix.android.pdf.viewer;

import android.app.ActivityManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.pdf.PdfRenderFactory;
import com.vallenix.android.pdf.PdfView;
import com.vallenix.android.pdf.base.PdfViewer;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.io.File;

import unnamed.BitmapCache;
import io.reactivex.disposables.Disposable;
import unnamed.FileUtils3;
import unnamed.LogMarkers;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import unnamed.PdfAppChooserDialog;
import unnamed.PdfCache;
import unnamed.PdfPageAdapter;
import io.reactivex.schedulers.Schedulers;
import unnamed.AbstractViewHolder;
import unnamed.ViewUtils5;

@Route({"/view/pdf", "/pdf/view"})
public class PdfViewActivity extends BaseActivity {

    @RequestParam
    public String pdfUri;

    @RequestParam
    public boolean enableShare;

    public TitleBar titleBar;
    public PdfPageAdapter adapter;

    // One cache is shared by the adapter and every holder, so all holders obtain and release their
    // bitmaps through the same object.
    public BitmapCache pageState = new BitmapCache();

    public static class PageViewHolder extends AbstractViewHolder {
        public Bitmap bitmap;
        public Disposable disposable;
        public BitmapCache pageState;

        public PageViewHolder(@NonNull ViewGroup container, BitmapCache pageState) {
            super(ViewUtils5.inflate(container, R.layout.pdf_viewer_item, false));
            this.pageState = pageState;
        }

        @Override
        public void bindData() {
            // Used here to drop the page: any render still running is disposed and the current
            // bitmap goes back to pageState.
            if (disposable != null) {
                disposable.dispose();
            }

            if (bitmap != null) {
                pageState.release(bitmap);
                this.bitmap = null;
            }
        }

        @Override
        public void bindSolution(int index, final int page, PdfRenderFactory.PdfRender source) {
            // Disposing the earlier render stops a slow result for a previously bound page from
            // landing on this recycled view.
            if (disposable != null) {
                disposable.dispose();
            }

            SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) itemView;

            // Scale the image to device.
            disposable = Observable.<Bitmap>create(e -> {
                // Check memory.
                ActivityManager am = (ActivityManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(ACTIVITY_SERVICE);
                // Total device memory decides upscale: at 4,000,000,000 bytes or more, pages
                // larger than the screen column keep their page size.
                ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(mi);
                boolean upscale = mi.totalMem >= 4000_000_000L;

                // Compute page size.
                PointF pageSize = PdfViewer.getPageSize(itemView.getContext(), source, page, upscale);
                // Fractional sizes are truncated; for example, 1080x1439.9 gives a 1080x1439
                // bitmap.
                int w = (int) pageSize.x;
                int h = (int) pageSize.y;

                // Obtain a background bitmap owned by this render only.
                Bitmap target = pageState.obtain(w, h);

                // Render bitmap.
                source.renderPage(page, target);
                // The rendered bitmap is handed to the subscriber, which takes it over on the main thread.
                e.onNext(target);
                e.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            v -> {
                                // The new bitmap is set on the view first and the old one is
                                // released after it; a holder's first result has no old bitmap to
                                // release.
                                Bitmap old = bitmap;
                                bitmap = v;
                                imageView.setMinimumDpi(40);
                                imageView.setImage(ImageSource.cachedBitmap(bitmap));
                                if (old != null) {
                                    pageState.release(old);
                                }
                            },
                            PageViewHolder::logError
                    );
        }

        public static void logError(Throwable e) throws Exception {
            Logs.logger.error(LogMarkers.defaultMarker, "", e);
        }
    }

    public static class PageAdapter extends PdfPageAdapter<PageViewHolder> {
        public BitmapCache pageState;

        public PageAdapter(BitmapCache pageState) {
            this.pageState = pageState;
        }

        @NonNull
        @Override
        public PageViewHolder onCreateViewHolder(@NonNull ViewGroup container, int viewType) {
            return new PageViewHolder(container, pageState);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pdf_viewer_activity;
    }

    public PdfView pdfView;

    private Disposable pdfDisposable;

    public Observable<String> fetchPdfPath(String pdfUri) {
        return PdfCache.getInstance().getPdfFile(pdfUri)
                .flatMap(this::prepareLocalPdf);
    }

    public Observable<String> getPdfPathObservable() {
        return fetchPdfPath(pdfUri);
    }

    // Paths ending in .pdf or .PDF pass through unchanged. Any other name, such as report or
    // doc.Pdf, is copied to view_pdf_temp under the external cache directory with .pdf appended,
    // so report becomes report.pdf. The copy runs on the thread the observable is subscribed on,
    // which is an io thread in onCreate.
    private ObservableSource<String> prepareLocalPdf(String filePath) throws Exception {
        if (filePath.endsWith(".pdf") ||
            filePath.endsWith(".PDF")) {
            return Observable.just(filePath);
        }

        // Copy pdf to cache.
        File src = new File(filePath);
        File dest = new File(getExternalCacheDir(), String.format("view_pdf_temp/%s.pdf", src.getName()));
        FileUtils3.copy(src, dest);
        return Observable.just(dest.getAbsolutePath());
    }

    private void showPdf(String pdfUri) throws Exception {
        adapter = new PageAdapter(pageState);
        pdfView.setAdapter(adapter);
        // Switches the view that PdfView.init set up as horizontal to vertical, while keeping
        // single-page snapping.
        pdfView.setRenderMode(PdfView.Direction.VERTICAL, PdfView.ScrollMode.SINGLE);

        // Despite its name, the parameter is the local path from fetchPdfPath, and it shadows the
        // pdfUri field; the share dialog below also receives this local path.
        pdfView.setData(pdfUri);

        getDialogManager3().dismissCurrent();

        titleBar.setRightVisible(enableShare);
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                new PdfAppChooserDialog(PdfViewActivity.this, PdfViewActivity.this.getDialogManager3(), pdfUri)
                        .show();
            }
        });
    }

    // Any failure while fetching or copying shows the error and closes the screen.
    private void onPdfError(Throwable throwable) throws Exception {
        ApiObserverNew.showError(throwable, true);
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinding every holder re-renders each visible page at a size computed from the current
        // display metrics.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar = findViewById(R.id.title_bar);
        pdfView = findViewById(R.id.pdf_view);
        titleBar.setRightImageRes(R.drawable.title_bar_share);
        titleBar.setRightVisible(false);

        getDialogManager3().show2(getSelf(), "");

        // Resolution runs on an io thread and showPdf runs on the main thread; the subscription is
        // kept so that onDestroy can cancel it.
        pdfDisposable = getPdfPathObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPdf, this::onPdfError);
    }

    @Override
    public void onDestroy() {
        if (pdfDisposable != null) {
            pdfDisposable.dispose();
        }
        super.onDestroy();
    }
}
