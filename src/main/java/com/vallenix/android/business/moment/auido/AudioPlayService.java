/*
 * Android service that runs playback through the shared AudioPlayer and keeps a media notification
 * up to date. onCreate fetches the notification manager, takes a wake lock and loads route
 * metadata. Each onStartCommand reads an integer "type" extra, runs the matching playback action,
 * then rebuilds the notification from the current article and playing state. The notification
 * buttons are PendingIntents that start this same service with the matching type, so every control
 * comes back through onStartCommand. Pausing posts the notification and leaves the foreground
 * state. onDestroy calls stopForeground(true) and releases the wake lock.
 */
package com.vallenix.android.business.moment.auido;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import com.blankj.utilcode.util.ImageUtils;
import com.vallenix.android.business.moment.R;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.router.model.RouteMeta;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import unnamed.ClassScanner;
import unnamed.JsonUtil2;
import unnamed.RouteFinder;
import unnamed.RouteIntents;
import unnamed.RouteProvider;

public class AudioPlayService extends Service {
    /**
     * The notification calls use this same value, -1000, so startForeground and notify replace one
     * notification entry instead of adding new ones.
     */
    public final int notificationId = -1000;
    public NotificationManager notificationManager;
    public Notification notification;
    /**
     * Loaded once in onCreate and read by buildArticleIntent each time the notification is
     * rebuilt.
     */
    public List<RouteMeta> routeList;
    public PowerManager.WakeLock wakeLock;

    /**
     * The null check means repeated calls hold a single lock. releaseWakeLock resets the field, so
     * a later call can take a new lock.
     */
    public final void acquireWakeLock() {
        if (this.wakeLock == null) {
            PowerManager.WakeLock newWakeLock = ((PowerManager) getSystemService("power")).newWakeLock(536870913, "vallenix::play_audio_lock_tag");
            this.wakeLock = newWakeLock;
            newWakeLock.acquire();
        }
    }

    public final Notification buildNotification(boolean playing) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later the channel must exist before a notification posts to it.
            createChannel(this, "fb_play_audio");
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "fb_play_audio").setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setSmallIcon(R.drawable.moment_notify_icon).setPriority(NotificationCompat.PRIORITY_HIGH).setOngoing(true);
        Article article = AudioPlayer.getInstance().getArticle();
        // With no current article, the notification keeps only its icon, priority and ongoing
        // flag, with no title, buttons or tap action.
        if (article != null) {
            Intent articleIntent = buildArticleIntent(article.getId(), article.getPrimeLectureId(), article.getLocalMemberType(), article.getLocalDisplayLoc(), this.routeList);
            // A null intent means no route matched, and the notification then opens nothing when
            // tapped.
            if (articleIntent != null) {
                PushAutoTrackHelper.hookIntentGetActivity(this, 0, articleIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                // FLAG_UPDATE_CURRENT: extras for a newly played article replace those of an existing
                // pending intent.
                PendingIntent activity = PendingIntent.getActivity(this, 0, articleIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                PushAutoTrackHelper.hookPendingIntentGetActivity(activity, this, 0, articleIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(activity);
            }
            // Request codes 1 to 4 keep the four service PendingIntents distinct. Intents that
            // differ only in extras count as equal, so with a shared code FLAG_UPDATE_CURRENT
            // would overwrite the type extra and every button would send the same command.
            Intent nextIntent = new Intent(this, AudioPlayService.class);
            nextIntent.putExtra("type", 5);
            PushAutoTrackHelper.hookIntentGetService(this, 1, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent nextService = PendingIntent.getService(this, 1, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetService(nextService, this, 1, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent previousIntent = new Intent(this, AudioPlayService.class);
            previousIntent.putExtra("type", 4);
            PushAutoTrackHelper.hookIntentGetService(this, 2, previousIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent previousService = PendingIntent.getService(this, 2, previousIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetService(previousService, this, 2, previousIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent pauseIntent = new Intent(this, AudioPlayService.class);
            pauseIntent.putExtra("type", 3);
            PushAutoTrackHelper.hookIntentGetService(this, 3, pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pauseService = PendingIntent.getService(this, 3, pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetService(pauseService, this, 3, pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent playIntent = new Intent(this, AudioPlayService.class);
            playIntent.putExtra("type", 2);
            PushAutoTrackHelper.hookIntentGetService(this, 4, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent playService = PendingIntent.getService(this, 4, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetService(playService, this, 4, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Actions are added as previous, play or pause, then next. That order gives the
            // indices 0, 1 and 2 shown in the compact view.
            builder.addAction(R.drawable.moment_notify_pre, "Previous", previousService);
            // The middle button offers the opposite of the current state: Pause while playing,
            // Play otherwise.
            if (playing) {
                builder.addAction(R.drawable.moment_notify_pause, "Pause", pauseService);
            } else {
                builder.addAction(R.drawable.moment_notify_play, "Play", playService);
            }
            builder.addAction(R.drawable.moment_notify_next, "Next", nextService);
            MediaStyle style = new MediaStyle();
            style.setShowActionsInCompactView(0, 1, 2);
            Bitmap largeIcon = ImageUtils.getBitmap(R.drawable.moment_notify_bg);
            builder.setStyle(style).setContentTitle(article.getAudio().getName()).setColor(getResources().getColor(R.color.moment_636E92)).setLargeIcon(largeIcon);
        }
        return builder.build();
    }

    /**
     * Builds the detail path from the article id and resolves it against the loaded routes. For
     * example, id 42 gives "/moment/article/detail/42". The method returns null when no route
     * matches, so the extras are added only to a real intent.
     */
    public final Intent buildArticleIntent(long articleId, long primeLectureId, int memberType, int displayLoc, List<RouteMeta> list) {
        Intent intent = null;
        String path = String.format("/moment/article/detail/%s", Long.valueOf(articleId));
        RouteMeta findRoute = RouteFinder.findRoute(path, list);
        if (findRoute != null) {
            intent = RouteIntents.create(this, URI.create(path), findRoute);
        }
        if (intent != null) {
            intent.putExtra("primeLectureId", primeLectureId);
            // actionEnable is true only when primeLectureId is 0.
            intent.putExtra("actionEnable", primeLectureId == 0);
            intent.putExtra("memberType", memberType);
            intent.putExtra("displayLoc", displayLoc);
        }
        return intent;
    }

    /**
     * Instantiates every class in the route package through its no-argument constructor. A class
     * that fails to load or instantiate is skipped, and the scan goes on with the rest.
     */
    public final List<RouteMeta> loadRoutes() {
        List<RouteMeta> routes = new ArrayList<>();
        try {
            for (String className : ClassScanner.scan(this, "com.vallenix.android.router.route")) {
                try {
                    Object newInstance = Class.forName(className).getConstructor(new Class[0]).newInstance(new Object[0]);
                    if (newInstance instanceof RouteProvider) {
                        // Instances that are not RouteProvider are created and then dropped
                        // without adding routes.
                        routes.addAll(((RouteProvider) newInstance).routeList());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return routes;
    }

    public final void pausePlayback() {
        AudioPlayer.getInstance().pause();
    }

    public final void playNext() {
        // Passes the current article so AudioRepeatPlayManager can choose the neighbouring track.
        AudioRepeatPlayManager.getInstance().playNext(AudioPlayer.getInstance().getArticle(), null);
    }

    public final void playPrevious() {
        AudioRepeatPlayManager.getInstance().playPrevious(AudioPlayer.getInstance().getArticle(), null);
    }

    public final void releaseWakeLock() {
        PowerManager.WakeLock lock = this.wakeLock;
        if (lock != null) {
            lock.release();
            // Clearing the field keeps a second release from running on the same lock and lets
            // acquireWakeLock take a new one.
            this.wakeLock = null;
        }
    }

    public final void resumePlayback() {
        AudioPlayer.getInstance().resume();
    }

    public final void startArticle(Intent intent) {
        // The article arrives as a JSON string in the "article" extra. The playback position
        // defaults to 0 when "breakPoint" is absent.
        AudioPlayer.getInstance().play(this, JsonUtil2.fromJson5(intent.getStringExtra("article"), Article.class), intent.getIntExtra("breakPoint", 0));
    }

    @TargetApi(26)
    public void createChannel(Context context, String channelId) {
        NotificationManager manager = this.notificationManager;
        // Nothing is created while notificationManager is null.
        if (manager != null && manager.getNotificationChannel(channelId) == null) {
            this.notificationManager.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any notification is built. createChannel and the pause path both skip their
        // work while this is null.
        this.notificationManager = (NotificationManager) getApplication().getSystemService("notification");
        acquireWakeLock();
        // onCreate runs before the first onStartCommand, so routes are ready when the first
        // notification needs its tap intent.
        this.routeList = loadRoutes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the foreground notification before the wake lock is released.
        stopForeground(true);
        releaseWakeLock();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // 1 start article, 2 resume, 3 pause, 4 previous, 5 next
        int type = intent.getIntExtra("type", -1);
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type == 4) {
                        playPrevious();
                    } else if (type == 5) {
                        playNext();
                    }
                } else {
                    pausePlayback();
                }
            } else {
                resumePlayback();
            }
        } else {
            startArticle(intent);
        }
        // The playing state is read after the action has run, so the buttons reflect the state
        // that action left.
        this.notification = buildNotification(AudioPlayer.getInstance().isPlaying());
        // On pause the notification is posted directly and the service leaves the foreground
        // without removing it, so the user can still press Play. Every other type keeps or puts
        // the service in the foreground.
        if (type == 3) {
            NotificationManager manager = this.notificationManager;
            if (manager != null) {
                manager.notify(-1000, this.notification);
                PushAutoTrackHelper.onNotify(manager, -1000, this.notification);
            }
            stopForeground(false);
        } else {
            startForeground(-1000, this.notification);
        }
        return 2;
    }
}
