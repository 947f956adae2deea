/*
 * Chat row for video messages. bindContent inflates a layout with a left and a right variant and
 * shows one, depending on whether the message is the user's own. bindVideoContent sizes the cover
 * from the snapshot's aspect ratio, loads it and wires the play button. A tap waits for the video
 * path, then for the snapshot path, and opens a preview dialog; its download action calls
 * downloadVideo, which keeps a progress dialog up until the download succeeds or fails.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.im.R;
import com.vallenix.android.im.chat.message.action.MessageActionMenuUtils;
import com.joooonho.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.Collections;

public class VideoMessageViewHolder extends IMMessageViewHolder<VideoIMMessage> {
    public VideoMessageViewHolder(@NonNull ViewGroup parent) {
        super(parent);
    }

    public static void loadImageFile(ImageView imageView, File file) {
        // The file callback can fire after the screen is gone, so loading is skipped when
        // ActivityUtil2.isDestroyed returns true for the view.
        if (!ActivityUtil2.isDestroyed(imageView)) {
            Glide.with(imageView).load(file).into(imageView);
        }
    }

    /**
     * 记录至本机
     */
    public final void downloadVideo(final FbActivity activity, String url) {
        // The progress dialog is dismissed in both callbacks below.
        activity.getDialogManager().show2(activity, "正在下载");
        MediaDownloadHelper.INSTANCE.downloadVideo(url, new MediaDownloadHelper.DownloadCallback() {
            @Override
            public void onSuccess(@NonNull File file) {
                ToastUtils.showShort("已保存至系统相册");
                activity.getDialogManager().dismissCurrent();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                MediaDownloadHelper.DownloadCallback.super.onError(e);
                activity.getDialogManager().dismissCurrent();
            }
        });
    }

    @SensorsDataInstrumented
    private void handleVideoClick(VideoIMMessage message, FileSource preview, View v) {
        // Each tap registers a new path callback, and the chain continues in VideoDownloadCallback
        // once the video path arrives.
        message.getVideoSource().setPathCallback(new VideoDownloadCallback(this, preview, v));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void bindVideoContent(VideoIMMessage message, ImageView coverImage, TextView durationText, ImageView playImage) {
        durationText.setText(formatDuration(message.getDuration()));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) coverImage.getLayoutParams();
        int snapshotWidth = message.getSnapshotWidth();
        int snapshotHeight = message.getSnapshotHeight();
        // Ratio of the longer side to the shorter side, capped at 2. A single zero side gives
        // infinity, which the cap turns into 2, and two zero sides give NaN, which is handled
        // below. Example: 1920x1080 gives about 1.78.
        float scale = Math.max(snapshotWidth, snapshotHeight) / (float) Math.min(snapshotWidth, snapshotHeight);
        if (scale > 2f) {
            scale = 2f;
        }
        if (Float.isNaN(scale)) {
            // Both sides zero: show a square cover.
            scale = 1f;
        }
        // The short side is built from 120 and the long side from 120 times the ratio; square
        // snapshots take the portrait branch, so both sides come from 120. Example: 1920x1080 sets
        // height from 120 and width from about 213.3.
        if (snapshotWidth > snapshotHeight) {
            // 横向
            params.height = HexCodec.floatToIntHalfUp(120.0F);
            params.width = HexCodec.floatToIntHalfUp(scale * 120.0F);
        } else {
            // 竖向
            params.width = HexCodec.floatToIntHalfUp(120.0F);
            params.height = HexCodec.floatToIntHalfUp(scale * 120.0F);
        }
        FileSource preview = message.getSnapshotSource();
        // When the snapshot is not yet available, the cover is loaded later through a file
        // callback.
        if (preview.isEnabled()) {
            Glide.with(coverImage)
                    .load(preview.getFilePath())
                    .into(coverImage);
        } else {
            preview.setFileCallback(file -> loadImageFile(coverImage, file));
        }

        playImage.setOnClickListener(v -> handleVideoClick(message, preview, v));
    }

    public final String formatDuration(int totalSeconds) {
        // Example: 3725 seconds gives "1:02:05" and 65 seconds gives "01:05"; the hour field
        // appears only from one hour up.
        int second = totalSeconds % 60;
        int minute = totalSeconds / 60 % 60;
        int hour = totalSeconds / 3600;
        if (hour > 0) {
            return String.format("%d:%02d:%02d", hour, minute, second);
        } else {
            return String.format("%02d:%02d", minute, second);
        }
    }

    @Override
    public void bindContent(@NonNull ViewGroup messageRootView, @NonNull VideoIMMessage message, @NonNull MessageItemStatus messageStatus, @NonNull MessageActionListener messageActionListener) {
        // Both sides live in one layout: only the group for the message's side is shown and bound,
        // and the action menu attaches to that side's cover.
        View contentView = LayoutInflater.from(messageRootView.getContext()).inflate(R.layout.im_message_item_content_video, messageRootView, false);
        SelectableRoundedImageView leftImage = contentView.findViewById(R.id.left_cover);
        ImageView leftPlayImage = contentView.findViewById(R.id.left_play);
        TextView leftDurationText = contentView.findViewById(R.id.left_duration);
        Group leftGroup = contentView.findViewById(R.id.left_view_group);
        SelectableRoundedImageView rightImage = contentView.findViewById(R.id.right_cover);
        ImageView rightPlayImage = contentView.findViewById(R.id.right_play);
        TextView rightDurationText = contentView.findViewById(R.id.right_duration);
        Group rightGroup = contentView.findViewById(R.id.right_view_group);
        if (message.isSelf()) {
            leftGroup.setVisibility(View.GONE);
            rightGroup.setVisibility(View.VISIBLE);
            bindVideoContent(message, rightImage, rightDurationText, rightPlayImage);
            MessageActionMenuUtils.registerMessageActionMenu(rightImage, message, messageActionListener);
        } else {
            leftGroup.setVisibility(View.VISIBLE);
            rightGroup.setVisibility(View.GONE);
            bindVideoContent(message, leftImage, leftDurationText, leftPlayImage);
            MessageActionMenuUtils.registerMessageActionMenu(leftImage, message, messageActionListener);
        }
        // Send status always uses the right-side views, whichever side is shown.
        ReadStatusBinder.bindSendStatus(message,
                contentView.findViewById(R.id.right_progress_bar),
                contentView.findViewById(R.id.right_error_icon),
                contentView.findViewById(R.id.right_error_msg),
                messageActionListener);
        ReadStatusBinder.bindReadStatus(contentView.findViewById(R.id.read_status), messageStatus.getReadStatus());
        // The view is inflated without attaching, so it joins the root only here, after binding.
        messageRootView.addView(contentView);
    }

    /**
     * On success it receives the video path, then asks the snapshot for its path before the
     * preview opens; it keeps the tapped view to find the activity.
     */
    private static final class VideoDownloadCallback implements ResultCallback8<String> {
        private final VideoMessageViewHolder holder;
        private final FileSource snapshot;
        private final View v;

        public VideoDownloadCallback(VideoMessageViewHolder holder, FileSource snapshot, View v) {

            this.holder = holder;
            this.snapshot = snapshot;
            this.v = v;
        }

        @Override
        public void onSuccess(String s) {
            snapshot.setPathCallback(new VideoUrlResultCallback(this, s));
        }

        @Override
        public void onError(int code, @Nullable String msg) {
            ToastUtils.showShort("视频地址错误");
        }

        private void showSaveDialog(String filePath, String url) {
            // The view's activity must be an FbActivity, because the cast supplies the dialog
            // manager the preview dialog needs.
            final FbActivity activity = (FbActivity) ActivityUtils.getActivity(v);
            VideoPreviewDialog imSaveActionDialog = new VideoPreviewDialog(activity, activity.getDialogManager(), filePath, url, new VideoMessageViewHolder.VideoSaveActionListener(this, activity, url), Collections.singletonList(1997));
            imSaveActionDialog.show();
        }
    }

    private static final class VideoUrlResultCallback implements ResultCallback8<String> {
        private final VideoDownloadCallback callback;
        private final String url;

        public VideoUrlResultCallback(VideoDownloadCallback callback, String s) {
            this.callback = callback;
            this.url = s;
        }

        @Override
        public void onSuccess(String s) {
            callback.showSaveDialog(s, url);
        }

        @Override
        public void onError(int code, @Nullable String msg) {
            // Falls back to the snapshot's current file path, so the preview still opens when the
            // snapshot lookup fails.
            callback.showSaveDialog(callback.snapshot.getFilePath(), url);
        }
    }

    private static final class VideoSaveActionListener implements VideoPreviewDialog.Callback {
        private final VideoDownloadCallback callback;
        private final FbActivity activity;
        private final String url;

        public VideoSaveActionListener(VideoDownloadCallback callback, FbActivity activity, String url) {
            this.callback = callback;
            this.activity = activity;
            this.url = url;
        }

        @Override
        public void onDownload(@NonNull Context context) {
            // The dialog's download action saves the video URL through the holder's downloadVideo.
            callback.holder.downloadVideo(activity, url);
        }
    }
}
