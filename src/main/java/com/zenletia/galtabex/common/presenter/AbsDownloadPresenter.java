package com.zenletia.galtabex.common.presenter;

import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.ui.ChooseRecyclerAdapter;
import com.zenletia.galtabex.lesson.download.ui.DownloadManagerView;

import java.util.List;

/**
 * Presenter of a download manager screen: the checkable list of downloads, edit mode and the
 * deletion of the checked ones.
 */
public abstract class AbsDownloadPresenter<T> extends BasePresenter {

    public AbsDownloadPresenter(DownloadManagerView view) {
        super(view);
    }

    public DownloadManagerView getManagerView() {
        return (DownloadManagerView) getView();
    }

    public abstract ChooseRecyclerAdapter getAdapter();

    /** Deletes the checked items; the view is told through onDeleteSucceed. */
    public abstract void deleteItems(List<T> items);

    /** Leaving edit mode unchecks every row. */
    public void onEditModeChanged(boolean editMode) {
        if (!editMode) {
            for (int i = 0; i < getAdapter().getCount(); i++) {
                getAdapter().getChooserItem(i).setChecked(false);
            }
        }
    }

    /** After a deletion the list is shown again, or the empty state when nothing is left. */
    public void onDeleteComplete(boolean editMode) {
        onEditModeChanged(editMode);
        getAdapter().notifyDataSetChanged();
        if (getAdapter().getCount() == 0) {
            getManagerView().onEditCancelled();
        } else {
            getManagerView().refreshChooser();
        }
    }
}
