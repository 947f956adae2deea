/*
 * Wraps the folder list with a flag for whether adding custom folders is open. It has only getters
 * and setters, so a missing folderVOS stays null.
 */
package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class CollectionFolderWrapper extends BaseData {
    private List<CollectionFolderData> folderVOS;
    private boolean openForAddingCustomFolder;

    public boolean isOpenForAddingCustomFolder() {
        return openForAddingCustomFolder;
    }

    public List<CollectionFolderData> getFolderVOS() {
        return folderVOS;
    }

    public void setFolderVOS(List<CollectionFolderData> folderVOS) {
        this.folderVOS = folderVOS;
    }

    public void setOpenForAddingCustomFolder(boolean openForAddingCustomFolder) {
        this.openForAddingCustomFolder = openForAddingCustomFolder;
    }

}
