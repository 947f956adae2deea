package com.zenletia.galtabex.lesson.download.ui;

import com.zenletia.galtabex.common.ui.BaseView;
import com.zenletia.galtabex.common.ui.widget.AdapterChooserPanel;

/**
 * A download manager screen as its presenter sees it: the list with its chooser panel, edit mode
 * and the result of a deletion.
 */
public interface DownloadManagerView<P> extends BaseView<P> {

    void showContent();

    AdapterChooserPanel getChooserPanel();

    void refreshChooser();

    void onDeleteSucceed();

    void onEditCancelled();

    void setEditable(boolean editable);

    /** The text shown when there is nothing to manage. */
    String getEmptyText();
}
