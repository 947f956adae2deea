/*
 * A linear layout that shows an episode's download state as an icon with an animation.
 */
package com.vallenix.android.module.video.common.components.download;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.common.databinding.VideoDownloadViewBinding;
import com.vallenix.taskqueue.request.Status;

import unnamed.DownloadStatusView;
import unnamed.DownloadUiHelper;

public class DownloadView extends FbLinearLayout implements DownloadStatusView {
    public VideoDownloadViewBinding binding;
    public Status status;

    public DownloadView(Context context) {
        super(context);
    }

    public DownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DownloadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init(Context ctx, LayoutInflater inflater, AttributeSet attrs) {
        super.init(ctx, inflater, attrs);
        binding = VideoDownloadViewBinding.inflate(inflater, this, true);
    }

    @Override
    public void setStatus(Status status) {
        // The old status goes to the helper along with the new one before it is overwritten, so
        // the change can be shown. The old status is null on the first call.
        DownloadUiHelper.updateDownloadIcon(binding.download, binding.downloadAnim, this.status, status);
        this.status = status;
    }
}
