/*
 * Note panel that joins the PDF page list with its page indicator. The indicator's arrows scroll
 * the list one page back or forward, and each page change the list reports is written back into
 * the indicator. load and reset pass through to the list, while the close button and slide bar
 * only take listeners supplied by the host.
 */
package com.vallenix.android.module.video.live.play.components.classroom.functionlist.note;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.live.databinding.VideoClassroomNoteViewBinding;

import androidx.lifecycle.LifecycleOwner;

public class NoteView extends FbLinearLayout {
    public VideoClassroomNoteViewBinding binding;

    public NoteView(Context context) {
        super(context);
    }

    public NoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        binding = VideoClassroomNoteViewBinding.inflate(inflater, this, true);
        // Only arrow clicks are wired here. Page updates reach the indicator once load passes
        // updatePageInfo to the list.
        binding.pdfIndicator.setOnUpDownClickListener(this::scrollByDirection);
    }

    public void reset() {
        // Releases the list's paging and renderer cache. load must be called again before pages
        // show.
        binding.pdfView.release();
    }

    public void load(LifecycleOwner lifecycleOwner, String kePrefix, long episodeId, String pdfPath) {
        // 页码监听
        binding.pdfView.load(lifecycleOwner, kePrefix, episodeId, pdfPath, this::updatePageInfo);
    }

    private void scrollByDirection(boolean up) {
        // true comes from the down arrow and means the next page.
        if (up) {
            binding.pdfView.scrollToNextPage();
        } else {
            binding.pdfView.scrollToPreviousPage();
        }
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        binding.pdfClose.setOnClickListener(listener);
    }

    public void setOnSlideBarTouchListener(View.OnTouchListener l) {
        binding.pdfSlideBar.setOnTouchListener(l);
    }

    /**
     * Notify current page and total page
     *
     * @param currentPage from 1
     */
    private void updatePageInfo(int currentPage, int totalPage) {
        // 刷新控制器 index
        binding.pdfIndicator.updatePageInfo(currentPage, totalPage);
    }
}
