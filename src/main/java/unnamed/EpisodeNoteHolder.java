/*
 * Shows one episode's note in a classroom function-list card and runs its download UI. bind shows
 * an empty state when there is no note. Otherwise it stores courseId, episode and listener and
 * picks one of three states from a MaterialDownloadTask: downloaded (a tap opens the file),
 * downloading (a tap shows a toast) or a download button. Tapping the button clears the episode's
 * note directory and registers a consumer whose state strings move the card between those states.
 * Tapping the cover fetches a separate cached material and reports its cache key to the listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.note.Note;
import com.vallenix.android.module.video.live.common.databinding.VideoClassroomFunctionListNoteViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EpisodeNoteHolder extends BindingViewHolder<VideoClassroomFunctionListNoteViewBinding> {
    public Episode episode;
    public String courseId;
    public DownloadListener2 listener;


    /**
     * The fields are set only after the null-note check, so after an empty bind they still hold
     * the previous bind's values, or null.
     */
    public void bind(final int position, int liveType, String courseId, final Episode episode, Note note, @NonNull DownloadListener2 listener) {
        if (note == null) {
            binding.emptyContainer.setVisibility(View.VISIBLE);
            binding.noteContainer.setVisibility(View.GONE);
            // 埋点
            AnalyticsTracker.trackById(40011769L, "type", LiveTypeUtils.isLive(liveType) ? "直播" : "回放", "hasEpisodeNote", "没有笔记内容");
            return;
        }

        this.courseId = courseId;
        this.episode = episode;
        this.listener = listener;

        AnalyticsTracker.trackById(40011769L, "type", LiveTypeUtils.isLive(liveType) ? "直播" : "回放", "hasEpisodeNote", "有笔记内容");
        binding.emptyContainer.setVisibility(View.GONE);
        binding.noteContainer.setVisibility(View.VISIBLE);

        binding.noteTitle.setText(note.getTitle());

        if (StringUtils4.isBlank(note.getDownloadUrl())) {
            binding.noteDownload.setVisibility(View.GONE);
            binding.noteDownloadFinished.setVisibility(View.GONE);
        } else {
            FbActivity activity = AppRuntime.getInstance().getCurrentActivity();
            MaterialDownloadTask task = new MaterialDownloadTask("note_download", courseId, episode, String.valueOf(note.getRecentUpdatedTime()), note.getDownloadUrl());
            // A file that is already present takes priority. Otherwise isCached is treated as a
            // download in progress, and the button shows only when neither holds.
            if (task.isFileReady()) {
                showDownloadedState(activity, task);
            } else {
                if (task.isCached()) {
                    showDownloadingState();
                } else {
                    showDownloadButton(activity, task);
                }
            }
        }

        binding.noteCover.setOnClickListener(view -> onEpisodeClick(position, episode, view));
    }

    @SensorsDataInstrumented
    private void onEpisodeClick(int position, Episode episode, View v) {
        downloadCache(position, episode);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void downloadCache(int position, Episode episode) {
        // This task uses a different tag and the episode's note material id, not the note's URL
        // and update time, so it stays apart from the note download.
        MaterialDownloadTask task = new MaterialDownloadTask("cache_download", courseId, episode, episode.getNoteMaterialId());
        if (task.isFileReady()) {
            listener.onResult(position, task.getCacheKey());
        } else {
            // If the file is not ready yet, the result arrives later through
            // onCacheDownloadResult, which passes the same position on.
            task.registerListener(state -> onCacheDownloadResult(position, task, state));
        }
    }

    private void onCacheDownloadResult(int position, final MaterialDownloadTask task, String state) {
        // Only the success and failure strings are handled; any other state is ignored here.
        if (StringUtils4.isEqual("action_download_material_succ", state)) {
            listener.onResult(position, task.getCacheKey());
        } else if (StringUtils4.isEqual("action_download_material_fail", state)) {
            ToastUtils.showShort("下载失败");
        }
    }

    public final void showDownloadButton(FbActivity activity, final MaterialDownloadTask task) {
        binding.noteDownload.setVisibility(View.VISIBLE);
        binding.noteDownloadFinished.setVisibility(View.GONE);
        // The consumer keeps the activity and task so that state callbacks can redraw this card,
        // including going back to the button after a failure.
        ValueConsumer<String> consumer = state -> onDownloadStateChange(activity, task, state);
        binding.noteDownload.setOnClickListener(v -> onDownloadClick(task, consumer, v));
    }

    public final void showDownloadedState(FbActivity activity, final MaterialDownloadTask task) {
        binding.noteDownload.setVisibility(View.GONE);
        binding.noteDownloadFinished.setVisibility(View.VISIBLE);
        binding.noteDownloadFinished.setText("已下载");
        binding.noteDownloadFinished.setOnClickListener(view -> openDownloadedMaterial(task, activity, view));
    }

    public final void showDownloadingState() {
        binding.noteDownload.setVisibility(View.GONE);
        binding.noteDownloadFinished.setVisibility(View.VISIBLE);
        binding.noteDownloadFinished.setText("下载中");
        binding.noteDownloadFinished.setOnClickListener(this::showDownloadingToast);
    }

    @SensorsDataInstrumented
    public static void openDownloadedMaterial(final MaterialDownloadTask task, FbActivity activity, View v) {
        task.openFile(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void showDownloadingToast(View v) {
        ToastUtils.showShort(episode.getTitle() + "正在下载中");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDownloadClick(final MaterialDownloadTask task, ValueConsumer<String> consumer3, View v) {
        // 清理上次下载的内容
        FileUtils.deleteAllInDir(DownloadStrings.getDownloadDir("note_download", courseId, episode.getId()));
        // The consumer then gets the task's state strings: add shows downloading, success shows
        // downloaded, failure shows a toast and restores the button.
        task.registerListener(consumer3);
        AnalyticsTracker.trackById(40011771L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDownloadStateChange(FbActivity activity, final MaterialDownloadTask task, String state) {
        if (StringUtils4.isEqual("action_download_material_add", state)) {
            showDownloadingState();
        } else if (StringUtils4.isEqual("action_download_material_succ", state)) {
            showDownloadedState(activity, task);
        } else if (StringUtils4.isEqual("action_download_material_fail", state)) {
            ToastUtils.showShort("下载失败");
            showDownloadButton(activity, task);
        }
    }

    public EpisodeNoteHolder(@NonNull ViewGroup parent) {
        super(parent, VideoClassroomFunctionListNoteViewBinding.class);
    }

    /**
     * Receives the row position and the cache key of the fetched cached material.
     */
    public interface DownloadListener2 {
        void onResult(int position, String cacheKey);
    }
}
