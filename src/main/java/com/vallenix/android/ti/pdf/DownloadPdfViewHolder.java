/*
 * Displays one downloaded PDF row. bind fills the texts from a DownloadTaskInfo and places the
 * check mark and content container for the current edit mode; a row click first asks
 * selectChecker, and only when it returns true toggles the item in the shared selected set and
 * reports the new count. setEditMode animates between the same two placements that bind sets
 * instantly.
 */
package com.vallenix.android.ti.pdf;

import com.vallenix.android.ti.R;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Set;

import unnamed.DateTimeUtils;
import unnamed.DimenUtils2;
import unnamed.DownloadTaskInfo;
import unnamed.FileSizeFormatter;
import unnamed.Function2;
import unnamed.ScreenUtils;

public class DownloadPdfViewHolder
        extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    public TextView titleView;
    @BindView(R.id.date)
    public TextView dateView;
    @BindView(R.id.size)
    public TextView sizeView;
    @BindView(R.id.check)
    public View checkView;
    @BindView(R.id.container)
    public View container;
    @BindView(R.id.delete_paper)
    public ImageView deleteView;
    @BindView(R.id.delete_container)
    public View deleteContainer;

    public DownloadPdfViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    /**
     * selectedItems is the adapter's shared set, changed in place by clicks; deletePosition only
     * decides whether the delete views show.
     */
    public void bind(DownloadTaskInfo item,
                     Set<DownloadTaskInfo> selectedItems,
                     Function2<DownloadTaskInfo, Boolean> selectChecker,
                     Function2<Integer, Boolean> selectedCountListener,
                     boolean editModel,
                     boolean isDownloading,
                     int deletePosition) {

        // A row still downloading has its content container disabled and shows the downloading
        // label instead of a date.
        container.setEnabled(!isDownloading);
        titleView.setText(item.meta.name);
        // The size shown is the item's offset.
        sizeView.setText(FileSizeFormatter.format(item.offset));
        dateView.setText(isDownloading ? "正在下载" : DateTimeUtils.formatShortDate(item.meta.createdTime));
        checkView.setSelected(selectedItems.contains(item));

        itemView.setOnClickListener(v -> onCheckClick(selectChecker, item, selectedItems, selectedCountListener, v));

        // Sets the container to the full screen width on every bind, so the 40dp translation below
        // moves it sideways without changing its width.
        if (container.getLayoutParams() != null) {
            container.getLayoutParams().width = ScreenUtils.getScreenWidth();
            container.setLayoutParams(container.getLayoutParams());
        }

        // In edit mode the check mark sits at 0 and the container is shifted 40dp right; otherwise
        // the check mark is pushed 40dp left and the container sits at 0.
        int deleteWidth = DimenUtils2.dp2px(40);
        if (editModel) {
            checkView.setTranslationX(0);
            container.setTranslationX(deleteWidth);
        } else {
            checkView.setTranslationX(-deleteWidth);
            container.setTranslationX(0);
        }
        // The delete views show only for a non-negative deletePosition.
        if (deletePosition >= 0) {
            deleteContainer.setVisibility(View.VISIBLE);
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteContainer.setVisibility(View.GONE);
            deleteView.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onCheckClick(Function2<DownloadTaskInfo, Boolean> selectChecker,
                              DownloadTaskInfo item, Set<DownloadTaskInfo> selectedItems,
                              Function2<Integer, Boolean> selectedCountListener,
                              View v) {
        // When the checker answers false, as it does outside edit mode, the click is only tracked
        // and the selection is untouched.
        if (!selectChecker.apply(item)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (
                selectedItems.contains(item)) {
            selectedItems.remove(item);
            checkView.setSelected(false);
        } else {
            selectedItems.add(item);
            checkView.setSelected(true);
        }
        selectedCountListener.apply(selectedItems.size());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Animates only if the container is not already in its target place, over 200ms; leaving edit
     * mode also clears the check mark's selected look.
     */
    public void setEditMode(boolean editMode) {
        int deleteWidth = DimenUtils2.dp2px(40);

        if (editMode) {
            if (container.getTranslationX() != deleteWidth) {
                AnimatorSet anim = new AnimatorSet();
                anim.playTogether(ObjectAnimator.ofFloat(checkView, "translationX", -deleteWidth, 0),
                        ObjectAnimator.ofFloat(container, "translationX", 0, deleteWidth));
                anim.setDuration(200);
                anim.start();
            }
        } else {
            checkView.setSelected(false);
            if (container.getTranslationX() != 0) {
                AnimatorSet anim = new AnimatorSet();
                anim.playTogether(ObjectAnimator.ofFloat(checkView, "translationX", 0, -deleteWidth),
                        ObjectAnimator.ofFloat(container, "translationX", deleteWidth, 0));
                anim.setDuration(200);
                anim.start();
            }
        }
    }

    /**
     * The fragment's implementation records the position as the adapter's selected position and
     * returns true.
     */
    public interface OnDeleteListener {
        boolean onDelete(int position);
    }
}
