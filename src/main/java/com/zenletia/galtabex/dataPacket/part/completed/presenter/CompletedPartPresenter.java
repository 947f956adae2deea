package com.zenletia.galtabex.dataPacket.part.completed.presenter;

import com.zenletia.galtabex.common.ui.PartView;
import com.zenletia.galtabex.dataPacket.packet.db.PartDbModel;
import com.zenletia.galtabex.dataPacket.part.presenter.PartPresenter;
import com.zenletia.galtabex.lesson.db.DataPartDb;

import java.util.List;

/**
 * Presenter of a packet's downloaded parts (PartCompletedActivity): the finished parts, checkable
 * in edit mode, and the deletion of the checked ones from the part cache.
 */
public class CompletedPartPresenter extends PartPresenter {

    private boolean editMode;

    public CompletedPartPresenter(PartView view) {
        super(view);
    }

    @Override
    protected List<DataPartDb> readParts(String packetId) {
        return PartDbModel.Factory.create().loadCompleted(packetId);
    }

    @Override
    protected boolean isEditMode() {
        return editMode;
    }

    /** The rows show their check boxes in edit mode. */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        getAdapter().notifyDataSetChanged();
    }

    /** Removes the checked parts from the part cache and the list; the loading dialog goes. */
    public void deleteItems(List<DataPartDb> items) {
        PartDbModel.Factory.create().deleteParts(items);
        getAdapter().getDatas().removeAll(items);
        getAdapter().notifyDataSetChanged();
        getView().dismissLoadingDialog();
        showPartsOrEmpty();
    }
}
