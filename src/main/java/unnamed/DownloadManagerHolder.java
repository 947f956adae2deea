package unnamed;

import android.text.TextUtils;

import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;
import com.vallenix.android.business.ke.downloader.EpisodeDownloadWorker;
import com.vallenix.taskqueue.request.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The episode download engine behind DownloadService. Episodes download one at a time, in the
 * order they are queued, each by an EpisodeDownloadWorker over the app's OkHttp client. The list
 * is kept per user: reload reads the saved download metas of the current user from
 * EpisodeFilePaths.getDownloadDir().
 */
public class DownloadManagerHolder {
    public static final DownloadManagerHolder instance = new DownloadManagerHolder();

    private final Map<String, DownloadTask3> tasks = new LinkedHashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private boolean loaded;

    private static String key(String keCourse, long episodeId) {
        return keCourse + "/" + episodeId;
    }

    /**
     * A new episode is saved as QUEUED and queued. One already in the list is resumed, unless it
     * is complete.
     */
    public synchronized void enqueue(EpisodeDownloadMeta meta) {
        ensureLoaded();
        String key = key(meta.keCourse, meta.episode.getId());
        DownloadTask3 task = tasks.get(key);
        if (task != null) {
            resume(meta.keCourse, meta.episode.getId());
            return;
        }
        task = new DownloadTask3(meta, Status.QUEUED);
        tasks.put(key, task);
        meta.syncStatus(Status.QUEUED, true);
        submit(task);
    }

    public synchronized void pause(String keCourse, long episodeId) {
        ensureLoaded();
        DownloadTask3 task = tasks.get(key(keCourse, episodeId));
        if (task != null) {
            pauseTask(task);
        }
    }

    /**
     * A paused episode is queued again; one not in the list is read back from its saved meta.
     */
    public synchronized void resume(String keCourse, long episodeId) {
        ensureLoaded();
        DownloadTask3 task = tasks.get(key(keCourse, episodeId));
        if (task == null) {
            EpisodeDownloadMeta meta = DownloadMetaUtils.getEpisodeDownloadMeta(keCourse, episodeId);
            if (meta == null || meta.episode == null) {
                return;
            }
            task = new DownloadTask3(meta, Status.PAUSED);
            tasks.put(key(keCourse, episodeId), task);
        }
        resumeTask(task);
    }

    /**
     * Stops the episode and removes its folder once the download thread has let go of it.
     */
    public synchronized void delete(String keCourse, long episodeId) {
        ensureLoaded();
        DownloadTask3 task = tasks.remove(key(keCourse, episodeId));
        if (task != null && task.context != null) {
            task.context.cancel();
        }
        String dir = EpisodeFilePaths.getEpisodeDir(keCourse, episodeId);
        executor.execute(() -> FileUtils3.deleteFileOrDir(dir));
    }

    public synchronized void pauseAll() {
        ensureLoaded();
        for (DownloadTask3 task : tasks.values()) {
            pauseTask(task);
        }
    }

    public synchronized void resumeAll() {
        ensureLoaded();
        for (DownloadTask3 task : tasks.values()) {
            resumeTask(task);
        }
    }

    /**
     * Stops whatever runs and reads the list again for the user now logged in. Downloads that
     * were running or queued when saved come back paused.
     */
    public synchronized void reload() {
        for (DownloadTask3 task : tasks.values()) {
            if (task.context != null) {
                task.context.cancel();
            }
        }
        tasks.clear();
        loaded = true;
        File[] courseDirs = new File(EpisodeFilePaths.getDownloadDir()).listFiles(File::isDirectory);
        if (courseDirs == null) {
            return;
        }
        for (File courseDir : courseDirs) {
            File[] episodeDirs = courseDir.listFiles(File::isDirectory);
            if (episodeDirs == null) {
                continue;
            }
            for (File episodeDir : episodeDirs) {
                long episodeId;
                try {
                    episodeId = Long.parseLong(episodeDir.getName());
                } catch (NumberFormatException e) {
                    continue;
                }
                EpisodeDownloadMeta meta = DownloadMetaUtils.getEpisodeDownloadMeta(courseDir.getName(), episodeId);
                if (meta == null || meta.episode == null) {
                    continue;
                }
                Status status = meta.getStatus() == Status.COMPLETED ? Status.COMPLETED : Status.PAUSED;
                tasks.put(key(courseDir.getName(), episodeId), new DownloadTask3(meta, status));
            }
        }
    }

    /**
     * The downloads of one ke course, in the order they were added.
     */
    public synchronized List<DownloadTask3> getTasks(String keCourse) {
        ensureLoaded();
        List<DownloadTask3> list = new ArrayList<>();
        for (DownloadTask3 task : tasks.values()) {
            if (TextUtils.equals(task.getPrefix(), keCourse)) {
                list.add(task);
            }
        }
        return list;
    }

    private void ensureLoaded() {
        if (!loaded) {
            reload();
        }
    }

    private void pauseTask(DownloadTask3 task) {
        if (task.status != Status.QUEUED && task.status != Status.RUNNING) {
            return;
        }
        if (task.context != null) {
            task.context.cancel();
        }
        task.setStatus(Status.PAUSED);
        task.meta.syncStatus(Status.PAUSED);
    }

    private void resumeTask(DownloadTask3 task) {
        if (task.status == Status.COMPLETED || task.status == Status.QUEUED || task.status == Status.RUNNING) {
            return;
        }
        task.setStatus(Status.QUEUED);
        task.meta.syncStatus(Status.QUEUED);
        submit(task);
    }

    private void submit(DownloadTask3 task) {
        TaskContext context = new TaskContext();
        task.context = context;
        executor.execute(() -> run(task, context));
    }

    /**
     * Runs on the download thread. A paused or deleted episode has its context cancelled, so it
     * is skipped here or its worker stops at the next read.
     */
    private void run(DownloadTask3 task, TaskContext context) {
        if (context.isCancelled()) {
            return;
        }
        task.setStatus(Status.RUNNING);
        EpisodeDownloadWorker worker = new EpisodeDownloadWorker(NetworkManager.getInstance().getClient(), task.meta);
        try {
            worker.write((current, total, tag) -> {
                task.updateDownloaded(current);
                if (tag instanceof EpisodeDownloadMeta) {
                    task.meta = (EpisodeDownloadMeta) tag;
                }
            }, context);
            task.meta = worker.meta;
            if (worker.meta.getStatus() == Status.COMPLETED) {
                task.setStatus(Status.COMPLETED);
            }
        } catch (Exception e) {
            task.meta = worker.meta;
            synchronized (this) {
                // A deleted episode is no longer in the list and keeps no meta.
                if (tasks.get(key(task.getPrefix(), task.getEpisodeId())) == task && task.context == context) {
                    task.setStatus(Status.PAUSED);
                    worker.meta.syncStatus(Status.PAUSED);
                }
            }
        }
    }
}
