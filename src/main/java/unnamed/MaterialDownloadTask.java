/*
 * Describes one download of study material for an episode: type, scope, episode, resource id and
 * an extra string. All tasks route through one static DownloadRegistry that is created when the
 * class loads. The registry starts downloads through its MaterialDownloader. It also listens for
 * local broadcasts about added, failed or successful material downloads and forwards each action
 * string to the listeners registered for that material id. getCacheKey builds the file path from
 * the task's fields, and both isFileReady and openFile use that same path.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.vallenix.android.business.ke.data.Episode;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Map;
import java.util.WeakHashMap;

public class MaterialDownloadTask {
    /**
     * Created during class loading, so the broadcast receiver is registered as soon as
     * MaterialDownloadTask is first used and stays registered.
     */
    public static final DownloadRegistry registry = new DownloadRegistry();
    public final String downloadType;
    public final Episode episode;
    public final String extra;
    public final String resourceId;
    public final String scope;

    public static class DownloadRegistry {
        /**
         * Keys are the listeners and values their resource ids. Because it is a WeakHashMap, a
         * listener referenced nowhere else can drop out without being removed, and a listener maps
         * to only one id at a time.
         */
        public final WeakHashMap<ValueConsumer<String>, String> listeners;
        public final MaterialDownloader taskHelper;

        public DownloadRegistry() {
            this.taskHelper = new MaterialDownloader();
            this.listeners = new WeakHashMap();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_download_material_add");
            intentFilter.addAction("action_download_material_fail");
            intentFilter.addAction("action_download_material_succ");
            LocalBroadcastHelper.getInstance(com.blankj.utilcode.util.Utils.getApp()).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                    String materialId = intent.getStringExtra("key_download_material_id");
                    // notify every listener registered for this material id
                    for (Map.Entry entry : DownloadRegistry.this.listeners.entrySet()) {
                        // The null key check skips entries already cleared. TextUtils.equals
                        // treats two nulls as equal, so a broadcast with no id reaches listeners
                        // registered with a null id.
                        if (entry.getKey() != null && TextUtils.equals(materialId, (CharSequence) entry.getValue())) {
                            ((ValueConsumer) entry.getKey()).accept(intent.getAction());
                        }
                    }
                }
            }, intentFilter);
        }

        public void addListener(String resourceId, ValueConsumer<String> consumer4) {
            // Registering the same consumer again replaces its earlier id instead of adding a
            // second entry.
            this.listeners.put(consumer4, resourceId);
        }

        public void enqueue(String downloadType, String scope, Episode episode, String resourceId, String extra) {
            this.taskHelper.startDownload(downloadType, scope, episode, resourceId, extra);
        }

        public boolean isDownloaded(Episode episode) {
            // Returns what the helper's isDownloading reports for this episode.
            return this.taskHelper.isDownloading(episode);
        }
    }

    public MaterialDownloadTask(String scope, Episode episode) {
        // Defaults to the "material_download" type and uses the episode's material id as the
        // resource id.
        this("material_download", scope, episode, episode.getMaterialId());
    }

    public MaterialDownloadTask(String downloadType, String scope, Episode episode, String resourceId) {
        // The extra string defaults to empty.
        this(downloadType, scope, episode, resourceId, "");
    }

    public MaterialDownloadTask(String downloadType, String scope, Episode episode, String resourceId, String extra) {
        this.downloadType = downloadType;
        this.scope = scope;
        this.episode = episode;
        this.resourceId = resourceId;
        this.extra = extra;
    }

    public static MaterialDownloadTask forTeacherNote(String scope, Episode episode) {
        // The resource id is derived from the episode id, and the extra carries a watermark URL
        // built from the episode.
        return new MaterialDownloadTask("teacher_note_download", scope, episode, DownloadStrings.buildTeacherNoteId(episode.getId()), LiveReplayApis.buildWatermarkUrl(episode));
    }

    public String getCacheKey() {
        return DownloadStrings.getFilePath(this.downloadType, this.scope, this.episode.getId(), this.resourceId);
    }

    public boolean isCached() {
        return registry.isDownloaded(this.episode);
    }

    public void startDownload() {
        registry.enqueue(this.downloadType, this.scope, this.episode, this.resourceId, this.extra);
    }

    public void registerListener(ValueConsumer<String> consumer4) {
        registry.addListener(this.resourceId, consumer4);
        // The listener is added before the download is queued, so broadcasts sent once the
        // download starts can reach it.
        registry.enqueue(this.downloadType, this.scope, this.episode, this.resourceId, this.extra);
    }

    public void openFile(Context context) {
        ExternalNavigator.openPdfOrShowError(context, getCacheKey());
    }

    public boolean isFileReady() {
        return FileUtils3.isFileExists(getCacheKey());
    }
}
