/*
 * Binds papers into list rows and tracks which one row shows its download controls. bindItem fills
 * each row through the view holder and wires a long press to the action listener. It then picks
 * the download icon from the paper's PDF state: a bouncing downloading icon while PdfDownloader
 * reports the file ready, otherwise a downloaded or a download image, depending on whether a file
 * exists at the PDF's download URL. The owning screen sets selectedPosition from its listener
 * callbacks and then refreshes the list. updateExerciseStatus patches a paper's exercise after an
 * exercise screen returns.
 */
package com.vallenix.android.module.shenlun.papers.paperlist;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.business.tiku.common.paper.data.PaperExercise;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.question.common.pdf.PdfDownloader;
import com.vallenix.android.question.common.pdf.PdfInfo;

import unnamed.FileUtils3;
import unnamed.LoadMoreAdapter;

public class PaperListAdapter extends LoadMoreAdapter<Paper, PaperViewHolder> {

    // -1: nothing selected, -2: selection locked, >= 0: position showing the download icon
    public int selectedPosition = -1;
    /**
     * Receives long presses, download taps and item clicks; may be null, in which case a long
     * press is still consumed.
     */
    public final PaperViewHolder.PaperActionListener listener;

    public PaperListAdapter(
            LoadMoreAdapter.OnLoadMoreListener loadMoreListener, PaperViewHolder.PaperActionListener listener) {
        super(loadMoreListener);
        this.listener = listener;
    }

    @Override
    public void bindItem(@NonNull final PaperViewHolder holder, final int position) {
        Paper paper = getItem(position);
        holder.bind(paper, listener, selectedPosition);

        // Returning true consumes the long press so it does not also fire a normal click; when a
        // listener is set, its isDownloadable result decides.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    return listener.isDownloadable(position);
                }
                return true;
            }
        });

        ImageView downBtn = holder.itemView.findViewById(R.id.download_paper);
        ImageView downloadingBtn = holder.itemView.findViewById(R.id.downloading_paper);
        View downContainer = holder.itemView.findViewById(R.id.download_container);

        // Only the selected row has its container and button forced visible here; for other rows,
        // visibility stays as the holder's bind or the layout left it.
        if (position == getSelectedPosition()) {
            downContainer.setVisibility(View.VISIBLE);
            downBtn.setVisibility(View.VISIBLE);
        }

        // Built with the same type, name, subject and id as the fragment's download request, so
        // both refer to the same PDF.
        PdfInfo info = new PdfInfo.PaperPdfInfo(
                PdfInfo.PDF_TYPE.PAPER_QUESTION,
                paper.getName(),
                "shenlun", paper.getId());

        boolean readied = PdfDownloader.isFileReady(info);
        if (readied) {
            downloadingBtn.setVisibility(View.VISIBLE);
            downBtn.setVisibility(View.GONE);

            // Moves the icon 20 pixels down, then 20 up, then back to rest over one second,
            // reversing direction on each of 100 repeats.
            ObjectAnimator anim = ObjectAnimator.ofFloat(downloadingBtn, "translationY", 20.0f, -20.0f, 0.0f);
            anim.setDuration(1000);
            anim.setRepeatCount(100);
            anim.setRepeatMode(ObjectAnimator.REVERSE);
            anim.start();
        } else {
            boolean isDownloaded = FileUtils3.isFileExists(info.getDownloadUrl());
            if (isDownloaded) {
                downloadingBtn.setVisibility(View.GONE);
                downBtn.setImageResource(R.drawable.already_downloaded);
            } else {
                downloadingBtn.setVisibility(View.GONE);
                downBtn.setImageResource(R.drawable.download_paper);
            }
        }
    }

    @Override
    public PaperViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new PaperViewHolder(inflater.inflate(R.layout.shenlun_paper_list_item, parent, false));
    }

    /**
     * Updates the first paper whose id matches. A change is applied only if that paper has no
     * exercise or its submitted state differs. For example, exerciseSubmitted true sets status 1
     * and finish count 1, and false sets both to 0.
     */
    public void updateExerciseStatus(long paperId, long exerciseId, boolean exerciseSubmitted) {
        for (int i = 0; i < getItemCount()-1; i++) {
            Paper p = getItem(i);
            if (p.getId() != paperId) {
                continue;
            }
            PaperExercise exercise = p.getExercise();
            if (exercise == null || exercise.isSubmitted() != exerciseSubmitted) {
                if (exercise == null) {
                    exercise = new PaperExercise();
                }
                exercise.setStatus(exerciseSubmitted ? 1 : 0);
                exercise.setId(exerciseId);
                exercise.setFinishCount(exerciseSubmitted ? 1 : 0);
                p.setExercise(exercise);
                // Refreshes every row so the changed paper is rebound with its new exercise state.
                notifyDataSetChanged();
            }
            // Stops after the first id match even when nothing changed, so later papers with the
            // same id are never touched.
            break;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean isSelectionLocked() {
        return selectedPosition == -2;
    }

    public boolean hasSelectedPosition() {
        return selectedPosition >= 0;
    }

    /**
     * Does not refresh any rows; callers follow it with notifyDataSetChanged, as the fragment
     * does.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
