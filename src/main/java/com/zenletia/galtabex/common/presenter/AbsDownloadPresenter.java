package com.zenletia.galtabex.common.presenter;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.ui.ChooseRecyclerAdapter;
import com.zenletia.galtabex.lesson.download.ui.DownloadManagerView;

import java.util.List;

/**
 * Presenter of a download manager screen: the checkable list of downloads, edit mode and the
 * deletion of the checked ones.
 */
public abstract class AbsDownloadPresenter<T> extends BasePresenter {

    private boolean editMode;

    public AbsDownloadPresenter(DownloadManagerView view) {
        super(view);
    }

    public DownloadManagerView getManagerView() {
        return (DownloadManagerView) getView();
    }

    public abstract ChooseRecyclerAdapter getAdapter();

    /** Deletes the checked items; the view is told through onDeleteSucceed. */
    public abstract void deleteItems(List<T> items);

    /** Whether the rows show their check boxes. */
    protected boolean isEditMode() {
        return editMode;
    }

    /** Lists the given downloads; with none the screen shows its empty text. */
    @SuppressWarnings("unchecked")
    protected void showDownloads(List<T> items) {
        getAdapter().getDatas().clear();
        getAdapter().getDatas().addAll(items);
        getAdapter().notifyDataSetChanged();
        if (items.isEmpty()) {
            getManagerView().onEditCancelled();
            getManagerView().showTipPage(R.drawable.img_offlinedownload_nocourse, getManagerView().getEmptyText(), null);
        } else {
            getManagerView().showContent();
        }
    }

    /** Leaving edit mode unchecks every row; the rows are redrawn with or without check boxes. */
    public void onEditModeChanged(boolean editMode) {
        this.editMode = editMode;
        if (!editMode) {
            for (int i = 0; i < getAdapter().getCount(); i++) {
                getAdapter().getChooserItem(i).setChecked(false);
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    /** After a deletion the list is shown again, or the empty state when nothing is left. */
    public void onDeleteComplete(boolean editMode) {
        onEditModeChanged(editMode);
        if (getAdapter().getCount() == 0) {
            getManagerView().onEditCancelled();
        } else {
            getManagerView().refreshChooser();
        }
    }
}
