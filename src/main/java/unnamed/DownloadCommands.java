/*
 * Sends commands to DownloadService by starting it with an Intent built on the application context
 * from Utils.getApp(). Each method sets a "command" extra naming the action, plus the extras that
 * action needs: a JSON episode and options for download, an episode id and course for pause,
 * resume and delete, and nothing more for resume-all. Every command travels through startService,
 * so these methods return once the intent is handed over.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.downloader.DownloadService;

public class DownloadCommands {

    /**
     * The episode goes out as the JSON text from JsonUtil2.toJsonString rather than as an object,
     * and isForceToV is stored under the "force_not_wifi" key.
     */
    public static void startDownload(Episode item, String course, boolean isForceToV, int mediaFormat, int downloadMode) {
        Context context = com.blankj.utilcode.util.Utils.getApp();
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("command", "download");
        intent.putExtra("episode_detail", JsonUtil2.toJsonString(item));
        intent.putExtra("course_set", course);
        intent.putExtra("force_not_wifi", isForceToV);
        intent.putExtra("media.format", mediaFormat);
        intent.putExtra("download_mode", downloadMode);
        context.startService(intent);
    }

    public static void pauseDownload(long episodeId, String course) {
        Context context = com.blankj.utilcode.util.Utils.getApp();
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("command", "pause");
        intent.putExtra("episode_id", episodeId);
        intent.putExtra("course_set", course);
        context.startService(intent);
    }

    public static void resumeDownload(long episodeId, String course) {
        Context context = com.blankj.utilcode.util.Utils.getApp();
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("command", "resume");
        intent.putExtra("episode_id", episodeId);
        intent.putExtra("course_set", course);
        context.startService(intent);
    }

    /**
     * Only the command extra is set, so no single episode or course is named.
     */
    public static void resumeAllDownloads() {
        Context context = com.blankj.utilcode.util.Utils.getApp();
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("command", "resume.all");
        context.startService(intent);
    }


    /**
     * Uses the same id and course extras as pause and resume; only the command value differs.
     */
    public static void deleteEpisode(long episodeId, String course) {
        Context context = com.blankj.utilcode.util.Utils.getApp();
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("command", "delete");
        intent.putExtra("episode_id", episodeId);
        intent.putExtra("course_set", course);
        context.startService(intent);
    }
}
