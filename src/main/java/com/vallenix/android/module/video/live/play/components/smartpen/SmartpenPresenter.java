/*
 * Decides whether the smart pen entry appears for an episode and relays pen sync events to the
 * view. On construction it checks the episode's book note; if it has books, it asks the view to
 * prepare and registers a sync listener with the shared PenSyncManager. That listener is removed
 * when the lifecycle owner is destroyed. A click opens the first book through the router, and two
 * static helpers read and write a stored flag recording whether the sync guide was shown.
 */
package com.vallenix.android.module.video.live.play.components.smartpen;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.BookInfo;
import com.vallenix.android.business.ke.data.Episode;

import unnamed.CollectionUtils;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PenSyncManager;
import unnamed.SpCache;
import unnamed.Router;

public class SmartpenPresenter {
    public SmartpenComponent.SmartpenCallback view;
    public Episode episode;
    /**
     * Created on the first refreshGuide with books and reused, so later calls pass the same object
     * to addListener; it stays null when the episode has no books, which makes onDestroy skip
     * removal.
     */
    public PenSyncManager.SyncListener listener;


    public SmartpenPresenter(
            LifecycleOwner owner,
            @NonNull SmartpenView view,
            @NonNull Episode episode) {
        this.view = view;
        this.episode = episode;
        // Without this removal the manager would keep the listener, and through it the view, after
        // the screen is gone.
        owner.getLifecycle().addObserver(new LifecycleListener() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                if (listener != null) {
                    PenSyncManager.getInstance().removeListener(listener);
                }
            }
        });
        refreshGuide(episode);
    }

    public final void refreshGuide(@NonNull Episode episode) {
        // No book note or an empty book list leaves the view untouched, so the icon never appears.
        if (episode.getBookNote() == null
                || CollectionUtils.isEmpty(episode.getBookNote().getBooks())) {
            return;
        }
        view.prepare();
        if (listener == null) {
            listener = new PenSyncManager.SyncListener() {
                @Override
                public void onStart() {
                    view.onSyncChanged(true);
                }

                @Override
                public void onStop() {
                    view.onSyncChanged(false);
                }
            };
        }
        PenSyncManager.getInstance().addListener(listener);
    }

    public void openBookPage(Context context) {
        if (episode == null
                || episode.getBookNote() == null
                || CollectionUtils.isEmpty(episode.getBookNote().getBooks())) {
            return;
        }
        // Only the first book is opened; book id 42 with start page index 3 gives the route
        // /smartpen/book/view/42?pageIndex=3.
        BookInfo book = episode.getBookNote().getBooks().get(0);
        Router.getInstance().open(context,
                String.format("/smartpen/book/view/%s?pageIndex=%s", book.getBookId(), book.getStartPageIndex()));
    }

    public static void markGuideShown() {
        SpCache.put("video", "guide.smartpen", Boolean.TRUE);
    }

    public static boolean shouldShowGuide() {
        // Defaults to false when nothing is stored, so the guide keeps showing until
        // markGuideShown writes true.
        return !SpCache.get("video", "guide.smartpen", Boolean.FALSE);
    }

}
