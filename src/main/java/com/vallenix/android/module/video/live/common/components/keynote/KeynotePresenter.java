/*
 * Follows a live engine's keynote events, makes sure that keynote's replay file is downloaded,
 * opens it as a PDF and renders the requested page into a KeynoteRenderer. The engine callback
 * decides what happens: the first info, or a new keynote id, starts a download check on the io
 * scheduler with its result handled on the main thread, while the same id with another page only
 * renders. Each rendered page replaces currentBitmap, and the old one goes back to the renderer
 * after the new one is shown. The lifecycle observer added in the constructor tears down both
 * subscriptions, the renderer cache, the PDF and the engine callback in onDestroy. KeynoteListener
 * hears the checking, available and unavailable states.
 */
package com.vallenix.android.module.video.live.common.components.keynote;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.im.group.file.downloader.NoSdcardException;
import com.vallenix.android.pdf.PdfRenderFactory;
import com.vallenix.android.truman.common.data.KeynoteInfo;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

import java.io.File;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableEmitter;
import unnamed.DownloadHelper3;
import unnamed.FileUtils3;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import unnamed.PdfPageRenderer;
import io.reactivex.schedulers.Schedulers;
import unnamed.SdcardPathHelper;

public class KeynotePresenter implements LifecycleListener {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final String replayKey;
    public final Episode episode;
    public final BaseEngine engine;
    public final KeynoteRenderer view;
    public final KeynoteListener listener;
    /**
     * Both the open PDF and its page renderer stay null until a replay check succeeds. renderPage
     * does nothing while pdfDocument is null.
     */
    public PdfRenderFactory.PdfRender pdfDocument;
    public PdfPageRenderer renderer;
    /**
     * Own copy built from the engine's brief; setPage keeps its current page index up to date.
     */
    public KeynoteInfo keynoteInfo;
    public Disposable loadDisposable;
    public int currentPage;
    public Point size;
    public Disposable renderDisposable;
    public String filePath;
    /**
     * Bitmap now on screen, kept so it can be handed back to the renderer once a newer page
     * replaces it.
     */
    public Bitmap currentBitmap;
    public final CallbackListener engineListener = new CallbackListener() {
        @Override
        public void onKeynoteInfo(KeynoteInfo keynoteBrief) {
            if (keynoteInfo == null) {
                keynoteInfo = new KeynoteInfo(keynoteBrief.getId(), keynoteBrief.getTotalPageNumber(), keynoteBrief.getCurrentPageIndex());
                startReplayCheck(keynoteBrief);
            } else {
                // a different keynote: drop the old file and load the new one
                if (keynoteInfo.getId() != keynoteBrief.getId()) {
                    try {
                        FileUtils3.deleteFileOrDir(new File(SdcardPathHelper.buildFilePath(episode.getId(), episode.getReplayDataVersion(), replayKey, keynoteInfo.getId())));
                    } catch (NoSdcardException e) {
                        e.printStackTrace();
                    }
                    keynoteInfo = new KeynoteInfo(keynoteBrief.getId(), keynoteBrief.getTotalPageNumber(), keynoteBrief.getCurrentPageIndex());
                    startReplayCheck(keynoteBrief);
                } else {
                    // For the same keynote, a page is rendered only when the index changed, so
                    // repeated identical events don't restart rendering.
                    if (keynoteInfo.getCurrentPageIndex() != keynoteBrief.getCurrentPageIndex()) {
                        setPage(keynoteBrief.getCurrentPageIndex());
                    }
                }
            }
        }

        @Override
        public void onPageTo(int pageNo) {
            // Page jumps that arrive before any keynote info are dropped, since setPage needs
            // keynoteInfo.
            if (keynoteInfo == null) {
                return;
            }
            setPage(pageNo);
        }
    };

    public KeynotePresenter(@NonNull Context context,
                            @NonNull LifecycleOwner lifecycleOwner,
                            @NonNull String replayKey,
                            @NonNull Episode episode,
                            @NonNull BaseEngine engine,
                            @NonNull KeynoteRenderer view,
                            @Nullable KeynoteListener listener) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleOwner.getLifecycle().addObserver(this);
        this.replayKey = replayKey;
        this.episode = episode;
        this.engine = engine;
        this.view = view;
        this.listener = listener;
        engine.addCallbackListener(engineListener);
    }

    public final void startReplayCheck(KeynoteInfo keynoteBrief) {
        if (listener != null) {
            listener.onReplayChecking();
        }
        // Cancels a check that is still running, so a late result for an earlier keynote can't
        // load after the newer one.
        disposeQuietly(loadDisposable);
        loadDisposable = Observable.<Boolean>create(emitter ->
                checkReplayData(keynoteBrief, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onReplayChecked(keynoteBrief, result),
                        e -> onReplayCheckError(e));
    }

    private void checkReplayData(KeynoteInfo keynoteBrief, ObservableEmitter<Boolean> emitter) throws Exception {
        // Blocking download on the io thread. Result codes 1 and 10 count as the replay being
        // present and any other code as absent. A thrown exception goes to onReplayCheckError.
        int checkResult = DownloadHelper3.downloadFile(replayKey, episode.getId(), episode.getReplayDataVersion(),
                keynoteBrief.getId(), episode.getBizType(), episode.getBizId(), null);
        emitter.onNext(1 == checkResult || 10 == checkResult);
        emitter.onComplete();
    }

    private void onReplayChecked(KeynoteInfo keynoteBrief, Boolean isReplayExisted) throws Exception {
        if (!isReplayExisted) {
            if (listener != null) {
                listener.onReplayUnavailable();
            }
            return;
        }
        String replayRootPath = SdcardPathHelper.buildFilePath(episode.getId(),
                episode.getReplayDataVersion(), replayKey, keynoteBrief.getId());
        loadPdf(replayRootPath);
        // Uses keynoteInfo's index rather than the brief's. That way a page move that arrived
        // through onPageTo during the check, when nothing could render yet, is the page shown.
        setPage(keynoteInfo.getCurrentPageIndex());
        if (listener != null) {
            listener.onReplayAvailable();
        }
    }

    private void onReplayCheckError(Throwable throwable) throws Exception {
        if (listener != null) {
            listener.onReplayUnavailable();
        }
    }

    public final void setPage(int pageNumber) {
        keynoteInfo.setCurrentPageIndex(pageNumber);
        renderPage(pageNumber);
    }

    public final void renderPage(int pageIndex) {
        // Calls made before a PDF is open are ignored, and so are indexes at or past the page
        // count.
        if (pdfDocument == null || pageIndex >= pdfDocument.getPageCount()) {
            return;
        }
        // Cancels the previous render, so a slow earlier page can't overwrite the page asked for
        // now.
        disposeQuietly(renderDisposable);
        renderer.getBitmap(pageIndex, true, new Observer<Bitmap>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                renderDisposable = d;
            }

            @Override
            public void onNext(@Nullable Bitmap bitmap) {
                if (bitmap == null) {
                    return;
                }
                Bitmap releaseBitmap = null;
                // If the renderer hands back the instance already shown, nothing is released.
                // Otherwise the old bitmap is released only after the new one is on screen, so the
                // view never draws a released bitmap.
                if (bitmap != currentBitmap) {
                    releaseBitmap = currentBitmap;
                }
                currentBitmap = bitmap;
                currentPage = pageIndex;
                showBitmap(currentBitmap);
                // The view hears about size only when the bitmap's dimensions change. For example,
                // a 1600x900 page after another 1600x900 page sends nothing, while a following
                // 1200x900 page sends a new Point.
                if (size == null || currentBitmap.getWidth() != size.x || currentBitmap.getHeight() != size.y) {
                    size = new Point(currentBitmap.getWidth(), currentBitmap.getHeight());
                    if (view != null) {
                        view.setSize(size);
                    }
                }
                if (releaseBitmap != null) {
                    renderer.releaseBitmap(releaseBitmap);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Clearing the field on terminal events lets a later disposeQuietly skip a
                // finished subscription.
                renderDisposable = null;
                e.printStackTrace();
                if (listener != null) {
                    listener.onReplayUnavailable();
                }
            }

            @Override
            public void onComplete() {
                renderDisposable = null;
            }
        });
    }

    public final void showBitmap(final Bitmap bitmap) {
        if (view != null) {
            view.showBitmap(bitmap);
        }
    }

    public final void disposeQuietly(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public final void loadPdf(String pdfPath) {
        // Releases the old document before opening the new one, and builds a renderer for the new
        // document.
        filePath = pdfPath;
        if (pdfDocument != null) {
            pdfDocument.release();
        }
        PdfRenderFactory.PdfRender pdfRender = PdfRenderFactory.create(pdfPath);
        pdfDocument = pdfRender;
        renderer = new PdfPageRenderer(context, pdfRender, false);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Both subscriptions are disposed before the PDF is released, so no pending render touches
        // a released document. The engine callback is removed only while the engine isn't
        // released.
        lifecycleOwner.getLifecycle().removeObserver(this);
        disposeQuietly(loadDisposable);
        disposeQuietly(renderDisposable);
        if (renderer != null) {
            renderer.clearCache();
        }
        if (pdfDocument != null) {
            pdfDocument.release();
        }
        if (engine != null && !engine.isReleased()) {
            engine.removeCallbackListener(engineListener);
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getTotalPages() {
        // Returns 0 until the first keynote info arrives.
        return keynoteInfo != null ? keynoteInfo.getTotalPageNumber() : 0;
    }

    @Nullable
    public PdfPageRenderer getRenderer() {
        return renderer;
    }

    public interface KeynoteRenderer {
        void showBitmap(Bitmap bitmap);

        void setSize(@NonNull Point size);
    }

    public interface KeynoteListener {
        void onReplayAvailable();

        void onReplayUnavailable();

        void onReplayChecking();
    }
}
